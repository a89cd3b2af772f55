/*
 * Holds the running activity and its pay module in statics that GamePay.init and the tests read;
 * onCreate must set self before init, because init opens its asset through GameActivity.self.
 */
package net.dranonex.game;

import android.app.Activity;
import android.os.Bundle;

// The game's activity: the native engine is not here; this starts the pay module and forwards
// its lifecycle to it.
public class GameActivity extends Activity {
	public static GameActivity self;
	public static net.dranonex.pay.GamePay payInstance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		self = this;
		// Created on the UI thread: GamePay's Handler takes this thread's looper.
		payInstance = new net.dranonex.pay.GamePay();
		payInstance.init();
		payInstance.onActivityCreate();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Needs onCreate to have run, since payInstance is only assigned there.
		payInstance.onActivityPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		payInstance.onActivityResume();
	}
}
