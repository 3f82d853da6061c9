/*
 * Shows a NativeLoader's fetched ad: Vmp case 207 replaces the container's views with one built
 * from nativeAd, then makes it visible.
 */
package org.garlebex.hms.media;

import org.garlebex.vmp.Vmp;

/**
 * A Runnable that holds only the owning loader; run passes itself to Vmp.call1.
 */
class NativeAdShowRunnable implements Runnable {
	final NativeLoader loader;

	NativeAdShowRunnable(NativeLoader loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		Vmp.call1(207, new Object[]{this});
	}
}
