/*
 * Stand-in for the game engine's main activity (the class Constants.MAIN_ACTIVITY names): it does
 * the host's part and no more, and keeps the messages that RewardLoader sends to the engine.
 */
package org.garlebex.player;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import org.garlebex.hms.media.HMSMediaManager;

import java.util.ArrayList;
import java.util.List;

public class PlayerMainActivity extends Activity {
	/** Each message received, as {object, function, message}. */
	public static final List<String[]> MESSAGES = new ArrayList<>();

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		FrameLayout frame = new FrameLayout(this);
		setContentView(frame);
		HMSMediaManager.initContext(this);
		HMSMediaManager.initLoader(this, frame);
	}

	/**
	 * Messages are only kept in MESSAGES and logged; nothing is delivered to the named object or
	 * function.
	 */
	public static void sendMessage(String object, String function, String message) {
		MESSAGES.add(new String[]{object, function, message});
		Log.i("PlayerMainActivity", object + "." + function + "(" + message + ")");
	}
}
