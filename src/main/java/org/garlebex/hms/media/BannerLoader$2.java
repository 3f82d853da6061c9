package org.garlebex.hms.media;

import org.garlebex.vmp.Vmp;

/**
 * A Runnable that holds only the owning loader; run passes itself to Vmp.call1.
 */
class BannerLoader$2 implements Runnable {
	final BannerLoader this$0;

	BannerLoader$2(BannerLoader loader) {
		this.this$0 = loader;
	}

	@Override
	public void run() {
		Vmp.call1(206, new Object[]{this});
	}
}
