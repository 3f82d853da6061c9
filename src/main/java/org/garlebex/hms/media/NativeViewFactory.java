/*
 * Static factory of ad views with one method per layout style. Each method takes an INativeAd and
 * a parent ViewGroup and returns the View cast from Vmp.call1. Nothing is stored between calls, so
 * calls are independent of one another.
 */
package org.garlebex.hms.media;

import android.view.View;
import android.view.ViewGroup;

import com.huawei.openalliance.ad.inter.data.INativeAd;

import org.garlebex.vmp.Vmp;

public class NativeViewFactory {

    public static View createBigImg4InterstitialAdView(INativeAd iNativeAd, ViewGroup viewGroup) {
    	return (View)Vmp.call1(166, new Object[]{iNativeAd, viewGroup});
    }

    public static View createBigImgAdView(INativeAd iNativeAd, ViewGroup viewGroup) {
    	return (View)Vmp.call1(167, new Object[]{iNativeAd, viewGroup});
    }

    public static View createIconAdView(INativeAd iNativeAd, ViewGroup viewGroup) {
    	return (View)Vmp.call1(168, new Object[]{iNativeAd, viewGroup});
    }

    public static View createSmallImgAdView(INativeAd iNativeAd, ViewGroup viewGroup) {
    	return (View)Vmp.call1(169, new Object[]{iNativeAd, viewGroup});
    }

    public static View createThreeImgAdView(INativeAd iNativeAd, ViewGroup viewGroup) {
    	return (View)Vmp.call1(170, new Object[]{iNativeAd, viewGroup});
    }

    public static View createVideoAdView(INativeAd iNativeAd, ViewGroup viewGroup) {
    	return (View)Vmp.call1(171, new Object[]{iNativeAd, viewGroup});
    }

    /**
     * The argument order is defType then name, the reverse of NativeBannerLoader.getResourceId, so
     * callers must pass them in this order.
     */
    private static int getResourceId(String defType, String name) {
    	return (Integer)Vmp.call1(172, new Object[]{defType, name});
    }
}
