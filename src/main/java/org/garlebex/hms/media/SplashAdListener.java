/*
 * Receives ad load, failure and dismissal callbacks and passes each to Vmp.call1 along with
 * itself, keeping the SplashActivity given at construction in a final field.
 */
package org.garlebex.hms.media;

import com.huawei.openalliance.ad.inter.listeners.AdListener;

import org.garlebex.vmp.Vmp;

class SplashAdListener implements AdListener {

	@Override
	public void onAdFailedToLoad(int errorCode) {
        // errorCode is autoboxed to an Integer in the array.
        Vmp.call1(174, new Object[]{this, errorCode});

	}

	@Override
	public void onAdLoaded() {
        Vmp.call1(175, new Object[]{this});
	}

	@Override
	public void onAdDismissed() {
        Vmp.call1(173, new Object[]{this});
	}

	final SplashActivity activity;
	SplashAdListener(SplashActivity activity){
		this.activity = activity;
	}
}
