/*
 * Runs the app's start path and prints it instead of asserting. It launches SplashActivity with
 * the launcher's MAIN intent, prints its visible views, lets the main looper run 10 seconds, then
 * builds whichever activity the splash started from that intent and prints it too. The output is
 * one line per visible view, indented two spaces per level, with a TextView's text in quotes.
 */
package org.garlebex.hms.media;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start (README): launches SplashActivity as Android launches the launcher, then what it opens. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		print(splash);
		// Ten seconds covers the stub splash's 5000 ms display, so the splash has started its next
		// activity by then.
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		// The intent's class name becomes an Activity class here. If the splash started nothing,
		// next is null and this line throws.
		print(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
				.setup().get());
	}

	private static void print(Activity activity) {
		System.out.println(activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : "") + " shows:");
		print(activity.findViewById(android.R.id.content), "  ");
	}

	private static void print(View view, String indent) {
		// An invisible view is skipped together with all its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		System.out.println(indent + view.getClass().getSimpleName()
				+ (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i), indent + "  ");
		}
	}
}
