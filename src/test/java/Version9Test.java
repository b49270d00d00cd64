/*
 * Binds the tower, colour and pause tests to HAHA9 and gHanoi9, reading the speed, direction and
 * colour from gHanoi9's static fields.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Image;

/** The jobs of version 9, through HAHA9's own classes. */
public class Version9Test extends PauseJobs {
	HAHA9 app;

	Applet applet( Frame f ) {
		HAHA9.isApplet=false;
		HAHA9.f=f;
		return app=new HAHA9();
	}
	Container panel() { return app.cp; }
	Component tower() { return app.ghok; }
	int[] nPeg() { return app.ghok.nPeg; }
	Image img() { return app.ghok.img; }
	Color haColor() { return gHanoi9.haColor; }
	int yTop() { return gHanoi9.Y_TOP; }
	Class<? extends Thread> sister() { return Sister9.class; }
	void speed( int step, int delay ) {
		gHanoi9.step=step;
		gHanoi9.delayTime=delay;
	}
	int[] speed() { return new int[]{ gHanoi9.step, gHanoi9.delayTime }; }
	void speedUp( boolean up ) { gHanoi9.speedUp=up; }
	boolean speedUp() { return gHanoi9.speedUp; }
	/**
	 * The same table FinalVersionTest gives for gHanoiOK.
	 */
	int[][] mouseSpeeds() { return new int[][]{ { 183, 1 }, { 6, 50 }, { 21, 99 }, { 22, 98 } }; }
}
