package com.selvavia.mehndidesign;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.selvavia.mehndidesign.helper.ActionHelper;

/**
 * Updates one grid cell through its holder: a() shows the progress bar, a(failReason) shows an
 * error and a refresh image, and a(Bitmap) fades the image in.
 */
class GridImageLoadingListener implements com.a.a.b.a.c {
	private final GridItemHolder holder;
	final GridImageAdapter2 adapter;
	
	GridImageLoadingListener(GridImageAdapter2 adapter, GridItemHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}
	
	@Override
	public void a() {
		holder.progress.setVisibility(View.VISIBLE);
	}

	@Override
	public void a(com.a.a.b.a.a failReason) {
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
	public void a(Bitmap loadedImage) {
		holder.progress.setVisibility(View.GONE);

		// applying fade in animation while showing image
		Animation anim = AnimationUtils.loadAnimation(adapter.activity, R.anim.fade_in);
		holder.image.setAnimation(anim);
		anim.start();

		new ActionHelper().perform();
	}

	@Override
	public void b() {
	}
}
