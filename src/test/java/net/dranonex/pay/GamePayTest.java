package net.dranonex.pay;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import cn.egame.terminal.paysdk.StubBilling;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import net.dranonex.game.GameActivity;
import net.dranonex.game.GamePay.ExitResult;
import net.dranonex.game.GamePay.PayResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GamePayTest {
	private GamePay pay;

	@Before
	public void start() {
		Robolectric.buildActivity(GameActivity.class).setup();
		pay = GameActivity.payInstance;
	}

	@After
	public void unpaid() {
		// paid is a static flag, so without this reset a paid answer would carry into later tests.
		StubBilling.setPaid(false);
	}

	// Runs a blocking call on a game thread of its own while this, the UI thread, runs the main
	// looper and clicks the given button (0: none) of each dialog that shows.
	private static <T> T onGameThread(Callable<T> call, int button) throws Exception {
		FutureTask<T> task = new FutureTask<T>(call);
		new Thread(task).start();
		// Caps the wait near 500 × 10 ms, about 5 s, of idling and clicking.
		for (int i = 0; i < 500 && !task.isDone(); i++) {
			idle();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// A button of 0 never clicks, so a call that waits on a dialog stays blocked and get
			// below fails.
			if (button != 0 && dialog != null && dialog.isShowing()) {
				dialog.getButton(button).performClick();
			}
			Thread.sleep(10);
		}
		// Throws TimeoutException if the call is still blocked a second after the loop ends.
		return task.get(1, SECONDS);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void payAnswersWhatTheSdkAnswers() throws Exception {
		assertEquals(PayResult.eResultFailed.ordinal(), (int) onGameThread(() -> pay.pay("p1"), 0));
		assertTrue(ShadowLog.getLogsForTag("EgamePay").toString().contains("toolsAlias=TOOL1"));
		StubBilling.setPaid(true);
		assertEquals(PayResult.eResultOK.ordinal(), (int) onGameThread(() -> pay.pay("p1"), 0));
	}

	@Test
	public void confirmationBuysAgainOrReleasesThePay() throws Exception {
		onGameThread(() -> pay.pay("p2"), 0);
		// Called on the test thread; the dialog it leads to appears only after the looper idles.
		pay.backgroundThreadProcessing();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否花费6元购买解锁全部关卡", shadowOf(dialog).getMessage().toString());
		StubBilling.setPaid(true);
		// Cleared first so the test can see that the click does not set it back.
		pay.callReturn = false;
		dialog.getButton(BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertEquals(PayResult.eResultOK.ordinal(), pay.mCurPayResult);

		pay.backgroundThreadProcessing();
		idle();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		pay.callReturn = false;
		// Preset to failed, so the check below shows the negative button leaves the result alone
		// while setting callReturn.
		pay.mCurPayResult = PayResult.eResultFailed.ordinal();
		dialog.getButton(BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertTrue(pay.callReturn);
		assertEquals(PayResult.eResultFailed.ordinal(), pay.mCurPayResult);
	}

	@Test
	public void exitCheckAnswersByButtonOrInterrupt() throws Exception {
		// exitCheck blocks until the exit prompt is answered: the positive button gives eExitOK
		// (1) and the negative gives eExitCancel (2).
		assertEquals(ExitResult.eExitOK.ordinal(), (int) onGameThread(pay::exitCheck, BUTTON_POSITIVE));
		assertEquals(ExitResult.eExitCancel.ordinal(), (int) onGameThread(pay::exitCheck, BUTTON_NEGATIVE));

		FutureTask<Integer> task = new FutureTask<Integer>(pay::exitCheck);
		Thread game = new Thread(task);
		game.start();
		// The main looper is not idled here, so no button is clicked, and interrupting the waiting
		// game thread must itself yield eExitCancel.
		game.interrupt();
		assertEquals(ExitResult.eExitCancel.ordinal(), (int) task.get(5, SECONDS));
	}

	@Test
	public void moreAppReturnsOnceMoreGamesRan() throws Exception {
		// The test expects the module to report that it offers more games.
		assertEquals(1, pay.needMoreApp());
		onGameThread(() -> {
			pay.moreApp();
			return null;
		}, 0);
		// moreApp returns only after the work it posts to the looper has run and logged
		// moreApp.run.
		assertTrue(ShadowLog.getLogsForTag("GamePay").toString().contains("moreApp.run"));
	}
}
