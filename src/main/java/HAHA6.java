import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;

public class HAHA6 extends Applet {
	static Frame f=null;		// static 变量早早分配
	static boolean isApplet=true;	// @ static 变量
	gHanoi6 gg=null;
	ControlPanel6 cp=null;
public HAHA6() {
	}	// constructor

public static void main( String Args[] ) {
		HAHA6 lHAHA6;

		// Cleared before init and start, so start() takes the application path.
		isApplet =false;
		f=new Frame( "Tower of Hanoi");
		lHAHA6=new HAHA6(); // 小程序与应用程序的公共部分
		f.add( "Center", lHAHA6 ); // 先拿地段
		f.setSize( 506, 550 );
		f.setVisible( true ); // 先盖起来
		lHAHA6.init();
		lHAHA6.start();	// 正式启动
	}

public void init() { // done once by the browser
		// f stays null in a browser, so gHanoi6 receives no frame there.
		gg=new gHanoi6(f); // 生一女
		cp = new ControlPanel6( gg ); // 控制面板
		setLayout( new BorderLayout() );
		add( "Center", gg ); // added at runtime
		add( "South", cp );
		setVisible( true ); // 正式摆出来
		gg.init();
		gg.start();
	}

public void start() { // done by browser each time user gets back
		if( isApplet ) {
			gg.repaint();
			// In a browser, each return to the page runs five disks.
			gg.doHanoi(5);
		}
		if( ! isApplet ) gg.main();
	}
}
