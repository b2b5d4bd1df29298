package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

/** Stand-in for Unity Ads: no ad service here, so it is never ready; show only logs. */
public class UnityAds {
	public enum FinishState { ERROR, SKIPPED, COMPLETED }

	public enum UnityAdsError { NOT_INITIALIZED, SHOW_ERROR }

	public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
	}

	public static boolean isReady() {
		// Always false; Unity Ads returns true once ready.
		return false;
	}

	public static void show(Activity activity) {
		Log.i("UnityAds", "ad shown");
	}
}
