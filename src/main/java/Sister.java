/**
 * Worker thread for gHanoiOK: unless the target is running or the static him slot is taken, it
 * resets speed and flags, then calls haInit or doHanoi.
 */
class Sister extends Thread {
	gHanoiOK target;
	int nDisks=3;
	boolean putOnly=false;
	static Sister him=null;
Sister(gHanoiOK g, int n) {
	target=g;
	nDisks=n;
}
public void run() {
		if( target.isRunning ) return;
		if( him!=null ) {

		}
		else {
			him=this;
			gHanoiOK.delayTime=3;
			gHanoiOK.step=2;	// 路途上贪吃
			target.isRunning=true;
			target.pause=false;	// 楞干也可以
			target.shouldDie=target.dieIM=false;
			if( putOnly )
                                target.haInit( nDisks );
			else target.doHanoi( nDisks );
			target.isRunning=false;
			him=null;
		}
	}
Sister(gHanoiOK g, int n, boolean b) {
	target=g;
	nDisks=n;
	putOnly=true;
}
}
