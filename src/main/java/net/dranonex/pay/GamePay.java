/*
 * Connects the game's blocking pay, exit and more-games calls to the Egame SDK, whose results
 * arrive later through callbacks. Each of these calls clears the volatile callReturn flag, starts
 * the SDK action, then sleeps in 100 ms steps until a callback sets the flag. The result comes
 * back through the exitCheck field or mCurPayResult as an enum ordinal. The exit and more-games
 * calls post their SDK work to the UI thread, so they must not be called from it, or the wait
 * never ends. Activity lifecycle hooks forward to the SDK's init, pause and resume.
 */
package net.dranonex.pay;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;

import java.util.HashMap;
import java.util.Map;

import net.dranonex.game.GameActivity;

public class GamePay extends
		net.dranonex.game.GamePay {
	/**
	 * A callback sets this to true to release whichever wait loop is running; volatile so the
	 * sleeping thread sees the write.
	 */
	volatile boolean callReturn = false;
	/**
	 * The exit listener fills this in, and exitCheck() reads it once callReturn is set.
	 */
	public ExitResult exitCheck = ExitResult.eExitNull;
	/**
	 * Holds the PayResult ordinal that pay() returns; it starts as eResultNull.
	 */
	int mCurPayResult;
	/**
	 * Prefix for the pay point's keys; getKeyValue lookups append ".firstname", ".payInfo" or
	 * ".lastname" to it.
	 */
	String payPoint = "";
	
	public GamePay() {
		super();
		mCurPayResult = PayResult.eResultNull.ordinal();
	}
	
	@Override
	public void init() {
		super.init();
	}
	
	@Override
	public void onActivityCreate() {
		super.onActivityCreate();
		EgamePay.init(GameActivity.self);
	}
	
	@Override
	public void onActivityPause() {
		super.onActivityPause();
		EgameAgent.onPause(GameActivity.self);
	}

	@Override
	public void onActivityResume() {
		super.onActivityResume();
		EgameAgent.onResume(GameActivity.self);
	}
	
	@Override
	public int exitCheck() {
		// Cleared before posting, so a flag left true by an earlier call cannot end this wait at
		// once.
		callReturn = false; 
		GameActivity.self.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				EgamePay.exit(GameActivity.self, new EgameExitListener() {  
					@Override  
					public void exit() {
						// The callbacks write to the instance in GameActivity.payInstance rather
						// than the enclosing object, so the loop below returns only if that field
						// holds this instance.
						GamePay inst = GameActivity.payInstance;
						Log.d("GamePay","exitCheck: ok");
						inst.exitCheck = ExitResult.eExitOK;
						inst.callReturn = true; 
					}
					@Override  
					public void cancel() {
						GamePay inst = GameActivity.payInstance;
						Log.d("GamePay","exitCheck: cancel");
						inst.exitCheck = ExitResult.eExitCancel;
						inst.callReturn = true;
					}  
				});   
			}
		});
			
		// Polls every 100 ms until a listener callback sets callReturn; an interrupt returns
		// eExitCancel.
		while( !callReturn )
		{
			try {
				Log.d("GamePay","exit.sleep");
				Thread.sleep(100);
			} catch (InterruptedException e) {
				Log.d("GamePay","exit.sleepException");
				return ExitResult.eExitCancel.ordinal();
			}
		}
		Log.d("GamePay","exit.code="+exitCheck.ordinal());
		return exitCheck.ordinal();
	}
	
	@Override
	public void moreApp() {
		super.moreApp();
		// moreApp has no listener; the posted runnable sets the flag as soon as EgamePay.moreGame
		// returns on the UI thread.
		callReturn = false;
		GameActivity.self.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				EgamePay.moreGame(GameActivity.self);
				Log.d("GamePay","moreApp.run");
				GameActivity.payInstance.callReturn = true;
			}
		});
		while( !callReturn )
		{
			try {
				Log.d("GamePay","moreApp.sleep");
				Thread.sleep(100);
			} catch (InterruptedException e) {
				Log.d("GamePay","moreApp.sleepException");
				return;
			}
		}
		Log.d("GamePay","moreApp.return");
	}
	
	@Override
	public int needMoreApp() {
		super.needMoreApp();
		// Always reports that a more-games entry is available.
		return 1;
	}

	@Override
	public int pay(String point) {
		super.pay(point);
		callReturn = false;
		// Preset to failed, so a path that only sets callReturn, such as the dialog's negative
		// button, yields eResultFailed.
		mCurPayResult = PayResult.eResultFailed.ordinal();
		payPoint = point;
		Log.d("net.dranonex.pay.GamePay", "begin to pay");
		payReal();
		
		while( !callReturn )
		{
			try {
				Log.d("GamePay","pay.sleep");
				Thread.sleep(100);
			} catch (InterruptedException e) {
				Log.d("GamePay","pay.sleepException");
				// An interrupted wait returns eResultNull, which lets callers tell it apart from a
				// failed payment.
				return PayResult.eResultNull.ordinal(); 
			}
		}
		Log.d("GamePay","pay.return");
		return mCurPayResult;
	}
	
	// 使用一线程
	// 在线程中处理UI（如：Toast:peekDecorView==null），需要使用handler.在主线程进行UI的显示
	public void backgroundThreadProcessing() {
		// Posts Dialog_Show to the handler's thread, where the dialog can be shown.
		mHandler.post(doUpdateGUI);
	}

	// 由Handler在主线程执行，弹出对话框
	private Runnable doUpdateGUI = new Runnable() {
		public void run() {
			Dialog_Show();
		}
	};

	// 创建Handler
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {

			Toast.makeText(GameActivity.self, "", Toast.LENGTH_SHORT).show();
		}
	};
	
	// 弹出对话框
	public void Dialog_Show() {
		AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.self);
		builder.setCancelable(false);
		builder.setTitle("提示");
		// The message shows the price from "<point>.payInfo" and the item name from
		// "<point>.lastname". Confirming calls payReal, and cancelling only releases the wait in
		// pay().
		builder.setMessage("是否花费" + getKeyValue(payPoint + ".payInfo") + "元购买"
				+ getKeyValue(payPoint + ".lastname"));
		builder.setPositiveButton("购买", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				payReal();
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				callReturn = true;// 在pay内部等待pay返回结果
			}
		});
		builder.show();
	}
	
	private void payReal()
	{
		Log.d("net.dranonex.pay.GamePay", "begin to pay");
		// 支付参数，各款SDK不同
		HashMap<String, String> mParams = new HashMap<String, String>();
		// For example, point "gold" sends the value stored under "gold.firstname" as the SDK's
		// tools alias.
		mParams.put("toolsAlias", getKeyValue(payPoint + ".firstname"));// 游戏后台设置的计费
		mParams.put("priority", "sms");// 首选支付方式
		Log.d("GamePay","pay.before");
		// 调用支付接口
		EgamePay.pay(GameActivity.self, mParams, new Listener());

		Log.d("net.dranonex.pay.GamePay", "mCurPayResult = " + mCurPayResult);
	}
	
	/**
	 * Each outcome sets callReturn. Success maps to eResultOK, while failure and cancel both map
	 * to eResultFailed, with the error code only logged.
	 */
	private class Listener implements EgamePayListener {
		
		@Override
		public void paySuccess(@SuppressWarnings("rawtypes") Map params) {
			Log.d("GamePay","pay.success");
			GamePay inst = GameActivity.payInstance;
			inst.mCurPayResult = PayResult.eResultOK.ordinal();
			inst.callReturn = true;
		}

		@Override
		public void payFailed(
				@SuppressWarnings("rawtypes") Map params, int errorInt) {
			Log.d("GamePay","pay.failed: " + errorInt);
			GamePay inst = GameActivity.payInstance;
			inst.callReturn = true;
			inst.mCurPayResult = PayResult.eResultFailed.ordinal();
		}

		@Override
		public void payCancel(@SuppressWarnings("rawtypes") Map params) {
			Log.d("GamePay","pay.cancel");
			GamePay inst = GameActivity.payInstance;
			inst.callReturn = true;
			inst.mCurPayResult = PayResult.eResultFailed.ordinal();
		}
	}
}
