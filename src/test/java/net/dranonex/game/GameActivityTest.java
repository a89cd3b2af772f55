/*
 * Starts the launcher activity under Robolectric and checks that it fills the statics, loads
 * pay.properties from assets, and forwards pause and resume to the billing agent.
 */
package net.dranonex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	@Test
	public void launcherStartsThePayModule() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(GameActivity.class.getName(), launch.getComponent().getClassName());

		ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class, launch).setup();
		assertSame(game.get(), GameActivity.self);
		// Depends on the asset mapping p1.firstname to TOOL1.
		assertEquals("TOOL1", GameActivity.payInstance.getKeyValue("p1.firstname"));

		// setup already resumed once, so clearing drops that line and leaves exactly two
		// EgameAgent lines, one from pause and one from resume.
		ShadowLog.clear();
		game.pause().resume();
		assertEquals(2, ShadowLog.getLogsForTag("EgameAgent").size());
	}
}
