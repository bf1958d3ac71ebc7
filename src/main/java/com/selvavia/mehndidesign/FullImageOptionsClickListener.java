/*
 * Opens the activity's options menu on any click on the view it is attached to; the clicked view
 * is not read.
 */
package com.selvavia.mehndidesign;

import android.view.View;

class FullImageOptionsClickListener implements View.OnClickListener {
	final Favoritesfullimage activity;

	FullImageOptionsClickListener(Favoritesfullimage favoritesfullimage) {
		activity = favoritesfullimage;
	}

	@Override
	public void onClick(View v) {
		activity.openOptionsMenu();
	}
}
