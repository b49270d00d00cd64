/*
 * Binds the tower and colour tests to HAHA8 and gHanoi8; since speed and direction are static,
 * each test's end leaves them at 200, 1 for the next test.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Image;

/** The jobs of version 8, through HAHA8's own classes. */
public class Version8Test extends ColourJobs {
	HAHA8 app;

	Applet applet( Frame f ) {
		HAHA8.isApplet=false;
		HAHA8.f=f;
		return app=new HAHA8();
	}
	Container panel() { return app.cp; }
	Component tower() { return app.ghok; }
	int[] nPeg() { return app.ghok.nPeg; }
	Image img() { return app.ghok.img; }
	Color haColor() { return gHanoi8.haColor; }
	int yTop() { return gHanoi8.Y_TOP; }
	Class<? extends Thread> sister() { return Sister8.class; }
	void speed( int step, int delay ) {
		gHanoi8.step=step;
		gHanoi8.delayTime=delay;
	}
	int[] speed() { return new int[]{ gHanoi8.step, gHanoi8.delayTime }; }
	void speedUp( boolean up ) { gHanoi8.speedUp=up; }
	boolean speedUp() { return gHanoi8.speedUp; }
	/**
	 * Entering sets 58, 50, the same values the click cases start from.
	 */
	int[][] mouseSpeeds() { return new int[][]{ { 58, 50 }, { 158, 1 }, { 19, 75 }, { 21, 74 } }; }
}
