/*
 * Follows the loading of one full-screen image. The progress bar shows while the image loads. On
 * success the bar hides and the image fades in. On failure a toast names the reason and a refresh
 * drawable replaces the image. FullImagePagerAdapter creates one listener per page and passes in
 * that page's own views. The adapter's activity supplies the context for both the animation and
 * the toast.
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

import com.selvavia.mehndidesign.helper.TouchImageView;

class FullImageLoadListener implements ImageLoadingListener {
	private final ProgressBar progressBar;
	private final TouchImageView imageView;

	FullImageLoadListener(FullImagePagerAdapter pagerAdapter,
			ProgressBar progressBar, TouchImageView imageView) {
		adapter = pagerAdapter;
		this.progressBar = progressBar;
		this.imageView = imageView;
	}

	@Override
	public void onLoadingStarted() {
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingCancelled() {

	}

	@Override
	public void onLoadingComplete(Bitmap loadedImage) {
		progressBar.setVisibility(View.GONE);
		// The fade is loaded from the activity's resources, attached to the image view and started
		// at once, so it plays over the newly shown bitmap.
		final Animation anim = AnimationUtils.loadAnimation(adapter.activity,
				R.anim.fade_in);
		imageView.setAnimation(anim);
		anim.start();
	}

	@Override
	public void onLoadingFailed(FailReason failReason) {
		String message = null;
		// Each of the three listed reasons gets its own readable text; a reason outside these
		// leaves message unset.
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
		default:
			break;
		}

		Toast.makeText(adapter.activity, message, Toast.LENGTH_SHORT).show();

		progressBar.setVisibility(View.GONE);
		// The refresh drawable takes the place of the failed image on this page only.
		imageView.setImageResource(R.drawable.referesh);
	}

	final FullImagePagerAdapter adapter;

}
