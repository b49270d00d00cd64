/*
 * Binds the shared tower tests to HAHA6 and gHanoi6, and adds a check that a disk moved leftwards
 * takes as many repaints as one moved rightwards.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Image;
import java.awt.image.BufferedImage;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The jobs of version 6, through HAHA6's own classes. */
public class Version6Test extends TowerJobs {
	HAHA6 app;

	Applet applet( Frame f ) {
		HAHA6.isApplet=false;
		HAHA6.f=f;
		return app=new HAHA6();
	}
	Container panel() { return app.cp; }
	Component tower() { return app.gg; }
	int[] nPeg() { return app.gg.nPeg; }
	Image img() { return app.gg.img; }
	Color haColor() { return gHanoi6.haColor; }
	int yTop() { return gHanoi6.Y_TOP; }
	Class<? extends Thread> sister() { return Sister6.class; }
	void speed( int step, int delay ) {
		gHanoi6.step=step;
		gHanoi6.delayTime=delay;
	}
	int[] speed() { return new int[]{ gHanoi6.step, gHanoi6.delayTime }; }
	void speedUp( boolean up ) { gHanoi6.speedUp=up; }
	boolean speedUp() { return gHanoi6.speedUp; }
	int[][] mouseSpeeds() { return new int[][]{ { 50, 35 }, { 88, 1 }, { 22, 55 }, { 24, 54 } }; }
	/**
	 * With no guard, the shared count test skips its second Start during a run.
	 */
	boolean startGuarded() { return false; }

	@Test
	void diskStepsAcrossToTheLeftAsToTheRight() {
		int[] frames={ 0 };
		// The override counts repaint calls instead of painting, so each frame of the motion adds
		// one; drawing goes to a private 500 by 500 image.
		gHanoi6 g=new gHanoi6( null ) {
			public void repaint() { frames[0]++; }
		};
		g.bufferGraphics=new BufferedImage( 500, 500, BufferedImage.TYPE_INT_RGB ).getGraphics();
		// Pegs at 102, 252 and 402 sit 150 apart on each side of the middle one, so the two moveX
		// calls, which differ only in 0 or 2, cover equal distances.
		g.xPosition=new int[]{ 102, 252, 402 };
		speed( 50, 1 );
		g.moveX( 0, 1, 1 );
		int right=frames[0];
		frames[0]=0;
		g.moveX( 2, 1, 1 );
		assertEquals( right, frames[0] );
	}
}
