/* Stand-in for the Huawei ad SDK: only what this project calls. */
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.openalliance.ad.inter.listeners.AdListener;

/**
 * A plain green panel naming its slot above the slogan picture. For a non-empty slot id it reports
 * loaded, then dismissed after DISPLAY_TIME ms; an empty one fails with error code 3 (no ad).
 */
public class PPSSplashView extends LinearLayout {
	public static final long DISPLAY_TIME = 5000;
	private String adId;
	private AdListener listener;

	public PPSSplashView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public void setAdId(String adId) {
		this.adId = adId;
	}

	public void setSloganResId(int resId) {
		ImageView slogan = new ImageView(getContext());
		slogan.setImageResource(resId);
		addView(slogan, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * The answer comes at once on the calling thread, and the dismissal follows after a fixed
	 * DISPLAY_TIME, where the SDK fetches an ad first.
	 */
	public void loadAd() {
		if (adId == null || adId.isEmpty()) {
			listener.onAdFailedToLoad(3);
			return;
		}
		TextView ad = new TextView(getContext());
		ad.setText("Splash ad " + adId);
		ad.setGravity(Gravity.CENTER);
		ad.setTextColor(Color.WHITE);
		ad.setBackgroundColor(Color.rgb(20, 120, 60));
		addView(ad, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		listener.onAdLoaded();
		new Handler(Looper.getMainLooper()).postDelayed(listener::onAdDismissed, DISPLAY_TIME);
	}
}
