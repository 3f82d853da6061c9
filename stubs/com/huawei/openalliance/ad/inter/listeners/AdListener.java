/* Stand-in for the Huawei ad SDK: only what this project calls. */
package com.huawei.openalliance.ad.inter.listeners;

public interface AdListener {
	void onAdLoaded();
	void onAdFailedToLoad(int errorCode);
	void onAdDismissed();
}
