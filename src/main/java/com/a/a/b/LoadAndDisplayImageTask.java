/*
 * Runs one load on a pool thread: opens the uri's stream, reads it whole, decodes it, caches the
 * bitmap if the options ask, then posts a runnable to the main thread that either shows it or
 * reports a cancel. Each caught failure becomes a FailReason that is posted the same way.
 */
package com.a.a.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import com.a.a.b.a.FailReason;
import com.a.a.b.a.ImageScaleType;
import com.a.a.b.c.BaseImageDownloader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

/**
 * One load, run off the main thread: opens the uri's stream, decodes it and hands the bitmap, or
 * the reason it failed, to the main thread.
 */
class LoadAndDisplayImageTask implements Runnable {
	final ImageLoader loader;
	final ImageLoadingInfo info;

	LoadAndDisplayImageTask(ImageLoader loader, ImageLoadingInfo info) {
		this.loader = loader;
		this.info = info;
	}

	@Override
	public void run() {
		try {
			InputStream stream = new BaseImageDownloader().getStream(new URI(info.uri));
			// Schemes the downloader cannot open give null, and turning that into an IOException
			// makes them fail as IO_ERROR.
			if (stream == null)
				throw new IOException("No stream for " + info.uri);
			final Bitmap bitmap;
			try {
				bitmap = decode(stream);
			} finally {
				stream.close();
			}
			// The cache is filled before the main-thread check, so a load whose view moved on to
			// another uri still caches its bitmap.
			if (info.options.cacheInMemory)
				loader.memoryCache.put(info.uri, bitmap);
			loader.handler.post(new Runnable() {
				@Override
				public void run() {
					// A reused view that was given another uri meanwhile is left to that load.
					if (!info.uri.equals(loader.viewUris.get(info.view))) {
						info.listener.onLoadingCancelled();
						return;
					}
					info.view.setImageBitmap(bitmap);
					info.listener.onLoadingComplete(bitmap);
				}
			});
		} catch (IOException e) {
			loader.handler.post(new FailureNotifier(this, FailReason.IO_ERROR));
		} catch (OutOfMemoryError e) {
			loader.handler.post(new FailureNotifier(this, FailReason.OUT_OF_MEMORY));
		} catch (Exception e) {
			loader.handler.post(new FailureNotifier(this, FailReason.UNKNOWN));
		}
	}

	private Bitmap decode(InputStream stream) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int count; (count = stream.read(buffer)) != -1;)
			bytes.write(buffer, 0, count);
		byte[] data = bytes.toByteArray();

		BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
		if (info.options.scaleType == ImageScaleType.IN_SAMPLE_INT) {
			// The first pass reads only outWidth and outHeight, so the sample size is known before
			// any pixels are allocated.
			decodeOptions.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
			DisplayMetrics screen = info.view.getResources().getDisplayMetrics();
			int width = info.view.getWidth() > 0 ? info.view.getWidth() : screen.widthPixels;
			int height = info.view.getHeight() > 0 ? info.view.getHeight() : screen.heightPixels;
			// Taking the smaller ratio keeps both sides at least the target size: a 1200 x 800
			// image for a 400 x 300 view gives min(3, 2) = 2. The max keeps 1 when the image is
			// smaller than the target, as in 200 / 400 = 0.
			decodeOptions.inSampleSize = Math.max(1,
					Math.min(decodeOptions.outWidth / width, decodeOptions.outHeight / height));
			decodeOptions.inJustDecodeBounds = false;
		}
		return BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
	}
}
