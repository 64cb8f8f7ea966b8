package com.snowfox.pay.platform;

import android.app.Activity;
import android.util.Log;

import com.snowfox.pay.item.SFoxOrderInfo;
import com.snowfox.pay.platform.listener.SFoxCallbackListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the SnowFox pay SDK's platform, a billing service that is not rebuilt here.
 * It keeps the pay types and the app it is given, logs each order and always answers unpaid.
 */
public class SFoxPlatform {
	private static final int STATE_UNPAID = 1;

	protected static SFoxPlatform instance;

	private final Map<String, SFoxThirdPay> thirdPayTypes = new HashMap<String, SFoxThirdPay>();
	private String defaultPayType;
	private SFoxAppInfo appInfo;

	protected SFoxPlatform() {
	}

	public static SFoxPlatform getInstance() {
		if (instance == null) {
			instance = new SFoxPlatform();
		}
		return instance;
	}

	public void setThirdPayType(Activity activity, SFoxThirdPay thirdPay) {
		thirdPayTypes.put(thirdPay.getPayType(), thirdPay);
	}

	public void setDefaultPayType(Activity activity, String payType) {
		defaultPayType = payType;
	}

	public void init(SFoxAppInfo appInfo) {
		this.appInfo = appInfo;
	}

	public void uniPay(Activity activity, SFoxOrderInfo order, SFoxCallbackListener<SFoxOrderInfo> listener) {
		Log.i("SFoxPlatform", "uniPay app=" + appInfo.getAppId() + " payType=" + defaultPayType
				+ " registered=" + thirdPayTypes.containsKey(defaultPayType) + " order=" + order.getOrderNo()
				+ " item=" + order.getItemId() + " price=" + order.getPrice() + " code=" + order.getPriceDesc());
		listener.callback(STATE_UNPAID, order);
	}
}
