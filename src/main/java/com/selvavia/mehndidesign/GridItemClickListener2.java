package com.selvavia.mehndidesign;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener2 implements AdapterView.OnItemClickListener {
	final GridActivity activity;

	GridItemClickListener2(GridActivity activity) {
		this.activity = activity;
	}

	// Launching new Activity on selecting single List Item
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Starting full screen image activity
		Intent i = new Intent(activity, FullScreenViewActivity.class);
		// A position only means something in the order that seed produces. Passing the seed as
		// well lets the full-screen list be shuffled into the same order as the grid.
		i.putExtra("position", position);
		i.putExtra("seed", activity.seed);
		activity.startActivity(i);
	}
}
