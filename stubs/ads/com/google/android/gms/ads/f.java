/*
 * Stand-in for the ad SDK's interstitial ad, which is not rebuilt here: it takes its unit id and
 * requests, and never has an ad ready to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class f {
	private String unitId;

	public f(Context context) {
	}

	/** Sets the ad unit id. */
	public void a(String adUnitId) {
		unitId = adUnitId;
	}

	/** Loads a request: the stand-in has no ads to load. */
	public void a(b_2 request) {
	}

	/** Whether an ad is ready to be shown: never here. */
	public boolean a() {
		return false;
	}

	/** Shows the ad that is ready: there is none. */
	public void b() {
	}
}
