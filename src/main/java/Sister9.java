/**
 * Worker for gHanoi9: unless the target is running or him is set, it sets delay 3 and step 2,
 * clears pause and stop flags, then calls haInit or doHanoi.
 */
class Sister9 extends Thread {
	gHanoi9 target;
	int nDisks=3;
	boolean putOnly=false;
	static Sister9 him=null;
Sister9( gHanoi9 g, int n ) {
	target=g;
	nDisks=n;
}
public void run() {
		/* 2nd run when overlap_one_button_by_another
		*/
		if( target.isRunning ) return;
		if( him!=null ) {

		}
		else {
			him=this;
			gHanoi9.delayTime=3;
			gHanoi9.step=2;	// 路途上贪吃
			target.isRunning=true;
			target.pause=false;
			target.shouldDie=target.dieIM=false;
			if( putOnly )
				target.haInit( nDisks );
			else target.doHanoi( nDisks );
			target.isRunning=false;
			him=null;
		}
	}
/**
 * The boolean is not read; calling this constructor alone selects haInit.
 */
Sister9( gHanoi9 g, int n, boolean b ) {
	target=g;
	nDisks=n;
	putOnly=true;
}
}
