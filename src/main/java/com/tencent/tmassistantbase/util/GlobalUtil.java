/*
 * Process-wide holder for one Context, reached through a lazily created single instance.
 */
package com.tencent.tmassistantbase.util;

import android.content.Context;

/**
 * Holds the Context for the classes that have none of their own; set it before their first use.
 */
public class GlobalUtil {

	private static GlobalUtil sInstance;

	private Context mContext;

	/**
	 * Synchronized so two threads calling it first at the same time still get the same instance.
	 */
	public static synchronized GlobalUtil getInstance() {
		if (sInstance == null) {
			sInstance = new GlobalUtil();
		}
		return sInstance;
	}

	public Context getContext() {
		// Null until setContext has been called.
		return mContext;
	}

	public void setContext(Context context) {
		mContext = context;
	}
}
