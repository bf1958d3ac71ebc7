/*
 * Provides the rows of the option menu list. The row count comes from the titles array. Each row
 * is inflated fresh from the option_menu layout and shows only the icon at its index; the titles
 * are never drawn here.
 */
package com.selvavia.mehndidesign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class OptionMenuAdapter extends BaseAdapter {
	
	private Context context;
	private int[] icons;
	private String[] titles;

	public OptionMenuAdapter(Context context, String titles[], int icons[]) {
		this.context = context;
		this.titles = titles;
		this.icons = icons;
	}

	@Override
	public int getCount() {
		// The count follows the titles array, not the icons array, so the two arrays may differ in
		// length.
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than a title or an icon.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Every call inflates a new row, even when a convertView is passed in, and inflates it
		// with no parent.
		View view = mInflater.inflate(R.layout.option_menu, null);
		ImageView icon = (ImageView) view.findViewById(R.id.option_icon);
		
		// Rows beyond the icons array keep the layout's default image; for example, 3 titles and 2
		// icons leave row 2 without a set icon.
		if (position < icons.length) {
			icon.setImageDrawable(context.getResources().getDrawable(icons[position]));
		}
		
		return view;
	}
}
