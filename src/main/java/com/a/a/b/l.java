package com.a.a.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import com.a.a.b.a.a;
import com.a.a.b.a.d;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

/**
 * One load, run off the main thread: opens the uri's stream, decodes it and hands the bitmap, or
 * the reason it failed, to the main thread.
 */
class l implements Runnable {
	final g c;
	final k b;

	l(g loader, k info) {
		this.c = loader;
		this.b = info;
	}

	@Override
	public void run() {
		try {
			InputStream stream = new com.a.a.b.c.b().a(new URI(b.a));
			if (stream == null)
				throw new IOException("No stream for " + b.a);
			final Bitmap bitmap;
			try {
				bitmap = a(stream);
			} finally {
				stream.close();
			}
			if (b.c.b)
				c.c.put(b.a, bitmap);
			c.d.post(new Runnable() {
				@Override
				public void run() {
					// A reused view that was given another uri meanwhile is left to that load.
					if (!b.a.equals(c.b.get(b.b))) {
						b.f_2.b();
						return;
					}
					b.b.setImageBitmap(bitmap);
					b.f_2.a(bitmap);
				}
			});
		} catch (IOException e) {
			c.d.post(new n(this, a.IO_ERROR));
		} catch (OutOfMemoryError e) {
			c.d.post(new n(this, a.OUT_OF_MEMORY));
		} catch (Exception e) {
			c.d.post(new n(this, a.UNKNOWN));
		}
	}

	private Bitmap a(InputStream stream) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int count; (count = stream.read(buffer)) != -1;)
			bytes.write(buffer, 0, count);
		byte[] data = bytes.toByteArray();

		BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
		if (b.c.c == d.IN_SAMPLE_INT) {
			decodeOptions.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
			DisplayMetrics screen = b.b.getResources().getDisplayMetrics();
			int width = b.b.getWidth() > 0 ? b.b.getWidth() : screen.widthPixels;
			int height = b.b.getHeight() > 0 ? b.b.getHeight() : screen.heightPixels;
			decodeOptions.inSampleSize = Math.max(1,
					Math.min(decodeOptions.outWidth / width, decodeOptions.outHeight / height));
			decodeOptions.inJustDecodeBounds = false;
		}
		return BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
	}
}
