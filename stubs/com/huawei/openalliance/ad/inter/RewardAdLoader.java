/* Stand-in for the Huawei ad SDK: only what this project calls. */
package com.huawei.openalliance.ad.inter;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.IRewardAd;
import com.huawei.openalliance.ad.inter.listeners.RewardAdListener;

import java.util.Collections;

/** Answers with one ad for a non-empty slot id, with error code 3 (no ad) for an empty one. */
public class RewardAdLoader {
	private final String[] adIds;
	private RewardAdListener listener;

	public RewardAdLoader(Context context, String[] adIds) {
		this.adIds = adIds;
	}

	public void setListener(RewardAdListener listener) {
		this.listener = listener;
	}

	/**
	 * This answers at once on the calling thread and ignores deviceType and test, where the SDK
	 * fetches ads first.
	 */
	public void loadAds(int deviceType, boolean test) {
		String id = adIds[0];
		if (id == null || id.isEmpty()) {
			listener.onAdFailed(3);
			return;
		}
		IRewardAd ad = (context, l) -> {
			l.onAdShown();
			l.onAdCompleted();
			l.onRewarded();
			l.onAdClosed();
		};
		listener.onAdsLoaded(Collections.singletonMap(id, Collections.singletonList(ad)));
	}
}
