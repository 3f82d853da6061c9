/*
 * Pairs a SplashActivity with an Intent in final fields and, when run, passes itself to Vmp.call1
 * with id 203.
 */
package org.garlebex.hms.media;

import android.content.Intent;

import org.garlebex.vmp.Vmp;

class SplashIntentRunnable implements Runnable {

	@Override
	public void run() {
        Vmp.call1(203, new Object[]{this});
	}

	SplashIntentRunnable(SplashActivity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	final SplashActivity activity;
	final Intent intent;

}
