/*
 * Stand-in for the ad SDK's interstitial ad, which is not rebuilt here: it takes its unit id and
 * requests, and never has an ad ready to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private String unitId;

	public InterstitialAd(Context context) {
	}

	/** Sets the ad unit id. */
	public void setAdUnitId(String adUnitId) {
		unitId = adUnitId;
	}

	/** Loads a request: the stand-in has no ads to load. */
	public void loadAd(AdRequest request) {
	}

	/** Whether an ad is ready to be shown: never here. */
	public boolean isLoaded() {
		return false;
	}

	/** Shows the ad that is ready: there is none. */
	public void show() {
	}
}
