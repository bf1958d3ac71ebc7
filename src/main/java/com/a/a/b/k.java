package com.a.a.b;

import android.widget.ImageView;

import com.a.a.b.a.c;

/**
 * What one load was asked for: the uri, the view it goes to, the options and the listener.
 */
final class k {
	final String a;
	final ImageView b;
	final c_2 c;
	final c f_2;

	k(String uri, ImageView view, c_2 options, c listener) {
		this.a = uri;
		this.b = view;
		this.c = options;
		this.f_2 = listener;
	}
}
