package com.a.a.b;

import com.a.a.b.a.d;

/**
 * Display options of a load, built by e.
 */
public final class c_2 {
	final int a;
	final boolean b;
	final d c;

	c_2(int loadingRes, boolean cacheInMemory, d scaleType) {
		this.a = loadingRes;
		this.b = cacheInMemory;
		this.c = scaleType;
	}
}
