/*
 * Receives the init result and the pay result, each as a boolean.
 */
package com.telteren.bubble.android;

/**
 * SDK回调
 */
public interface AllCallBack {
	void onInit(boolean paramBoolean);

	void onPay(boolean success);
}
