package com.appnext.ads.interstitial;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Appnext interstitial: no network; an ad counts as loaded from loadAd() until showAd(). */
public class Interstitial {
	private boolean loaded;

	public Interstitial(Context context, String placementId) {
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	/**
	 * Loads at once; Appnext's real loadAd fetches asynchronously.
	 */
	public void loadAd() {
		loaded = true;
		Log.i("Appnext", "interstitial loaded");
	}

	public void showAd() {
		loaded = false;
		Log.i("Appnext", "interstitial shown");
	}
}
