/*
 * Window listener that ends the JVM with status 0 when its window closes.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WCC extends WindowAdapter {
	public void windowClosing( WindowEvent e ) {	// 关窗口时退出整个程序
		System.exit(0);
	}
}
