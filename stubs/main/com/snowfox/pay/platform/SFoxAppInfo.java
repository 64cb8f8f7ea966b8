package com.snowfox.pay.platform;

import android.app.Activity;

/**
 * Stand-in for the SnowFox pay SDK's app description, a billing service that is not rebuilt here.
 */
public class SFoxAppInfo {
	private String appId;

	public void setActivity(Activity activity) {
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}
}
