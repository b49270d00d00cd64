/*
 * Builds a control strip for a gHanoi8 display: three radio color boxes, Start, the disk-count
 * list, Quit, a blank spacer, Stop and a STOP_IM button, added in that order. Picking a color
 * writes target.haColor and starts a new Sister8 with the current nDisks and a true flag. Start
 * creates one without that flag. Stop and STOP_IM each raise target.shouldDie, sleep, raise it
 * again and then set dieIM: false for Stop, true for STOP_IM.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

//-------------------------------------------------
class ControlPanel8 extends Panel
                   implements ItemListener, ActionListener
{
  gHanoi8 target;
  /**
   * Replaced by 5 in addChoices and later by the list selection; passed to every new Sister8.
   */
  int      nDisks = 2;

  //-----------------------------------
  public  ControlPanel8(gHanoi8 target)
  {
    this.target = target;

    target.setBackground(Color.white);
    target.setForeground(Color.red);

    setLayout(new FlowLayout());
    setBackground(Color.yellow);

    // selection for colors used to draw disks
    addColorSelector();
    // The helpers run in this order and FlowLayout keeps it, so the color boxes sit left of Start.
    addStartButton();
    addChoices();
    addMoreButtons();
  } //----------


  void addStartButton() {
    Button btn = new Button("Start");
    btn.setBackground(Color.pink);
    btn.setForeground(Color.black);
    add(btn);
    btn.addActionListener(this);
  } //------------------


  void addChoices()
  { // drop-list for choosing the number of disks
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
    // A select call fires no ItemEvent, so nDisks is set to match the shown 5.
    nDisks = 5;
    add(ch);
  } //----------------




  void addMoreButtons()
  {
    Button btn = new Button("Quit");
    btn.setForeground(Color.red);
    add(btn);
    btn.addActionListener(this);


    // blank spacer button
    btn = new Button(" ");
    // The spacer has no listener.
    add(btn);


    btn = new Button("Stop");
    btn.setForeground(Color.red);
    add(btn);
    btn.addActionListener(this);

    // STOP_IM is set by its instance initializer before the constructor body runs, so the label
    // exists here.
    btn = new Button(STOP_IM);
    btn.setFont(new Font("Courier", Font.BOLD, 12));
    btn.setForeground(Color.red);
    add(btn);
    btn.addActionListener(this);

   } //-------------

//
// color menu to select:
//
  void addColorSelector()
  { Checkbox ck = null;
    Panel p     = null;
    //
    // Note that all 3 Checkboxes are added to the same CheckboxGroup:
    //
    CheckboxGroup cbg = new CheckboxGroup();


    p = new Panel();
    // Only the first box starts checked, and the shared group allows one checked box at a time.
    p.add(ck = new Checkbox(null, cbg, true));
    ck.addItemListener(this);
    ck.setForeground(Color.red);
    add(p);
    p.setBackground(Color.red);

    p = new Panel();
    p.add(ck = new Checkbox(null, cbg, false));
    ck.addItemListener(this);
    ck.setForeground(Color.green);
    add(p);
    p.setBackground(Color.green);

    p = new Panel();
    p.add(ck = new Checkbox(null, cbg, false));
    ck.addItemListener(this);
    ck.setForeground(Color.blue);
    add(p);
    p.setBackground(Color.blue);

    // Matches the red box checked at start, so haColor has a value before any selection event.
    target.haColor = Color.red;
  }



  public void  paint(Graphics g)
  { Rectangle rect = getBounds();
    g.setColor(Color.lightGray);
    g.draw3DRect(0, 0, rect.width, rect.height, true);

    int k = getComponentCount();
    for(int i = 0; i < k ; i++)
    {
      // Only direct children are tested; each Checkbox found gets an outline in its foreground
      // color, one pixel outside its bounds.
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


  //---- ItemListener interface --------------
  public void itemStateChanged(ItemEvent event)
  {
    //
	// ⦿ color selection
    //---------------------------------------------------------
    //
    if (event.getSource() instanceof Checkbox)
    {

      Color c = ((Component) event.getSource()).getForeground();
      // plain green is replaced by a darker green
      if(c == Color.green) c = new Color(0x21, 0xbc, 0x21);
      target.haColor = c;

	// A color change also starts a new Sister8 with the current count and a true flag, then
	// returns so the Choice test is skipped.
	new Sister8(target, nDisks, true).start();
      	return;
    }

    //
	//▣ select number of disks
    //---------------------------------------------------------------------------
    //
    if (event.getSource() instanceof Choice)
    {String ss = (String)event.getItem();
	 // Items come from addChoices, so "50" gives 50; a parse failure gives 3.
	 try {nDisks = Integer.parseInt(ss);}
	 catch (Exception e)
	 {
   	   nDisks = 3;
	 }
    }
  } // itemStateChanged

  public void actionPerformed(ActionEvent event)
  {
    // A count of 0, or of 65 and above, is replaced by 8 before Start uses it.
    if (nDisks >= 65 || nDisks == 0) nDisks = 8;

    String s = event.getActionCommand();
    if (s.equals("Quit"))
    {
      System.exit(0);
    }
    else if (s.equals("Start"))
    {
       pbStart();
    }

    else if (s.equals("Stop"))
    {
      pbStop();
    }
    else if (s.equals(STOP_IM))  pbStopIM();
   }

  private void pbStart() {
     new Sister8(target, nDisks).start();
  }


  private void  pbStop() {
      target.shouldDie = true;
	  // Waits 18 + 20 = 38 ms between the two shouldDie writes, then clears dieIM; an interrupted
	  // sleep is ignored.
	  try{Thread.sleep(18 + 20);}
	  catch (Exception e){}
      target.shouldDie = true;
      target.dieIM = false;
  }
  private void  pbStopIM() {
      target.shouldDie = true;
	  // Same steps as pbStop with a shorter 6 + 2 = 8 ms wait, and dieIM ends up true.
	  try{Thread.sleep(6 + 2);}
	  catch (Exception e){}
      target.shouldDie = true;
      target.dieIM = true;
  }
  public final String STOP_IM = "立即停";

}
