package cn.egame.terminal.paysdk;

// Test code alone: switches the billing stand-in to answer paid.
public class StubBilling {
	public static void setPaid(boolean paid) {
		EgamePay.paid = paid;
	}
}
