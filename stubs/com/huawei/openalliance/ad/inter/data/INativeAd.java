/* Stand-in for the Huawei ad SDK: only what this project calls. */
package com.huawei.openalliance.ad.inter.data;

import android.graphics.drawable.Drawable;

import java.util.List;

public interface INativeAd {
	String getTitle();
	String getDescription();
	int getCreativeType();
	List<Drawable> getImages();
}
