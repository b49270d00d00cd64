/**
 * Thread that calls doHanoi on its gHanoi6 with the given disk count.
 */
class Sister6 extends Thread {
	gHanoi6 target;
	int nDisks=3;
Sister6(gHanoi6 g, int n) {
	target=g;
	nDisks=n;
}
public void run() {	// PUBLIC. 否则调用不到
		target.doHanoi( nDisks );
    }
}
