/*
 * A Runnable that holds a SplashActivity and a PPSSplashView in final fields; run passes the
 * instance itself to Vmp.call1, which reaches both through it.
 */
package org.garlebex.hms.media;

import com.huawei.openalliance.ad.views.PPSSplashView;

import org.garlebex.vmp.Vmp;

class SplashAdViewRunnable implements Runnable {

	@Override
	public void run() {
        Vmp.call1(208, new Object[]{this});
	}

	SplashAdViewRunnable(SplashActivity activity, PPSSplashView splashAdView) {
		this.activity = activity;
		this.splashAdView = splashAdView;
	}

	final SplashActivity activity;
	final PPSSplashView splashAdView;
}
