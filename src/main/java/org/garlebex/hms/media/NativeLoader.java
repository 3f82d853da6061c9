/*
 * Receives native ad results as a listener for one ad id given at init. It holds the loader, the
 * current ad, the view built for it and the container it goes in. Every method forwards to
 * Vmp.call1 with a fixed index, and instance methods pass the loader first. The static getters and
 * setter let package code read or replace the view of a given loader.
 */
package org.garlebex.hms.media;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.huawei.openalliance.ad.inter.NativeAdLoader;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;

import java.util.List;
import java.util.Map;

import org.garlebex.vmp.Vmp;

public class NativeLoader implements NativeAdListener {
    /**
     * Static, so every NativeLoader instance, including the three held by the manager, shares one
     * mLastClickTime. It is also public and mutable.
     */
    public static final long CLICK_INTERVAL = 10000;
    public static long mLastClickTime = 0;
    public static final String MEDIA_LOADER_TAG = "HMS_MEDIA";
    private NativeAdLoader nativeAdLoader;
    private View nativeAdView;
    private LinearLayout nativeAdContainer;
    private INativeAd nativeAd;
    
    private Activity mHost;
    private String curAdId;
    private FrameLayout frameContent;
    
    /**
     * Public static sizes shared by all instances. A size of 300 by 233 gives a width-to-height
     * ratio of about 1.29.
     */
    public static int interWidth = 300;
    public static int interHeight = 233;

    static LinearLayout getNativeAdContainer(NativeLoader loader) {
    	return (LinearLayout)Vmp.call1(210, new Object[]{loader});
    }

    static View getNativeAdView(NativeLoader loader) {
    	return (View)Vmp.call1(211, new Object[]{loader});
    }

    static View setNativeAdView(NativeLoader loader, View view) {
    	return (View)Vmp.call1(212, new Object[]{loader, view});
    }

    static INativeAd getNativeAd(NativeLoader loader) {
    	return (INativeAd)Vmp.call1(213, new Object[]{loader});
    }

    private void addNativeAdView(List<INativeAd> list) {
    	Vmp.call1(214, new Object[]{this, list});
    }

    private boolean checkAdMap(Map map) {
    	return (Boolean)Vmp.call1(215, new Object[]{this, map});
    }

    private View createNativeView(INativeAd iNativeAd) {
    	return (View)Vmp.call1(216, new Object[]{this, iNativeAd});
    }

    /**
     * Boxes dp with Integer.valueOf, unlike BannerLoader.dip2px, which takes a float.
     */
    private static int dp2px(Context context, int dp) {
    	return (Integer)Vmp.call1(217, new Object[]{context, Integer.valueOf(dp)});
    }

    private void nativeInit() {
    	Vmp.call1(218, new Object[]{this});
    }

    public void hide() {
    	Vmp.call1(219, new Object[]{this});
    }

    /**
     * The ad id is a parameter here, unlike the banner loaders, so the same class can be
     * initialized with different slot ids.
     */
    public void init(Activity activity, String id, FrameLayout container) {
    	Vmp.call1(220, new Object[]{this, activity, id, container});
    }

    public void load() {
    	Vmp.call1(221, new Object[]{this});
    }

    @Override
    public void onAdFailed(int errorCode) {
    	Vmp.call1(222, new Object[]{this, Integer.valueOf(errorCode)});
    }

    @Override
    public void onAdsLoaded(Map<String, List<INativeAd>> map) {
    	Vmp.call1(223, new Object[]{this, map});
    }

}
