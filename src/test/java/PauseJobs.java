/*
 * Tests for the Pause / Continue button and the + and - buttons, read through the button's label,
 * the speed fields and snapshots of the tower's image.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** Jobs 6 and 8 of JOBS.md, which versions 9 and final add: Pause / Continue, + and -. */
abstract class PauseJobs extends ColourJobs {
	@Test
	void pauseFreezesTheDiskAndContinueGoesOn() throws Exception {
		Towers.press( panel(), "Pause" );
		assertNotNull( Towers.button( panel(), "Pause" ), "Pause with no run does nothing" );
		startAndLift();
		Towers.press( panel(), "Pause" );
		assertNotNull( Towers.button( panel(), "Continue" ) );
		// Paused, two snapshots 100 ms apart must match while a disk is still drawn in the air and
		// the run's thread is alive.
		Towers.waitUntil( "the disk stands still", this::standsStill );
		assertTrue( inAir() && running() );
		Towers.press( panel(), "Continue" );
		assertNotNull( Towers.button( panel(), "Pause" ) );
		// The fast speed only shortens the rest of the run; 31 moves is 2^5 - 1 for the list's
		// first count of 5, all ending on the third peg.
		speed( 200, 1 );
		waitUntilEnded();
		assertEquals( 31, moves() );
		assertArrayEquals( new int[]{ 0, 0, 5 }, nPeg() );
	}

	boolean standsStill() {
		// A BooleanSupplier cannot throw InterruptedException, so it becomes an AssertionError.
		try {
			int[] before=pixels();
			Thread.sleep( 100 );
			return Arrays.equals( before, pixels() );
		} catch( InterruptedException e ) {
			throw new AssertionError( e );
		}
	}

	int[] pixels() {
		BufferedImage i=(BufferedImage)img();
		return i.getRGB( 0, 0, i.getWidth(), i.getHeight(), null, 0, i.getWidth() );
	}

	@Test
	void plusAndMinusStepWithinTheirLimits() throws Exception {
		speed( 58, 50 );
		Towers.press( panel(), "+" );
		// From 58, 50 each + adds 1 to step and takes 1 from delay, and - undoes it; at 158, 1 a +
		// changes nothing and turns speedUp off, at 6, 88 a - changes nothing and turns it on.
		assertArrayEquals( new int[]{ 59, 49 }, speed() );
		Towers.press( panel(), "-" );
		assertArrayEquals( new int[]{ 58, 50 }, speed() );
		speed( 158, 1 );
		speedUp( true );
		Towers.press( panel(), "+" );
		assertArrayEquals( new int[]{ 158, 1 }, speed() );
		assertFalse( speedUp(), "at the fast limits the direction turns to slower" );
		speed( 6, 88 );
		Towers.press( panel(), "-" );
		assertArrayEquals( new int[]{ 6, 88 }, speed() );
		assertTrue( speedUp(), "at the slow limits the direction turns to faster" );
	}
}
