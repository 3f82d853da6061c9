/*
 * Runs a splash screen in which every method body forwards to Vmp.call1 with a fixed integer id
 * and an Object array holding the receiver and its arguments, so the id selects the behaviour.
 * Boxed results are cast back to each declared return type.
 */
package org.garlebex.hms.media;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.garlebex.vmp.Vmp;

public class SplashActivity extends Activity {
	private final static String TAG = "HMS_MEDIA";

	@TargetApi(Build.VERSION_CODES.N)
	private boolean isMultiWin() {
        // Unboxing the cast result throws NullPointerException if the call returns null, and
        // ClassCastException if it returns anything other than a Boolean.
        return (Boolean) Vmp.call1(194, new Object[]{this});
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
        Vmp.call1(198, new Object[]{this, newConfig});
	}

	private int deviceType = DeviceType.PHONE;

	@Override
	protected void onCreate(Bundle bundle) {
        Vmp.call1(199, new Object[]{this, bundle});
	}

	private void showSplashPic(Intent intent) {
        Vmp.call1(197, new Object[]{this, intent});
	}

	private void jump() {
        Vmp.call1(195, new Object[]{this});
	}

	@Override
	protected void onStop() {
        Vmp.call1(201, new Object[]{this});
	}

	@Override
	protected void onRestart() {
        Vmp.call1(200, new Object[]{this});
	}

	@Override
	public void startActivity(Intent intent) {
        // Overriding startActivity sends every launch made through this activity to the dispatcher
        // instead of straight to the framework.
        Vmp.call1(202, new Object[]{this, intent});
	}

	private Handler timeoutHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message m) {
            // Inside the callback, this is the anonymous Callback and not the activity, so the
            // dispatcher receives the callback object and the message.
            return (Boolean) Vmp.call1(176, new Object[]{this, m});
		}
	});

	private static final int MSG_AD_TIMEOUT = 1001;
	/**
	 * 10 * 1000 evaluates to 10000, and SPLASH_TIME_OUT evaluates to 3000.
	 */
	private static final int AD_TIMEOUT = 10 * 1000;
	private static final int SPLASH_TIME_OUT = 3 * 1000;

	/**
	 * Because this field is static, one value is shared by every SplashActivity instance.
	 */
	private static Activity mHost = null;
	private int orientation = 1;
	// Splash ad id
	public static final String SPLASH_ADID = "YOUR_SPLASH_AD_ID";

	private void loadAd() {
        Vmp.call1(196, new Object[]{this});
	}

	private int getResourceId(String defType, String name) {
        return (Integer) Vmp.call1(193, new Object[]{this, defType, name});
	}

	static void accessInternal(SplashActivity activity) {
        Vmp.call1(190, new Object[]{activity});
	}

	static int accessResourceId(SplashActivity activity, String defType, String name) {
        return (Integer) Vmp.call1(191, new Object[]{activity, defType, name});
	}

	public static void finishActivity() {
        Vmp.call1(192, new Object[]{});
	}

	private int defaultSlogan;
	private boolean hasPaused = false;
}
