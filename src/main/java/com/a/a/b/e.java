package com.a.a.b;

import com.a.a.b.a.d;

/**
 * Builds the display options, c_2. Nothing is cached and images decode at full size unless asked.
 */
public class e {
	private int a;
	private boolean b;
	private d c;

	/** The drawable that the view shows while the image loads. */
	public e a(int loadingRes) {
		a = loadingRes;
		return this;
	}

	/** Keeps decoded bitmaps in the loader's in-memory cache. */
	public e a() {
		b = true;
		return this;
	}

	public e a(d scaleType) {
		c = scaleType;
		return this;
	}

	public c_2 b() {
		return new c_2(a, b, c);
	}
}
