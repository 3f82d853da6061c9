/* Stand-in for the Huawei ad SDK: only what this project calls. */
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.util.Log;

public class HiAd {
	private static HiAd instance;
	public static synchronized HiAd getInstance(Context context) {
		if (instance == null) {
			instance = new HiAd();
		}
		return instance;
	}

	public void initialize(String appId) {
		// This only logs the app id, while the SDK's initialize sets the SDK up.
		Log.i("HiAd", "initialized for app " + appId);
	}
}
