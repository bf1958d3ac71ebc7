/*
 * Lets the user zoom an image with two fingers and pan it with one, by keeping its own Matrix and
 * setting it as the view's image matrix after each change.
 */
package com.selvavia.mehndidesign.helper;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that a pinch zooms and a drag pans.
 */
public class TouchImageView extends ImageView {
	private final Matrix matrix = new Matrix();
	private final ScaleGestureDetector scaleDetector;
	private float lastX, lastY;

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scaleDetector = new ScaleGestureDetector(context,
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {
					@Override
					public boolean onScale(ScaleGestureDetector detector) {
						// Scales about the pinch centre: a factor of 1.1 at focus (100, 100) moves
						// an image point at (200, 100) to (210, 100).
						matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
								detector.getFocusX(), detector.getFocusY());
						setImageMatrix(matrix);
						return true;
					}
				});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// The first touch takes over from the layout's scale type.
			if (getScaleType() != ScaleType.MATRIX) {
				// Copying the matrix the layout produced keeps the image where it was, instead of
				// jumping to an identity matrix.
				matrix.set(getImageMatrix());
				setScaleType(ScaleType.MATRIX);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
				matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
				setImageMatrix(matrix);
			}
			break;
		}
		// Recorded on every event, so the first move of a drag is measured from its down event.
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}
}
