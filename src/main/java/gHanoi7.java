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

class gHanoi7 extends Panel implements MouseListener{

  public static final int X_SIZE    =500;
  public static final int Y_SIZE    =500;
  public static final int Y_TOP     =38;
  public static final Color     haColor=Color.red;
  public static final Color     bgColor=Color.white;
  //amt of delay while move disks
  public static final int   DELAY_TIME       =50;
  //amt of pixels of a movement
  public static final int   MOVE_STEP       =50;
  public static final int   MIN_STEP        =6;
  public static final int   MAX_STEP        =168;
  public static final int   MAX_DELAY        =88;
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
  BufferedReader    cin         =null;
  Frame f=null;

  public void init(){
    addMouseListener(this);
    if(f==null)
    cout=System.out;
  }
  public void start(){
    prepareIO();
    prepareImagePaper();
  }
  public static void main(String[] args) {
    Frame f=new Frame("Tower of Hanoi");
    gHanoi7 hanoi=new gHanoi7(f);
    f.add("Center",hanoi);
    f.setSize(X_SIZE,Y_SIZE);
    f.setVisible(true);

    hanoi.init();
    hanoi.start();
    hanoi.repaint();
    hanoi.prepareIO();
    hanoi.main();

  }
  public gHanoi7(Frame ff){
    f=ff;
    if(f==null)
    cout=System.out;
  }
  public gHanoi7(){
  }
  /**
   * Without a frame no reader is made, so getInt falls back to 3. On failure it exits with
   * status 38.
   */
  void prepareIO(){
    try{
      cout=System.out;
      //can't anyway read from deskTop
      if(f==null)
      return;
      //not applet, it's java application
      cin=new BufferedReader(new InputStreamReader(System.in));
    }catch(Exception e){
        System.exit(38);
    }
  }
  //after this repaint() could work
  void prepareImagePaper(){
      // Each call makes a new image and graphics, dropping anything already drawn. A zero width
      // before layout leaves the old values.
      setVisible(true);
      dim=getSize();
      if(dim.width==0)        //not laid out yet
        return;
      img  =createImage(dim.width,dim.height);
      bufferGraphics   =img.getGraphics();
      return;
  }

  /**
   * Recursion of 2^n-1 moves, e.g. 7 for n=3. It stops early once shouldDie is set.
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
    // Suffix comes from the last digit, e.g. "3-rd", but 11, 12 and 13 take "th".
    if( (n%10==1 || n%10==2 ||
        n%10==3) && n%100/10!=1 )
      i=n%10;
    cout.printf("Move %d-%s disk from %c  to  %c \n",n,s[i],from,to);
  }
  int getInt(){
    int x;
    x     =0;
    try{
      // Any read or parse failure, including a null reader, gives 3; the end of input gives -1,
      // which ends the loop.
      String line=cin.readLine();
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

    xPosition[0]=aX+64;
    xPosition[1]=bX+64;
    xPosition[2]=cX+64;
    clearTower();
    // The frame is validated and shown before the disks are drawn.
    if(f!=null){
       f.validate();
       f.setVisible(true);
    }
    initDisks();
    if(f!=null)  //application
    f.setVisible(true);
  }
  void doHanoi(int n){
    if(dim==null||img==null||bufferGraphics==null){
      prepareImagePaper();
      // Without a buffer the run is dropped.
      if(bufferGraphics==null) //not ready!
      return;
      System.out.println("doHanoi..");
    }
    //big numbers
    if(n>=65)
    return;
    shouldDie=false;
    haInit(n);
    hanoi(n,'A','C','B');
  }
  int main(){
    boolean   f0  =true;
    int       n   =0;
    while(true){
      // The frame is hidden for the first prompt. A count of 0 or less disposes it and returns.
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
  //invoke Sister7 Thread
  //new thread, so that this thread can return to callee.....
  void winHanoi(int n){//for applets..
      //be called once
      if(alreadyDone == true) return;
      alreadyDone=true;
      //Sister should be compiled into this dir.
      System.out.println("applet paint...");
      Sister7 s=new Sister7(this,n);
      s.start();
  }//winHanoi
  void clearTower(){
    if(dim==null||img==null||bufferGraphics==null){
      repaint();
      if(dim==null) repaint();
      if(img==null) repaint();
      if(img==null)return;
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
    Font  f = new Font("Courier", Font.BOLD, 18);
    bufferGraphics.setFont(f);
    bufferGraphics.drawString(
	"Tower of Hanoi, by author@hanoi.example", 20,20);
    repaint();//visible on screen!
    try{
      Thread.sleep(delayTime);
    }catch(Exception e){}
  }
  //override the default only
  public void update(Graphics g){
    // Skips the default background clear to avoid flicker.
    paint(g);
  }
  public void paint(Graphics g){
    if(dim==null||img==null||bufferGraphics==null){
      prepareImagePaper();
    }else{
      g.drawImage(img,0,0,this);
    }
  }
  /**
   * Disks are drawn largest first from the bottom, e.g. n=3 and thick 20 put disk 3 at y 430.
   */
  void initDisks(){
    if(img==null||bufferGraphics==null){
    }else{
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
    if(dim==null||img==null) repaint();
    if(bufferGraphics==null) repaint();
    if(bufferGraphics==null)return;
  }
  // Pegs are the characters 'A'..'C', giving indexes 0..2. nPeg changes only after the moves,
  // since moveYUp reads nPeg[i] and moveYDown lands at nPeg[j]+1.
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
 * Erases the old rectangle before drawing the new one, so an overlapping disk is not blanked.
 * Width and height are passed in, not read from fields.
 */
void moveThere(int fx,int fy,int tx,int ty,int w,int h){
    bufferGraphics.setColor(Color.white);
    bufferGraphics.fillRect(fx,fy,w,h);
    bufferGraphics.setColor(haColor);
    bufferGraphics.fillRect(tx,ty,w,h);
    repaint();
    try{ Thread.sleep(delayTime);}catch(Exception e){}    //wait
}
void moveYUp(int i,int j,int disk){
    //order:  up-->x down !!
    //get topmost: nPeg=in Tower A|B|C, y=topLine
    int    x=xPosition[i]-width/2;     //fx
    int    y=Y_TOP;            //fy
    int    old_y=0;            //fy
    // This is the top edge of the top disk, e.g. nPeg[i]=3 and thick=20 give 390. It climbs by
    // step, then snaps to Y_TOP.
    y=aY-nPeg[i]*thick;
  while(y>(Y_TOP+step)){
	old_y=y;
        y=y-step;
	moveThere(x,old_y,x,y,width,thick);
  }
  //to the top
  moveThere(x,y,x,Y_TOP,width,thick);
}
void moveX(int i,int j,int disk){
    int    y=Y_TOP;//at top
    int    old_x=0;
    int    x=xPosition[i]-width/2;
    int    oth_x=xPosition[j]-width/2;
    int    xx=1; //direction of the move
    if(oth_x<x) xx=-1;
    // step towards oth_x until the next step would pass it
    while( xx==1 ? (x+step*xx)<=oth_x : (x+step*xx)>=oth_x ){
      old_x=x;x=x+step*xx;
      moveThere(old_x,y,x,y,width,thick);
    }
  moveThere(x,y,oth_x,y,width,thick);
}
void moveYDown(int i,int j,int disk){//Down to the Koo-Gake;
    //from top to the place
    int    x=xPosition[j]-width/2;
    int    y=Y_TOP;            //fy
    int    old_y=Y_TOP;
    // nPeg[j] is not yet incremented, so the landing slot is one above the stack.
    y=aY-(nPeg[j]+1)*thick;
    while(old_y<(y-step)){
      int fy=old_y;
      old_y=old_y+step;
      moveThere(x,fy,x,old_y,width,thick);
    }
    moveThere(x,old_y,x,y,width,thick);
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
/**
 * Leaving the panel means fastest animation, and entering restores the defaults. These static
 * fields are shared by all instances.
 */
public void mouseExited(MouseEvent e){
    step=MAX_STEP;
    delayTime=1;
}
 public void mouseClicked(MouseEvent e) {
    // Button 3 toggles speedUp and restarts from step 18 and delay 76. Later clicks change step by
    // 2 and delay by 1, flipping direction at the delay limits.
    if(e.getButton()==3){
      if(speedUp==true)
          speedUp  =false;
      else speedUp  =true;
      step=18;
      delayTime=76;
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

  /**
   * Checked by hanoi and moveG. Setting it skips the remaining moves, and doHanoi clears it before
   * each run.
   */
  boolean shouldDie=false;

}
