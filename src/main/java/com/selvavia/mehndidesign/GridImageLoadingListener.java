package com.selvavia.mehndidesign;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.a.a.b.a.FailReason;
import com.a.a.b.a.ImageLoadingListener;

import com.selvavia.mehndidesign.helper.ActionHelper;

/**
 * Updates one grid cell through its holder: onLoadingStarted shows the progress bar,
 * onLoadingFailed shows an error and a refresh image, and onLoadingComplete fades the image in.
 */
class GridImageLoadingListener implements ImageLoadingListener {
	private final GridItemHolder holder;
	final GridImageAdapter2 adapter;
	
	GridImageLoadingListener(GridImageAdapter2 adapter, GridItemHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}
	
	@Override
	public void onLoadingStarted() {
		holder.progress.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingFailed(FailReason failReason) {
		// Any reason other than the three cases below leaves message null.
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

		holder.progress.setVisibility(View.GONE);
		// After a failure, the refresh drawable takes the cell's image slot.
		holder.image.setImageResource(R.drawable.referesh);
	}

	@Override
	public void onLoadingComplete(Bitmap loadedImage) {
		holder.progress.setVisibility(View.GONE);

		// applying fade in animation while showing image
		Animation anim = AnimationUtils.loadAnimation(adapter.activity, R.anim.fade_in);
		holder.image.setAnimation(anim);
		anim.start();

		new ActionHelper().perform();
	}

	@Override
	public void onLoadingCancelled() {
	}
}
