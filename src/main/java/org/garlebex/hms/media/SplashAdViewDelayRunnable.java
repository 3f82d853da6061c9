/*
 * A Runnable bound to one SplashAdViewRunnable, whose run passes itself to Vmp.call1 with id 124.
 */
package org.garlebex.hms.media;

import org.garlebex.vmp.Vmp;

class SplashAdViewDelayRunnable implements Runnable {

	@Override
	public void run() {
        Vmp.call1(124, new Object[]{this});
	}

	SplashAdViewDelayRunnable(SplashAdViewRunnable outer) {
		this.outer = outer;
	}

	final SplashAdViewRunnable outer;

}
