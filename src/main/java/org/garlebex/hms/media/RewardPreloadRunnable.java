/*
 * Preloads the next reward ad on the UI thread: Vmp case 205 calls the loader's preLoad, which
 * clears isVideoReady and starts loadAds.
 */
package org.garlebex.hms.media;

import org.garlebex.vmp.Vmp;

/**
 * A Runnable that holds only the owning loader; run passes itself to Vmp.call1.
 */
class RewardPreloadRunnable implements Runnable {
	final RewardLoader loader;

	RewardPreloadRunnable(RewardLoader loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		Vmp.call1(205, new Object[]{this});
	}
}
