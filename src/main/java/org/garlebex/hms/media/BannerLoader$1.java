package org.garlebex.hms.media;

import org.garlebex.vmp.Vmp;

class BannerLoader$1 implements Runnable {
	final BannerLoader this$0;
	/**
	 * Captured once at construction and final, so run always sees the value given when this was
	 * created.
	 */
	final boolean val$isTop;

	BannerLoader$1(BannerLoader loader, boolean isTop) {
		this.this$0 = loader;
		this.val$isTop = isTop;
	}

	@Override
	public void run() {
		Vmp.call1(148, new Object[]{this});
	}
}
