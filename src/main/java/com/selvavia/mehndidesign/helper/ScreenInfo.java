/*
 * Gives the display width in pixels from the context's resources.
 */
package com.selvavia.mehndidesign.helper;

import android.content.Context;

public class ScreenInfo {
	private final Context context;

	public ScreenInfo(Context context) {
		this.context = context;
	}

	/**
	 * The display's width in pixels.
	 */
	public int getScreenWidth() {
		return context.getResources().getDisplayMetrics().widthPixels;
	}
}
