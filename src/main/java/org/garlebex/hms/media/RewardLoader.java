/*
 * Loads reward ads and receives the results through the reward ad listener. Loading and playback
 * flags are kept per instance, while the last loaded ad map lives in a static field. Every method
 * forwards to Vmp.call1 with a fixed index, and instance methods put the loader first. Three
 * groups of public static strings each name a function, an id and an object, for the reward,
 * failure and close outcomes.
 */
package org.garlebex.hms.media;

import android.app.Activity;

import com.huawei.openalliance.ad.inter.RewardAdLoader;
import com.huawei.openalliance.ad.inter.data.IRewardAd;
import com.huawei.openalliance.ad.inter.listeners.RewardAdListener;

import java.util.List;
import java.util.Map;

import org.garlebex.vmp.Vmp;

public class RewardLoader implements RewardAdListener {
    public static final String TAG = "HMS_MEDIA";
    public static String rewardFunction;
    public static String rewardId;
    public static String rewardObject;
    public static String rewardFailFunction;
    public static String rewardFailId;
    public static String rewardFailObject;
    public static String rewardCloseFunction;
    public static String rewardCloseId;
    public static String rewardCloseObject;
    /**
     * Static, so the interval of 500 and the last-click time are shared by all reward loaders.
     * isFastClick likewise takes no instance.
     */
    private static final long CLICK_INTERVAL = 500;
    private static long mLastClickTime = 0;
    
    private Activity hActivity;
    private boolean isVideoReady = false;
    private boolean isPlayOnLoad = false;
    private boolean isCompleted = false;
    /**
     * Static even though loaders are instances, so a map stored through one loader is visible to
     * every other. The onAdsLoaded parameter of the same name shadows it.
     */
    private static Map<String, List<IRewardAd>> loadedAdMap;
    
    private RewardAdLoader rewardAdLoader;
    private IRewardAd hIRewardAd;

    static RewardAdLoader getRewardAdLoader(RewardLoader loader) {
    	return (RewardAdLoader)Vmp.call1(149, new Object[]{loader});
    }

    /**
     * Package-level counterpart of the private preLoad that takes the loader explicitly. It
     * dispatches on its own index.
     */
    static void preLoad(RewardLoader loader) {
    	Vmp.call1(150, new Object[]{loader});
    }

    static boolean isVideoReady(RewardLoader loader) {
    	return (Boolean)Vmp.call1(151, new Object[]{loader});
    }

    static boolean setVideoReady(RewardLoader loader, boolean value) {
    	return (Boolean)Vmp.call1(152, new Object[]{loader, Boolean.valueOf(value)});
    }
    
    private void addRewardAdView(List<IRewardAd> list) {
    	Vmp.call1(153, new Object[]{this, list});
    }

    private boolean checkAdMap(Map map) {
    	return (Boolean)Vmp.call1(154, new Object[]{this, map});
    }
    
    protected static boolean isFastClick() {
    	return (Boolean)Vmp.call1(155, new Object[0]);
    }

    private void preLoad() {
    	Vmp.call1(156, new Object[]{this});
    }

    /**
     * sendMessage and setCallback each take three strings in the order shown and need no loader,
     * so they can be called without an instance.
     */
    public static void sendMessage(String func, String objId, String msg) {
    	Vmp.call1(157, new Object[]{func, objId, msg});
    }

    public static void setCallback(String func, String objId, String value) {
    	Vmp.call1(158, new Object[]{func, objId, value});
    }

    public void init(Activity activity) {
    	Vmp.call1(159, new Object[]{this, activity});
    }

    public void init(Activity activity, String rewardId) {
    	Vmp.call1(160, new Object[]{this, activity, rewardId});
    }

    @Override
    public void onAdFailed(int errorCode) {
    	Vmp.call1(161, new Object[]{this, Integer.valueOf(errorCode)});
    }

    @Override
    public void onAdsLoaded(Map<String, List<IRewardAd>> loadedAdMap) {
    	Vmp.call1(162, new Object[]{this, loadedAdMap});
    }

    public void tryPlay() {
    	Vmp.call1(163, new Object[]{this});
    }
}
