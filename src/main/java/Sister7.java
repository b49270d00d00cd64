/**
 * Thread running doHanoi on gHanoi7, skipped while the static him slot holds another.
 */
class Sister7 extends Thread {
	gHanoi7 target;
	int nDisks=3;
	static Sister7 him=null;
Sister7(gHanoi7 g, int n) {
	target=g;
	nDisks=n;
}
public void run() {
		if( him!=null ) {
		}
		else {
			him=this;
			target.doHanoi( nDisks );
			him=null;
		}
	}
}
