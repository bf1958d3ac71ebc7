package com.selvavia.mehndidesign;

import android.support.v4.view.ViewPager;

public class FullScreenPageListener extends ViewPager.SimpleOnPageChangeListener {
	
	final FullScreenViewActivity activity;
	
	public FullScreenPageListener(FullScreenViewActivity activity) {
		this.activity = activity;
	}
	
	private int pageIndex;
	
	@Override
	public void onPageSelected(int page) {
		// Keeps only the most recent value passed to onPageSelected.
		pageIndex = page;
	}

}
