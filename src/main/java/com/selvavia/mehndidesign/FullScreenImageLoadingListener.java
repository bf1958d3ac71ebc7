/*
 * Receives the image loader's callbacks for a single full-screen page.
 * FullScreenPagerAdapter.instantiateItem creates one listener per page and hands it the progress
 * bar and TouchImageView it has just inflated, so each listener changes only its own page's views.
 * Toasts and the fade animation use the adapter's activity as their context.
 */
package com.selvavia.mehndidesign;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.a.a.b.a.FailReason;
import com.a.a.b.a.ImageLoadingListener;

import com.selvavia.mehndidesign.helper.ActionHelper;
import com.selvavia.mehndidesign.helper.TouchImageView;

/**
 * Updates one pager page: onLoadingStarted shows its progress bar, onLoadingFailed shows an error
 * and a refresh image, and onLoadingComplete fades the image in.
 */
class FullScreenImageLoadingListener implements ImageLoadingListener {

	private final TouchImageView imageView;
	private final ProgressBar progressBar;

	final FullScreenPagerAdapter adapter;
	
	FullScreenImageLoadingListener(FullScreenPagerAdapter adapter, ProgressBar progressBar, TouchImageView imageView) {
		this.adapter = adapter;
		this.progressBar = progressBar;
		this.imageView = imageView;
	}
	
	@Override
	public void onLoadingStarted() {
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingFailed(FailReason failReason) {
		// Only the three listed reasons pick a message, and the toast below is shown for every
		// failure.
		String message = null;
		switch (failReason) {
		case IO_ERROR:
			message = "Input/Output error";
			break;
		case OUT_OF_MEMORY:
			message = "Out Of Memory error";
			break;
		case UNKNOWN:
			message = "Unknown error";
			break;
		}
		Toast.makeText(adapter.activity, message, Toast.LENGTH_SHORT).show();

		progressBar.setVisibility(View.GONE);
		// The refresh drawable takes the place of the image that could not load.
		imageView.setImageResource(R.drawable.referesh);
	}

	@Override
	public void onLoadingComplete(Bitmap loadedImage) {
		progressBar.setVisibility(View.GONE);

		// applying fade in animation while showing image
		Animation anim = AnimationUtils.loadAnimation(adapter.activity, R.anim.fade_in);
		// The animation is attached to the view before it is started, so it plays on the image
		// when the view is next drawn.
		imageView.setAnimation(anim);
		anim.start();

		new ActionHelper().perform();
	}

	@Override
	public void onLoadingCancelled() {
	}

}
