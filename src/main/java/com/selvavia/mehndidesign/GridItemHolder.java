/*
 * Holds the progress bar and image view of one grid cell, along with the GridActivity it belongs
 * to.
 */
package com.selvavia.mehndidesign;

import android.widget.ImageView;
import android.widget.ProgressBar;

class GridItemHolder {
	ProgressBar progress;
	ImageView image;

    GridItemHolder(GridActivity gridActivity) {
	  activity = gridActivity;
    }

    final GridActivity activity;
}
