package com.a.a.b;

import com.a.a.b.a.ImageScaleType;

/**
 * Display options of a load, built by Builder.
 */
public final class DisplayImageOptions {
	final int loadingImageRes;
	final boolean cacheInMemory;
	final ImageScaleType scaleType;

	DisplayImageOptions(int loadingRes, boolean cacheInMemory, ImageScaleType scaleType) {
		this.loadingImageRes = loadingRes;
		this.cacheInMemory = cacheInMemory;
		this.scaleType = scaleType;
	}

	/**
	 * Builds the display options. Nothing is cached and images decode at full size unless asked.
	 */
	public static class Builder {
		private int loadingImageRes;
		private boolean cacheInMemory;
		private ImageScaleType scaleType;

		/** The drawable that the view shows while the image loads. */
		public Builder showImageOnLoading(int loadingRes) {
			loadingImageRes = loadingRes;
			return this;
		}

		/** Keeps decoded bitmaps in the loader's in-memory cache. */
		public Builder cacheInMemory() {
			cacheInMemory = true;
			return this;
		}

		public Builder imageScaleType(ImageScaleType scaleType) {
			this.scaleType = scaleType;
			return this;
		}

		public DisplayImageOptions build() {
			return new DisplayImageOptions(loadingImageRes, cacheInMemory, scaleType);
		}
	}
}
