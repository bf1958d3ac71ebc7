package com.a.a.b.a;

import android.graphics.Bitmap;

/**
 * Hears how one load goes. Every callback runs on the main thread.
 */
public interface c {

	/** The load has started. */
	void a();

	/** The bitmap is loaded and already shown in the view. */
	void a(Bitmap loadedBitmap);

	/** The load failed for the given reason. */
	void a(a info);

	/** The view was given another uri before this load ended, so it was left alone. */
	void b();
}
