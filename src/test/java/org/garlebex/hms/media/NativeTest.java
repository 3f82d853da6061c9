/*
 * Robolectric tests of the native ad kinds in HMSMediaManager: plain, interstitial, video and
 * native banner. start sets each kind's slot id, zeroes the NativeLoader throttle and starts the
 * stub PlayerMainActivity, which hands its frame to the manager. The stub NativeAdLoader titles
 * each ad "Ad " plus its slot id, which MediaManagerTest.shown looks for. restore sets every slot
 * to "0" again after each test.
 */
package org.garlebex.hms.media;

import static org.junit.Assert.*;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.garlebex.player.PlayerMainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeTest {

	private static void start(String nativeId, String interId, String videoId, String bannerId) {
		Constants.NATIVE_POS_ID = nativeId;
		Constants.NATIVE_INTER_POS_ID = interId;
		Constants.NATIVE_VIDEO_POS_ID = videoId;
		Constants.NATIVE_BANNER_POS_ID = bannerId;
		// The throttle is one static field for all native kinds, so it is zeroed again between
		// kinds within a test.
		NativeLoader.mLastClickTime = 0;
		Robolectric.setupActivity(PlayerMainActivity.class);
	}

	private static void close(View ad) {
		// The ad's close button is found by the resource name ad_close and clicked.
		ad.findViewById(HMSMediaManager.getResourceId("ad_close")).performClick();
	}

	@After
	public void restore() {
		start("0", "0", "0", "0");
	}

	@Test
	public void eachKindShowsItsAdAndHides() {
		start("n1", "i1", "v1", "0");
		HMSMediaManager.loadNative();
		assertNotNull(MediaManagerTest.shown("Ad n1"));
		HMSMediaManager.hideNative();
		assertNull(MediaManagerTest.shown("Ad n1"));

		NativeLoader.mLastClickTime = 0;
		HMSMediaManager.loadInterNative();
		View inter = MediaManagerTest.shown("Ad i1");
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) inter.getLayoutParams();
		assertEquals(Gravity.CENTER, params.gravity);
		// The size is interWidth and interHeight in dp times the density, within 1 px. For
		// example, at density 1.5 a width of 300 gives 450 px.
		assertEquals(NativeLoader.interWidth * inter.getResources().getDisplayMetrics().density, params.width, 1);
		assertEquals(NativeLoader.interHeight * inter.getResources().getDisplayMetrics().density, params.height, 1);
		HMSMediaManager.hideInterNative();
		assertNull(MediaManagerTest.shown("Ad i1"));

		NativeLoader.mLastClickTime = 0;
		HMSMediaManager.loadVideoNative();
		View video = MediaManagerTest.shown("Ad v1");
		close(video);
		assertNull(MediaManagerTest.shown("Ad v1"));
		// Closing is expected to empty the video ad's view as well as hide it.
		assertEquals(0, ((ViewGroup) video).getChildCount());
	}

	@Test
	public void offFailedOrTooSoonShowsNothing() {
		// As the test name says, "0" switches a kind off and "" makes the stub load fail with code
		// 3. The video load is set to v1 but is still expected to show nothing, because it comes
		// within the interval after the earlier loads.
		start("0", "", "v1", "");
		HMSMediaManager.loadNative();
		HMSMediaManager.loadInterNative();
		HMSMediaManager.loadNativeBanner();
		assertNull(MediaManagerTest.shown("Ad"));
		HMSMediaManager.loadVideoNative();
		assertNull(MediaManagerTest.shown("Ad"));
	}

	@Test
	public void nativeBannerShowsAtTheBottomOrTopAndHides() {
		start("0", "0", "0", "nb1");
		HMSMediaManager.loadNativeBanner();
		assertEquals(Gravity.BOTTOM, MediaManagerTest.vertical(MediaManagerTest.shown("Ad nb1")));
		HMSMediaManager.hideNativeBanner();
		assertNull(MediaManagerTest.shown("Ad nb1"));
		HMSMediaManager.loadNativeBanner(true);
		View banner = MediaManagerTest.shown("Ad nb1");
		assertEquals(Gravity.TOP, MediaManagerTest.vertical(banner));
		close(banner);
		assertNull(MediaManagerTest.shown("Ad nb1"));
	}
}
