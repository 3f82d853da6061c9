/*
 * Hides the native banner on the UI thread: NativeBannerLoader.hide posts this, and Vmp case 165
 * empties the bar and sets it GONE.
 */
package org.garlebex.hms.media;

import org.garlebex.vmp.Vmp;

/**
 * A Runnable that holds only the owning loader; run passes itself to Vmp.call1.
 */
class NativeBannerHideRunnable implements Runnable {
	final NativeBannerLoader loader;

	NativeBannerHideRunnable(NativeBannerLoader loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		Vmp.call1(165, new Object[]{this});
	}
}
