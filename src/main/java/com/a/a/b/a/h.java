package com.a.a.b.a;

import android.graphics.Bitmap;

/**
 * Every callback is empty; extend this and override only the ones you need.
 */
public class h implements c {

	@Override
	public void a() {
		/* no implementation */
	}

	@Override
	public void a(Bitmap loadedBitmap) {
		/* no implementation */
	}

	@Override
	public void a(a info) {
		/* no implementation */
	}

	@Override
	public void b() {
		/* no implementation */
	}
}
