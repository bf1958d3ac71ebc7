/*
 * Implements every ImageLoadingListener callback with an empty body, so a subclass can override
 * only the loading events it needs and ignore the rest.
 */
package com.a.a.b.a;

import android.graphics.Bitmap;

public class SimpleImageLoadingListener implements ImageLoadingListener {

	@Override
	public void onLoadingStarted() {
		/* no implementation */
	}

	@Override
	public void onLoadingComplete(Bitmap loadedBitmap) {
		/* no implementation */
	}

	@Override
	public void onLoadingFailed(FailReason failReason) {
		/* no implementation */
	}

	@Override
	public void onLoadingCancelled() {
		/* no implementation */
	}
}
