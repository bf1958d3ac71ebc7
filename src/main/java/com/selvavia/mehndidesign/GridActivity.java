/*
 * Shows images as a three-column thumbnail grid. onCreate starts loading an interstitial ad and
 * hooks the favorites button to a GridFavoritesClickListener. It builds the display options and
 * runs a GridImagesLoader only when a connection is present, otherwise showing a toast. layoutGrid
 * then sizes the columns to the screen, and grid taps go to a GridItemClickListener2 given this
 * activity.
 */
package com.selvavia.mehndidesign;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Menu;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.a.a.b.DisplayImageOptions;
import com.a.a.b.ImageLoader;
import com.a.a.b.a.ImageScaleType;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class GridActivity extends Activity {
	private com.selvavia.mehndidesign.helper.ScreenInfo screenInfo;
	GridView gridView;ProgressDialog progressDialog;
	Button favoriteButton;
	long seed;
	int columnWidth;
	com.selvavia.mehndidesign.helper.NetworkChecker connectionChecker;
	InterstitialAd interstitialAd;

	protected ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions displayOptions;
	GridImageAdapter2 adapter;
	ArrayList items = new ArrayList();
	private void layoutGrid() {
		// Three fixed columns with an 8dp gap around and between them,
		// scaled to the current screen density.
		final float META_DESIRED_COLUMN_SPACING = 8;
		final DisplayMetrics metrics = getResources().getDisplayMetrics();
		// At density 3.0 the 8dp gap becomes 24px.
		final float scaledSpacing = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, META_DESIRED_COLUMN_SPACING, metrics);

		final float META_DESIRED_COLUMNS = 3;

		final float METADATA_COLUMN_COUNT = META_DESIRED_COLUMNS;
		// Outer padding on both sides plus the gaps between columns: 2*24 + 24*2 = 96px at density
		// 3.0.
		final float totalEmptySpace = ((2 * scaledSpacing))
				+ (scaledSpacing * (METADATA_COLUMN_COUNT - 1));
		// On a 1440px-wide screen: (1440 - 96) / 3 = 448 exactly, so nothing is left over; other
		// widths truncate toward zero.
		columnWidth = (int) ((screenInfo.getScreenWidth() - totalEmptySpace) / METADATA_COLUMN_COUNT);

		gridView.setNumColumns((int) METADATA_COLUMN_COUNT);
		gridView.setColumnWidth(columnWidth);
		// Stretching is off, so each column stays at columnWidth and any truncation remainder
		// stays unused.
		gridView.setStretchMode(GridView.NO_STRETCH);
		gridView.setPadding((int) scaledSpacing, (int) scaledSpacing,
				(int) scaledSpacing, (int) scaledSpacing);
		gridView.setHorizontalSpacing((int) scaledSpacing);
		gridView.setVerticalSpacing((int) scaledSpacing);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.thumbnail);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("YOUR_TEST_DEVICE_ID").build();
		interstitialAd.loadAd(adRequest);
		favoriteButton = (Button) this.findViewById(R.id.favoritebtn);
		// The listener receives this activity and so can reach its package-visible fields.
		favoriteButton.setOnClickListener(new GridFavoritesClickListener(this));
	
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_launcher)
				.cacheInMemory().imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		gridView = (GridView) findViewById(R.id.grid_view);
		screenInfo = new com.selvavia.mehndidesign.helper.ScreenInfo(this);
		connectionChecker= new com.selvavia.mehndidesign.helper.NetworkChecker(this);
		if(connectionChecker.isConnected())
			new GridImagesLoader(this).execute();
		else
			Toast.makeText(getApplicationContext(), "No Internet Connection available. Please Try again later or reconnect it.", Toast.LENGTH_SHORT).show();

		// Runs after gridView and screenInfo are assigned, since layoutGrid reads both.
		layoutGrid();
		gridView.setOnItemClickListener(new GridItemClickListener2(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.grid, menu);
		// Returning true lets the inflated menu appear.
		return true;
	}
	
	
	
}
