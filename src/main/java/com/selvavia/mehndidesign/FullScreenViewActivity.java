/*
 * Pages through images full screen in a ViewPager, with a bottom options dialog offering save,
 * share, favorite and wallpaper icons. onCreate wires the banner ad, the options button, the
 * shared ImageLoader, the display options and the dialog. It reads the position and seed extras,
 * then starts a JsonImageLoader on a new thread only when a connection is present. The handler,
 * loader and page listener are constructed with this activity and can read its package-visible
 * fields. shareImage snapshots the pager's current rendering, stores it in the media store, opens
 * a share chooser and vibrates briefly.
 */
package com.selvavia.mehndidesign;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.a.a.b.DisplayImageOptions;
import com.a.a.b.ImageLoader;
import com.a.a.b.a.ImageScaleType;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class FullScreenViewActivity extends Activity {
	int currentPage, position;
	ViewPager pager;
	private Boolean menuShown = false;
	ArrayList items = new ArrayList();
	com.selvavia.mehndidesign.helper.NetworkChecker connectionChecker;
	// loader
	ImageLoader imageLoader;
	OptionsDialog optionsDialog;
	DisplayImageOptions displayOptions;
	boolean fullscreen = false;
	FullScreenPageListener pageListener;
	FullScreenPagerAdapter pagerAdapter;
	// loading image from thread
	Handler handler = new FullScreenHandler(this);

	long seed;

	public void shareImage() {
		// The cache copy is taken while caching is on; caching is turned off again once the
		// snapshot has been drawn.
		pager.setDrawingCacheEnabled(true);
		pager.buildDrawingCache(true);
		Bitmap b=Bitmap.createBitmap(pager.getDrawingCache());
		Canvas canvas = new Canvas( b );
		pager.draw(canvas);
		canvas.save();
		pager.setDrawingCacheEnabled( false );
		// Stores the snapshot in the media store titled "Wallpaper"; the returned string is a
		// content URI used for sharing.
		String path = MediaStore.Images.Media.insertImage(getContentResolver(), b, "Wallpaper", null);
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
		// startActivity returns at once, so the vibration below runs as the chooser opens.
		startActivity(Intent.createChooser(sharingIntent, "Share image using"));

		// Get instance of Vibrator from current Context
		Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

		// Vibrate for 100 milliseconds
		v.vibrate(100);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fullscreen_view);
		// Look up the AdView as a resource and load a request.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		// Requests from the emulator and from the listed ID are marked as test requests.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("YOUR_TEST_DEVICE_ID").build();
		adView.loadAd(adRequest);

		Button optionsButton = (Button) this.findViewById(R.id.menu);
		optionsButton.setOnClickListener(new FullScreenClickListener(this));

		// loading image setup
		imageLoader = ImageLoader.getInstance();

		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_launcher)
				.cacheInMemory().imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		optionsDialog = new OptionsDialog( this, R.layout.optionmenu_layout,
				OptionsDialog.DEFAULT_THEME );
		GridView gridView = (GridView) optionsDialog.getDialog().findViewById( R.id.optionsListView );
		// Four labels matched in order to four icons: save, share, favorite, wallpaper.
		String[] items = { "Option 1", "Option 2", "Option 3", "Option 4" };
		gridView.setAdapter( new OptionMenuAdapter(this, items, new int[] {R.drawable.save, R.drawable.share, R.drawable.fav, R.drawable.wallpaper} ) );
		gridView.setOnItemClickListener(new FullScreenMenuListener(this));

		// get intent data
		Intent i = getIntent();

		// Selected image id
		position =  i.getIntExtra("position", 0);

		pager = (ViewPager) findViewById(R.id.pager);
		// Defaults to 0 when absent; it is read before the loader thread starts, so that thread
		// sees it.
		seed =  i.getLongExtra("seed", 0);

		pageListener = new FullScreenPageListener(this);
		pager.setOnPageChangeListener(pageListener);
		// A fresh pager with no adapter attached reports 0 here.
		currentPage = pager.getCurrentItem();
		connectionChecker = new com.selvavia.mehndidesign.helper.NetworkChecker(this);
		if (connectionChecker.isConnected()) {
			final Thread networkThread = new Thread(new JsonImageLoader(this));
			networkThread.start();
		}

		else// display msg for no internet connection
		{
			Toast.makeText(getApplicationContext(),
					"No Internet Connection available. Please Try again later or reconnect it.", Toast.LENGTH_SHORT)
					.show();

		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.grid, menu);
		// Only the first call skips toggling; later calls show or hide the dialog, and returning
		// false keeps the system menu hidden.
		if ( menuShown )
			optionsDialog.toggle();
		menuShown = true;
		return false;
	}


	public void onClick(View v) {
	}
}
