/* Stand-in for the Huawei ad SDK: only what this project calls. */
package com.huawei.openalliance.ad.inter;

public interface INativeAdLoader {
	void loadAds(int deviceType, boolean test);
}
