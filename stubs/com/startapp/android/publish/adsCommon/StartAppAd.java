package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/** Stand-in for StartApp ads: no ad service here, each call only logs what it would show. */
public class StartAppAd {
	public static void showAd(Context context) {
		Log.i("StartApp", "ad shown");
	}

	/**
	 * Logs only; StartApp shows an ad.
	 */
	public static void onBackPressed(Activity activity) {
		Log.i("StartApp", "back ad shown");
	}
}
