/*
 * A stand-in for the applet host (a browser's applet plug-in), which no current Java runs.
 * It does the host's part and no more: it creates the applet class named on its command line,
 * puts it in a Frame of the page's size, calls init(), shows it, then calls start(). The
 * applet's own isApplet stays true, so start() takes the applet path.
 *
 *   java -cp target/classes examples/AppletHost.java HAHAHA
 */
import java.applet.Applet;
import java.awt.Frame;

public class AppletHost {
	public static void main( String[] args ) throws Exception {
		Applet applet=(Applet)Class.forName( args[0] ).getDeclaredConstructor().newInstance();
		Frame page=new Frame( args[0] );
		page.add( "Center", applet );
		page.setSize( 510, 550 );
		applet.init();
		page.setVisible( true );
		applet.start();
	}
}
