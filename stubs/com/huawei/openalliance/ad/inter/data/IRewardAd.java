/* Stand-in for the Huawei ad SDK: only what this project calls. */
package com.huawei.openalliance.ad.inter.data;

import android.content.Context;

import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;

public interface IRewardAd {
	/** Plays the ad, reporting shown, completed, rewarded and closed in that order. */
	void show(Context context, IRewardAdStatusListener listener);
}
