package com.selvavia.mehndidesign;

import android.support.v4.view.ViewPager;

/**
 * Keeps the last page number passed to onPageSelected in pageIndex.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener{

	public PageChangeListener(Favoritesfullimage favoritesfullimage) {
		activity = favoritesfullimage;
	}

	@Override
	public void onPageSelected(int page) {
		pageIndex = page;
	}
	

	
	private int pageIndex;
	final Favoritesfullimage activity;
}
