package org.garlebex.hms.media;

import org.garlebex.vmp.Vmp;

/**
 * A Runnable that holds only the owning loader; run passes itself to Vmp.call1.
 */
class NativeBannerLoader$1 implements Runnable {
	final NativeBannerLoader this$0;

	NativeBannerLoader$1(NativeBannerLoader loader) {
		this.this$0 = loader;
	}

	@Override
	public void run() {
		Vmp.call1(165, new Object[]{this});
	}
}
