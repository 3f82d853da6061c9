/*
 * Relays a shown reward ad's events to its RewardLoader through Vmp cases 125 to 130. Completion,
 * shown and error update the loader's flags. Close, reward and error send the engine the callbacks
 * stored in RewardLoader's static fields.
 */
package org.garlebex.hms.media;

import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;

import org.garlebex.vmp.Vmp;

/**
 * Status listener for a shown reward ad. Each event passes itself to Vmp.call1 under its own
 * index, and error events also pass both ints.
 */
class RewardAdStatusListener implements IRewardAdStatusListener {
	final RewardLoader loader;

	RewardAdStatusListener(RewardLoader loader) {
		this.loader = loader;
	}

	@Override
	public void onAdClicked() {
		Vmp.call1(125, new Object[]{this});
	}

	@Override
	public void onAdClosed() {
		// Besides sending the close callback, case 126 posts a RewardPreloadRunnable, so the next
		// ad is fetched for a later tryPlay.
		Vmp.call1(126, new Object[]{this});
	}

	@Override
	public void onAdCompleted() {
		Vmp.call1(127, new Object[]{this});
	}

	@Override
	public void onAdError(int errorCode, int extra) {
		// Both codes are boxed only to fit call1's Object[]; case 128 ignores them, clears the
		// loader's isPlayOnLoad and sends the fail callback.
		Vmp.call1(128, new Object[]{this, Integer.valueOf(errorCode), Integer.valueOf(extra)});
	}

	@Override
	public void onAdShown() {
		Vmp.call1(129, new Object[]{this});
	}

	@Override
	public void onRewarded() {
		Vmp.call1(130, new Object[]{this});
	}
}
