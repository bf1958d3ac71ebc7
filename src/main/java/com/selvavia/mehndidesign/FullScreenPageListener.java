package com.selvavia.mehndidesign;

import android.support.v4.view.ViewPager;

public class FullScreenPageListener extends ViewPager.SimpleOnPageChangeListener {
	
	final FullScreenViewActivity activity;
	
	public FullScreenPageListener(FullScreenViewActivity activity) {
		this.activity = activity;
	}
	
	private int scrollState;
	
	@Override
	public void onPageSelected(int state) {
		// Keeps only the most recent value passed to onPageSelected.
		scrollState = state;
	}

}
