/*
 * Sorts the SIM's operator code into a one-digit operator string.
 */
package com.telteren.bubble.sdk;

import android.content.Context;
import android.telephony.TelephonyManager;

public class PhoneUtil {
	/**
	 * 按SIM卡判断运营商
	 * @return "1" 移动, "2" 联通, "3" 电信, 其他或无SIM卡 "0"
	 */
	public static String getOperator(Context context) {
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// String.valueOf turns a null code into "null", which falls to the default instead of
		// making the switch throw; an empty code also gives "0".
		switch (String.valueOf(manager.getSimOperator())) {
		case "46000": case "46002": case "46004": case "46007": case "46008":
			return "1";
		case "46001": case "46006": case "46009":
			return "2";
		case "46003": case "46005": case "46011":
			return "3";
		default:
			return "0";
		}
	}
}
