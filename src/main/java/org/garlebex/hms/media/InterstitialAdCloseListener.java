/*
 * Handles the interstitial native ad's close button: Vmp case 204 removes every view from the
 * stored container and sets it GONE, so the whole container goes, not one ad.
 */
package org.garlebex.hms.media;

import android.view.View;
import android.view.ViewGroup;

import org.garlebex.vmp.Vmp;

class InterstitialAdCloseListener implements View.OnClickListener {
    /**
     * Final and set at construction, so every click refers to the same container ViewGroup.
     */
    private final ViewGroup nativeAdContainer;

	InterstitialAdCloseListener(ViewGroup viewGroup) {
		this.nativeAdContainer = viewGroup;
	}

	@Override
	public void onClick(View view) {
		Vmp.call1(204, new Object[]{this, view});
	}
}
