/*
 * Runs every program as a separate java process, all launched before any test, with output and
 * error going to a temporary file and typed input read from another. Each test waits on its own
 * process, found by a label such as "console HAHA7", or polls its output file; the processes still
 * alive at the end are killed.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.FieldSource;

/**
 * Jobs 1, 2 and 10 of JOBS.md: each program started in a JVM of its own, as from a terminal or
 * by the example applet host. All of them start at once, and each test reads its own.
 */
class ProgramsTest {
	static final String[] MAINS={ "gHanoi6", "HAHA6", "gHanoi7", "HAHA7", "gHanoi8", "HAHA8",
			"gHanoi9", "HAHA9", "gHanoiOK", "HAHAHA" };
	static final String[] TOWERS={ "gHanoi6", "gHanoi7", "gHanoi8", "gHanoi9", "gHanoiOK" };	// each reads the counts of its HAHA too
	static final String[] APPLETS={ "HAHA6", "HAHA7", "HAHA8", "HAHA9", "HAHAHA" };
	static final String[] CLOSING={ "HAHA9", "HAHAHA" };	// the programs that end when their window closes
	static final Map<String, Process> runs=new HashMap<>();
	static final Map<String, Path> outputs=new HashMap<>();

	@BeforeAll
	static void startAll() throws Exception {
		for( String m : MAINS ) {
			// versions 6 and 7 end on 0; from version 8 on 0 runs no disk and -1 ends
			boolean zeroEnds=m.endsWith( "6" ) || m.endsWith( "7" );
			Path input=Files.writeString( Files.createTempFile( m, ".in" ), zeroEnds ? "2\nx\n0\n" : "2\nx\n0\n-1\n" );
			start( "console "+m, input, "-cp", "target/classes", m );
		}
		for( String t : TOWERS )
			start( "end of input "+t, Files.writeString( Files.createTempFile( t, ".in" ), "1\n" ), "-cp", "target/classes", t );
		for( String a : APPLETS ) {
			// The host runs from its source file, with the compiled classes on the class path so
			// Class.forName finds the applet.
			start( "applet "+a, null, "-cp", "target/classes", "examples/AppletHost.java", a );
			// ExitProbe and Towers are in target/test-classes, so the probe's JVM needs both
			// directories.
			start( "Quit "+a, null, "-cp", "target/classes"+File.pathSeparator+"target/test-classes", "ExitProbe", a, "Quit" );
		}
		for( String a : CLOSING )
			start( "close "+a, null, "-cp", "target/classes"+File.pathSeparator+"target/test-classes", "ExitProbe", a, "close" );
	}

	static void start( String run, Path input, String... args ) throws Exception {
		// java.home gives the JDK running the tests, so every child runs on the same Java.
		List<String> command=new ArrayList<>( List.of( System.getProperty( "java.home" )+"/bin/java" ) );
		command.addAll( List.of( args ) );
		Path out=Files.createTempFile( "run", ".out" );
		// Error output is merged into the file, so a stack trace shows up in a failure message.
		ProcessBuilder pb=new ProcessBuilder( command ).redirectErrorStream( true ).redirectOutput( out.toFile() );
		if( input!=null ) pb.redirectInput( input.toFile() );
		runs.put( run, pb.start() );
		outputs.put( run, out );
	}

	@AfterAll
	static void endAll() {
		runs.values().forEach( Process::destroyForcibly );
	}

	static String output( String run ) {
		try {
			return Files.readString( outputs.get( run ) );
		} catch( Exception e ) {
			throw new AssertionError( e );
		}
	}

	static void ends( String run ) throws Exception {
		// ExitProbe ends with status 3 when the program has not ended the JVM within 20 seconds,
		// so that case fails the check for 0.
		assertTrue( runs.get( run ).waitFor( 3, TimeUnit.MINUTES ), run+" ends" );
		assertEquals( 0, runs.get( run ).exitValue(), run+": "+output( run ) );
	}

	@ParameterizedTest
	@FieldSource( "MAINS" )
	void consoleSolvesEachCountTyped( String main ) throws Exception {
		ends( "console "+main );
		String out=output( "console "+main );
		// Ten moves: the 3 of a 2-disk run, then the 7 of a 3-disk run.
		assertEquals( List.of(
				"Move 1-st disk from A  to  B ", "Move 2-nd disk from A  to  C ", "Move 1-st disk from B  to  C ",
				"Move 1-st disk from A  to  C ", "Move 2-nd disk from A  to  B ", "Move 1-st disk from C  to  B ",
				"Move 3-rd disk from A  to  C ", "Move 1-st disk from B  to  A ", "Move 2-nd disk from B  to  C ",
				"Move 1-st disk from A  to  C " ),
				TowerJobs.MOVE.matcher( out ).results().map( r -> r.group() ).toList() );
		// The limit -1 keeps trailing empty pieces, so the pieces minus one always count the
		// prompts.
		int prompts=out.split( " n=\\? ", -1 ).length-1;
		// One prompt per line read: three lines for versions 6 and 7, four for the later ones.
		assertEquals( main.endsWith( "6" ) || main.endsWith( "7" ) ? 3 : 4, prompts, out );
		assertTrue( out.endsWith( "Bye bye...\n" ), out );
	}

	@ParameterizedTest
	@FieldSource( "TOWERS" )
	void endOfInputEndsTheProgram( String tower ) throws Exception {
		ends( "end of input "+tower );
		String out=output( "end of input "+tower );
		assertEquals( List.of( "Move 1-st disk from A  to  C " ), TowerJobs.MOVE.matcher( out ).results().map( r -> r.group() ).toList() );
		assertTrue( out.endsWith( "Bye bye...\n" ), out );
	}

	@ParameterizedTest
	@FieldSource( "APPLETS" )
	void hostStartsTheAppletsOwnRun( String applet ) throws Exception {
		Process host=runs.get( "applet "+applet );
		Towers.waitUntil( applet+" prints its first move", () -> {
			// A host that dies before its first move fails at once, with its output, instead of
			// waiting out the patience.
			if( !host.isAlive() ) throw new AssertionError( output( "applet "+applet ) );
			return output( "applet "+applet ).contains( "Move 1-st disk from A  to  C " );
		} );
	}

	@ParameterizedTest
	@FieldSource( "APPLETS" )
	void quitEndsTheProgram( String applet ) throws Exception {
		ends( "Quit "+applet );
	}

	@ParameterizedTest
	@FieldSource( "CLOSING" )
	void closingTheWindowEndsTheProgram( String applet ) throws Exception {
		ends( "close "+applet );
	}
}
