import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;

public class HAHA9 extends Applet {
	static Frame f=null;		// static 变量早早分配
	static boolean isApplet=true;	// @ static 变量
	gHanoi9 ghok=null;
	ControlPanel9 cp=null;
public HAHA9() {
	}	// constructor
public static void main( final String Args[] ) {
		HAHA9 lHAHA9;
		// Cleared before init and start, so start() calls ghok.main() instead of winHanoi.
		isApplet =false;
		f=new Frame( "Tower of Hanoi");
		lHAHA9=new HAHA9(); // 小程序与应用程序的公共部分
		f.add( "Center", lHAHA9 ); // 先拿地段
		f.setSize( 506, 550 );
		f.setVisible( true ); // 先盖起来
		// Closing the window ends the program through WCC9.
		f.addWindowListener(new WCC9());
		lHAHA9.init();
		lHAHA9.start();	// 正式启动
	}
public void init() { // done once by the browser
		ghok=new gHanoi9(f); // 生一女
		cp = new ControlPanel9( ghok ); // 控制面板
		setLayout( new BorderLayout() );
		add( "Center", ghok ); // added at runtime
		add( "South", cp );
		/* 窗口大小改变可能导致父窗口的消息循环停止,
		无法刷新新的元素,所以用 validate() 强制再刷新一次 */
		if( f!= null ){
			// Only in application mode; in a browser f is null and nothing is revalidated.
			f.validate();
			f.setVisible( true );
		}
		ghok.init();
		ghok.start(); // begin an independent thread
	}
public void start() { // done by browser each time user gets back
		if( !isApplet ) ghok.main(); else
			ghok.winHanoi(5);
	}
}
