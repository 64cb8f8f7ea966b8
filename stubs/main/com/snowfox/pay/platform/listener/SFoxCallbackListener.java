package com.snowfox.pay.platform.listener;

/**
 * Stand-in for the SnowFox pay SDK's result listener: states 0 is paid, any other is not.
 */
public interface SFoxCallbackListener<T> {
	void callback(int states, T result);
}
