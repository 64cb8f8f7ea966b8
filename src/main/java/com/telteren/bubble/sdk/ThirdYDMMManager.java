/*
 * Holds a pay-type string for the pay SDK; getPayType returns null until setPayType is called.
 */
package com.telteren.bubble.sdk;

import com.snowfox.pay.platform.SFoxThirdPay;

/**
 * 第三方支付方式，Connect 以 "105" 注册
 */
public class ThirdYDMMManager implements SFoxThirdPay {
	private String payType;

	public void setPayType(String payType) {
		this.payType = payType;
	}

	@Override
	public String getPayType() {
		return payType;
	}
}
