/*
 * Rebuilds the full-image pager whenever a message arrives, without reading what the message
 * holds. It wraps the activity's current items in a new FullImagePagerAdapter, sets that adapter
 * on the pager, and then jumps to the activity's stored position.
 */
package com.selvavia.mehndidesign;

import android.os.Handler;
import android.os.Message;

class FullImageHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        activity.pagerAdapter = new FullImagePagerAdapter(activity,
          activity, activity.items);
        activity.pager.setAdapter(activity.pagerAdapter);

        // displaying selected image first
        activity.pager.setCurrentItem(activity.position);
    }

    final Favoritesfullimage activity;

    FullImageHandler(Favoritesfullimage favoritesfullimage) {
        activity = favoritesfullimage;
    }
}
