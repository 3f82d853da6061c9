/*
 * Carries out the behavior of the org.garlebex.hms.media classes through one dispatcher: call1
 * takes a case index and an argument array, run switches on the index, and the helpers at the end
 * read and write those classes' private fields, call their methods and build their helper objects
 * by reflection, all by name. State lives in those classes' fields, chiefly HMSMediaManager's
 * context and loaders, and many cases read fields that only the init cases (113, 115, 142, 160,
 * 183, 220) set, so init must come first. Cases that touch views either run on the UI thread or
 * post a helper runnable there.
 */
package org.garlebex.vmp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.INativeAdLoader;
import com.huawei.openalliance.ad.inter.NativeAdLoader;
import com.huawei.openalliance.ad.inter.RewardAdLoader;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.IRewardAd;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;
import com.huawei.openalliance.ad.views.PPSBannerView;
import com.huawei.openalliance.ad.views.PPSNativeView;
import com.huawei.openalliance.ad.views.PPSSplashView;

import org.garlebex.hms.media.BannerLoader;
import org.garlebex.hms.media.Constants;
import org.garlebex.hms.media.DeviceType;
import org.garlebex.hms.media.HMSMediaManager;
import org.garlebex.hms.media.NativeBannerLoader;
import org.garlebex.hms.media.NativeLoader;
import org.garlebex.hms.media.NativeViewFactory;
import org.garlebex.hms.media.RewardLoader;
import org.garlebex.hms.media.SplashActivity;
import org.garlebex.player.PlayerMainActivity;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * The method bodies of org.garlebex.hms.media: each method hands its index and its arguments (this
 * first, for an instance method) to call1, which does what that method does.
 */
public final class Vmp {
	/** The types of HMSMediaManager.getResourceAnim (95) to getResourceStyle (108); 103 takes its own. */
	private static final String[] TYPES = {"anim", "array", "attr", "bool", "color", "dimen", "drawable", "id",
			null, "integer", "layout", "menu", "string", "style"};
	/**
	 * Shorthands for the LayoutParams sizes used by the banner and container layouts below.
	 */
	private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
	private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

	/**
	 * Non-void cases return a boxed value that the caller casts; void cases return null. Errors
	 * are rethrown unchanged, runtime exceptions as they are, and checked exceptions wrapped in
	 * RuntimeException, since call1 declares none.
	 */
	public static Object call1(int index, Object[] args) {
		try {
			return run(index, args);
		} catch (Throwable t) {
			// Only one layer is unwrapped: a failure inside invoke or make arrives as
			// InvocationTargetException, whose cause is what the called method threw.
			Throwable cause = t instanceof InvocationTargetException ? t.getCause() : t;
			if (cause instanceof Error) {
				throw (Error) cause;
			}
			throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
		}
	}

	/**
	 * For an instance method a[0] is this, so self is a[0] and the method's own arguments start at
	 * a[1]; for a static method a[0] is the first argument. An index with no case falls through
	 * and returns null.
	 */
	private static Object run(int index, Object[] a) throws Throwable {
		Object self = a.length > 0 ? a[0] : null;
		switch (index) {
		case 93: // HMSMediaManager.canShowAD()
			// MEDIA_COUNT is read and decremented only when isUnlimited is false. The comparison
			// uses the value before the decrement, so a count of 2 gives true, true, then false,
			// and each refused call still lowers it.
			return HMSMediaManager.isUnlimited || HMSMediaManager.MEDIA_COUNT-- > 0;
		case 94: { // HMSMediaManager.getDimensionPixelSize(packageName, name)
			Resources res = ((Context) get(HMSMediaManager.class, "context")).getResources();
			// getIdentifier gives 0 for a missing dimen, so 0 is returned instead of calling
			// getDimensionPixelSize with an invalid id, which would throw.
			int id = res.getIdentifier((String) a[1], "dimen", (String) a[0]);
			return id == 0 ? 0 : res.getDimensionPixelSize(id);
		}
		case 95: // HMSMediaManager.getResourceAnim(name)
		case 96: // HMSMediaManager.getResourceArray(name)
		case 97: // HMSMediaManager.getResourceAttr(name)
		case 98: // HMSMediaManager.getResourceBool(name)
		case 99: // HMSMediaManager.getResourceColor(name)
		case 100: // HMSMediaManager.getResourceDimen(name)
		case 101: // HMSMediaManager.getResourceDrawable(name)
		case 102: // HMSMediaManager.getResourceId(name)
		case 103: // HMSMediaManager.getResourceId(name, def)
		case 104: // HMSMediaManager.getResourceInteger(name)
		case 105: // HMSMediaManager.getResourceLayout(name)
		case 106: // HMSMediaManager.getResourceMenu(name)
		case 107: // HMSMediaManager.getResourceString(name)
		case 108: { // HMSMediaManager.getResourceStyle(name)
			Context context = (Context) get(HMSMediaManager.class, "context");
			// TYPES[index - 95] picks the type: 100 - 95 = 5 gives dimen. Slot 8 is null because
			// case 103 takes its type from a[1]. The lookup uses the context's own package, and a
			// missing name yields 0.
			return context.getResources().getIdentifier((String) a[0], index == 103 ? (String) a[1] : TYPES[index - 95],
					context.getPackageName());
		}
		case 109: // HMSMediaManager.hideBanner()
			((BannerLoader) media("bannerLoader")).hide();
			break;
		case 110: // HMSMediaManager.hideInterNative()
			((NativeLoader) media("nativeInterLoader")).hide();
			break;
		case 111: // HMSMediaManager.hideNative()
			((NativeLoader) media("nativeLoader")).hide();
			((NativeLoader) media("nativeVideoLoader")).hide();
			break;
		case 112: // HMSMediaManager.hideNativeBanner()
			((NativeBannerLoader) media("nativeBannerLoader")).hide();
			break;
		case 113: // HMSMediaManager.initContext(ctx)
			set(HMSMediaManager.class, "context", a[0]);
			// The context is stored before initController is called with the same object, so the
			// static field is already set during that call.
			invoke(HMSMediaManager.class, "initController", a[0]);
			break;
		case 114: // HMSMediaManager.initController(ctx)
			HiAd.getInstance((Context) a[0]).initialize(Constants.APP_ID);
			break;
		case 115: { // HMSMediaManager.initLoader(activity, mediaContainer)
			Activity host = (Activity) a[0];
			FrameLayout frame = (FrameLayout) a[1];
			// The host and container go into HMSMediaManager before each loader's init stores its
			// own references. The three NativeLoaders share one container and differ only by slot
			// id.
			HMSMediaManager.mediaHost = host;
			HMSMediaManager.mediaContainer = frame;
			((BannerLoader) media("bannerLoader")).init(host, frame);
			((RewardLoader) media("rewardLoader")).init(host);
			((NativeLoader) media("nativeLoader")).init(host, Constants.NATIVE_POS_ID, frame);
			((NativeLoader) media("nativeInterLoader")).init(host, Constants.NATIVE_INTER_POS_ID, frame);
			((NativeLoader) media("nativeVideoLoader")).init(host, Constants.NATIVE_VIDEO_POS_ID, frame);
			((NativeBannerLoader) media("nativeBannerLoader")).init(host, frame);
			break;
		}
		case 116: // HMSMediaManager.loadBanner()
		case 117: // HMSMediaManager.loadBanner(top)
			// canShowAD spends one count before the loader's own checks, so a load that the
			// BannerLoader then declines has still used one up.
			if (HMSMediaManager.canShowAD()) {
				((BannerLoader) media("bannerLoader")).load(index == 117 && (Boolean) a[0]);
			}
			break;
		case 118: // HMSMediaManager.loadInterNative()
		case 119: // HMSMediaManager.loadNative()
		case 123: // HMSMediaManager.loadVideoNative()
			if (HMSMediaManager.canShowAD()) {
				((NativeLoader) media(index == 118 ? "nativeInterLoader" : index == 119 ? "nativeLoader" : "nativeVideoLoader"))
						.load();
			}
			break;
		case 120: // HMSMediaManager.loadNativeBanner()
		case 121: // HMSMediaManager.loadNativeBanner(top)
			if (HMSMediaManager.canShowAD()) {
				((NativeBannerLoader) media("nativeBannerLoader")).load(index == 121 && (Boolean) a[0]);
			}
			break;
		case 122: // HMSMediaManager.loadRewardedVideo()
			((RewardLoader) media("rewardLoader")).tryPlay();
			break;

		// These accessors are static and take the loader as a[0]; they return the field, and the
		// setters return the value they wrote.
		case 131: // BannerLoader.isShowed(loader)
			return get(self, "isShowed");
		case 132: // BannerLoader.setShowed(loader, value)
			return set(self, "isShowed", a[1]);
		case 133: // BannerLoader.isLoaded(loader)
			return get(self, "isLoaded");
		case 134: // BannerLoader.setLoaded(loader, value)
			return set(self, "isLoaded", a[1]);
		case 135: // BannerLoader.getBannerView(loader)
			return get(self, "bannerView");
		case 136: // BannerLoader.getContainer(loader)
			return get(self, "mContainer");
		case 137: // BannerLoader.getActivity(loader)
			return get(self, "hActivity");
		case 138: // BannerLoader.dip2px(context, dipValue)
		case 217: // NativeLoader.dp2px(context, dp)
			// Adding 0.5 before truncating to int rounds to the nearest pixel: 50 dp at density
			// 2.75 is 137.5 + 0.5, which gives 138 px.
			return (int) (((Number) a[1]).floatValue() * ((Context) a[0]).getResources().getDisplayMetrics().density + 0.5f);
		case 139: // BannerLoader.isDoubleAdShow()
			return BannerLoader.IS_BANNER_SHOW;
		case 140: // BannerLoader.isFastShow()
			// isFast records the time when it answers false, so two calls in a row give false,
			// then true within CLICK_INTERVAL.
			return isFast(BannerLoader.class);
		case 141: { // BannerLoader.hide()
			View banner = (View) get(self, "bannerView");
			// A banner removed from the container is dropped from the field too, and
			// IS_BANNER_SHOW is cleared, so the next load passes isDoubleAdShow.
			if (banner != null) {
				((FrameLayout) get(self, "mContainer")).removeView(banner);
			}
			set(self, "bannerView", null);
			set(self, "isShowed", false);
			set(self, "isLoaded", false);
			BannerLoader.IS_BANNER_SHOW = false;
			break;
		}
		case 142: // BannerLoader.init(activity, mediaContainer)
			set(self, "hActivity", a[1]);
			set(self, "mContainer", a[2]);
			break;
		case 143: // BannerLoader.load()
		case 144: // BannerLoader.load(top)
			// A load needs three things: CAN_BANNER_SHOW, no loaded banner (IS_BANNER_SHOW false),
			// and no accepted load within CLICK_INTERVAL. isFastShow is tested last, so a load
			// refused by the first two doesn't move mLastClickTime.
			if (BannerLoader.CAN_BANNER_SHOW && !(Boolean) invoke(BannerLoader.class, "isDoubleAdShow")
					&& !(Boolean) invoke(BannerLoader.class, "isFastShow")) {
				((Activity) get(self, "hActivity"))
						.runOnUiThread((Runnable) make("BannerShowRunnable", self, index == 144 && (Boolean) a[1]));
			}
			break;
		case 145: // BannerLoader.onAdClosed()
		case 146: // BannerLoader.onAdFailedToLoad(errorCode)
		case 186: // NativeBannerLoader.onAdFailed(errorCode)
		case 222: // NativeLoader.onAdFailed(errorCode)
			// Each object's own hide is found by name on its class, so a BannerLoader removes its
			// banner, a NativeLoader empties its container and a NativeBannerLoader posts its hide
			// runnable.
			invoke(self, "hide");
			break;
		case 147: // BannerLoader.onAdLoaded()
			set(self, "isLoaded", true);
			BannerLoader.IS_BANNER_SHOW = true;
			if (Constants.IS_BANNER_LOOP) {
				((View) get(self, "bannerView")).postDelayed((Runnable) make("BannerLoopRunnable", self),
						(Long) get(BannerLoader.class, "CLICK_INTERVAL"));
			}
			break;
		case 148: { // BannerShowRunnable.run(): puts a new banner in the container and loads it
			BannerLoader loader = (BannerLoader) get(self, "loader");
			boolean top = (Boolean) get(self, "isTop");
			Activity host = (Activity) get(loader, "hActivity");
			PPSBannerView banner = new PPSBannerView(host);
			banner.setAdId(Constants.BANNER_POS_ID);
			banner.setAdListener(loader);
			// The width is bannerWidth in dp and the height wraps; gravity puts the banner at the
			// top or bottom edge, centered horizontally.
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(BannerLoader.dip2px(host, BannerLoader.bannerWidth),
					WRAP, (top ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL);
			// The notchHeight margin applies only at the top edge.
			params.topMargin = top ? BannerLoader.dip2px(host, BannerLoader.notchHeight) : 0;
			set(loader, "bannerView", banner);
			set(loader, "isShowed", true);
			((FrameLayout) get(loader, "mContainer")).addView(banner, params);
			banner.loadAd();
			break;
		}
		case 206: { // BannerLoopRunnable.run(): replaces a banner that still shows with a fresh one
			BannerLoader loader = (BannerLoader) get(self, "loader");
			View banner = (View) get(loader, "bannerView");
			// Only a banner that is still present and loaded is replaced. After a hide, bannerView
			// is null and the refresh stops.
			if (banner != null && (Boolean) get(loader, "isLoaded")) {
				loader.hide();
				// The edge is read from the old view's gravity before hide drops the view, so the
				// new banner keeps the same edge. The new load still goes through load's checks;
				// hide has just cleared IS_BANNER_SHOW.
				loader.load((((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity & Gravity.TOP) == Gravity.TOP);
			}
			break;
		}

		case 125: // RewardAdStatusListener.onAdClicked(): nothing to do
			break;
		case 126: { // RewardAdStatusListener.onAdClosed(): tells the engine, then preloads the next ad
			// The close callback is sent first; the preload then runs on the UI thread through
			// RewardPreloadRunnable (case 205).
			RewardLoader.sendMessage(RewardLoader.rewardCloseFunction, RewardLoader.rewardCloseObject, RewardLoader.rewardCloseId);
			Object loader = get(self, "loader");
			((Activity) get(loader, "hActivity")).runOnUiThread((Runnable) make("RewardPreloadRunnable", loader));
			break;
		}
		case 127: // RewardAdStatusListener.onAdCompleted()
			set(get(self, "loader"), "isCompleted", true);
			break;
		case 128: // RewardAdStatusListener.onAdError(errorCode, extra)
		case 161: // RewardLoader.onAdFailed(errorCode)
			set(index == 128 ? get(self, "loader") : self, "isPlayOnLoad", false);
			RewardLoader.sendMessage(RewardLoader.rewardFailFunction, RewardLoader.rewardFailObject, RewardLoader.rewardFailId);
			break;
		case 129: // RewardAdStatusListener.onAdShown(): the ready ad is used up
			set(get(self, "loader"), "isVideoReady", false);
			break;
		case 130: // RewardAdStatusListener.onRewarded()
			RewardLoader.sendMessage(RewardLoader.rewardFunction, RewardLoader.rewardObject, RewardLoader.rewardId);
			break;
		case 149: // RewardLoader.getRewardAdLoader(loader)
			return get(self, "rewardAdLoader");
		case 150: // RewardLoader.preLoad(loader)
		case 205: // RewardPreloadRunnable.run(): preloads the next ad
			invoke(index == 150 ? self : get(self, "loader"), "preLoad");
			break;
		case 151: // RewardLoader.isVideoReady(loader)
			return get(self, "isVideoReady");
		case 152: // RewardLoader.setVideoReady(loader, value)
			return set(self, "isVideoReady", a[1]);
		// Only the first ad of the list is kept, and an empty list throws from get(0). The flag is
		// cleared before playing, so only this one load plays a waiting request.
		case 153: // RewardLoader.addRewardAdView(list): keeps the first ad, and plays it if a play waits for it
			set(self, "hIRewardAd", ((List<?>) a[1]).get(0));
			set(self, "isVideoReady", true);
			if ((Boolean) get(self, "isPlayOnLoad")) {
				set(self, "isPlayOnLoad", false);
				playReward(self);
			}
			break;
		case 154: // RewardLoader.checkAdMap(map)
		case 180: // NativeBannerLoader.checkAdMap(map)
		case 215: // NativeLoader.checkAdMap(map)
			// A null map and an empty map both mean no ads, so onAdsLoaded skips the add step.
			return a[1] != null && !((Map<?, ?>) a[1]).isEmpty();
		case 155: // RewardLoader.isFastClick()
			return isFast(RewardLoader.class);
		case 156: // RewardLoader.preLoad()
			set(self, "isVideoReady", false);
			((RewardAdLoader) get(self, "rewardAdLoader")).loadAds(DeviceType.PHONE, Constants.IS_TEST);
			break;
		case 157: // RewardLoader.sendMessage(func, objId, msg): to the engine, for a target that has a function
			// A null or empty function name means no callback is registered, and nothing is sent.
			// PlayerMainActivity.sendMessage gets the object id first, then the function, then the
			// message.
			if (a[0] != null && !((String) a[0]).isEmpty()) {
				PlayerMainActivity.sendMessage((String) a[1], (String) a[0], (String) a[2]);
			}
			break;
		case 158: // RewardLoader.setCallback(func, objId, value)
			// Only the reward callback is set here; the close and fail callbacks have their own
			// static fields.
			RewardLoader.rewardFunction = (String) a[0];
			RewardLoader.rewardObject = (String) a[1];
			RewardLoader.rewardId = (String) a[2];
			break;
		case 159: // RewardLoader.init(activity)
			((RewardLoader) self).init((Activity) a[1], Constants.REWARDED_VIDEO_POS_ID);
			break;
		case 160: { // RewardLoader.init(activity, rewardId)
			// The loader has one slot id and the RewardLoader as its listener, and preLoad runs at
			// the end, so fetching starts at init.
			RewardAdLoader adLoader = new RewardAdLoader((Context) a[1], new String[]{(String) a[2]});
			adLoader.setListener((RewardLoader) self);
			set(self, "hActivity", a[1]);
			set(self, "rewardAdLoader", adLoader);
			invoke(self, "preLoad");
			break;
		}
		case 162: // RewardLoader.onAdsLoaded(loadedAdMap)
		case 187: // NativeBannerLoader.onAdsLoaded(map)
		case 223: // NativeLoader.onAdsLoaded(map): the ads of the first slot are taken
			// checkAdMap is looked up by name, so each class's own case (154, 180, 215) runs. Only
			// the first map value in the map's iteration order is passed on.
			if ((Boolean) invoke(self, "checkAdMap", a[1])) {
				invoke(self, index == 162 ? "addRewardAdView" : index == 187 ? "addBannerAdView" : "addNativeAdView",
						((Map<?, ?>) a[1]).values().iterator().next());
			}
			break;
		case 163: // RewardLoader.tryPlay(): plays the ready ad, else loads one and plays it when it comes
			// A repeat within CLICK_INTERVAL is dropped, with nothing played or loaded.
			if ((Boolean) invoke(RewardLoader.class, "isFastClick")) {
				break;
			}
			if ((Boolean) get(self, "isVideoReady")) {
				playReward(self);
			} else {
				set(self, "isPlayOnLoad", true);
				invoke(self, "preLoad");
			}
			break;

		case 164: // VideoAdCloseListener.onClick(view): the video ad's close button
		case 189: // BigImgAdCloseListener.onClick(view): the big and three image ads' close button
		case 204: // InterstitialAdCloseListener.onClick(view): the interstitial ad's close button
		case 209: { // SmallImgAdCloseListener.onClick(view): the icon and small image ads' close button
			// The container given to the factory is the one stored in the listener, so a close
			// clears every view in it.
			ViewGroup container = (ViewGroup) get(self, "nativeAdContainer");
			container.removeAllViews();
			container.setVisibility(View.GONE);
			break;
		}
		case 166: // NativeViewFactory.createBigImg4InterstitialAdView(iNativeAd, viewGroup)
		case 167: // NativeViewFactory.createBigImgAdView(iNativeAd, viewGroup)
		case 168: // NativeViewFactory.createIconAdView(iNativeAd, viewGroup)
		case 169: // NativeViewFactory.createSmallImgAdView(iNativeAd, viewGroup)
		case 170: // NativeViewFactory.createThreeImgAdView(iNativeAd, viewGroup)
		case 171: { // NativeViewFactory.createVideoAdView(iNativeAd, viewGroup)
			PPSNativeView view = nativeView(NativeViewFactory.class, (INativeAd) a[0], (ViewGroup) a[1],
					index == 168 || index == 169 ? "native_small_img" : "native_big_img");
			// The layout must contain an ad_close view; if it doesn't, findViewById returns null
			// and setOnClickListener throws.
			view.findViewById(resourceId(NativeViewFactory.class, "id", "ad_close")).setOnClickListener((View.OnClickListener)
					make(index == 166 ? "InterstitialAdCloseListener" : index == 171 ? "VideoAdCloseListener"
							: index == 168 || index == 169 ? "SmallImgAdCloseListener" : "BigImgAdCloseListener", a[1]));
			return view;
		}
		case 172: // NativeViewFactory.getResourceId(defType, name)
			// The argument order flips: NativeViewFactory passes (type, name), while the
			// two-argument HMSMediaManager.getResourceId, case 103, takes (name, type).
			return HMSMediaManager.getResourceId((String) a[1], (String) a[0]);

		case 207: { // NativeAdShowRunnable.run(): shows the loaded ad in the loader's container
			Object loader = get(self, "loader");
			LinearLayout container = (LinearLayout) get(loader, "nativeAdContainer");
			container.removeAllViews();
			// set returns what it stored, so the new view is saved as nativeAdView and added in
			// one step; removeAllViews first leaves one ad in the container.
			container.addView((View) set(loader, "nativeAdView", invoke(loader, "createNativeView", get(loader, "nativeAd"))));
			container.setVisibility(View.VISIBLE);
			break;
		}
		case 210: // NativeLoader.getNativeAdContainer(loader)
			return get(self, "nativeAdContainer");
		case 211: // NativeLoader.getNativeAdView(loader)
			return get(self, "nativeAdView");
		case 212: // NativeLoader.setNativeAdView(loader, view)
			return set(self, "nativeAdView", a[1]);
		case 213: // NativeLoader.getNativeAd(loader)
			return get(self, "nativeAd");
		case 214: // NativeLoader.addNativeAdView(list)
			set(self, "nativeAd", ((List<?>) a[1]).get(0));
			((Activity) get(self, "mHost")).runOnUiThread((Runnable) make("NativeAdShowRunnable", self));
			break;
		case 216: { // NativeLoader.createNativeView(iNativeAd): the inter and video loaders have their own builders
			INativeAd ad = (INativeAd) a[1];
			ViewGroup container = (ViewGroup) get(self, "nativeAdContainer");
			// The loaders are told apart by identity with HMSMediaManager's fields, so a
			// NativeLoader not stored there goes by creative type.
			if (self == media("nativeInterLoader")) {
				return NativeViewFactory.createBigImg4InterstitialAdView(ad, container);
			}
			// The video loader always gets case 5; the others switch on the ad's creative type,
			// and any type not listed, 2 included, gets the big image view.
			switch (self == media("nativeVideoLoader") ? 5 : ad.getCreativeType()) {
			case 1: // icon
				return NativeViewFactory.createIconAdView(ad, container);
			case 3: // small image
				return NativeViewFactory.createSmallImgAdView(ad, container);
			case 4: // three images
				return NativeViewFactory.createThreeImgAdView(ad, container);
			case 5: // video
				return NativeViewFactory.createVideoAdView(ad, container);
			default: // 2: big image
				return NativeViewFactory.createBigImgAdView(ad, container);
			}
		}
		case 218: { // NativeLoader.nativeInit(): the ad loader, and the hidden container that its ads show in
			Activity host = (Activity) get(self, "mHost");
			// The loader gets the single slot id stored by init, and its listener is this
			// NativeLoader, so results arrive at cases 223 and 222.
			NativeAdLoader adLoader = new NativeAdLoader(host, new String[]{(String) get(self, "curAdId")});
			adLoader.setListener((NativeLoader) self);
			set(self, "nativeAdLoader", adLoader);
			LinearLayout container = new LinearLayout(host);
			container.setVisibility(View.GONE);
			boolean inter = self == media("nativeInterLoader");
			((FrameLayout) get(self, "frameContent")).addView(container, new FrameLayout.LayoutParams(
					inter ? (Integer) invoke(NativeLoader.class, "dp2px", host, NativeLoader.interWidth) : MATCH,
					inter ? (Integer) invoke(NativeLoader.class, "dp2px", host, NativeLoader.interHeight) : WRAP, Gravity.CENTER));
			set(self, "nativeAdContainer", container);
			break;
		}
		case 219: { // NativeLoader.hide()
			LinearLayout container = (LinearLayout) get(self, "nativeAdContainer");
			// container is null when init got slot "0" and nativeInit never ran; hide then only
			// clears nativeAdView.
			if (container != null) {
				container.removeAllViews();
				container.setVisibility(View.GONE);
			}
			set(self, "nativeAdView", null);
			break;
		}
		case 220: // NativeLoader.init(activity, id, container): the slot id "0" turns this kind off
			set(self, "mHost", a[1]);
			set(self, "curAdId", a[2]);
			set(self, "frameContent", a[3]);
			// With slot "0" there is no ad loader and no container, and load (case 221) does
			// nothing because nativeAdLoader stays null.
			if (!"0".equals(a[2])) {
				invoke(self, "nativeInit");
			}
			break;
		case 221: // NativeLoader.load()
			// isFast is consulted only when a loader exists. mLastClickTime is read from
			// NativeLoader.class, so all three native loaders share one interval.
			if (get(self, "nativeAdLoader") != null && !isFast(NativeLoader.class)) {
				((NativeAdLoader) get(self, "nativeAdLoader")).loadAds(DeviceType.PHONE, Constants.IS_TEST);
			}
			break;

		case 177: // NativeBannerLoader.getBannerView(loader)
			return get(self, "mBannerView");
		case 178: // NativeBannerLoader.getContainer(loader)
			return get(self, "mContainer");
		case 179: { // NativeBannerLoader.addBannerAdView(list): a banner of the first ad, at the top or the bottom
			// The bar made at init is reused, and its old ad view is removed first, so one banner
			// shows at a time.
			LinearLayout bar = (LinearLayout) get(self, "mBannerView");
			bar.removeAllViews();
			PPSNativeView view = nativeView(self, (INativeAd) ((List<?>) a[1]).get(0), bar, "native_small_img");
			// For a NativeBannerLoader, resourceId passes (name, type) to match its getResourceId,
			// case 181.
			view.findViewById(resourceId(self, "id", "ad_close"))
					.setOnClickListener((View.OnClickListener) make("NativeBannerCloseListener", self, view));
			bar.addView(view);
			// load stored isTop before the request, so the bar goes to the requested edge; its
			// layout params are replaced on every add.
			bar.setLayoutParams(new FrameLayout.LayoutParams(MATCH, WRAP, (Boolean) get(self, "isTop") ? Gravity.TOP : Gravity.BOTTOM));
			bar.setVisibility(View.VISIBLE);
			break;
		}
		case 181: // NativeBannerLoader.getResourceId(name, defType)
		case 193: { // SplashActivity.getResourceId(defType, name)
			// The two take the same arguments in opposite order: 181 reads the name from a[1] and
			// the type from a[2], 193 the reverse. Both look up in the activity's own package.
			Activity host = (Activity) (index == 181 ? get(self, "mHost") : self);
			return host.getResources().getIdentifier((String) a[index == 181 ? 1 : 2], (String) a[index == 181 ? 2 : 1],
					host.getPackageName());
		}
		case 182: // NativeBannerLoader.hide()
			((Activity) get(self, "mHost")).runOnUiThread((Runnable) make("NativeBannerHideRunnable", self));
			break;
		case 183: { // NativeBannerLoader.init(activity, mediaContainer): the slot id "0" turns it off
			// The bar goes into the container hidden even for slot "0", so hide and
			// addBannerAdView always find mBannerView.
			LinearLayout bar = new LinearLayout((Context) a[1]);
			bar.setVisibility(View.GONE);
			((FrameLayout) a[2]).addView(bar);
			set(self, "mHost", a[1]);
			set(self, "mContainer", a[2]);
			set(self, "mBannerView", bar);
			if (!"0".equals(Constants.NATIVE_BANNER_POS_ID)) {
				NativeAdLoader adLoader = new NativeAdLoader((Context) a[1], new String[]{Constants.NATIVE_BANNER_POS_ID});
				adLoader.setListener((NativeBannerLoader) self);
				set(self, "adLoader", adLoader);
			}
			break;
		}
		case 184: // NativeBannerLoader.load()
		case 185: // NativeBannerLoader.load(top)
			set(self, "isTop", index == 185 && (Boolean) a[1]);
			// adLoader is null for slot "0"; the load does nothing then, although case 120 has
			// already spent a canShowAD count.
			if (get(self, "adLoader") != null) {
				((INativeAdLoader) get(self, "adLoader")).loadAds(DeviceType.PHONE, Constants.IS_TEST);
			}
			break;
		case 188: // NativeBannerCloseListener.onClick(view): the close button
			((PPSNativeView) get(self, "nativeView")).unregister();
			// fall through: it hides the banner
		case 165: { // NativeBannerHideRunnable.run(): empties and hides the banner
			// Both self types have a loader field. The close click already runs on the UI thread,
			// so it hides the bar directly instead of posting.
			LinearLayout bar = (LinearLayout) get(get(self, "loader"), "mBannerView");
			bar.removeAllViews();
			bar.setVisibility(View.GONE);
			break;
		}

		case 124: { // SplashAdViewDelayRunnable.run(): runs the splash ad's runnable on the UI thread
			// outer is the wrapped SplashAdViewRunnable; runOnUiThread runs it at once when
			// already on the UI thread, and posts it otherwise.
			Object outer = get(self, "outer");
			((Activity) get(outer, "activity")).runOnUiThread((Runnable) outer);
			break;
		}
		case 173: // SplashAdListener.onAdDismissed()
		case 174: // SplashAdListener.onAdFailedToLoad(errorCode)
			// Dismissal and failure both go to jump, case 195, which opens the main activity
			// unless the splash is stopped or finishing.
			invoke(get(self, "activity"), "jump");
			break;
		case 175: // SplashAdListener.onAdLoaded(): the ad came before the timeout
			((Handler) get(get(self, "activity"), "timeoutHandler")).removeMessages(splash("MSG_AD_TIMEOUT"));
			break;
		case 176: { // SplashActivity's timeoutHandler callback: no ad came within AD_TIMEOUT
			Object host = get(SplashActivity.class, "mHost");
			// Only the timeout message acts, and only while mHost is set; finishActivity clears
			// mHost, so a late message does nothing. Returning false lets the Handler's own
			// handleMessage run too.
			if (((Message) a[1]).what == splash("MSG_AD_TIMEOUT") && host != null) {
				invoke(host, "jump");
			}
			return false;
		}
		case 190: // SplashActivity.accessInternal(activity)
		case 195: // SplashActivity.jump()
			// Both build an intent for Constants.MAIN_ACTIVITY by class name in the activity's
			// package and hand it to open.
			open((Activity) self, new Intent().setClassName((Activity) self, Constants.MAIN_ACTIVITY));
			break;
		case 191: // SplashActivity.accessResourceId(activity, defType, name)
			return invoke(self, "getResourceId", a[1], a[2]);
		case 192: { // SplashActivity.finishActivity()
			Activity host = (Activity) get(SplashActivity.class, "mHost");
			if (host != null) {
				// mHost is cleared after finish, so later timeout messages and finishActivity
				// calls do nothing.
				host.finish();
				set(SplashActivity.class, "mHost", null);
			}
			break;
		}
		case 194: // SplashActivity.isMultiWin()
			// isInMultiWindowMode exists only from API level N, so the version check comes first
			// and older devices always get false.
			return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && ((Activity) self).isInMultiWindowMode();
		case 196: { // SplashActivity.loadAd(): the ad over the slogan, loaded on the UI thread, with a timeout
			PPSSplashView adView = new PPSSplashView((Context) self);
			// The orientation field, which onConfigurationChanged keeps current, picks the
			// landscape or portrait slot.
			adView.setAdId((Integer) get(self, "orientation") == Configuration.ORIENTATION_LANDSCAPE
					? Constants.LAND_SPLASH_POS_ID : Constants.SPLASH_POS_ID);
			adView.setSloganResId((Integer) get(self, "defaultSlogan"));
			adView.setAdListener((AdListener) make("SplashAdListener", self));
			Handler handler = (Handler) get(self, "timeoutHandler");
			// The timeout starts before the ad view is posted. onAdLoaded (175) cancels it; if it
			// fires first, 176 jumps.
			handler.sendEmptyMessageDelayed(splash("MSG_AD_TIMEOUT"), splash("AD_TIMEOUT"));
			// The SplashAdViewRunnable reaches the UI thread through SplashAdViewDelayRunnable
			// (case 124), and case 208 then sets the content view and loads the ad.
			handler.post((Runnable) make("SplashAdViewDelayRunnable", make("SplashAdViewRunnable", self, adView)));
			break;
		}
		case 197: { // SplashActivity.showSplashPic(intent): the slogan alone, then the intent after SPLASH_TIME_OUT
			ImageView slogan = new ImageView((Context) self);
			slogan.setImageResource((Integer) get(self, "defaultSlogan"));
			((Activity) self).setContentView(slogan);
			((Handler) get(self, "timeoutHandler")).postDelayed((Runnable) make("SplashIntentRunnable", self, a[1]),
					splash("SPLASH_TIME_OUT"));
			break;
		}
		case 198: // SplashActivity.onConfigurationChanged(newConfig)
			// The superclass method runs first, then orientation is updated for the next loadAd.
			superCall(self, "onConfigurationChanged", MethodType.methodType(void.class, Configuration.class), a[1]);
			set(self, "orientation", ((Configuration) a[1]).orientation);
			break;
		case 199: { // SplashActivity.onCreate(bundle)
			Activity host = (Activity) self;
			// superCall runs the superclass's onCreate on this activity. mHost is set before any
			// load so that the timeout callback can reach it.
			superCall(host, "onCreate", MethodType.methodType(void.class, Bundle.class), a[1]);
			set(SplashActivity.class, "mHost", host);
			set(host, "orientation", host.getResources().getConfiguration().orientation);
			set(host, "defaultSlogan", invoke(host, "getResourceId", "drawable", "default_slogan"));
			// A splash ad uses one canShowAD count and needs a full window; otherwise the slogan
			// alone shows, then the main activity after SPLASH_TIME_OUT.
			if (HMSMediaManager.canShowAD() && !(Boolean) invoke(host, "isMultiWin")) {
				invoke(host, "loadAd");
			} else {
				invoke(host, "showSplashPic", new Intent().setClassName(host, Constants.MAIN_ACTIVITY));
			}
			break;
		}
		case 200: // SplashActivity.onRestart(): opens the main activity that a stop held back
			superCall(self, "onRestart", MethodType.methodType(void.class));
			set(self, "hasPaused", false);
			invoke(self, "jump");
			break;
		case 201: // SplashActivity.onStop()
			superCall(self, "onStop", MethodType.methodType(void.class));
			set(self, "hasPaused", true);
			break;
		case 202: // SplashActivity.startActivity(intent)
			// Activity's own startActivity is called, skipping the override whose body is this
			// case, so the call doesn't come back here.
			superCall(self, "startActivity", MethodType.methodType(void.class, Intent.class), a[1]);
			break;
		case 203: // SplashIntentRunnable.run()
			open((Activity) get(self, "activity"), (Intent) get(self, "intent"));
			break;
		case 208: { // SplashAdViewRunnable.run(): shows the splash view and loads its ad
			PPSSplashView adView = (PPSSplashView) get(self, "splashAdView");
			((Activity) get(self, "activity")).setContentView(adView);
			adView.loadAd();
			break;
		}
		}
		// Void cases break out to here and give call1's caller null.
		return null;
	}

	/** Opens the main activity and finishes the splash, unless it is stopped or done. */
	private static void open(Activity splash, Intent intent) throws Exception {
		// hasPaused blocks the jump while the splash is stopped, and isFinishing blocks a second
		// one after finish. All handler work is dropped first, so the timeout and the delayed
		// intent can't open it again.
		if (!(Boolean) get(splash, "hasPaused") && !splash.isFinishing()) {
			((Handler) get(splash, "timeoutHandler")).removeCallbacksAndMessages(null);
			splash.startActivity(intent);
			splash.finish();
		}
	}

	/**
	 * Resets isCompleted, then shows the stored ad on the loader's activity with a new status
	 * listener for this loader. hIRewardAd must already be set by case 153.
	 */
	private static void playReward(Object loader) throws Exception {
		set(loader, "isCompleted", false);
		((IRewardAd) get(loader, "hIRewardAd")).show((Context) get(loader, "hActivity"),
				(IRewardAdStatusListener) make("RewardAdStatusListener", loader));
	}

	/** True within the class's CLICK_INTERVAL of its last accepted call; else this call is that one. */
	private static boolean isFast(Class<?> cls) throws Exception {
		// If CLICK_INTERVAL were 1000: calls at 0 ms (accepted and stored), 600 ms (fast) and 1200
		// ms (1200 - 0 >= 1000, accepted). Fast calls leave mLastClickTime unchanged, so rapid
		// calls are accepted once per interval.
		long now = System.currentTimeMillis();
		if (now - (Long) get(cls, "mLastClickTime") < (Long) get(cls, "CLICK_INTERVAL")) {
			return true;
		}
		set(cls, "mLastClickTime", now);
		return false;
	}

	/** A native ad's view from a layout, with its title, description and first image. */
	private static PPSNativeView nativeView(Object owner, INativeAd ad, ViewGroup parent, String layout) throws Exception {
		// Inflating with attachToRoot false leaves adding the view to the caller. The layout's
		// root must be a PPSNativeView with ad_title, ad_desc and ad_image inside, and the first
		// image is used, so an ad with no images throws.
		PPSNativeView view = (PPSNativeView) LayoutInflater.from(parent.getContext())
				.inflate(resourceId(owner, "layout", layout), parent, false);
		((TextView) view.findViewById(resourceId(owner, "id", "ad_title"))).setText(ad.getTitle());
		((TextView) view.findViewById(resourceId(owner, "id", "ad_desc"))).setText(ad.getDescription());
		((ImageView) view.findViewById(resourceId(owner, "id", "ad_image"))).setImageDrawable(ad.getImages().get(0));
		// register binds the view to this ad; case 188 unregisters it on close.
		view.register(ad);
		return view;
	}

	private static int resourceId(Object owner, String type, String name) throws Exception {
		// NativeBannerLoader's getResourceId takes (name, type), the other owners' (type, name).
		return (Integer) (owner instanceof NativeBannerLoader ? invoke(owner, "getResourceId", name, type)
				: invoke(owner, "getResourceId", type, name));
	}

	private static Object media(String loader) throws Exception {
		return get(HMSMediaManager.class, loader);
	}

	private static int splash(String constant) throws Exception {
		return (Integer) get(SplashActivity.class, constant);
	}

	/** A field of o, or a static field of o when o is a Class. */
	private static Field field(Object o, String name) throws Exception {
		// getDeclaredField looks only in that exact class, not its superclasses, and setAccessible
		// allows private fields. When o is a Class, the field must be static, because get and set
		// then pass the Class object as the instance.
		Field field = (o instanceof Class ? (Class<?>) o : o.getClass()).getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	private static Object get(Object o, String name) throws Exception {
		return field(o, name).get(o);
	}

	private static Object set(Object o, String name, Object value) throws Exception {
		field(o, name).set(o, value);
		// Returning the value lets the setter cases return it and lets case 207 store and use a
		// view in one expression.
		return value;
	}

	/** Calls a method of o (static when o is a Class), found by its name and number of arguments. */
	private static Object invoke(Object o, String name, Object... args) throws Exception {
		// Methods match by name and argument count only, and the first match among the declared
		// methods wins; getDeclaredMethods has no set order, so overloads with equal counts can't
		// be told apart.
		for (Method method : (o instanceof Class ? (Class<?>) o : o.getClass()).getDeclaredMethods()) {
			if (method.getName().equals(name) && method.getParameterCount() == args.length) {
				method.setAccessible(true);
				// Method.invoke unboxes arguments for primitive parameters and wraps anything the
				// method throws in InvocationTargetException, which call1 unwraps.
				return method.invoke(o, args);
			}
		}
		throw new NoSuchMethodException(name);
	}

	/** A new instance of a class of org.garlebex.hms.media, by its name and number of arguments. */
	private static Object make(String name, Object... args) throws Exception {
		// The same count-only rule as invoke, over the named class's declared constructors,
		// private ones included.
		for (Constructor<?> constructor : Class.forName("org.garlebex.hms.media." + name).getDeclaredConstructors()) {
			if (constructor.getParameterCount() == args.length) {
				constructor.setAccessible(true);
				return constructor.newInstance(args);
			}
		}
		throw new NoSuchMethodException(name);
	}

	/** Calls the superclass's own method, as super.name(args) in the class of o would. */
	private static Object superCall(Object o, String name, MethodType type, Object... args) throws Throwable {
		Class<?> cls = o.getClass();
		// privateLookupIn gives a lookup with private access to o's class, so findSpecial can bind
		// the superclass's method the way super.name(...) would, bypassing o's own override.
		return MethodHandles.privateLookupIn(cls, MethodHandles.lookup()).findSpecial(cls.getSuperclass(), name, type, cls)
				.bindTo(o).invokeWithArguments(args);
	}
}
