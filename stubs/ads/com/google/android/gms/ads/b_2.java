/*
 * Stand-in for the ad SDK's ad request, which is not rebuilt here: a request that loads nothing.
 */
package com.google.android.gms.ads;

public class b_2 {
	/** The id under which the emulator is named a test device. */
	public static final String a = "emulator";
}
