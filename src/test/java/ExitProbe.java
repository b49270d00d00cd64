import java.awt.Button;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.lang.reflect.Method;

/**
 * A test's helper, run in a JVM of its own by ProgramsTest: starts the named program's main as a
 * terminal does, then presses its Quit button (argument Quit) or closes its window (close). It
 * ends with status 3 where the program has not ended the JVM by then.
 */
public class ExitProbe {
	public static void main( String[] args ) throws Exception {
		Method main=Class.forName( args[0] ).getMethod( "main", String[].class );
		new Thread( () -> {
			try {
				main.invoke( null, (Object)new String[0] );
			} catch( Exception e ) {
				e.printStackTrace();
			}
		} ).start();
		Frame[] window={ null };
		Towers.waitUntil( "the control panel is built", () -> {
			for( Frame f : Frame.getFrames() )
				if( Towers.button( f, "Quit" )!=null ) window[0]=f;
			return window[0]!=null;
		} );
		if( args[1].equals( "Quit" ) ) Towers.press( window[0], "Quit" );
		else Towers.fire( new WindowEvent( window[0], WindowEvent.WINDOW_CLOSING ) );
		Thread.sleep( 20_000 );
		System.exit( 3 );
	}
}
