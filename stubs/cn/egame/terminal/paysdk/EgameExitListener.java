// Stand-in for the phone-billing SDK (a billing service, not rebuilt): only what GamePay calls.
package cn.egame.terminal.paysdk;

public interface EgameExitListener {
	void exit();

	void cancel();
}
