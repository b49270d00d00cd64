import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;

class gHanoi6 extends Panel implements MouseListener{

  public static final int X_SIZE    =500;
  public static final int Y_SIZE    =500;
  public static final int Y_TOP     =38;
  public static final Color     haColor=Color.red;
  public static final Color     bgColor=Color.white;
  //amt of delay while move disks
  public static final int   DELAY_TIME       =35;
  //amt of pixels of a movement
  public static final int   MOVE_STEP       =50;
  public static final int   MIN_STEP        =8;
  public static final int   MAX_STEP        =88;
  public static final int   MAX_DELAY        =68;
  public static final int   MIN_DELAY        =1;
  
  public static boolean speedUp=false; //mouseClicked event
  public static int delayTime=DELAY_TIME;
  public static int step=MOVE_STEP;

  int               kkk=0;
  boolean           alreadyDone=false;      //for Sister
 
  int		    nDisks      =0;       // number of disks in tower hanoi
  int[]             nPeg        =new int[3]; //#disks on A, B, C
  int[]             xPosition   =new int[3];

  int		    aX          =38;
  int	            aY          =450;
  int		    bX          =aX+150;
  int		    bY          =aY;
  int		    cX          =bX+150;
  int		    cY          =aY;
  int               thick       =22;    //thickness of a disk
  int               width       =33;    //width=width of a disk
  int               wUnit       =2;

  Graphics          bufferGraphics=null;
  Image             img         =null;
  Dimension         dim         =null;
  // IN : norm=System.in 
  // OUT: norm=System.out
  PrintStream       cout        =null;
  BufferedReader    br          =null;
  Frame f=null;
  static boolean isApplet=true;
  boolean shouldDie=false;

  public gHanoi6(Frame ff){
    f=ff;
    isApplet=false;
  }
  public gHanoi6(){
    if(f==null)
    isApplet=true;
  }
  public void init(){
    prepareIO();
    prepareImagePaper();
    addMouseListener(this);
    if(f==null)
    cout=System.out;
  }
  public void start(){
    // Only the applet path starts Sister6, and only once. main clears isApplet first, so the
    // application never gets here.
    if(isApplet==true){
      if(alreadyDone == true) return;
      alreadyDone=true;
      repaint();
      System.out.println("applet start...");
      Sister6 s=new Sister6(this,3);
      s.start();
    }
  }
  public static void main(String[] args) {
    Frame f=new Frame("Tower of Hanoi");
    gHanoi6 hanoi=new gHanoi6(f);
    f.add("Center",hanoi);
    f.setSize(X_SIZE,Y_SIZE);
    f.setVisible(true);
    isApplet=false;
    hanoi.init();
    hanoi.start();
    hanoi.main();
  }
  void prepareIO(){
    try{
      cout=System.out;
      //can't anyway read from deskTop
      if(isApplet==true)
      return;
      //not applet, it's java application
      br=new BufferedReader(new InputStreamReader(System.in));
    }catch(Exception e){
        // Exits with status 38 if standard input cannot be wrapped.
        System.exit(38);
    }
  }
  //after this repaint() could work
  private void prepareImagePaper(){
    if(bufferGraphics==null){
      setVisible(true);
      dim=getSize();
      // Before layout getSize() is zero, so the buffer stays null and callers retry. Once created,
      // it is kept.
      if(dim.width==0)        //not laid out yet
        return;
      img  =createImage(dim.width,dim.height);
      bufferGraphics   =img.getGraphics();
      return;
    }
  }

  /**
   * Moves n-1 disks out of the way, moves disk n, then stacks the n-1 back on top of it. This
   * takes 2^n-1 moves, e.g. 7 for n=3. It returns early once shouldDie is set.
   */
  void hanoi(int n,int from,int to, int via){
    if(n==0) return;
    if(shouldDie==true){
      return;
    }
    hanoi(n-1,from, via,to);    // from --> via
    if(shouldDie==true) return; // stopped meanwhile: no move, and none printed
    moveOne(from,to,n);       // from -> to
    hanoi(n-1, via,   to,from);//    via --> to
  }
  void moveOne(int from,int to,int n){
    //drawing
    moveG(from,to,n);
    // print text reminder
    int i=0;
    String s[]={"th","st","nd","rd",};
    // Picks the ordinal suffix from the last digit, e.g. "3-rd" and "4-th", but 11, 12 and 13 take
    // "th". from and to are characters, printed with %c.
    if( (n%10==1 || n%10==2 ||
        n%10==3) && n%100/10!=1 )
      i=n%10;
    cout.printf("Move %d-%s disk from %c  to  %c \n",n,s[i],from,to);
  }
  int getInt(){
    int x;
    x     =0;
    try{
      // Any failure, including a non-number or a missing reader in applet mode, falls back to 3
      // disks; the end of input gives -1, which ends the loop.
      String line=br.readLine();
      if(line==null) return -1;
      x=Integer.parseInt(line);
    }catch(Exception e){
      x=3;
    }
    return x;
  }
  void haInit(int n){
    nDisks =n;
    nPeg[0]=n;nPeg[1]=0;nPeg[2]=0;
    //init values
    thick  =450/n;
    if(thick>20)thick=20;
    wUnit  =128/nDisks;
    if(wUnit<2)wUnit=2;

    // Peg centres are the base's left edge plus half of 128: 102, 252, 402.
    xPosition[0]=aX+64;
    xPosition[1]=bX+64;
    xPosition[2]=cX+64;
    clearTower();
    setVisible(true);
    initDisks();
    if(f!=null)  //application
    f.setVisible(true);
  }
  void doHanoi(int n){
    if(dim==null||img==null||bufferGraphics==null){
      System.out.println("doHanoi..");
      prepareImagePaper();
      // repaint() only schedules painting, so the buffer is usually still null here and this run
      // is skipped.
      if(bufferGraphics==null) //not ready!
      repaint();
      if(bufferGraphics==null) //really not ready!
      return;
    }
    //big numbers
    if(n>=65)
    return;

    // Counts of 65 or more were rejected above.
    shouldDie=false;
    haInit(n);
    hanoi(n,'A','C','B');
  }
  int main(){
    boolean   f0  =true;
    int       n   =0;
    while(true){
      // The frame is hidden while the first count is read. A count of 0 or less disposes it and
      // ends the loop.
      if(f0==true){f0=false;f.setVisible(false);}
      cout.print(" n=? ");
      //from CMD_LINE only
      n=getInt();
      if(n<=0){
	// will clean up!
        f.dispose();
        cout.println("Bye bye...");
        return 0;
      }else
      f.setVisible(true);
      doHanoi(n);
      try{
      Thread.sleep(598);
      }catch(Exception e){}
    }
  }//main
  void clearTower(){
    if(dim==null||img==null||bufferGraphics==null){
      prepareImagePaper();
      if(dim==null) repaint();
      if(bufferGraphics==null) repaint();
      if(bufferGraphics==null)return;
    }
    setBackground(Color.white);
    //Let's paint colors
    bufferGraphics.clearRect(0,0,dim.width,dim.width);
    //drawing tower
    bufferGraphics.setColor(Color.pink);
    bufferGraphics.fillRect(aX,aY,128,18);
    bufferGraphics.fillRect(bX,bY,128,18);
    bufferGraphics.fillRect(cX,cY,128,18);
    bufferGraphics.setColor(haColor);
    bufferGraphics.drawString(
	"Tower of Hanoi, by author@hanoi.example", 20,20);
    //visible on screen!
    repaint();
    try{
      Thread.sleep(delayTime);
    }catch(Exception e){}
  }
  //override the default only
  public void update(Graphics g){
    // Skips the default background clear, so the offscreen image is copied without a blank flash.
    paint(g);
  }
  public void paint(Graphics g){
    // Nothing is drawn until the buffer exists; this call tries to create it.
    if(dim==null||img==null||bufferGraphics==null){
      prepareImagePaper();
    }else{
      g.drawImage(img,0,0,this);
    }
  }

  void initDisks(){
    if(dim==null||img==null||bufferGraphics==null){
    }else{
      // Draws from the largest disk at the bottom upward, e.g. n=3 and thick 20 put disk 3 at y
      // 430 and disk 1 at 390.
      for(int k=nDisks;k>=1;k--){
        bufferGraphics.setColor(haColor);
        int    x=xPosition[0]-wUnit*k/2;
        int    y=aY-thick*(nDisks-k+1);
        bufferGraphics.fillRect(x,y,wUnit*k,thick);
      }
      repaint();
      try{
        Thread.sleep(delayTime);
      }catch(Exception e){}
    }
  }
// main part: moveG()

//Graphing from -> to for disk
//move up to the top, move X, move down, to the KoGake
 void moveG(int from,int to,int disk){
   if(shouldDie==true)
   return;

  if(dim==null||img==null||bufferGraphics==null){
    repaint();
    if(bufferGraphics==null) repaint();
    if(bufferGraphics==null)return;
  }
  // Pegs arrive as the characters 'A'..'C', so subtracting 'A' gives the indexes 0..2. nPeg is
  // updated only after all three moves, because moveYUp reads nPeg[i] as the source height and
  // moveYDown lands at nPeg[j]+1.
  int i=from-'A';
  int j=to-'A';
  width=wUnit*disk;
  if(width>128)width=128;

  //move up to the top
  moveYUp(i,j,disk);

  //move from i to j
  moveX(i,j,disk);
  
  //move down to the Koo-Gake
  moveYDown(i,j,disk);

  //update statistics: nPeg[]
  nPeg[i]--;nPeg[j]++;
}//moveG
/**
 * Erases the old rectangle before drawing the new one, so where they overlap the disk stays
 * visible; the other order would blank the overlap.
 */
void moveThere(int fx,int fy,int tx,int ty){
    bufferGraphics.setColor(Color.white);
    bufferGraphics.fillRect(fx,fy,width,thick);
    bufferGraphics.setColor(haColor);
    bufferGraphics.fillRect(tx,ty,width,thick);
    repaint();
    try{ Thread.sleep(delayTime);}catch(Exception e){}    //wait
}
void moveYUp(int i,int j,int disk){
    //order:  up-->x down !!
    //get topmost: nPeg=in Tower A|B|C, y=topLine
    int    x=xPosition[i]-width/2;     //fx
    int    y=Y_TOP;            //fy
    int    old_y=0;            //fy
    // This is the top edge of the source peg's top disk, e.g. nPeg[i]=3 and thick=20 give
    // 450-60=390. It climbs by step while a full step stays below Y_TOP, then snaps to Y_TOP.
    y=aY-nPeg[i]*thick;
  while(y>(Y_TOP+step)){
	old_y=y;
        y=y-step;
	moveThere(x,old_y,x,y);
  }
  //to the top
  moveThere(x,y,x,Y_TOP);
}
void moveX(int i,int j,int disk){
    int    y=Y_TOP;//at top
    int    old_x=0;
    int    x=xPosition[i]-width/2;
    int    oth_x=xPosition[j]-width/2;
    int    xx=1;
    if(oth_x<x) xx=-1;
    // steps towards oth_x, right or left, while more than a step is left
    while((oth_x-x)*xx>step){
      old_x=x;x=x+step*xx;
      bufferGraphics.setColor(Color.white);
      bufferGraphics.fillRect(old_x,y,width,thick);
      bufferGraphics.setColor(haColor);
      bufferGraphics.fillRect(x,y,width,thick);
      repaint();
      try{ Thread.sleep(delayTime);}catch(Exception e){}    //wait
    }
    moveThere(x,y,oth_x,y);
}
void moveYDown(int i,int j,int disk){//Down to the Koo-Gake;
    //from top to the place
    int    x=xPosition[j]-width/2;
    int    y=Y_TOP;            //fy
    int    old_y=Y_TOP;
    // The landing slot is one above the stack because nPeg[j] is not yet incremented, e.g. 2 disks
    // and thick 20 give 450-60=390.
    y=aY-(nPeg[j]+1)*thick;
    while(old_y<(y-step)){
	int fy=old_y;
	old_y=old_y+step;
	moveThere(x,fy,x,old_y);
  }
	moveThere(x,old_y,x,y);
}

//override mouseExited ---> speed Up !
//override mouseClicked ---> toggle speed Up !
public void mousePressed(MouseEvent e){
}
public void mouseReleased(MouseEvent e){
}
public void mouseEntered(MouseEvent e){
    step=MOVE_STEP;
    delayTime=DELAY_TIME;
}
public void mouseExited(MouseEvent e){
    // Leaving the panel switches to the fastest animation, and entering restores the defaults.
    // These fields are static, so all instances share them.
    step=MAX_STEP;
    delayTime=MIN_DELAY;
}
 public void mouseClicked(MouseEvent e) {
    // Button 3 toggles speedUp and restarts from step 20 and delay 56. Each click then moves step
    // by 2 and delay by 1, and at a delay limit the direction flips.
    if(e.getButton()==3){
      if(speedUp==true)
          speedUp  =false;
      else speedUp  =true;
      step=20;
      delayTime=56;
    }
    if(speedUp==true){
        step=step+2;
      if( step>MAX_STEP )
        step=MAX_STEP;
        delayTime--;
      if(delayTime< MIN_DELAY){
        //Go ahead full speed!
        delayTime=MIN_DELAY;
        step=MAX_STEP;
        speedUp=false;
        }
    }else{
        step=step-2;
      if( step<MIN_STEP)
        step=MIN_STEP;
        delayTime++;
      if(delayTime> MAX_DELAY){
        delayTime=MAX_DELAY;
        step=MIN_STEP;
        speedUp=true;
        }
    }
  }
}
