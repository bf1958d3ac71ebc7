package com.a.a.b.a;

import android.graphics.Bitmap;

/**
 * Hears how one load goes. Every callback runs on the main thread.
 */
public interface ImageLoadingListener {

	/** The load has started. */
	void onLoadingStarted();

	/** The bitmap is loaded and already shown in the view. */
	void onLoadingComplete(Bitmap loadedBitmap);

	/** The load failed for the given reason. */
	void onLoadingFailed(FailReason failReason);

	/** The view was given another uri before this load ended, so it was left alone. */
	void onLoadingCancelled();
}
