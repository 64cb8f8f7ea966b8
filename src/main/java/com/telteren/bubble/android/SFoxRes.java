/*
 * Looks up resource ids by name and strings by id through the Context given to init; calling
 * either before init throws NullPointerException.
 */
package com.telteren.bubble.android;

import android.content.Context;

/**
 * 按名字查找应用资源
 */
public class SFoxRes {
	private static Context context;

	public static void init(Context context) {
		SFoxRes.context = context;
	}

	public static int getIdentifier(String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public static String getString(int id) {
		return context.getString(id);
	}
}
