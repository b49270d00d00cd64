/**
 * Worker for gHanoi8: unless busy, sets delay 28 and step 8, clears dieIM, marks running, then
 * calls haInit (three-argument constructor) or doHanoi.
 */
class Sister8 extends Thread {
	gHanoi8 target;
	int nDisks=3;
	boolean putOnly=false;
	static Sister8 him=null;
Sister8(gHanoi8 g, int n) {
	target=g;
	nDisks=n;
}
public void run() {
		if( target.isRunning ) return;
		if( him!=null ) {
		}
		else {
			him=this;
			gHanoi8.delayTime=28;
			gHanoi8.step=8;	// 路途上贪吃 只能给它加 8
			target.isRunning=true;
			target.dieIM=false;
			if( putOnly )
				target.haInit( nDisks );
			else target.doHanoi( nDisks );
			target.isRunning=false;
			him=null;
		}
	}
Sister8( gHanoi8 g, int n, boolean b ) {
	target=g;
	nDisks=n;
	putOnly=true;
}
}
