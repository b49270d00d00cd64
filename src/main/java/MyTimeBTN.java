/*
 * A small canvas showing the clock part of Date.toString(), repainted about every 58 ms when its
 * run method is on a thread.
 */
import java.awt.Canvas;
import java.awt.Graphics;
import java.util.Date;

class MyTimeBTN extends Canvas implements Runnable {
	MyTimeBTN() {
		this.setSize(50,15);
		this.setVisible(true);
	}
	public void paint(Graphics g) {
            g.drawString( ( "" + new Date() ).substring(10,19), 0, 12 );
	}
	public void run() {	// fresh
		while( true ) {
			try{Thread.sleep( 58 );	} catch(Exception e){}
	 		repaint();
		}
	}
}
