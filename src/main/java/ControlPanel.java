/*
 * Builds the yellow control strip for a gHanoiOK display and turns clicks and selections into
 * changes on that target. The constructor adds the controls in a fixed order: timer button, three
 * color radio boxes, Start, disk-count list, Quit, the speed pair, Stop, STOP_IM and Pause. This
 * panel listens to each control. Selections write target.haColor or nDisks, and buttons set the
 * target's shouldDie, dieIM and pause flags or call faster and slower. The Pause button's label
 * follows target.pause, and that label decides which branch its next click takes.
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
class ControlPanel extends Panel
                   implements ItemListener, ActionListener
{
  /**
   * Set first in the constructor, because addColorSelector writes target.haColor.
   */
  gHanoiOK target;
  /**
   * Disk count handed to each new Sister; addChoices replaces it with 5, and the list's selection
   * replaces it after that.
   */
  int      nDisks = 2;

  //-----------------------------------
  public  ControlPanel(gHanoiOK target)
  {
    this.target = target;

    target.setBackground(Color.white);
    target.setForeground(Color.red);

    // FlowLayout places controls in the order they are added, so the add calls below fix the
    // on-screen order.
    setLayout(new FlowLayout());
    setBackground(Color.yellow);

    // timer button, running in its own thread
    MyTimeBTN tb;
    add(tb = new MyTimeBTN());
    new Thread(tb).start();

    // addColorSelector runs first so the radio boxes lead the strip, and it sets haColor to red to
    // match the box checked at start.
    addColorSelector();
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
    // A select call fires no ItemEvent, so nDisks is set by hand to match the shown 5.
    ch.select("5");
    nDisks = 5;
    add(ch);
  } //----------------


  // buttons for controlling speed
  static Button bFast = null;
  static Button bSlower = null;
  Button bPause = null;   // reads Continue while paused

  void addMoreButtons()
  {
    Button btn = new Button("Quit");
    btn.setForeground(Color.red);
    add(btn);
    btn.addActionListener(this);

    Panel panel = new Panel();
    // bFast and bSlower are kept so actionPerformed can match them by source; their labels "+" and
    // "-" match none of the command strings there.
    panel.add(bFast = new Button("+"));
    bFast.addActionListener(this);
    panel.add(bSlower = new Button("-"));
    bSlower.addActionListener(this);
    add(panel);
    panel.setBackground(new Color(0xee, 0xa8, 0x9e));

    btn = new Button("Stop");
    btn.setForeground(Color.red);
    add(btn);
    btn.addActionListener(this);

    // STOP_IM and PAUSE_M are declared at the end of the class, but instance initializers run
    // before the constructor body, so they are already set here.
    btn = new Button(STOP_IM);
    btn.setFont(new Font("Courier", Font.BOLD, 12));
    btn.setForeground(Color.blue);
    add(btn);
    btn.addActionListener(this);

    // Stop and STOP_IM reset this button's label through the field, because it is not their event
    // source.
    btn = bPause = new Button(PAUSE_M);
    btn.setFont(new Font("Courier", Font.BOLD, 10));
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

    target.haColor = Color.red;
  } //------------------------------------------


  public void  paint(Graphics g)
  { Rectangle rect = getBounds();
    g.setColor(Color.lightGray);
    // Draws a raised frame over the panel bounds, then outlines each direct Checkbox child in its
    // own foreground color, one pixel outside its edge.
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


  //---- ItemListener interface --------------
  public void itemStateChanged(ItemEvent event)
  {
    //
//⊙select color
    //
    if (event.getSource() instanceof Checkbox)
    {
      // The color is the foreground that addColorSelector gave the box: red, green or blue.
      Color clr = ((Component) event.getSource()).getForeground();

      // plain green is replaced by a darker green
      if(clr == Color.green) clr = new Color(0x21, 0xa8, 0x21);

      target.haColor = clr;

      // A color pick also starts a new Sister with the current nDisks and a true flag, then
      // returns so the Choice test is skipped.
      new Sister(target, nDisks, true).start();
      return;
    }

    //
//＊ select number of disks-------------------------
    //
    if (event.getSource() instanceof Choice)
    {String ss = (String)event.getItem();
	 // Items are the strings from addChoices, so "16" gives 16; text that is not a number falls
	 // back to 3.
	 try {nDisks = Integer.parseInt(ss);}
	 catch (Exception e)
	 {
   	   nDisks = 3;
	 }
    }
  }

   public void actionPerformed(ActionEvent event)
   {
    // The speed buttons are matched by source and do not return; their commands then fall through
    // the chain below without a match.
    if (event.getSource() == bFast) target.faster();
    if (event.getSource() == bSlower) target.slower();


    // Any count of 65 or more becomes 8 before Start uses it.
    if (nDisks >= 65 ) nDisks = 8;

    // With no action command set, AWT reports the button label, so the Pause button's current
    // label chooses between pbPause and pbContinue.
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

    else if (s.equals(PAUSE_M))
    {
        pbPause(event);
    }
    else if (s.equals(CONTINUE_M))
    {
        pbContinue(event);
    }
   }

  private void pbStart()
  {
     new Sister(target, nDisks).start();
  }

  private void  pbStop()
  {
      // Stop also ends a pause, so the button reads Pause again. dieIM false is what sets it
      // apart from pbStopIM.
      target.pause = false;
      bPause.setLabel(PAUSE_M);
      target.shouldDie = true;
      target.dieIM = false;
  }
  private void  pbStopIM()
  {
      target.pause = false;
      bPause.setLabel(PAUSE_M);

      target.shouldDie = target.dieIM = true;
  }

  private void pbPause(ActionEvent event)
  {
    // Pause does nothing unless the target reports it is running, so the label stays Pause.
    if (!target.isRunning) return;
    target.shouldDie = target.dieIM = false;
      target.pause = true;
      // The 'Pause' button becomes the 'Continue' button
      ((Button)(event.getSource())).setLabel(CONTINUE_M);
  }

  private void pbContinue(ActionEvent event)
  {
    target.shouldDie = target.dieIM = false;
    // Before the pause ends, the speed is stepped once: faster when target.speedUp is set,
    // otherwise slower.
    if (target.speedUp)
        target.faster();
    else
        target.slower();
    target.pause = false;
    ((Button)(event.getSource())).setLabel(PAUSE_M);
  }

  public final String STOP_IM    = "立即停";
  public final String PAUSE_M    = "Pause";
  public final String CONTINUE_M = "Continue";

} // class ControlPanel
