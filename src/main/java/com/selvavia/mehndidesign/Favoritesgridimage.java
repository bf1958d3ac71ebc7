/*
 * Shows favorites as a three-column thumbnail grid. onCreate starts loading an interstitial and a
 * banner ad and builds the image display options. It runs a FavoritesLoadTask only when a
 * connection is present; otherwise a toast reports the missing connection. The grid is then sized
 * by layoutGrid, and taps go to a GridItemClickListener built with this activity.
 */
package com.selvavia.mehndidesign;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Menu;
import android.widget.GridView;
import android.widget.Toast;

import com.a.a.b.DisplayImageOptions;
import com.a.a.b.ImageLoader;
import com.a.a.b.a.ImageScaleType;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;

public class Favoritesgridimage extends Activity {
	private com.selvavia.mehndidesign.helper.ScreenInfo screenInfo;
	GridView gridView;ProgressDialog progressDialog;
	int columnWidth;
	HashMap imageMap;
	ArrayList items = new ArrayList();
	com.selvavia.mehndidesign.helper.NetworkChecker connectionChecker;
	InterstitialAd interstitialAd;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions displayOptions;
	GridImageAdapter adapter;

	/**
	 * Derives the column width from the screen width minus padding and gaps, then applies it with
	 * stretching off so each column stays exactly that wide.
	 */
	private void layoutGrid() {
		// Three fixed columns with an 8dp gap around and between them,
		// scaled to the current screen density.
		final float META_DESIRED_COLUMN_SPACING = 8;
		final DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Converts 8dp to pixels for this screen; at density 2.0 it becomes 16px.
		final float scaledSpacing = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, META_DESIRED_COLUMN_SPACING, metrics);

		final float META_DESIRED_COLUMNS = 3;

		final float METADATA_COLUMN_COUNT = META_DESIRED_COLUMNS;
		// Left and right padding plus one gap between each pair of columns: 2*16 + 16*2 = 64px at
		// density 2.0.
		final float totalEmptySpace = ((2 * scaledSpacing))
				+ (scaledSpacing * (METADATA_COLUMN_COUNT - 1));
		// On a 1080px-wide screen: (1080 - 64) / 3 = 338.67, truncated to 338, so 3*338 + 64 =
		// 1078 and 2px of the width go unused.
		columnWidth = (int) ((screenInfo.getScreenWidth() - totalEmptySpace) / METADATA_COLUMN_COUNT);

		gridView.setNumColumns((int) METADATA_COLUMN_COUNT);
		gridView.setColumnWidth(columnWidth);
		// Without stretching, the grid keeps the computed width instead of spreading the leftover
		// pixels across the columns.
		gridView.setStretchMode(GridView.NO_STRETCH);
		gridView.setPadding((int) scaledSpacing, (int) scaledSpacing,
				(int) scaledSpacing, (int) scaledSpacing);
		gridView.setHorizontalSpacing((int) scaledSpacing);
		gridView.setVerticalSpacing((int) scaledSpacing);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favoritegrid);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("YOUR_TEST_DEVICE_ID").build();
		interstitialAd.loadAd(adRequest);
		AdView adView = (AdView) this.findViewById(R.id.adView);
		// Create an ad request. Check logcat output for the hashed device ID to
		// get test ads on a physical device.
		 AdRequest adRequest2 = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("YOUR_TEST_DEVICE_ID").build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest2);
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_launcher)
				.cacheInMemory().imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		gridView = (GridView) findViewById(R.id.grid_view);
		screenInfo = new com.selvavia.mehndidesign.helper.ScreenInfo(this);
		connectionChecker= new com.selvavia.mehndidesign.helper.NetworkChecker(this);
		if(connectionChecker.isConnected())
			new FavoritesLoadTask(this).execute();
		else
			Toast.makeText(getApplicationContext(), "No Internet Connection available. Please Try again later or reconnect it.", Toast.LENGTH_SHORT).show();

		// Must follow the assignments of gridView and screenInfo above, since layoutGrid reads
		// both.
		layoutGrid();
		gridView.setOnItemClickListener(new GridItemClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.grid, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

}
