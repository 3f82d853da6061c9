/* Stand-in for the Huawei ad SDK: only what this project calls. */
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.huawei.openalliance.ad.inter.listeners.BannerAdListener;

/** A plain orange strip naming its slot; an empty slot id fails with error code 3 (no ad). */
public class PPSBannerView extends TextView {
	private String adId;
	private BannerAdListener listener;

	public PPSBannerView(Context context) {
		super(context);
		setBackgroundColor(Color.rgb(230, 120, 20));
		setTextColor(Color.BLACK);
		setGravity(Gravity.CENTER);
		setPadding(0, 16, 0, 16);
	}

	public void setAdId(String adId) {
		this.adId = adId;
	}

	public void setAdListener(BannerAdListener listener) {
		this.listener = listener;
	}

	/**
	 * The fixed text is set at once on the calling thread, where the SDK fetches an ad.
	 */
	public void loadAd() {
		if (adId == null || adId.isEmpty()) {
			listener.onAdFailedToLoad(3);
			return;
		}
		setText("Banner ad " + adId);
		listener.onAdLoaded();
	}
}
