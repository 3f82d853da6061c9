/* Stand-in for the Huawei ad SDK: only what this project calls. */
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.huawei.openalliance.ad.inter.data.INativeAd;

/** The view that shows a native ad: a plain LinearLayout that holds the ad it is registered with. */
public class PPSNativeView extends LinearLayout {
	private INativeAd nativeAd;

	public PPSNativeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * This only stores the ad, while the SDK's register also tracks impressions and clicks.
	 */
	public void register(INativeAd nativeAd) {
		this.nativeAd = nativeAd;
	}

	public void unregister() {
		nativeAd = null;
	}
}
