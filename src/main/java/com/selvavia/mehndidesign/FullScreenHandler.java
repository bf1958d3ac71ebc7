/*
 * Rebuilds the full-screen pager on any message, without reading the message. A new
 * FullScreenPagerAdapter wraps the activity's current items and is set on the pager. The pager
 * then moves to the activity's stored position, which works only once the adapter is in place.
 */
package com.selvavia.mehndidesign;

import android.os.Handler;
import android.os.Message;

class FullScreenHandler extends Handler {
    final FullScreenViewActivity activity;

    FullScreenHandler(FullScreenViewActivity fullScreenViewActivity) {
        activity = fullScreenViewActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        activity.pagerAdapter = new FullScreenPagerAdapter(activity,
          activity, activity.items);
        activity.pager.setAdapter(activity.pagerAdapter);

        // displaying selected image first
        activity.pager.setCurrentItem(activity.position);
    }
}
