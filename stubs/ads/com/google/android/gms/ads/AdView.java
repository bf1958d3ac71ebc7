/*
 * Stand-in for the ad SDK's banner view, which is not rebuilt here: an empty view that accepts
 * a request and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** No ad shows, so the view takes no room. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}

	/** Loads the request: the stand-in has no ads, so nothing shows. */
	public void loadAd(AdRequest request) {
	}
}
