/*
 * Stand-in for the ad SDK's ad request builder, which is not rebuilt here.
 */
package com.google.android.gms.ads;

public class d_2 {

	/** Names a test device; the stand-in's requests show no ads to any device. */
	public d_2 b(String device) {
		return this;
	}

	/** Builds the request. */
	public b_2 a() {
		return new b_2();
	}
}
