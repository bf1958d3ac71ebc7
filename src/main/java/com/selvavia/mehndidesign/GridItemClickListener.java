package com.selvavia.mehndidesign;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the tapped favorite full screen, first showing the interstitial when
 * interstitialAd.isLoaded() returns true.
 */
class GridItemClickListener implements AdapterView.OnItemClickListener {

    final Favoritesgridimage activity;

    GridItemClickListener(Favoritesgridimage favoritesgridimage) {
        activity = favoritesgridimage;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v,
                            int position, long id) {

        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            Log.d("InterstitialSample", "Interstitial ad was not ready to be shown.");
        }
        // opening the selected favorite in full screen
        final Intent i = new Intent(activity, Favoritesfullimage.class);


        // The position indexes the favorites list, which both loaders build from "imgc" in the
        // same order.
        i.putExtra("position", position);
        // passing array index
        activity.startActivity(i);
    }
}
