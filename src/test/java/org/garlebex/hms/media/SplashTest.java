/*
 * Robolectric tests of SplashActivity, which shows a splash ad from the stub PPSSplashView, then
 * opens Constants.MAIN_ACTIVITY and finishes. The stub reports loaded at once and dismissed 5000
 * ms later on the main looper, so the tests advance that looper with wait to reach each step.
 * restore puts back SPLASH_POS_ID and isUnlimited, which are static and would otherwise outlive
 * the test.
 */
package org.garlebex.hms.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@After
	public void restore() {
		Constants.SPLASH_POS_ID = "YOUR_SPLASH_POS_ID";
		HMSMediaManager.isUnlimited = true;
	}

	private static void wait(int ms) {
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	/** Asserts that the splash opened the main activity and finished. */
	private static void opened(Activity splash) {
		// If nothing was started, getNextStartedActivity gives null and this line throws a
		// NullPointerException.
		assertEquals(Constants.MAIN_ACTIVITY, shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	private static boolean shows(Activity splash, String text) {
		ArrayList<android.view.View> found = new ArrayList<>();
		// The whole window is searched, so matching text in any descendant counts.
		splash.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
		return !found.isEmpty();
	}

	@Test
	public void splashAdThenTheMainActivity() {
		Constants.SPLASH_POS_ID = "s1";
		Activity splash = Robolectric.setupActivity(SplashActivity.class);
		assertTrue(shows(splash, "Splash ad s1"));
		// At 4000 ms the stub's 5000 ms dismissal has not run yet, so nothing has started. The
		// next second reaches it.
		wait(4000);
		assertNull(shadowOf(splash).getNextStartedActivity());
		wait(1000);
		opened(splash);
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapeAsksForTheLandscapeSlot() {
		Constants.LAND_SPLASH_POS_ID = "land1";
		assertTrue(shows(Robolectric.setupActivity(SplashActivity.class), "Splash ad land1"));
	}

	@Test
	public void failedAdOpensTheMainActivity() {
		// The stub fails the empty slot id at once, so the main activity must already be opened
		// when setup returns.
		Constants.SPLASH_POS_ID = "";
		opened(Robolectric.setupActivity(SplashActivity.class));
	}

	@Test
	public void adTimeoutOpensTheMainActivity() throws Exception {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		((Handler) MediaManagerTest.field(SplashActivity.class, "timeoutHandler").get(splash)).sendEmptyMessage(1001);
		// A zero wait runs the message just sent to timeoutHandler without moving the clock.
		wait(0);
		opened(splash);
	}

	@Test
	public void noAdShowsTheSloganAndWaitsWhileStopped() {
		HMSMediaManager.isUnlimited = false;
		// With no ads left, the activity is expected to show only its slogan ImageView in place of
		// an ad.
		HMSMediaManager.MEDIA_COUNT = 0;
		ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
		SplashActivity splash = controller.get();
		assertTrue(((android.view.ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageView);
		controller.pause().stop();
		// While stopped, the activity must not open the main activity, even 3000 ms later. restart
		// is expected to open it.
		wait(3000);
		assertNull(shadowOf(splash).getNextStartedActivity());
		controller.restart();
		opened(splash);
	}
}
