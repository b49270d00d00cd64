import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * The tests' helpers: finding the control panel's widgets, using them as a click does, and
 * waiting. Only the JDK is used, so that a child JVM without JUnit can call them too.
 */
final class Towers {
	/** How long a wait may take before it fails; generous, for a slow machine. */
	static final long PATIENCE_MS=60_000;

	/** The first component in the tree of c that is of the type and fits. */
	static <T> T find( Container c, Class<T> type, Predicate<T> fits ) {
		for( Component k : c.getComponents() ) {
			if( type.isInstance( k ) && fits.test( type.cast( k ) ) ) return type.cast( k );
			if( k instanceof Container ) {
				T t=find( (Container)k, type, fits );
				if( t!=null ) return t;
			}
		}
		return null;
	}

	static Button button( Container c, String label ) {
		return find( c, Button.class, b -> b.getLabel().equals( label ) );
	}

	/** Hands the event to its source on the event thread, where a real click is handled. */
	static void fire( AWTEvent e ) throws Exception {
		EventQueue.invokeAndWait( () -> ((Component)e.getSource()).dispatchEvent( e ) );
	}

	static void press( Container c, String label ) throws Exception {
		Button b=button( c, label );
		fire( new ActionEvent( b, ActionEvent.ACTION_PERFORMED, b.getActionCommand() ) );
	}

	/** Picks item in a Choice, or checks a Checkbox (item null). */
	static void select( ItemSelectable c, Object item ) throws Exception {
		fire( new ItemEvent( c, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED ) );
	}

	static void waitUntil( String what, BooleanSupplier done ) throws InterruptedException {
		long end=System.currentTimeMillis()+PATIENCE_MS;
		while( !done.getAsBoolean() ) {
			if( System.currentTimeMillis()>end ) throw new AssertionError( "timed out waiting until "+what );
			Thread.sleep( 5 );
		}
	}
}
