/*
 * Shows favorite images full screen in a ViewPager, with a bottom options dialog holding save,
 * share and wallpaper icons. onCreate wires the banner ad, the options button, the shared
 * ImageLoader and its display options, then reads the selected position. It starts a
 * FavoritesLoader on a new thread only when a connection is present. Each helper (handler, loader,
 * listeners, dialog) is built with this activity and can reach its package-visible fields.
 * shareImage snapshots what the pager currently draws, stores it in the media store and offers it
 * through a share chooser.
 */
package com.selvavia.mehndidesign;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.a.a.b.DisplayImageOptions;
import com.a.a.b.ImageLoader;
import com.a.a.b.a.ImageScaleType;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class Favoritesfullimage extends Activity {
	int currentPage, position;
	ViewPager pager;
	HashMap imageMap;
	private Boolean menuShown = false;
	ArrayList items = new ArrayList();
	com.selvavia.mehndidesign.helper.NetworkChecker connectionChecker;
	// loader
	ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	boolean loading = false;
	OptionsDialog optionsDialog;
	Handler handler = new FullImageHandler(this);
	FullImagePagerAdapter pagerAdapter;
	PageChangeListener pageListener;

	public void shareImage() {
		// The drawing cache holds the pager's current rendering; it is copied into a new bitmap
		// before the cache is switched off again below.
		pager.setDrawingCacheEnabled(true);
		pager.buildDrawingCache(true);
		Bitmap bitmap=Bitmap.createBitmap(pager.getDrawingCache());
		Canvas canvas = new Canvas(bitmap );
		pager.draw(canvas);
		canvas.save();
		pager.setDrawingCacheEnabled( false );
		// Stores the snapshot in the media store under the title "Wallpaper"; the returned string
		// is a content URI for it.
		String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Wallpaper", null);
		// insertImage gives null when the media store refuses the picture: nothing is shared.
		if (path == null) {
			Toast.makeText(this, "error", Toast.LENGTH_LONG).show();
			return;
		}

		Uri screenshotUri = Uri.parse(path);

		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("image/png");

		sharingIntent.putExtra(android.content.Intent.EXTRA_STREAM,
				screenshotUri);
		startActivity(Intent.createChooser(sharingIntent, "Share image using"));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favoritesfullimages);
		// Look up the AdView as a resource and load a request.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		// Requests from the emulator and from the listed ID are marked as test requests, so those
		// devices get test ads.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("YOUR_TEST_DEVICE_ID").build();
		adView.loadAd(adRequest);

		Button optionsButton = (Button) this.findViewById(R.id.menu);
		optionsButton.setOnClickListener(new FullImageOptionsClickListener(this));

		// loading image setup
		imageLoader = ImageLoader.getInstance();

		// While a page loads it shows the launcher icon; decoded bitmaps are kept in memory and
		// subsampled by a whole-number factor.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_launcher)
				.cacheInMemory().imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		// get intent data
		Intent i = getIntent();

		// Selected image id
		position =  i.getIntExtra("position", 0);

		pager = (ViewPager) findViewById(R.id.pager);
		pageListener = new PageChangeListener(this);
		pager.setOnPageChangeListener(pageListener);
		currentPage = pager.getCurrentItem();
		connectionChecker = new com.selvavia.mehndidesign.helper.NetworkChecker(this);
		if (connectionChecker.isConnected()) {
			// Network work runs off the UI thread; fields assigned above are visible to it because
			// they are written before start is called.
			final Thread networkThread = new Thread(new FavoritesLoader(this));
			networkThread.start();
		}

		else// display msg for no internet connection
		{
			Toast.makeText(getApplicationContext(),
					"No Internet Connection available. Please Try again later or reconnect it.", Toast.LENGTH_SHORT)
					.show();

		}
		optionsDialog = new OptionsDialog( this, R.layout.fav_optionmenu_layout,
				OptionsDialog.DEFAULT_THEME );
		GridView gridView = (GridView) optionsDialog.getDialog().findViewById( R.id.optionsListView );
		// This local array shadows the items field; its three labels line up in order with the
		// three icons: save, share, wallpaper.
		String[] items = { "Option 1", "Option 2", "Option 3" };
		gridView.setAdapter( new OptionMenuAdapter(this, items, new int[] {R.drawable.save, R.drawable.share, R.drawable.wallpaper} ) );
		gridView.setOnItemClickListener(new OptionsItemClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.grid, menu);
		// The first call only inflates and records that it ran; each later call toggles the
		// options dialog, and returning false keeps the system menu from appearing.
		if ( menuShown )
			optionsDialog.toggle();
		menuShown = true;
		return false;
	}

}
