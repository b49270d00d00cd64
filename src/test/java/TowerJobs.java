import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.Applet;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Jobs 3, 4 and 9 of JOBS.md, which all five versions have. Each test builds the applet in a
 * Frame as its main builds it, presses the control panel's real buttons and reads the tower: the
 * disk counts on its pegs, the picture it draws and the moves it prints. A version's test says
 * where its classes keep these.
 */
abstract class TowerJobs {
	/** Sets the applet class's f and isApplet as its main does, and makes the applet. */
	abstract Applet applet( Frame f );
	abstract Container panel();
	abstract Component tower();
	abstract int[] nPeg();
	abstract Image img();
	abstract Color haColor();
	abstract int yTop();
	abstract Class<? extends Thread> sister();
	abstract void speed( int step, int delay );
	abstract int[] speed();
	abstract void speedUp( boolean up );
	abstract boolean speedUp();
	/** Step and delay after entering, leaving, then from 58, 50 a right click and a left click. */
	abstract int[][] mouseSpeeds();
	/** From version 7 on a Start during a run does nothing. */
	boolean startGuarded() { return true; }

	static final Pattern MOVE=Pattern.compile( "Move \\d+-\\w+ disk from \\w  to  \\w " );
	final ByteArrayOutputStream printed=new ByteArrayOutputStream();
	final PrintStream console=System.out;
	Frame f;

	@BeforeEach
	void build() throws Exception {
		System.setOut( new PrintStream( printed, true ) );	// the tower prints to System.out
		f=new Frame( "Tower of Hanoi" );
		Applet a=applet( f );
		f.add( "Center", a );
		f.setSize( 510, 550 );
		f.setVisible( true );
		a.init();
		f.validate();	// in version 6 main's setVisible(true) after the first count does this
		Towers.waitUntil( "the tower is painted", () -> img()!=null );	// as a user sees it before a click
	}

	@AfterEach
	void end() throws Exception {
		speed( 200, 1 );
		Towers.press( panel(), "Stop" );
		waitUntilEnded();
		f.dispose();
		System.setOut( console );
	}

	boolean running() {
		return Thread.getAllStackTraces().keySet().stream().anyMatch( sister()::isInstance );
	}

	void waitUntilEnded() throws InterruptedException {
		Towers.waitUntil( "the run has ended", () -> !running() );
	}

	long moves() {
		return MOVE.matcher( printed.toString() ).results().count();
	}

	int rgb( int x, int y ) {
		return ((BufferedImage)img()).getRGB( x, y );
	}

	/** Whether a disk is drawn above the stacks, on its way from peg to peg. */
	boolean inAir() {
		for( int y=yTop(); y<300; y+=5 )
			for( int x=0; x<500; x++ )
				if( rgb( x, y )==haColor().getRGB() ) return true;
		return false;
	}

	/** Presses Start and waits until the first disk is in the air. */
	void startAndLift() throws Exception {
		Towers.press( panel(), "Start" );
		Towers.waitUntil( "a disk is in the air", this::inAir );
	}

	@Test
	void startRunsTheCountChosenInTheList() throws Exception {
		speed( 4, 10 );
		Towers.select( Towers.find( panel(), Choice.class, c -> true ), "3" );
		startAndLift();
		if( startGuarded() ) Towers.press( panel(), "Start" );
		speed( 200, 1 );
		waitUntilEnded();
		assertEquals( 7, moves() );
		assertArrayEquals( new int[]{ 0, 0, 3 }, nPeg() );
	}

	@Test
	void stopEndsTheRunOnceTheDiskInFlightHasLanded() throws Exception {
		speed( 4, 10 );
		startAndLift();	// the list's first count, 5 disks: disk 1 goes from A to C
		Towers.press( panel(), "Stop" );
		waitUntilEnded();
		assertFalse( inAir() );
		assertEquals( haColor().getRGB(), rgb( 402, 440 ) );
		assertArrayEquals( new int[]{ 4, 0, 1 }, nPeg() );
		assertEquals( 1, moves(), "only the move made is printed" );
	}

	@Test
	void mouseOnTheTowerSetsTheSpeed() throws Exception {
		int[][] want=mouseSpeeds();
		mouse( MouseEvent.MOUSE_ENTERED, MouseEvent.NOBUTTON );
		assertArrayEquals( want[0], speed(), "entered" );
		mouse( MouseEvent.MOUSE_EXITED, MouseEvent.NOBUTTON );
		assertArrayEquals( want[1], speed(), "exited" );
		speed( 58, 50 );
		speedUp( false );
		mouse( MouseEvent.MOUSE_CLICKED, MouseEvent.BUTTON3 );
		assertTrue( speedUp(), "a right click flips the direction" );
		assertArrayEquals( want[2], speed(), "right click" );
		mouse( MouseEvent.MOUSE_CLICKED, MouseEvent.BUTTON1 );
		assertArrayEquals( want[3], speed(), "left click" );
	}

	void mouse( int id, int button ) throws Exception {
		Towers.fire( new MouseEvent( tower(), id, System.currentTimeMillis(), 0, 50, 50, 1, false, button ) );
	}
}
