/*
 * Receives native ad results through onAdsLoaded and onAdFailed for a host activity. It keeps its
 * ad loader, host, container, banner view and top flag in instance fields. Each method, public or
 * private, forwards to Vmp.call1 with the loader first and casts the result. The two static
 * getters let package code read the view and container of a given loader.
 */
package org.garlebex.hms.media;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.huawei.openalliance.ad.inter.INativeAdLoader;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;

import java.util.List;
import java.util.Map;

import org.garlebex.vmp.Vmp;

public class NativeBannerLoader implements NativeAdListener {
    private INativeAdLoader adLoader;
    private Activity mHost;
    private FrameLayout mContainer;
    private LinearLayout mBannerView;
    private boolean isTop = false;

    static LinearLayout getBannerView(NativeBannerLoader loader) {
    	return (LinearLayout)Vmp.call1(177, new Object[]{loader});
    }

    static FrameLayout getContainer(NativeBannerLoader loader) {
    	return (FrameLayout)Vmp.call1(178, new Object[]{loader});
    }

    private void addBannerAdView(List<INativeAd> list) {
    	Vmp.call1(179, new Object[]{this, list});
    }

    /**
     * Raw Map parameter, so the typed map from onAdsLoaded can be passed without a cast. The
     * Boolean result is unboxed, so a null result throws NullPointerException.
     */
    private boolean checkAdMap(Map map) {
    	return (Boolean)Vmp.call1(180, new Object[]{this, map});
    }

    private int getResourceId(String name, String defType) {
    	return (Integer)Vmp.call1(181, new Object[]{this, name, defType});
    }

    public void hide() {
    	Vmp.call1(182, new Object[]{this});
    }

    public void init(Activity activity, FrameLayout mediaContainer) {
    	Vmp.call1(183, new Object[]{this, activity, mediaContainer});
    }

    public void load() {
    	Vmp.call1(184, new Object[]{this});
    }

    /**
     * Boxes top with Boolean.valueOf and uses a separate index from the no-argument load.
     */
    public void load(boolean top) {
    	Vmp.call1(185, new Object[]{this, Boolean.valueOf(top)});
    }

    @Override
    public void onAdFailed(int errorCode) {
    	Vmp.call1(186, new Object[]{this, Integer.valueOf(errorCode)});
    }

    @Override
    public void onAdsLoaded(Map<String, List<INativeAd>> map) {
    	Vmp.call1(187, new Object[]{this, map});
    }
}
