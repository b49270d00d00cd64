/*
 * Builds a plain control strip for a gHanoi6 display: Start, a disk-count list, Quit, a blank
 * spacer and Stop, placed left to right by FlowLayout in that order. The list sets nDisks, Start
 * creates a new Sister6 with it, and Stop raises target.shouldDie. The Checkbox branch of
 * itemStateChanged copies a box's foreground to the target, and paint frames the strip.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

//-------------------------------------------------
class ControlPanel6 extends Panel
                   implements ItemListener, ActionListener
{
  gHanoi6 target;
  int      nDisks = 2;

  //-----------------------------------
  public  ControlPanel6(gHanoi6 target)
  {
    this.target = target;

    target.setBackground(Color.white);
    target.setForeground(Color.red);

    setLayout(new FlowLayout());
    setBackground(Color.yellow);

    Button btn = new Button("Start");
    btn.setBackground(Color.pink);
    btn.setForeground(Color.black);
    add(btn);
    btn.addActionListener(this);

    // drop-list for choosing the number of disks
    Choice ch = new Choice();
    ch.addItemListener(this);
    ch.addItem("1");
    ch.addItem("2");
    ch.addItem("3");
    ch.addItem("5");
    ch.addItem("8");
    ch.addItem("16");
    ch.addItem("24");
    ch.addItem("32");
    ch.addItem("50");
    ch.addItem("64");
    ch.setBackground(Color.lightGray);
    ch.select("5");
    // A select call fires no ItemEvent, so nDisks is set here to match the shown 5.
    nDisks = 5;
    add(ch);


    btn = new Button("Quit");
    btn.setForeground(Color.red);
    add(btn);
    btn.addActionListener(this);


    // blank spacer button
    btn = new Button(" ");
    // The spacer gets no listener, so clicking it does nothing.
    add(btn);


    btn = new Button("Stop");
    btn.setForeground(Color.red);
    add(btn);
    btn.addActionListener(this);
  }


  public void  paint(Graphics g)
  { Rectangle rect = getBounds();
    g.setColor(Color.lightGray);
    g.draw3DRect(0, 0, rect.width, rect.height, true);

    int k = getComponentCount();
    for(int i = 0; i < k ; i++)
    {
      Component c = getComponent(i);
      if (c instanceof Checkbox)
      {
        Point pos = c.getLocation();
        Dimension dim = c.getSize();
        // paint around the text-less CHECKBOX
        g.setColor(c.getForeground());
        g.drawRect(pos.x -1, pos.y-1, dim.width+1, dim.height+1);
      }
    }
  } //----------


  public void itemStateChanged(ItemEvent event)
  {
    //
//⊙select color
    //
    if (event.getSource() instanceof Checkbox)
    {
      target.setForeground(((Component)event.getSource()).getForeground());
      return;
    }


    //
//＊ select number of disks-------------------------
    //
    if (event.getSource() instanceof Choice)
    {String ss = (String)event.getItem();
	 // A non-numeric item falls back to 3 disks.
	 try {nDisks = Integer.parseInt(ss);}
	 catch (Exception e)
	 {
   	   nDisks = 3;
	 }
    }
  } // itemStateChanged


  public void actionPerformed(ActionEvent event)
  {
    // A count of 0, or of 65 and above, becomes 8 before any branch runs.
    if (nDisks >= 65 || nDisks == 0) nDisks = 8;
    String s = event.getActionCommand();
    if (s.equals("Quit"))
    {
      System.exit(0);
    }
    if (s.equals("Start"))
    {
          // Each Start builds a new Sister6 with the current count and calls start on it.
          new Sister6(target, nDisks).start();
    }
    if (s.equals("Stop"))
    {
      target.shouldDie = true;
	  // Stop raises shouldDie, waits 18 + 20 = 38 ms, then sets it again; an interrupted sleep is
	  // ignored and the second write still happens.
	  try{Thread.sleep(18 + 20);}
	  catch (Exception e){}
      target.shouldDie = true;
    }
  }
}
