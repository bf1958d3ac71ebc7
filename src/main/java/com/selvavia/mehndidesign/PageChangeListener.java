package com.selvavia.mehndidesign;

import android.support.v4.view.bq;

/**
 * Keeps the last page number passed to a in pageIndex.
 */
public class PageChangeListener extends bq{

	public PageChangeListener(Favoritesfullimage favoritesfullimage) {
		activity = favoritesfullimage;
	}

	@Override
	public void a(int page) {
		pageIndex = page;
	}
	

	
	private int pageIndex;
	final Favoritesfullimage activity;
}
