/*
 * Robolectric tests of HMSMediaManager and its banner and reward loaders, driven through the stub
 * PlayerMainActivity, whose onCreate hands the activity and its frame to HMSMediaManager. The
 * manager, the loaders and Constants keep static state that outlives a test. So reset zeroes the
 * click-time throttles, clears the recorded engine messages and sets slot ids and reward callbacks
 * before each test, and restore hides any banner and puts the show flags back after it. Helpers
 * find a visible ad by the text the stub SDK views show, such as "Banner ad b1", and read its
 * vertical gravity. They are static and package-private, so NativeTest and SplashTest reuse them.
 */
package org.garlebex.hms.media;

import static org.junit.Assert.*;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.garlebex.player.PlayerMainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MediaManagerTest {
	/**
	 * This is the static list the stub activity appends to, shared by every test, which is why
	 * reset clears it.
	 */
	private final List<String[]> sent = PlayerMainActivity.MESSAGES;

	/** A private field: the loaders and their last click times outlive a test. */
	static Field field(Class<?> cls, String name) throws Exception {
		Field field = cls.getDeclaredField(name);
		// Without setAccessible, reading or writing private fields such as mLastClickTime and
		// rewardLoader throws IllegalAccessException.
		field.setAccessible(true);
		return field;
	}

	/** The shown child of the engine's frame that holds a text, or null. */
	static View shown(String text) {
		// Only the frame's direct children are checked. A child matches if it is visible and any
		// view inside it has text containing the search text, ignoring case, so "Banner ad"
		// matches "Banner ad b1".
		for (int i = 0; i < HMSMediaManager.mediaContainer.getChildCount(); i++) {
			View child = HMSMediaManager.mediaContainer.getChildAt(i);
			ArrayList<View> found = new ArrayList<>();
			child.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
			if (child.getVisibility() == View.VISIBLE && !found.isEmpty()) {
				return child;
			}
		}
		return null;
	}

	static int vertical(View view) {
		// The mask drops the horizontal bits, so BOTTOM|CENTER_HORIZONTAL still equals
		// Gravity.BOTTOM. The cast throws if the view's params are not FrameLayout.LayoutParams.
		return ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK;
	}

	private static int children() {
		return HMSMediaManager.mediaContainer.getChildCount();
	}

	@Before
	public void reset() throws Exception {
		// With the last click time at zero, the first load in each test passes the loaders'
		// interval check.
		field(BannerLoader.class, "mLastClickTime").set(null, 0L);
		field(RewardLoader.class, "mLastClickTime").set(null, 0L);
		sent.clear();
		Constants.BANNER_POS_ID = "b1";
		Constants.REWARDED_VIDEO_POS_ID = "v1";
		// The reward test expects these to reach the engine as {"Game", "onReward", "r1"}, that is
		// object, function, message.
		RewardLoader.setCallback("onReward", "Game", "r1");
		RewardLoader.rewardCloseFunction = "onClose";
		RewardLoader.rewardFailFunction = "onFail";
	}

	@After
	public void restore() {
		// Hiding here keeps a banner left showing by one test from carrying into the next.
		HMSMediaManager.hideBanner();
		Constants.IS_BANNER_LOOP = false;
		BannerLoader.CAN_BANNER_SHOW = true;
		HMSMediaManager.isUnlimited = true;
	}

	@Test
	public void startingTheEngineSetsUpTheHostAndItsFrame() {
		PlayerMainActivity activity = Robolectric.setupActivity(PlayerMainActivity.class);
		assertSame(activity, HMSMediaManager.mediaHost);
		// The manager's frame must be the one the stub set as content, so its parent is
		// android.R.id.content.
		assertSame(activity.findViewById(android.R.id.content), HMSMediaManager.mediaContainer.getParent());
	}

	@Test
	public void resourceIdsAreFoundByName() {
		Robolectric.setupActivity(PlayerMainActivity.class);
		int layout = HMSMediaManager.getResourceLayout("native_small_img");
		assertNotEquals(0, layout);
		assertEquals(layout, HMSMediaManager.getResourceId("native_small_img", "layout"));
		// An unknown name is expected to give 0, not throw.
		assertEquals(0, HMSMediaManager.getResourceLayout("no_such_layout"));
		assertTrue(HMSMediaManager.getDimensionPixelSize("android", "status_bar_height") > 0);
		assertEquals(0, HMSMediaManager.getDimensionPixelSize("android", "no_such_dimen"));
	}

	@Test
	public void limitedAdsRunOut() {
		HMSMediaManager.isUnlimited = false;
		// With MEDIA_COUNT at 2, each canShowAD call uses one up: true, then true, then false on
		// the third call.
		HMSMediaManager.MEDIA_COUNT = 2;
		assertTrue(HMSMediaManager.canShowAD());
		assertTrue(HMSMediaManager.canShowAD());
		assertFalse(HMSMediaManager.canShowAD());
	}

	@Test
	public void bannerShowsAtTheBottomHidesAndShowsAtTheTop() throws Exception {
		Robolectric.setupActivity(PlayerMainActivity.class);
		HMSMediaManager.loadBanner();
		// Without an argument the banner goes to the bottom. loadBanner(true) puts it at the top.
		assertEquals(Gravity.BOTTOM, vertical(shown("Banner ad b1")));
		assertTrue(BannerLoader.IS_BANNER_SHOW);
		HMSMediaManager.hideBanner();
		assertNull(shown("Banner ad"));
		// Without this reset, the second load would fall inside the interval and show nothing.
		field(BannerLoader.class, "mLastClickTime").set(null, 0L);
		HMSMediaManager.loadBanner(true);
		assertEquals(Gravity.TOP, vertical(shown("Banner ad b1")));
	}

	@Test
	public void noSecondBannerWhileOneShowsOrWithinTheInterval() {
		Robolectric.setupActivity(PlayerMainActivity.class);
		int before = children();
		HMSMediaManager.loadBanner();
		// While the first banner shows, this call is expected to add nothing, so the count grows
		// by one only.
		HMSMediaManager.loadBanner();
		assertEquals(before + 1, children());
		HMSMediaManager.hideBanner();
		// No throttle reset here, so this load falls inside the interval and adds nothing, even
		// though no banner shows.
		HMSMediaManager.loadBanner();
		assertEquals(before, children());
	}

	@Test
	public void failedOrForbiddenBannerLeavesNothing() throws Exception {
		Robolectric.setupActivity(PlayerMainActivity.class);
		int before = children();
		// With an empty slot id the stub banner fails with code 3, and the failed view must not
		// stay in the frame.
		Constants.BANNER_POS_ID = "";
		HMSMediaManager.loadBanner();
		assertEquals(before, children());
		assertFalse(BannerLoader.IS_BANNER_SHOW);
		field(BannerLoader.class, "mLastClickTime").set(null, 0L);
		BannerLoader.CAN_BANNER_SHOW = false;
		HMSMediaManager.loadBanner();
		assertEquals(before, children());
	}

	@Test
	public void loopingBannerIsReplacedAfterTheInterval() throws Exception {
		Constants.IS_BANNER_LOOP = true;
		Robolectric.setupActivity(PlayerMainActivity.class);
		HMSMediaManager.loadBanner(true);
		View first = shown("Banner ad");
		// The replacement would otherwise be blocked by the interval.
		field(BannerLoader.class, "mLastClickTime").set(null, 0L);
		// Moving the main looper on 59 seconds runs the posted replacement. A new view is
		// expected, still at the top like the first.
		ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
		assertNotSame(first, shown("Banner ad"));
		assertEquals(Gravity.TOP, vertical(shown("Banner ad")));
	}

	@Test
	public void rewardThenCloseReachTheEngineAndTheNextAdIsPreloaded() throws Exception {
		Robolectric.setupActivity(PlayerMainActivity.class);
		// The stub ad reports shown, completed, rewarded and closed within this one call, so both
		// messages arrive before it returns.
		HMSMediaManager.loadRewardedVideo();
		assertArrayEquals(new String[]{"Game", "onReward", "r1"}, sent.get(0));
		assertEquals("onClose", sent.get(1)[1]);
		assertEquals(2, sent.size());
		// After the close, the next ad is expected to be loaded already into the manager's private
		// rewardLoader.
		assertTrue(RewardLoader.isVideoReady((RewardLoader) field(HMSMediaManager.class, "rewardLoader").get(null)));
		HMSMediaManager.loadRewardedVideo();
		assertEquals("a second play within the interval is ignored", 2, sent.size());
	}

	@Test
	public void failedRewardLoadSendsTheFailureAndNoReward() {
		// This is set before startup, so every reward load in this test uses the empty slot id.
		Constants.REWARDED_VIDEO_POS_ID = "";
		Robolectric.setupActivity(PlayerMainActivity.class);
		HMSMediaManager.loadRewardedVideo();
		assertEquals(2, sent.size());
		assertEquals("onFail", sent.get(0)[1]);
		assertEquals("onFail", sent.get(1)[1]);
		// A null or an empty function name is expected to send nothing.
		RewardLoader.sendMessage(null, "Game", "x");
		RewardLoader.sendMessage("", "Game", "x");
		assertEquals("nothing is sent to a target with no function", 2, sent.size());
	}
}
