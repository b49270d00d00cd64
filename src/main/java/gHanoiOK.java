/*
 * Animates the Tower of Hanoi in an AWT panel and prints each move to standard output. main builds
 * a Frame, then loops reading a disk count from standard input. doHanoi resets the pegs and
 * drawing through haInit, then runs the recursive hanoi, which calls moveOne for each move.
 * moveOne draws the disk going up, across and down on an off-screen image, which paint copies to
 * the screen, sleeping delayTime after each frame. Mouse events change the static step and
 * delayTime while moves run, and the pause and shouldDie flags are checked between frames.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;

/*
 * (grand) Tower of Hanoi finished.
 */

class gHanoiOK extends Panel implements MouseListener
{
  public static final int X_SIZE=500, Y_SIZE=500;
  public static final int Y_TOP=28;
  public static final Color bgColor = Color.white;
  /**
   * Start values for delayTime (milliseconds slept per frame) and step (pixels moved per frame).
   */
  public static final int DELAY_TIME = 50, MOVE_STEP=58;
  /**
   * faster and slower clamp step and delayTime to these bounds, but mouseEntered sets step to 183,
   * above MAX_STEP.
   */
  public static final int MIN_STEP=6, MAX_STEP=158, 
      MAX_DELAY = 88, MIN_DELAY = 1;
  public static Color haColor = Color.red;
  public static boolean speedUp=false;
  public static int delayTime = DELAY_TIME;
  public static int step = MOVE_STEP;

  int kkk=0;
  boolean alreadyDone=false, isRunning=false; 
  int nDisks=0;
  /**
   * Disk count on pegs A, B and C; the move methods use it to find the height of a peg's top disk.
   */
  int [] nPeg=new int [3];
  int [] xPosition=new int [3]; // positions of x
   /**
    * Every peg base sits at aY, and disks stack upward from it; the bases are 150 pixels apart.
    */
   int aX=38,  aY=Y_SIZE-50;  // y comes down
   int bX=aX+150,  bY=aY;
   int cX=bX+150,  cY=aY;
  int thick=22, width=33; // width = wUnit * level
  int wUnit=2;
  
  /**
   * All drawing goes to this buffer, and paint only copies it to the screen.
   */
  Graphics bufferGraphics = null;
  Image img=null; // brush painter
  Dimension dim=null;
  PrintStream cout=null;
  BufferedReader cin=null;
  
  public void init() 
  {
    addMouseListener(this );

    if(f==null)
    {
      cout=System.out;
    }
  }
  
  public void start() 
  {
    prepareIO();
    prepareImagePaper();
  }
  
  Frame f=null;
  /**
   * The order matters: start builds the buffer, and prepareIO creates cin because f is set; main
   * then blocks this thread in its read loop.
   */
  public static void main(String [] pp)
  {
    Frame f=new Frame("Tower of Hanoi");
    gHanoiOK gh=new gHanoiOK(f);
    f.add("Center", gh);
    f.setSize(X_SIZE,Y_SIZE);
    f.setVisible(true);
    gh.init();
    gh.start();
    gh.repaint();
    gh.prepareIO();
    gh.main();
  }
  
  public gHanoiOK(Frame f)
  {
    this.f=f;
    
    if(f==null)cout=System.out;
  }
  
  public gHanoiOK() {
  }
  
  /**
   * With no frame only cout is set, so cin stays null and getInt's read throws and falls back to
   * 3.
   */
  void prepareIO()
  {
    try
    {
      cout=System.out;

      if(f==null) return;
      
      cin=new BufferedReader(new InputStreamReader(System.in));
    } catch(Exception e) {
      System.exit(38);
    }
  }
    
  /**
   * Before the panel is laid out getSize gives width 0 and no image is made; later calls from
   * paint, doHanoi or clearTower try again.
   */
  void prepareImagePaper()
  {
    setVisible(true);

    dim=getSize();  // For run-time create()
    if(dim.width==0)
        return;
    
    img=createImage(dim.width, dim.height); // After visible or dim is set
    bufferGraphics=img.getGraphics();
  }

  /**
   * Moves n disks from ch1 to ch2 by sending n-1 to ch3, moving disk n, then bringing n-1 onto it.
   * For example, n=2 from A to C moves disk 1 A to B, disk 2 A to C, then disk 1 B to C.
   */
  void hanoi(int n, int ch1, int ch2, int ch3)
  {
    if(n==0)
      return;

    if(shouldDie)
      return;

    hanoi(n-1, ch1, ch3, ch2);

    if(shouldDie)  // stopped meanwhile: no move, and none printed
      return;
    moveOne(ch1, ch2, n);

    hanoi(n-1, ch3, ch2, ch1);
  }

  void moveOne(int from, int to, int n)
  {
    moveG(from, to, n);
    
    String [] thSTs={"th","st","nd","rd"};
    // The last digit picks the suffix; for example, 22 gives "nd" and 7 gives "th", but 11, 12
    // and 13 give "th".
    int thST=n%10;
    if(thST>3 || n%100/10==1)
      thST=0;

    // from and to hold char codes widened to int, so %c prints them back as peg letters.
    cout.printf("Move %d-%s disk from %c"
                +"  to  %c \n", n, thSTs[thST], from, to);
  }

  int getInt()
  {
    String ss=null;
    int n;
    try
    {
      ss=cin.readLine();
      if(ss==null)
        return -1;  // the end of input ends the loop, as a negative entry does
      n=Integer.parseInt(ss);
    }catch(Exception e) {
      // A non-number or a missing reader falls back to 3 disks.
      n=3;
    }

    return n;
  }

  /**
   * A count of 0 is kept in nDisks but sizes are computed as for 2, which avoids dividing by zero.
   * For n=30, thick is 450/30=15; for n=10, wUnit is 12, so the widest disk is 120 pixels.
   */
  void haInit(int n)
  {
    nDisks=n;
    if(n==0) n=2;

    nPeg[0]=n;
    nPeg[2]=nPeg[1]=0;

    thick=(Y_SIZE-50)/n;
    if(thick>20)
      thick=20;

    wUnit=128/n;
    if(wUnit<2)
      wUnit=2;
    
    // Each peg centre is 64 pixels right of its base's left edge, matching the 134-pixel base
    // drawn from x-3.
    xPosition[0]=aX+64;
    xPosition[1]=bX+64;
    xPosition[2]=cX+64;
    clearTower();
    if(f!=null)
    {
      f.validate();
      f.setVisible(true);
    }
    initDisks();
    
    if(f!=null)
      f.setVisible(true);
  } // haInit

  void doHanoi(int n)
  {
    if(dim==null || img==null || bufferGraphics==null)
    {
      prepareImagePaper();
      if(bufferGraphics==null)return;
      System.out.println("doHanoi..");
    }

    // Counts of 65 or more are ignored.
    if(n>=65)
      return;

    // The flags are reset before haInit so a stop left from an earlier run cannot skip the new
    // moves.
    shouldDie=false;
    isRunning=true;
    pause=false;
    haInit(n);
    hanoi(n, 'A', 'C', 'B');
    isRunning=false;
  }

  int main() 
  {
    boolean yes=true;
    while(true)
    {
      if(yes)
      {
        yes=false;

        // On the first pass the frame is hidden until a count has been read.
        f.setVisible(false);
      }

      cout.print(" n=? ");
      int n=getInt();
      // A negative entry, or the end of input, is the only way out of the loop.
      if(n<0)
          break;

      f.setVisible(true);
      doHanoi(n);
      try{Thread.sleep(58);}catch(Exception e){}
    }
     
    f.dispose();
    cout.println("Bye bye...");
    System.exit(0);
    
    return 0;
  }

  void winHanoi(int n)  // win version
  {
    // alreadyDone lets this start a Sister thread only once per panel.
    if(alreadyDone) return;
    
    alreadyDone=true;
    pause=false;
    shouldDie=false;
    
    System.out.println("applet paint...");
    
    Sister s=new Sister(this, n);
    s.start();
  }
  
  void clearTower()
  {
    // If the buffer is missing this only asks for a repaint, whose paint call builds the buffer,
    // and returns.
    if(dim==null || img==null || bufferGraphics==null)
    {
      repaint();
      if(dim==null) repaint();
      if(img==null) repaint(); // pend on GUI
      
      if(img==null)  // 'dim' is per 'img'
          return;
    }
    
    setBackground(Color.white);
    bufferGraphics.clearRect(0, 0, dim.width, dim.height);

    // Base
    bufferGraphics.setColor(Color.pink);    
    bufferGraphics.fillRect(aX-3, aY, 134, 18);
    bufferGraphics.fillRect(bX-3, bY, 134, 18);
    bufferGraphics.fillRect(cX-3, cY, 134, 18);

    bufferGraphics.setColor(new Color(99, 58, 233));

    Font font=new Font("Courier", Font.BOLD, 18);
    bufferGraphics.setFont(font);
    bufferGraphics.drawString("Tower of Hanoi, by author@hanoi.example", 20, 20);

    repaint();
    
    try{Thread.sleep(delayTime);}catch(Exception e){}
  }

  /**
   * Overridden so AWT does not clear the panel before paint copies the buffer.
   */
  public void update(Graphics g)
  {
    paint(g);
  }
  
  public void paint(Graphics g)
  {
    if(dim==null || img==null || bufferGraphics==null)
    {
      prepareImagePaper();
      return;
    }
    
    g.drawImage(img, 0, 0, this);
  }

  void initDisks()
  {
    if(img==null || bufferGraphics==null)
      return;

    // Stack all disks on the first peg, biggest at the bottom
    for(int n=nDisks; n>=1; n--)
    {
     bufferGraphics.setColor(haColor);
     // Disk n is wUnit*n wide and centred on peg A. With nDisks=3 and thick=20, disk 3 sits at
     // aY-20 and disk 1 at aY-60.
     int x=xPosition[0]-wUnit*n/2;
     int y=aY-(nDisks-n+1)*thick;
     bufferGraphics.fillRect(x,y, wUnit*n, thick);
    }
    repaint();

    try{Thread.sleep(delayTime);}catch(Exception e){}
  }

  // Move/repaint graph from ch1 to ch2.
  void moveG(int ch1, int ch2, int n)
  {
    if(shouldDie)
          return;

    if(dim==null || img==null || bufferGraphics==null)
    {
      repaint();
      if(dim==null || img==null) repaint();
      if(bufferGraphics==null) repaint();
    
      if(bufferGraphics==null)
        return;
    }
    
    // Peg letters arrive as chars widened to int, so 'A' maps to index 0 and 'C' to 2.
    int source=ch1-'A', des=ch2-'A';
    this.width=wUnit*n;
    if(width>128) width=128;

    moveYUp(source, des, n);
    moveX(source, des, n);
    moveYDown(source, des, n);

    // Counts change only after the animation, because moveYUp reads the source count and moveYDown
    // reads the destination count.
    nPeg[source]--; nPeg[des]++;
  }

  void moveThere(int oldX, int oldY, int x, int y, int w, int h)
  {
    // A frame is skipped only when shouldDie and dieIM are both set.
    if(shouldDie && dieIM) return;

    checkPause();
    
    // Erase
    bufferGraphics.setColor(bgColor);
    bufferGraphics.fillRect(oldX, oldY, w, h);
    
    // Draw
    bufferGraphics.setColor(haColor);
    bufferGraphics.fillRect(x, y, w, h);
    repaint();

    try{Thread.sleep(delayTime);}catch(Exception e){}        
  }

  // Move 'level' domino up
  void moveYUp(int ch1, int ch2, int level)
  {
    int x=xPosition[ch1]-width/2, y=Y_TOP,
    curY=aY-nPeg[ch1]*thick;
    while(curY>(y+step))  // vertical up   
    {
      int oldY=curY;
      curY-=step;
      moveThere(x, oldY, x, curY, width, thick);
    }
    // The loop stops within one step of Y_TOP, and this last frame lands exactly on it.
    moveThere(x, curY, x, y, width, thick);
  }

  // Move x.
  void moveX(int ch1, int ch2, int level)
  {
    int y=Y_TOP, curX, toX, dir=1,
    x=xPosition[ch1]-width/2;
    toX=xPosition[ch2]-width/2;
    
    if(toX<x)
      dir=-1;
    
    curX=x;
    // For x=100, toX=250 and step=58, frames fall at 158 and 216, and the final call moves to 250.
    x+=step*dir;
    while((dir==1 && (x<=toX))
        || (dir==-1 && (x>=toX))) 
    {
      int oldX=curX;
      curX=x;
      moveThere(oldX, y, curX, y, width, thick);
      x+=step*dir;
    }
    moveThere(curX, y, toX, y, width, thick);
  }
 
  void moveYDown(int ch1, int ch2, int level)
  {
    // Down
    int x=xPosition[ch2]-width/2, bot,
    y=Y_TOP, curY;
    
    // The disk lands one thickness above the destination stack; on an empty peg that is aY-thick.
    bot=aY-(nPeg[ch2]+1)*thick;
    curY=y;
    while(curY<bot-step)  // vertical down
    {
      int oldY=curY;
      curY+=step;
      moveThere(x, oldY, x, curY, width, thick);
    }
    moveThere(x, curY, x, bot, width, thick);
  }

  void checkPause()
  {
    // Busy-waits in 18 ms sleeps until pause is cleared.
    while(pause)
    {
      try {Thread.sleep(18);} catch(Exception e) {}
    }
  }

  // Mouse, add listener(). See the java tut.
  public void mousePressed(MouseEvent e) 
  {
  }
  
  public void mouseReleased(MouseEvent e) 
  {
  }
  
  public void mouseEntered(MouseEvent e) 
  {
      step=183;
      delayTime=MIN_DELAY;
  }
  
  public void mouseExited(MouseEvent e) 
  {
    {
      step=MIN_STEP;
      delayTime=DELAY_TIME;
    }
  }
  
  public void mouseClicked(MouseEvent e) 
  {
    // A right click sets step to about a third of its value, for example 58 to 20, doubles the
    // delay and switches between speeding up and slowing down.
    if(e.getButton()==MouseEvent.BUTTON3)
    {
      step=1+step/3; 
      delayTime*=2;
      speedUp=!speedUp;
    }

    if(speedUp)
        faster();
    else
        slower();
  }
  
  public void faster()
  {
    if((step+=1)>MAX_STEP)
          step=MAX_STEP;
    if((--delayTime)<MIN_DELAY)
    {
      delayTime=MIN_DELAY;
    }
    // Once both limits are reached speedUp flips, so later clicks slow the animation.
    if(delayTime==MIN_DELAY && step==MAX_STEP)
        speedUp=false;  // ready to speed down
  }

  public void slower()
  {
    if((step-=1)<MIN_STEP)
        step=MIN_STEP;

    if((++delayTime)>MAX_DELAY)
    {
      delayTime=MAX_DELAY;
    }
    
    if(delayTime==MAX_DELAY && step==MIN_STEP)
        speedUp=true;  // ready to speed up 
  }

  /**
   * pause holds moveThere in checkPause, and shouldDie stops hanoi and moveG before their next
   * move.
   */
  boolean pause=false, shouldDie=false, dieIM=false;
}
