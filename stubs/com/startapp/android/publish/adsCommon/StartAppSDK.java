package com.startapp.android.publish.adsCommon;

import android.app.Activity;

/** Stand-in for the StartApp SDK: no ad service here, so init does nothing. */
public class StartAppSDK {
	/**
	 * Empty; StartApp initialises here.
	 */
	public static void init(Activity activity, String appId, boolean returnAds) {
	}
}
