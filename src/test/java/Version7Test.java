/*
 * Binds the shared tower tests to HAHA7 and gHanoi7, whose speed and direction are static fields;
 * it keeps the default guard, so the count test's second Start during a run must change nothing.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Image;

/** The jobs of version 7, through HAHA7's own classes. */
public class Version7Test extends TowerJobs {
	HAHA7 app;

	/**
	 * isApplet and f are set before the constructor, as the program's main sets them.
	 */
	Applet applet( Frame f ) {
		HAHA7.isApplet=false;
		HAHA7.f=f;
		return app=new HAHA7();
	}
	Container panel() { return app.cp; }
	Component tower() { return app.ghok; }
	int[] nPeg() { return app.ghok.nPeg; }
	Image img() { return app.ghok.img; }
	Color haColor() { return gHanoi7.haColor; }
	int yTop() { return gHanoi7.Y_TOP; }
	Class<? extends Thread> sister() { return Sister7.class; }
	void speed( int step, int delay ) {
		gHanoi7.step=step;
		gHanoi7.delayTime=delay;
	}
	int[] speed() { return new int[]{ gHanoi7.step, gHanoi7.delayTime }; }
	void speedUp( boolean up ) { gHanoi7.speedUp=up; }
	boolean speedUp() { return gHanoi7.speedUp; }
	int[][] mouseSpeeds() { return new int[][]{ { 50, 50 }, { 168, 1 }, { 20, 75 }, { 22, 74 } }; }
}
