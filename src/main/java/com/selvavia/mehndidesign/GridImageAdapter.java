/*
 * Feeds favorite thumbnails to a grid. Each new cell is inflated once, and its image and progress
 * views are kept in a FavoritesItemHolder stored as the view's tag; a recycled cell reuses that
 * holder. For each position, the item map's "url" goes to the activity's image loader together
 * with a GridImageLoadListener bound to the cell's holder. The list is held by reference, so the
 * count and items follow it.
 */
package com.selvavia.mehndidesign;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.HashMap;

class GridImageAdapter extends BaseAdapter {

    public GridImageAdapter(
      Favoritesgridimage favoritesgridimage,
      Activity activity,
      ArrayList arraylist,
      int i) {
        this.activity = favoritesgridimage;
        context = activity;
        items = arraylist;
        imageSize = i;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids are not stable if the list changes order.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        FavoritesItemHolder favoritesitemholder;
        if (view == null) {
            view = activity.getLayoutInflater().inflate(
              R.layout.item_grid_image, parent, false);
            favoritesitemholder = new FavoritesItemHolder(activity);
            assert view != null;
            favoritesitemholder.image = (ImageView) view
              .findViewById(R.id.image);
            favoritesitemholder.progress = (ProgressBar) view
              .findViewById(R.id.progress);

            view.setTag(favoritesitemholder);
        } else {
            // A recycled view always carries a holder, because every view inflated above gets its
            // holder set as the tag.
            favoritesitemholder = (FavoritesItemHolder) view.getTag();
        }

        final HashMap map = (HashMap) items.get(position);

        // A recycled cell keeps the same holder, so this new request targets the same ImageView
        // that the cell's earlier request did.
        activity.imageLoader.displayImage((String) map.get("url"),
          favoritesitemholder.image, activity.displayOptions,
          new GridImageLoadListener(this, favoritesitemholder));

        return view;
    }

    Activity context;
    int imageSize;
    ArrayList items;
    final Favoritesgridimage activity;

}
