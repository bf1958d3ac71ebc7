/*
 * Caches the progress bar and image view of one favorites grid cell, so a recycled cell needs no
 * repeated view lookups.
 */
package com.selvavia.mehndidesign;

import android.widget.ImageView;
import android.widget.ProgressBar;

class FavoritesItemHolder {
    ProgressBar progress;
    ImageView image;

    FavoritesItemHolder(Favoritesgridimage favoritesgridimage) {
        activity = favoritesgridimage;
    }

    final Favoritesgridimage activity;
}
