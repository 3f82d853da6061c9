package org.garlebex.hms.media;

import android.view.View;

import com.huawei.openalliance.ad.views.PPSNativeView;

import org.garlebex.vmp.Vmp;

class NativeBannerLoader$2 implements View.OnClickListener {
	final NativeBannerLoader this$0;
	/**
	 * Final and captured at construction, so every click acts on the same PPSNativeView. The
	 * listener also keeps that view reachable while it lives.
	 */
	final PPSNativeView val$nativeView;

	NativeBannerLoader$2(NativeBannerLoader loader, PPSNativeView pPSNativeView) {
		this.this$0 = loader;
		this.val$nativeView = pPSNativeView;
	}

	@Override
	public void onClick(View view) {
		Vmp.call1(188, new Object[]{this, view});
	}
}
