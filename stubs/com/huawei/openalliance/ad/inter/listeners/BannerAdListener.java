/* Stand-in for the Huawei ad SDK: only what this project calls. */
package com.huawei.openalliance.ad.inter.listeners;

public interface BannerAdListener {
	void onAdLoaded();
	void onAdFailedToLoad(int errorCode);
	void onAdClosed();
}
