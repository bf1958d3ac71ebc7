/*
 * Opens the full-screen activity's options menu whenever the attached view is clicked, whichever
 * view that is.
 */
package com.selvavia.mehndidesign;

import android.view.View;

class FullScreenClickListener implements View.OnClickListener {

    final FullScreenViewActivity activity;

    FullScreenClickListener(FullScreenViewActivity fullScreenViewActivity) {
        activity = fullScreenViewActivity;
    }

    @Override
    public void onClick(View v) {
        activity.openOptionsMenu();
    }
}
