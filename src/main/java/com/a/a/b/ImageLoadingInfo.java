package com.a.a.b;

import android.widget.ImageView;

import com.a.a.b.a.ImageLoadingListener;

/**
 * What one load was asked for: the uri, the view it goes to, the options and the listener.
 */
final class ImageLoadingInfo {
	final String uri;
	final ImageView view;
	final DisplayImageOptions options;
	final ImageLoadingListener listener;

	ImageLoadingInfo(String uri, ImageView view, DisplayImageOptions options,
			ImageLoadingListener listener) {
		this.uri = uri;
		this.view = view;
		this.options = options;
		this.listener = listener;
	}
}
