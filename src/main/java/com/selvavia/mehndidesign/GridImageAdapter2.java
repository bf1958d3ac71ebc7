/*
 * Supplies grid cells from items, a list of maps that each have a "url" entry. getView reuses a
 * recycled cell when one is passed in and keeps the cell's views in a GridItemHolder stored as the
 * view's tag. Each call starts loading that position's url into the holder's image, with a new
 * GridImageLoadingListener that updates the same holder.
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

class GridImageAdapter2 extends BaseAdapter {

	final GridActivity activity;
	Activity context;
	ArrayList items;
	int columns;

	// Constructor
	public GridImageAdapter2(GridActivity activity, Activity context, ArrayList items,
			int columns) {
		super();
		this.activity = activity;
		this.context = context;
		this.items = items;
		this.columns = columns;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// reuse the holder stored in the view's tag
		GridItemHolder itemHolder = null;
		// Only a freshly inflated cell looks up its views, while a recycled cell gets back the
		// holder saved in its tag.
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(R.layout.item_grid_image,
					parent, false);

			itemHolder = new GridItemHolder(activity);
			GridItemHolder holder = itemHolder;
			assert convertView != null;

			holder.image = ((ImageView) convertView.findViewById(R.id.image));

			holder.progress = ((ProgressBar) convertView
					.findViewById(R.id.progress));

			convertView.setTag(holder);
		} else {
			itemHolder = (GridItemHolder) convertView.getTag();
		}

		// load image from url

		activity.imageLoader.displayImage(
				(String) ((HashMap) items.get(position))
						.get("url"), itemHolder.image,
				activity.displayOptions, new GridImageLoadingListener(this, itemHolder));

		return convertView;
	}

}
