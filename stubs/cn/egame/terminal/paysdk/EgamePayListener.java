// Stand-in for the phone-billing SDK (a billing service, not rebuilt): only what GamePay calls.
package cn.egame.terminal.paysdk;

import java.util.Map;

@SuppressWarnings("rawtypes")
public interface EgamePayListener {
	void paySuccess(Map params);

	void payFailed(Map params, int errorInt);

	void payCancel(Map params);
}
