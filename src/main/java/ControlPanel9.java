/*
 * Builds a yellow control strip of AWT widgets that drives a gHanoi9 canvas: three colour
 * checkboxes, Start, a disk-count Choice, Quit, plus and minus speed buttons, Stop, 立即停 and
 * Pause/Continue. The panel itself is the listener for all of them. Picking a colour or pressing
 * Start launches a Sister9 thread on the target with the current nDisks. Stop, 立即停, Pause and
 * Continue only change the target's pause, shouldDie and dieIM flags and relabel the Pause button.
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

class ControlPanel9 extends Panel implements ItemListener, ActionListener {
	gHanoi9 target;
	/**
	 * The Choice built during construction overwrites this with 5, so the first Start uses 5
	 * unless the user picks another size.
	 */
	int nDisks=2;
public ControlPanel9( gHanoi9 g ) {
		target=g;
		g.setBackground(Color.white);	// 长方形边框的颜色
		g.setForeground(Color.red);	// 线条的颜色
		setLayout( new FlowLayout() );
		setBackground( Color.yellow );
		// FlowLayout places children in add order, so this sequence fixes the strip's
		// left-to-right layout.
		addColorSelector();
		addStartButton();
		addChoices();	// for disk number
		addMoreButtons();
	}
void addStartButton() {
		final Button bStart = new Button("Start");
		bStart.setBackground( Color.pink );
		bStart.setForeground( Color.black );
		this.add( bStart) ;
		bStart.addActionListener(this);
	}
void addChoices() {
		final Choice c = new Choice();
		c.addItemListener( this );
		c.addItem( "1" );
		c.addItem( "2" );
		c.addItem( "3" );
		c.addItem( "5" );
		c.addItem( "8" );
		c.addItem( "16" );
		c.addItem( "24" );
		c.addItem( "32" );
		c.addItem( "50" );
		c.addItem( "64" );
		c.setBackground( Color.lightGray );
		// A programmatic select raises no ItemEvent, so nDisks must be set by hand to match the
		// shown item.
		c.select( "5" );
		nDisks=5;
		this.add( c );
	}
	/**
	 * actionPerformed tells these two apart by reference, not by label.
	 */
	static Button bFast=null, bSlower=null;
	/**
	 * Kept as a field so pbStop and pbStopIM can reset its label to Pause.
	 */
	Button frm_Pause=null;	// reads Continue while paused
	void addMoreButtons() {
		final Button frmQuit=new Button( "Quit");
		frmQuit.setForeground( Color.red );
		this.add(frmQuit);
		frmQuit.addActionListener(this);
		// The nested panel keeps + and - together with their own background.
		final Panel jp=new Panel();	// 上面面板上又安放面板
		jp.add( bFast=new Button( "+" ) );	// faster
		bFast.addActionListener(this);
		jp.add( bSlower=new Button( "-" ) );	// slower
		bSlower.addActionListener(this);
		this.add( jp );
		jp.setBackground( new Color( 238, 168, 158 ) );
		/* Abort ** Stop
		 */
		final Button btnStop=new Button( "Stop");
		btnStop.setForeground( Color.red );
		btnStop.addActionListener(this);
		this.add(btnStop);
		final Button frm_stopIM=new Button( "立即停" );
		frm_stopIM.setFont(new Font("Courier", Font.BOLD , 12));
		frm_stopIM.setForeground( Color.blue );
		frm_stopIM.addActionListener(this);
		this.add(frm_stopIM);	// 立即
		/*  Pause ** Continue ============= */
		frm_Pause=new Button( "Pause");
		frm_Pause.setFont(new Font("Courier", Font.BOLD , 10));
		frm_Pause.setForeground( Color.red );
		frm_Pause.addActionListener(this);
		this.add(frm_Pause);
	}
	/**
	 * Each checkbox sits in a panel of its own colour, and its foreground colour is what
	 * itemStateChanged uses as the disk colour. The default haColor of red matches cb1, which
	 * starts selected.
	 */
	void addColorSelector() {
		final CheckboxGroup cbg=new CheckboxGroup();
		Checkbox cb1,cb2,cb3;
		final Panel p=new Panel();
		p.add(cb1=new Checkbox(null, cbg, true));
		cb1.addItemListener(this);
		cb1.setForeground(Color.red);
		this.add( p );
		p.setBackground( Color.red );

		final Panel p2=new Panel();
		p2.add(cb2= new Checkbox(null, cbg, false));
		cb2.addItemListener(this);
		cb2.setForeground(Color.green);
		this.add( p2 );
		p2.setBackground( Color.green );

		final Panel p3=new Panel();	// 第三个色块
		p3.add(cb3=new Checkbox(null, cbg, false));
		cb3.addItemListener(this);
		cb3.setForeground(Color.blue);
		this.add( p3 );
		p3.setBackground( Color.blue );
		gHanoi9.haColor=Color.red;	// 缺省颜色红色
	}
/**
 * Outlines each direct child that is a Checkbox one pixel outside its bounds, in that child's
 * foreground colour.
 */
public void paint(Graphics g) {
		Rectangle r=this.getBounds();
		g.setColor(Color.lightGray);	// 长方形边框的颜色
		g.draw3DRect( 0,0, r.width, r.height, true); // 长方形面板
		// 给每个颜色复选框画一个同色的边框
		int n=this.getComponentCount();
		for( int i=0; i< n; i++) {
			Component me=this.getComponent(i);
			if( me instanceof Checkbox ){
				Point p=me.getLocation();
				Dimension cbDim=me.getSize();
				g.setColor( me.getForeground() );
				g.drawRect( p.x-1, p.y-1, cbDim.width+1, cbDim.height+1);
			}
		}
	}
	public void itemStateChanged( ItemEvent e ) {	// Color selected
		if( e.getSource() instanceof Checkbox ){
			Color temp=((Component)e.getSource()).getForeground() ;
			// Reference comparison works because cb2 was given the Color.green constant itself;
			// green is swapped for a darker shade.
			if( temp == Color.green )
				 temp=new Color( 33, 168, 33 );
			gHanoi9.haColor = temp;
 			(new Sister9( target, nDisks , true )).start();
			 // false 不是样子，所以放一点是一点
		} else if( e.getSource() instanceof Choice ) {
			final String s=(String)e.getItem();
			try {
				nDisks=Integer.parseInt( s );
			} catch( final Exception err ) {
				// Any item that fails to parse falls back to 3 disks.
				nDisks=3;
			}
		}
	}
/**
 * The speed buttons are matched by reference first. The rest dispatch on the action command, which
 * for these buttons is their label, so relabelling Pause to Continue switches the branch taken on
 * the next click.
 */
public void actionPerformed( ActionEvent e ) {
		if( e.getSource() == bFast ) target.faster();
		if( e.getSource() == bSlower ) target.slower(); 
		if( nDisks >=65 ) nDisks=8;

		final String s=e.getActionCommand();
		if( s.equals("Quit") ) System.exit(0);
		else if( s.equals("Start") ) pbStart();
		else if( s.equals("Stop") ) pbStop();	// 停下
		else if( s.equals("立即停") ) pbStopIM();	// 停下再说
		else if( s.equals("Pause") ) pbPause(e);	// 暂停吧
		else if( s.equals("Continue") ) pbContinue(e);	// 接着来（干）
	}
/**
 * Sister9 returns at once if the target is already running.
 */
private void pbStart() {
		( new Sister9( target, nDisks ) ).start();
	}
/**
 * Clears pause and asks the run to finish (shouldDie) without dieIM.
 */
private void pbStop() {	// stop
			target.pause = false;	// 就算是暂时停下了，也别等待着来活儿的唤醒
			frm_Pause.setLabel( "Pause" );
			target.shouldDie = true;	// 接着原有的来活儿干（ 乖乖地把剩下的干完）
			target.dieIM = false;	// 只是得沉稳地将剩下的处理完
	}
/**
 * Same as pbStop but also sets dieIM.
 */
private void pbStopIM() {// stop immediately
			target.pause = false;	// 就算是暂时停下了，也别等待着来活儿的唤醒
			frm_Pause.setLabel( "Pause" );
			target.shouldDie = true;
			target.dieIM = true;	// 不再干活儿，歇着
	}
private void pbPause(ActionEvent e) {	// pause
		// Pausing is ignored unless a run is active.
		if( ! target.isRunning ) return;
		target.shouldDie =  false;	// 继续干完（接着干）
		target.dieIM = false;		// 不想（=false）立即停下来
		target.pause = true;
		( (Button)e.getSource() ).setLabel( "Continue");
	}
/**
 * Clears both stop flags and reapplies the speed direction held in gHanoi9.speedUp before clearing
 * pause.
 */
private void pbContinue(ActionEvent e) {	// continue
		target.dieIM =  target.shouldDie = false;
		if( gHanoi9.speedUp ) // 快点干
			target.faster();
		else target.slower();
		target.pause = false;
		( (Button)e.getSource() ).setLabel( "Pause");
	}

public final String STOP_IM="立即停";
public final String PAUSE_M="Pause";
public final String CONTINUE_M="Continue";
}
