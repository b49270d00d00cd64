import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;

public class HAHA8 extends Applet {
	static Frame f=null;		// static 变量早早分配
	static boolean isApplet=true;	// @ static 变量
	gHanoi8 ghok=null;
	ControlPanel8 cp=null;
public HAHA8() {
	}	// constructor
public static void main( final String Args[] ) {
		HAHA8 lHAHA8;
		// Cleared before init and start, so start() calls ghok.main() instead of winHanoi.
		isApplet =false;
		f=new Frame( "Tower of Hanoi");
		lHAHA8=new HAHA8(); // 小程序与应用程序的公共部分
		f.add( "Center", lHAHA8 ); // 先拿地段
		f.setSize( 506, 550 );
		f.setVisible( true ); // 先盖起来
		lHAHA8.init();
		lHAHA8.start();	// 正式启动
	}
public void init() { // done once by the browser
		ghok=new gHanoi8(f); // 生一女
		cp = new ControlPanel8( ghok ); // 控制面板
		setLayout( new BorderLayout() );
		add( "Center", ghok ); // added at runtime
		add( "South", cp );
		/* 窗口大小改变可能导致父窗口的消息循环停止,
		无法刷新新的元素,所以用 validate() 强制再刷新一次 */
		if( f!= null ){
			// Only in application mode; in a browser f is null and the page handles layout.
			f.validate();
			f.setVisible( true );
		}
		ghok.init();
		ghok.start(); // begin an independent thread
	}
public void start() { // done by browser each time user gets back
		// In a browser, every return to the page starts a new five-disk winHanoi.
		if( !isApplet ) ghok.main(); else
			ghok.winHanoi(5);
	}
}
