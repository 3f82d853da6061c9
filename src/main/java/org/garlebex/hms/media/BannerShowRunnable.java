/*
 * Adds a new banner view to the loader's container on the UI thread, where Vmp case 148 reads
 * loader and isTop to build and load it.
 */
package org.garlebex.hms.media;

import org.garlebex.vmp.Vmp;

class BannerShowRunnable implements Runnable {
	final BannerLoader loader;
	/**
	 * Captured once at construction and final, so run always sees the value given when this was
	 * created.
	 */
	final boolean isTop;

	BannerShowRunnable(BannerLoader loader, boolean isTop) {
		this.loader = loader;
		this.isTop = isTop;
	}

	@Override
	public void run() {
		Vmp.call1(148, new Object[]{this});
	}
}
