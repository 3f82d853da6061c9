/*
 * Handles the native banner's close button: Vmp case 188 unregisters the stored PPSNativeView from
 * its ad, then falls through to case 165, which empties the loader's banner bar and sets it GONE.
 */
package org.garlebex.hms.media;

import android.view.View;

import com.huawei.openalliance.ad.views.PPSNativeView;

import org.garlebex.vmp.Vmp;

class NativeBannerCloseListener implements View.OnClickListener {
	final NativeBannerLoader loader;
	/**
	 * Final and captured at construction, so every click acts on the same PPSNativeView. The
	 * listener also keeps that view reachable while it lives.
	 */
	final PPSNativeView nativeView;

	NativeBannerCloseListener(NativeBannerLoader loader, PPSNativeView nativeView) {
		this.loader = loader;
		this.nativeView = nativeView;
	}

	@Override
	public void onClick(View view) {
		Vmp.call1(188, new Object[]{this, view});
	}
}
