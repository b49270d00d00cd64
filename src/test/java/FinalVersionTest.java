/*
 * Binds the shared tower, colour and pause tests to HAHAHA and gHanoiOK, whose speed and direction
 * are static fields, and adds a test that the clock widget's pixels on screen change over time.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** The jobs of version final, through HAHAHA's own classes. */
public class FinalVersionTest extends PauseJobs {
	HAHAHA app;

	Applet applet( Frame f ) {
		HAHAHA.isApplet=false;
		HAHAHA.f=f;
		return app=new HAHAHA();
	}
	Container panel() { return app.cp; }
	Component tower() { return app.ghok; }
	int[] nPeg() { return app.ghok.nPeg; }
	Image img() { return app.ghok.img; }
	Color haColor() { return gHanoiOK.haColor; }
	int yTop() { return gHanoiOK.Y_TOP; }
	Class<? extends Thread> sister() { return Sister.class; }
	void speed( int step, int delay ) {
		gHanoiOK.step=step;
		gHanoiOK.delayTime=delay;
	}
	int[] speed() { return new int[]{ gHanoiOK.step, gHanoiOK.delayTime }; }
	void speedUp( boolean up ) { gHanoiOK.speedUp=up; }
	boolean speedUp() { return gHanoiOK.speedUp; }
	/**
	 * The same table Version9Test gives.
	 */
	int[][] mouseSpeeds() { return new int[][]{ { 183, 1 }, { 6, 50 }, { 21, 99 }, { 22, 98 } }; }

	@Test
	void clockShowsTheTimeTicking() throws Exception {
		MyTimeBTN clock=Towers.find( panel(), MyTimeBTN.class, c -> true );
		Robot robot=new Robot();
		int[][] shown=new int[1][];
		// First wait until the capture is not all one colour, so the clock has drawn something; a
		// component not yet showing yields the single pixel 0, which never passes.
		Towers.waitUntil( "the clock shows a time", () -> {
			shown[0]=screen( robot, clock );
			return Arrays.stream( shown[0] ).anyMatch( p -> p!=shown[0][0] );
		} );
		// Then wait until a capture differs from the last one taken above.
		Towers.waitUntil( "the clock ticks", () -> !Arrays.equals( shown[0], screen( robot, clock ) ) );
	}

	static int[] screen( Robot robot, Component c ) {
		// getLocationOnScreen throws unless the component is showing.
		if( !c.isShowing() ) return new int[]{ 0 };
		BufferedImage i=robot.createScreenCapture( new Rectangle( c.getLocationOnScreen(), c.getSize() ) );
		return i.getRGB( 0, 0, i.getWidth(), i.getHeight(), null, 0, i.getWidth() );
	}
}
