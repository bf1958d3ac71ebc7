package com.a.a.b;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.a.a.b.a.ImageLoadingListener;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The image loader. Loads run on a small pool of threads; results reach the views and listeners
 * on the main thread.
 */
public class ImageLoader {
	private static ImageLoader instance;

	/** The uri that each view was last given, so that a late load leaves a reused view alone. */
	final Map<ImageView, String> viewUris =
			Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	/** Decoded bitmaps by uri, up to an eighth of the heap. */
	final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(
			(int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
		@Override
		protected int sizeOf(String uri, Bitmap bitmap) {
			return bitmap.getByteCount();
		}
	};
	final Handler handler = new Handler(Looper.getMainLooper());
	private final ExecutorService executor = Executors.newFixedThreadPool(3);

	/** The one loader, ready without any configuration. */
	public static synchronized ImageLoader getInstance() {
		if (instance == null)
			instance = new ImageLoader();
		return instance;
	}

	/**
	 * Shows the image at uri in view. Call on the main thread.
	 */
	public void displayImage(String uri, ImageView view, DisplayImageOptions options,
			ImageLoadingListener listener) {
		viewUris.put(view, uri);
		final Bitmap cached = options.cacheInMemory ? memoryCache.get(uri) : null;
		listener.onLoadingStarted();
		if (cached != null) {
			view.setImageBitmap(cached);
			listener.onLoadingComplete(cached);
			return;
		}
		view.setImageResource(options.loadingImageRes);
		executor.execute(new LoadAndDisplayImageTask(this,
				new ImageLoadingInfo(uri, view, options, listener)));
	}
}
