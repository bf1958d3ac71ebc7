package com.selvavia.mehndidesign;

import android.content.Intent;
import android.util.Log;
import android.view.View;

class GridFavoritesClickListener implements View.OnClickListener {
	final GridActivity activity;

	GridFavoritesClickListener(GridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// The favorites screen opens whether or not interstitialAd.isLoaded() is true. When it is
		// false, only a debug line is logged.
		if (activity.interstitialAd.isLoaded()) {

			activity.interstitialAd.show();
		} else {
			Log.d("InterstitialSample",
					"Interstitial ad was not ready to be shown.");

		}

		Intent view = new Intent(activity.getApplicationContext(),
				Favoritesgridimage.class);
		activity.startActivity(view);
	}
}
