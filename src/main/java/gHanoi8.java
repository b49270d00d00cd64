/*
 * Animates the Tower of Hanoi in an AWT panel and prints each move to the console. The static main
 * opens a frame, registers the mouse listener and builds an off-screen image, then the instance
 * main loop reads one disk count per line and passes it to doHanoi. doHanoi resets the peg counts
 * and draws the start position through haInit; the recursive hanoi then calls moveOne for each
 * move, which animates the disk up, across and down and prints the move. Every frame is drawn into
 * the shared off-screen image and copied to the screen by paint, while mouse events change the
 * static step and delayTime that set each frame's size and pace.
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

class gHanoi8 extends Panel implements MouseListener {

	public static final int X_SIZE     = 500;   // window shape
	public static final int Y_SIZE     = 500;
	public static final int Y_TOP      = 38;    // top margin
	public static final Color  bgColor   = Color.white;
	public static final int DELAY_TIME = 50;
	public static final int MOVE_STEP  = 58;
	public static final int MIN_STEP   = 5;
	public static final int MAX_STEP   = 158;
	public static final int MAX_DELAY  = 88;
	public static final int MIN_DELAY  = 1;

	/**
	 * These are static, so every panel shares them; the mouse handlers change step and delayTime
	 * while an animation is reading them.
	 */
	public static Color haColor = Color.red;
	public static boolean speedUp = false;
	public static int delayTime = DELAY_TIME;
	public static int step = MOVE_STEP;

	int kkk = 0;
	boolean alreadyDone = false;
	boolean isRunning   = false;
	int nDisks = 0;

	/**
	 * nPeg counts the disks on pegs A, B and C, and xPosition holds the x of each peg's center.
	 */
	int[]  nPeg      = new int[3];
	int[]  xPosition = new int[3];

	/**
	 * Pedestals sit 150 pixels apart on the shared baseline aY; thick is one disk's height and
	 * wUnit the width per disk size, and haInit resets both.
	 */
	int     aX = 38;
	int     aY = 450;
	int     bX = aX+150;
	int     bY = aY;
	int     cX = bX+150;
	int     cY = aY;
	int     thick = 22;
	int     width = 132/4; //33;
	int     wUnit = 2;

	/**
	 * These stay null until the panel has a nonzero width, and each drawing method checks them
	 * first.
	 */
	Graphics  bufferGraphics = null;
	Image img = null;
	Dimension dim = null;

	public void init() {
		addMouseListener(this);
		if(f==null) cout = System.out;
	}
	public void start() {
		prepareIO();
		prepareImagePaper(); // create the off-screen image
	}

	Frame		   f = null;
	PrintStream    cout = null;
	BufferedReader cin  = null ;

	public static void main(String args[]) {
		Frame f = new Frame("Tower of Hanoi");
		gHanoi8 h = new gHanoi8(f);
		f.add("Center", h);
		f.setSize(X_SIZE, Y_SIZE);
		f.setVisible(true);

		h.init();  // register mouse listener
		h.start(); // prepare IO and the off-screen image
		h.repaint();

		// h.main blocks on console input, so this thread runs every animation while mouse events
		// arrive on the AWT event thread.
		h.prepareIO();
		h.main();
	}

	public gHanoi8(Frame arg) {
		super();
		f = arg;
		if(f==null) cout = System.out;
	}
	public gHanoi8() {
		super();
	}

	void prepareIO() { // set up console IO
		try {
			cout = System.out;

			if (f==null) return;
			cin  = new BufferedReader( new InputStreamReader(System.in) );
		}
		catch(Exception e) {
			System.exit(38);
		}
	}

	void prepareImagePaper() { // create image and buffer
		setVisible(true);

		dim = getSize();
		// Before layout the width is 0, so no image is made and paint or doHanoi must call this
		// again later.
		if (dim.width == 0) return;

		img = createImage(dim.width, dim.height);  // Image img
		bufferGraphics = img.getGraphics();        //Graphics bufferGraphics
	}


	/**
	 * doHanoi passes pegs 'A','C','B', so all disks end on C; n disks take 2^n - 1 moves, e.g. 7
	 * for 3 disks.
	 */
	void hanoi(int n,int a,int b, int c) {    // generate solution
		if (n==0) return;
		if (shouldDie) return;

		hanoi(n-1, a, c, b);      // move the n-1 smaller disks out of the way
		if (shouldDie) return;    // stopped meanwhile: no move, and none printed
		moveOne(a, b, n);         // move disk n to its target
		hanoi(n-1, c, b, a);      // move the n-1 smaller disks back on top
	}

	void moveOne(int a,int b, int n) {
		// The disk is animated and the peg counts updated before the move is printed.
		moveG(a, b, n);

		final String[] suffixOf = { "th", "st", "nd", "rd" };
		// The last digit picks the suffix: 1, 2 and 3 give st, nd and rd, and any other digit
		// gives th, as do 11, 12 and 13, so 23 prints "23-rd" and 13 prints "13-th".
		int m = n % 10;
			if ((m!=1) && (m!=2) && (m!=3) || n%100/10==1) m=0;
		cout.printf("Move %d-%s disk from %c  to  %c \n", n, suffixOf[m], a, b);
	}

	/**
	 * Unreadable or non-numeric input yields 3; the end of input yields -1, which ends the loop.
	 */
	int getInt() {
		String inp = null;
		int n = 0;
		try { inp = cin.readLine();
			if (inp == null) return -1;
		} catch(Exception ex) {
		}
		try {
			n = Integer.parseInt(inp);
		} catch(Exception ex) {
			n = 3;
		}
		return n;
	}

	void haInit(int n) {  // set xPosition and nPeg[.]
		nDisks = n;
		// Zero becomes 8 only for the sizes below, avoiding a division by zero; nDisks and nPeg[0]
		// stay 0, so no disk is drawn. For n=3, thick 150 is capped to 20 and wUnit is 42; n=64
		// gives thick 7 and wUnit 2.
		if (n==0) n=8;
		nPeg[0] = nDisks;
		nPeg[1] = nPeg[2] = 0;
		thick = 450/n;
		if (thick>20) thick = 20;
		wUnit = 128/n;
		if (wUnit<2) wUnit=2;

		// Adding 64 centers each peg on its pedestal, which starts at X-3 and is 134 wide.
		xPosition[0] = aX+64;
		xPosition[1] = bX+64;
		xPosition[2] = cX+64;

		clearTower();
		if(f!=null) { f.validate(); f.setVisible(true); }

		initDisks();
		if(f!=null) f.setVisible(true);
	}

	void doHanoi(int n) {
		// Without a buffer there is nothing to draw on, so the run is skipped if one can't be
		// made.
		if ((dim==null) || (img==null) || (bufferGraphics==null)) {
			prepareImagePaper();
			if(bufferGraphics==null) return;
			System.out.println("doHanoi..");
		}
		if (n>=65) return; // 'A'=65

		// Clearing shouldDie keeps an earlier stop request from ending this run.
		shouldDie = false;
		isRunning = true;

		haInit(n);
		hanoi(n,'A','C','B');

		isRunning = false;
	}

	int main() {
		boolean firstTime = true;;
		for(;;) {
			if (firstTime) {
				firstTime = false;
				// The window stays hidden while the first count is typed and is shown again for
				// each run; end of input gives -1, which ends the loop.
				f.setVisible(false);
			}

			cout.print(" n=? ");
			int n;
			n = getInt();
			if (n<0) break;
				f.setVisible(true);
			doHanoi(n);

			try {
				Thread.sleep(598);
			} catch (Exception e) {}

		}
		f.dispose(); // unshow window
		cout.println("Bye bye...");
		return 0;
	}
	void winHanoi(int n) {
		// Only the first call creates and starts a Sister8 with this panel and n.
		if (alreadyDone) return;
		alreadyDone = true;
		System.out.println("applet paint...");
		new Sister8(this, n).start();
	}


	void clearTower() {
		if ((dim==null) || (img==null) || (bufferGraphics==null)) {
			// repaint only schedules paint, which builds the buffer, so if the image still doesn't
			// exist here the tower isn't drawn.
			repaint();
			if (dim==null) repaint();
			if (img==null) repaint();
			if (img==null) return;
		}
		setBackground(Color.white);
		bufferGraphics.clearRect(0, 0, dim.width, dim.width);
		bufferGraphics.setColor(Color.pink);
		// pedestals
		bufferGraphics.fillRect(aX - 3, aY     , 132 + 2, 18);
		bufferGraphics.fillRect(bX - 3, bY     , 132 + 2, 18);
		bufferGraphics.fillRect(cX - 3, cY     , 132 + 2, 18);
		bufferGraphics.setColor(new Color(99,58,233));
		bufferGraphics.setFont(new Font("Courier", Font.BOLD, 18));
		bufferGraphics.drawString("Tower of Hanoi, by hanoi@demo.example", 20  , 20);
		repaint();

		try { Thread.sleep(delayTime); } catch (Exception e) {}
	}

	@Override
	public void update(Graphics g){
		// Skipping the default background clear means the screen is only ever overwritten by the
		// full off-screen image.
		paint(g);
	}

	@Override
	public void paint(Graphics graphics) { // draw the off-screen image
		if ((dim==null) || (img==null) || (bufferGraphics==null)) {
			// This paint builds the buffer and draws nothing; a later repaint shows it.
			prepareImagePaper();
			return;
		}
		graphics.drawImage(img, 0, 0, this);
	}

	/// draw all disks on the first peg, after clearTower()
	void initDisks() {
		if ((img==null) || (bufferGraphics==null)) return;
		int i = nDisks;
			// Disk i is wUnit*i wide, centered on peg A; with 3 disks and thick 20, disk 3 sits at
			// y 430 and disk 1 at 390.
			for(i = nDisks; i >= 1; --i) {
				bufferGraphics.setColor(haColor);
				bufferGraphics.fillRect(xPosition[0] - wUnit * i/2, aY - (nDisks - i + 1) * thick
												,wUnit * i, thick);
			}
			repaint();
		try { Thread.sleep(delayTime); } catch (Exception e) {}
	}

	void moveG(int a, int b, int disk) {   // disk: 1 ~ nDisks
		if (shouldDie) return;
		// Subtracting 'A' maps peg letters A, B and C to indices 0, 1 and 2.
		int da = a-'A';
		int db = b-'A';
		if ((dim==null) || (img==null) || (bufferGraphics==null)) {
			repaint();
			if ((dim==null) || (img==null)) repaint();
			if (bufferGraphics==null) repaint();
			if (bufferGraphics==null) return;
		}
			// The width is capped at 128: wUnit 2 with disk 64 gives exactly 128.
			width = wUnit * disk;
			if (width>128) width=128;
			moveYUp(da,db,disk);
			moveX(da,db,disk);
			moveYDown(da,db,disk);
			// Counts change only after the animation, because moveYUp needs the source count
			// including the moving disk and moveYDown the target count without it.
			nPeg[da]--;
			nPeg[db]++;
	}

	void moveThere(int ox, int oy, int nx, int ny, int w, int h) {
		if (shouldDie && dieIM) return;

		// The old rectangle is erased in white before the new one is drawn, so where two frames
		// overlap the disk stays red.
		bufferGraphics.setColor(Color.white);
		bufferGraphics.fillRect(ox, oy, w, h);
		bufferGraphics.setColor(haColor);
		bufferGraphics.fillRect(nx, ny, w, h);
	        repaint();
		try { Thread.sleep(delayTime); } catch (Exception e) {}
	}
	void moveYUp(int da,int db,int disk) {   // disk: 1 ~ nDisks
		int x = xPosition[da] - width/2;

				// This starts at the moving disk's top: with 3 disks of thick 20, oy is 390, and
				// step 58 lifts it to 332, 274, 216, 158, 100 and 42, then the last call moves it
				// to 38.
				int oy = aY - nPeg[da] * thick;
				while (oy > Y_TOP + step) { // along y up

					int y1 = oy - step;
					moveThere(x,oy,x,y1, width,thick);
					oy = y1;
				}

		moveThere(x,oy,x,Y_TOP, width,thick);
	}

	void moveX(int da,int db,int disk) {   // disk: 1 ~ nDisks

		int y  = Y_TOP;
		int x1 = xPosition[da] - width/2;
		int x2 = xPosition[db] - width/2;

		int dir = 1;
			if (x2<x1) dir = -1;

		// Steps stop before passing x2 and the final call covers the rest: a 150-pixel shift with
		// step 58 goes 58, 116, then 34 more.
		int x = x1;
			for(;;) {
				int x_ = x;
				x += dir*step;
				if (	dir==1 && x>x2 ||
					dir!=1 && x<x2  ) { x = x_; break; }
				moveThere(x_,y,x,y, width,thick);
			}

		moveThere(x,y,x2,y , width,thick);
	}

	void moveYDown(int da,int db,int disk) {   // disk: 1 ~ nDisks
		int x2 = xPosition[db] - width/2;
		int y = Y_TOP;
		// The +1 reserves the slot for the arriving disk, since nPeg[db] isn't incremented yet; an
		// empty target with thick 20 gives 430.
		int y2 = aY - (nPeg[db] + 1) * thick;

				while (y<y2-step) {
					int y_ = y;
					y+=step;
					moveThere(x2,y_,x2,y ,width,thick);
				}
		moveThere(x2,y,x2,y2 ,width,thick);
	}


	/////////////////////////////////////////////////////


	public void mousePressed(MouseEvent e) {
	}
	public void mouseReleased(MouseEvent e) {
	}

	/**
	 * Entering restores the default speed; leaving switches to the largest step and shortest
	 * delay.
	 */
	public void mouseEntered(MouseEvent e) {
		step = MOVE_STEP;
		delayTime = DELAY_TIME;
	}
	public void mouseExited(MouseEvent e) {
		step = MAX_STEP;
		delayTime = MIN_DELAY;
	}
	public void mouseClicked(MouseEvent e) {
		// A right click flips the direction and restarts from step 17 and delay 76.
		if (e.getButton()==MouseEvent.BUTTON3) {
			if (speedUp)
				speedUp = false;
			else
				speedUp = true;
			step = 17;
			delayTime = 76;
		}

		// Each click moves step by 2 and delayTime by 1 in the current direction; reaching a delay
		// limit sets both extremes and reverses. From 17 and 76, speeding up gives 19 and 75.
		if (speedUp) {
			step++; step++;
			if (step>MAX_STEP) step = MAX_STEP;
			delayTime-- ; if (delayTime<MIN_DELAY) {
				delayTime = MIN_DELAY;
				step = MAX_STEP;
				speedUp = false;
			}

		} else {
			step--; step--;
			if (step<MIN_STEP) step = MIN_STEP;
			delayTime++; if (delayTime>MAX_DELAY) {
				delayTime = MAX_DELAY;
				step = MIN_STEP;
				speedUp = true;
			}
		}
	}
	/**
	 * shouldDie stops further moves; moveThere skips frames only when dieIM is set as well, so a
	 * move already started can finish.
	 */
	boolean shouldDie = false;
	boolean dieIM     = false;

}
