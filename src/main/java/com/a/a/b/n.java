package com.a.a.b;

import com.a.a.b.a.a;

/**
 * Runnable that defers one call, passing the stored info, to whichever thread runs it.
 */
class n implements Runnable {
	final l b;
	final a a;

	n(l host, a info) {
		this.b = host;
		this.a = info;
	}

	@Override
	public void run() {
		b.b.f_2.a(a);
	}
}
