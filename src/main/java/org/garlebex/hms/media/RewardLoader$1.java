package org.garlebex.hms.media;

import org.garlebex.vmp.Vmp;

/**
 * A Runnable that holds only the owning loader; run passes itself to Vmp.call1.
 */
class RewardLoader$1 implements Runnable {
	final RewardLoader this$0;

	RewardLoader$1(RewardLoader loader) {
		this.this$0 = loader;
	}

	@Override
	public void run() {
		Vmp.call1(205, new Object[]{this});
	}
}
