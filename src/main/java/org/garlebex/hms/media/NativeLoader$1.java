package org.garlebex.hms.media;

import org.garlebex.vmp.Vmp;

/**
 * A Runnable that holds only the owning loader; run passes itself to Vmp.call1.
 */
class NativeLoader$1 implements Runnable {
	final NativeLoader this$0;

	NativeLoader$1(NativeLoader loader) {
		this.this$0 = loader;
	}

	@Override
	public void run() {
		Vmp.call1(207, new Object[]{this});
	}
}
