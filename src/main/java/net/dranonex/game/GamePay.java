/*
 * Gives the native game integers, enum ordinals, from hooks that do nothing here, so it sees
 * eResultNull, eExitNull and 0 until a subclass overrides them. init fills the pay-point table
 * through GameActivity.self, so it must run after the activity sets that field.
 */
package net.dranonex.game;

import android.util.Log;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Properties;

// Base of the pay module: the results the native game reads by ordinal, the hooks a billing
// SDK's module overrides, and the pay-point table.
public class GamePay {
	/**
	 * The game reads ordinals, so eResultNull is 0, eResultOK 1 and eResultFailed 2; reordering
	 * constants changes what it reads.
	 */
	public enum PayResult { eResultNull, eResultOK, eResultFailed }

	public enum ExitResult { eExitNull, eExitOK, eExitCancel }

	private final Properties payPoints = new Properties();

	// Loads the pay-point table, the asset pay.properties: <point>.firstname, .lastname, .payInfo.
	public void init() {
		try (Reader reader = new InputStreamReader(GameActivity.self.getAssets().open("pay.properties"), "UTF-8")) {
			payPoints.load(reader);
		} catch (IOException e) {
			// On failure the table stays empty, and getKeyValue then gives null for every key.
			Log.e("GamePay", "pay.properties not loaded", e);
		}
	}

	public String getKeyValue(String key) {
		return payPoints.getProperty(key);
	}

	public void onActivityCreate() {
	}

	public void onActivityPause() {
	}

	public void onActivityResume() {
	}

	public int exitCheck() {
		return ExitResult.eExitNull.ordinal();
	}

	public void moreApp() {
	}

	public int needMoreApp() {
		return 0;
	}

	public int pay(String point) {
		return PayResult.eResultNull.ordinal();
	}
}
