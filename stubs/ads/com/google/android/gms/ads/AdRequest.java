/*
 * Stand-in for the ad SDK's ad request and its builder, which are not rebuilt here: a request
 * that loads nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {
	/** The id under which the emulator is named a test device. */
	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {

		/** Names a test device; the stand-in's requests show no ads to any device. */
		public Builder addTestDevice(String device) {
			return this;
		}

		/** Builds the request. */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
