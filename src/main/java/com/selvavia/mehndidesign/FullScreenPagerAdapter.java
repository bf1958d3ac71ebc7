/*
 * Feeds the full-screen ViewPager one page per entry of items, where each entry is a map whose
 * "url" value names the image. instantiateItem inflates a page and hands its image view and
 * progress bar to activity.imageLoader together with a FullScreenImageLoadingListener. It returns
 * the page's root view as the page key, and isViewFromObject and destroyItem rely on that key
 * being the same view.
 */
package com.selvavia.mehndidesign;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.selvavia.mehndidesign.helper.TouchImageView;

import java.util.ArrayList;
import java.util.HashMap;

class FullScreenPagerAdapter extends PagerAdapter {
	final FullScreenViewActivity activity;
	private Activity host;
	private LayoutInflater inflater;
	/**
	 * The constructor stores this list by reference without copying it, so getCount reflects the
	 * list's current size.
	 */
	ArrayList items;

	public FullScreenPagerAdapter(FullScreenViewActivity activity, Activity host,
			ArrayList items) {
		super();
		this.activity = activity;
		this.host = host;
		this.items = items;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Both this method and destroyItem cast the key to FrameLayout, so the root of
		// layout_fullscreen_image must be a FrameLayout or a ClassCastException follows.
		return view == (FrameLayout) object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		inflater = (LayoutInflater) host
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image,
				container, false);
		TouchImageView imgDisplay = (TouchImageView) viewLayout
				.findViewById(R.id.imgDisplay);

		ProgressBar progressBar = (ProgressBar) viewLayout
				.findViewById(R.id.loading);

		// load image from url
		HashMap<String, String> imgItems = (HashMap<String, String>) items
				.get(position);
		activity.imageLoader.displayImage(imgItems.get("url"), imgDisplay,
				activity.displayOptions,
				new FullScreenImageLoadingListener(this, progressBar, imgDisplay));

		((ViewPager) container).addView(viewLayout, 0);
		return viewLayout;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Remove the page view from the ViewPager
		((ViewPager) container).removeView((FrameLayout) object);
	}
}
