package com.selvavia.mehndidesign.helper;

import android.util.Log;

/**
 * Called after each image that finishes loading.
 */
public class ActionHelper {

	public void perform() {
		Log.d("ActionHelper", "Image loaded");
	}
}
