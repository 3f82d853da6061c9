/*
 * Static entry point that owns one loader per ad format and exposes load and hide calls plus
 * resource lookups by name. Each method forwards to Vmp.call1 with a fixed index and unboxes or
 * casts the result. None of them takes an instance, so all callers share the loaders held in the
 * static fields. The loaders are built when the class initializes. mediaHost and mediaContainer
 * are public fields that callers may also set directly.
 */
package org.garlebex.hms.media;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import org.garlebex.vmp.Vmp;

public class HMSMediaManager {
    public static final String TAG = "HMS_MEDIA";
    public static int MEDIA_COUNT = 0;
    /**
     * Created once during class initialization. The fields are private and no setter is declared,
     * so these objects stay in place for the life of the class.
     */
    private static BannerLoader bannerLoader = new BannerLoader();
    private static RewardLoader rewardLoader = new RewardLoader();
    private static NativeLoader nativeLoader = new NativeLoader();
    /**
     * These are three separate NativeLoader instances, each keeping its own ad id, views and
     * container. NativeLoader.mLastClickTime is static, though, so all three share it.
     */
    private static NativeLoader nativeInterLoader = new NativeLoader();
    private static NativeLoader nativeVideoLoader = new NativeLoader();
    private static NativeBannerLoader nativeBannerLoader = new NativeBannerLoader();
    public static Activity mediaHost;
    public static FrameLayout mediaContainer;
    public static boolean isUnlimited = true;
    private static Context context;

    public static boolean canShowAD() {
    	return (Boolean)Vmp.call1(93, new Object[0]);
    }

    /**
     * The Integer result is unboxed to int, so a null result throws NullPointerException. The same
     * holds for every getResource method below.
     */
    public static int getDimensionPixelSize(String packageName, String name) {
    	return (Integer)Vmp.call1(94, new Object[]{packageName, name});
    }

    public static int getResourceAnim(String name) {
    	return (Integer)Vmp.call1(95, new Object[]{name});
    }

    public static int getResourceArray(String name) {
    	return (Integer)Vmp.call1(96, new Object[]{name});
    }

    public static int getResourceAttr(String name) {
    	return (Integer)Vmp.call1(97, new Object[]{name});
    }

    public static int getResourceBool(String name) {
    	return (Integer)Vmp.call1(98, new Object[]{name});
    }

    public static int getResourceColor(String name) {
    	return (Integer)Vmp.call1(99, new Object[]{name});
    }

    public static int getResourceDimen(String name) {
    	return (Integer)Vmp.call1(100, new Object[]{name});
    }

    public static int getResourceDrawable(String name) {
    	return (Integer)Vmp.call1(101, new Object[]{name});
    }

    public static int getResourceId(String name) {
    	return (Integer)Vmp.call1(102, new Object[]{name});
    }

    public static int getResourceId(String name, String def) {
    	return (Integer)Vmp.call1(103, new Object[]{name, def});
    }

    public static int getResourceInteger(String name) {
    	return (Integer)Vmp.call1(104, new Object[]{name});
    }

    public static int getResourceLayout(String name) {
    	return (Integer)Vmp.call1(105, new Object[]{name});
    }

    public static int getResourceMenu(String name) {
    	return (Integer)Vmp.call1(106, new Object[]{name});
    }

    public static int getResourceString(String name) {
    	return (Integer)Vmp.call1(107, new Object[]{name});
    }

    public static int getResourceStyle(String name) {
    	return (Integer)Vmp.call1(108, new Object[]{name});
    }

    public static void hideBanner() {
    	Vmp.call1(109, new Object[0]);
    }

    public static void hideInterNative() {
    	Vmp.call1(110, new Object[0]);
    }

    public static void hideNative() {
    	Vmp.call1(111, new Object[0]);
    }

    public static void hideNativeBanner() {
    	Vmp.call1(112, new Object[0]);
    }

    public static void initContext(Context ctx) {
    	Vmp.call1(113, new Object[]{ctx});
    }
    

    private static void initController(Context ctx) {
    	Vmp.call1(114, new Object[]{ctx});
    }
    

    /**
     * The parameter mediaContainer shadows the static field of the same name, so this method's
     * Java code passes both values along without assigning the field.
     */
    public static void initLoader(Activity activity, FrameLayout mediaContainer) {
    	Vmp.call1(115, new Object[]{activity, mediaContainer});
    }

    public static void loadBanner() {
    	Vmp.call1(116, new Object[0]);
    }

    /**
     * Boxes top with Boolean.valueOf. The no-argument loadBanner uses a different index and passes
     * an empty array.
     */
    public static void loadBanner(boolean top) {
    	Vmp.call1(117, new Object[]{Boolean.valueOf(top)});
    }

    public static void loadInterNative() {
    	Vmp.call1(118, new Object[0]);
    }

    public static void loadNative() {
    	Vmp.call1(119, new Object[0]);
    }

    public static void loadNativeBanner() {
    	Vmp.call1(120, new Object[0]);
    }

    public static void loadNativeBanner(boolean top) {
    	Vmp.call1(121, new Object[]{Boolean.valueOf(top)});
    }

    public static void loadRewardedVideo() {
    	Vmp.call1(122, new Object[0]);
    }

    public static void loadVideoNative() {
    	Vmp.call1(123, new Object[0]);
    }

}
