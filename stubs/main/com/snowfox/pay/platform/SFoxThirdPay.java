package com.snowfox.pay.platform;

/**
 * Stand-in for the SnowFox pay SDK's third pay type, the type that SFoxPlatform.setThirdPayType takes.
 */
public interface SFoxThirdPay {
	String getPayType();
}
