package com.selvavia.mehndidesign;

import android.support.v4.view.bq;

public class FullScreenPageListener extends bq {
	
	final FullScreenViewActivity activity;
	
	public FullScreenPageListener(FullScreenViewActivity activity) {
		this.activity = activity;
	}
	
	private int scrollState;
	
	@Override
	public void a(int state) {
		// Keeps only the most recent value passed to a(int).
		scrollState = state;
	}

}
