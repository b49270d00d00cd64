/*
 * Tests, run through each version subclass, that a 立即停 press freezes the disk in flight and that
 * the colour checkboxes recolour both the stack and the moving disk, judged by pixels of the
 * tower's image.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Checkbox;
import java.awt.Color;

import org.junit.jupiter.api.Test;

/** Jobs 5 and 7 of JOBS.md, which versions 8, 9 and final add: 立即停 and the colour boxes. */
abstract class ColourJobs extends TowerJobs {
	@Test
	void stopAtOnceLeavesTheDiskWhereItIs() throws Exception {
		startAndLift();
		Towers.press( panel(), "立即停" );
		waitUntilEnded();
		assertTrue( inAir(), "the disk stays in the air" );
		// In TowerJobs' Stop test, point 402, 440 holds the landed disk in haColor; here it stays
		// white because the lifted disk never lands.
		assertEquals( Color.white.getRGB(), rgb( 402, 440 ) );
	}

	@Test
	void colourBoxesRedrawTheStackAndTheMovingDisk() throws Exception {
		colour( Color.green );
		Towers.waitUntil( "the stack is redrawn", () -> !running() && rgb( 102, 440 )==haColor().getRGB() );
		Color green=haColor();
		assertTrue( green.getGreen()<255 && green.getGreen()>2*green.getRed() && green.getGreen()>2*green.getBlue(),
				"a darker green: "+green );
		startAndLift();
		colour( Color.blue );
		assertEquals( Color.blue, haColor() );
		Towers.waitUntil( "the moving disk turns blue", this::inAir );
	}

	void colour( Color c ) throws Exception {
		// The box is matched by reference to the Color constant, and a null item checks it.
		Towers.select( Towers.find( panel(), Checkbox.class, b -> b.getForeground()==c ), null );
	}
}
