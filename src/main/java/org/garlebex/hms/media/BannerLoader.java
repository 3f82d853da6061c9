/*
 * Wraps banner ad loading for a host activity and receives the banner listener callbacks. Every
 * method, the static accessors for the private state included, forwards its arguments to Vmp.call1
 * with a fixed index and converts the returned Object to the declared type. Instance methods put
 * the loader itself first in the argument array. The static helpers take the loader as an explicit
 * parameter, so code in the same package can reach its private fields through them.
 */
package org.garlebex.hms.media;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.inter.listeners.BannerAdListener;
import com.huawei.openalliance.ad.views.PPSBannerView;

import org.garlebex.vmp.Vmp;

public class BannerLoader implements BannerAdListener {

    /**
     * CLICK_INTERVAL and mLastClickTime are both static, so the interval and the last-click time
     * are shared by all banner loaders rather than kept per instance.
     */
    private static final long CLICK_INTERVAL = 59000L;
    public static final String TAG = "HMS_MEDIA";
    public static int bannerWidth = 360;
    public static int notchHeight = 30;

    /**
     * Public, static and mutable, so any code can read or flip these flags whichever loader
     * instance is in use.
     */
    public static boolean IS_BANNER_SHOW = false;
    public static boolean CAN_BANNER_SHOW = true;
    private static long mLastClickTime = 0L;

    private Activity hActivity;
    private PPSBannerView bannerView = null;
    private FrameLayout mContainer;

    /**
     * Volatile, so a write made on one thread is seen by reads on another without extra locking.
     */
    private volatile boolean isShowed = false;
    private volatile boolean isLoaded = false;

    /**
     * Unboxes the result, so a null return throws NullPointerException instead of yielding false.
     */
    static boolean isShowed(BannerLoader loader) {
    	return (Boolean)Vmp.call1(131, new Object[]{loader});
    }

    static boolean setShowed(BannerLoader loader, boolean value) {
    	return (Boolean)Vmp.call1(132, new Object[]{loader, Boolean.valueOf(value)});
    }

    static boolean isLoaded(BannerLoader loader) {
    	return (Boolean)Vmp.call1(133, new Object[]{loader});
    }

    static boolean setLoaded(BannerLoader loader, boolean value) {
    	return (Boolean)Vmp.call1(134, new Object[]{loader, Boolean.valueOf(value)});
    }

    static PPSBannerView getBannerView(BannerLoader loader) {
    	return (PPSBannerView)Vmp.call1(135, new Object[]{loader});
    }

    static FrameLayout getContainer(BannerLoader loader) {
    	return (FrameLayout)Vmp.call1(136, new Object[]{loader});
    }

    static Activity getActivity(BannerLoader loader) {
    	return (Activity)Vmp.call1(137, new Object[]{loader});
    }

    /**
     * Float.valueOf boxes the dip value and the Integer result is unboxed, so a result of another
     * type fails with ClassCastException.
     */
    public static int dip2px(Context context, float dipValue) {
    	return (Integer)Vmp.call1(138, new Object[]{context, Float.valueOf(dipValue)});
    }

    protected static boolean isDoubleAdShow() {
    	return (Boolean)Vmp.call1(139, new Object[0]);
    }

    protected static boolean isFastShow() {
    	return (Boolean)Vmp.call1(140, new Object[0]);
    }

    public void hide() {
    	Vmp.call1(141, new Object[]{this});
    }

    public void init(Activity activity, FrameLayout mediaContainer) {
    	Vmp.call1(142, new Object[]{this, activity, mediaContainer});
    }

    public void load() {
    	Vmp.call1(143, new Object[]{this});
    }

    public void load(boolean top) {
    	Vmp.call1(144, new Object[]{this, Boolean.valueOf(top)});
    }

    @Override
    public void onAdClosed() {
    	Vmp.call1(145, new Object[]{this});
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    	Vmp.call1(146, new Object[]{this, Integer.valueOf(errorCode)});
    }

    @Override
    public void onAdLoaded() {
    	Vmp.call1(147, new Object[]{this});
    }
}
