/* Stand-in for the Huawei ad SDK: only what this project calls. */
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;

import java.util.Collections;
import java.util.List;

/**
 * Answers with one big-image ad (creative type 2) named after a non-empty slot id, with error code
 * 3 (no ad) for an empty one. Its image is a plain blue placeholder.
 */
public class NativeAdLoader implements INativeAdLoader {
	private final String[] adIds;
	private NativeAdListener listener;

	public NativeAdLoader(Context context, String[] adIds) {
		this.adIds = adIds;
	}

	public void setListener(NativeAdListener listener) {
		this.listener = listener;
	}

	@Override
	public void loadAds(int deviceType, boolean test) {
		// Only the first slot id is used, and deviceType and test are ignored. The answer comes at
		// once on the calling thread, where the SDK fetches from its server.
		String id = adIds[0];
		if (id == null || id.isEmpty()) {
			listener.onAdFailed(3);
			return;
		}
		INativeAd ad = new INativeAd() {
			public String getTitle() {
				return "Ad " + id;
			}

			public String getDescription() {
				return "Native ad for slot " + id;
			}

			public int getCreativeType() {
				return 2;
			}

			public List<Drawable> getImages() {
				return Collections.singletonList(new ColorDrawable(Color.rgb(30, 90, 200)));
			}
		};
		listener.onAdsLoaded(Collections.singletonMap(id, Collections.singletonList(ad)));
	}
}
