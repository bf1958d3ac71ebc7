package com.a.a.b;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.a.a.b.a.c;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The image loader. Loads run on a small pool of threads; results reach the views and listeners
 * on the main thread.
 */
public class g {
	private static g a;

	/** The uri that each view was last given, so that a late load leaves a reused view alone. */
	final Map<ImageView, String> b = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	/** Decoded bitmaps by uri, up to an eighth of the heap. */
	final LruCache<String, Bitmap> c = new LruCache<String, Bitmap>(
			(int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
		@Override
		protected int sizeOf(String uri, Bitmap bitmap) {
			return bitmap.getByteCount();
		}
	};
	final Handler d = new Handler(Looper.getMainLooper());
	private final ExecutorService e = Executors.newFixedThreadPool(3);

	/** The one loader, ready without any configuration. */
	public static synchronized g a() {
		if (a == null)
			a = new g();
		return a;
	}

	/**
	 * Shows the image at uri in view. Call on the main thread.
	 */
	public void a(String uri, ImageView view, c_2 options, c listener) {
		b.put(view, uri);
		final Bitmap cached = options.b ? c.get(uri) : null;
		listener.a();
		if (cached != null) {
			view.setImageBitmap(cached);
			listener.a(cached);
			return;
		}
		view.setImageResource(options.a);
		e.execute(new l(this, new k(uri, view, options, listener)));
	}
}
