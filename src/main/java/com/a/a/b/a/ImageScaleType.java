package com.a.a.b.a;

/**
 * How an image is scaled while it is decoded.
 */
public enum ImageScaleType {
	/**
	 * Decodes with a whole-number inSampleSize, so that the bitmap is not much larger than the
	 * view, or the screen while the view has no size yet.
	 */
	IN_SAMPLE_INT
}
