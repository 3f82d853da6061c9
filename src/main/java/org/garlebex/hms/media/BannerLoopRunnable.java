/*
 * Refreshes a shown banner on a timer: Vmp case 206 hides the loader's loaded banner and loads a
 * new one at the same edge.
 */
package org.garlebex.hms.media;

import org.garlebex.vmp.Vmp;

/**
 * A Runnable that holds only the owning loader; run passes itself to Vmp.call1.
 */
class BannerLoopRunnable implements Runnable {
	final BannerLoader loader;

	BannerLoopRunnable(BannerLoader loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		Vmp.call1(206, new Object[]{this});
	}
}
