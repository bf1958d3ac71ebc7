/*
 * Supplies one page per favorite to a ViewPager. Each page is inflated from the full-screen
 * layout. The value under the item map's "url" key goes to the activity's image loader, along with
 * the activity's display options and a FullImageLoadListener for that page. Pages are added to the
 * container when created and removed when destroyed. isViewFromObject matches a view by identity
 * with the object that instantiateItem returned. The list is held by reference, so the page count
 * follows any change to it.
 */
package com.selvavia.mehndidesign;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.selvavia.mehndidesign.helper.TouchImageView;

import java.util.ArrayList;
import java.util.HashMap;

class FullImagePagerAdapter extends PagerAdapter {

    public FullImagePagerAdapter(
      Favoritesfullimage favoritesfullimage,
      Activity activity,
      ArrayList arraylist) {
        this.activity = favoritesfullimage;
        context = activity;
        items = arraylist;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflater is looked up again on every call, and the field keeps only the latest one.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final View viewLayout = inflater.inflate(
                R.layout.layout_fullscreen_image, container,
                false);

        final TouchImageView imgDisplay = (TouchImageView) viewLayout
                .findViewById(R.id.imgDisplay);
        final ProgressBar loading = (ProgressBar) viewLayout
                .findViewById(R.id.loading);

        // Each item is a map built by the favorites loaders, and its "url" entry is the image
        // address.
        final HashMap map2 = (HashMap) items.get(position);

        // The listener gets this page's own image view and progress bar, so the progress shown and
        // any failure affect only this page.
        activity.imageLoader.displayImage((String) map2.get("url"),
                imgDisplay, activity.displayOptions, new FullImageLoadListener(this,
                        loading, imgDisplay));

        ((ViewPager) container).addView(viewLayout, 0);

        // This layout is the key object that the pager later hands to destroyItem and
        // isViewFromObject.
        return viewLayout;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((FrameLayout) object);

    }


	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == (FrameLayout) object;
	}

	private Activity context;
    private LayoutInflater inflater;
    final Favoritesfullimage activity;
    ArrayList items;

}
