/*
 * Handles taps in the full-image options list by position. Position 0 saves what the pager
 * currently draws as a JPEG in a folder on external storage. Position 1 hands off to the
 * activity's shareImage. Position 2 sets the pager's drawing as the device wallpaper. The options
 * dialog is toggled first on every tap, including positions that have no action. Saving and
 * setting the wallpaper both capture the pager through its drawing cache, so the result is the
 * rendered screen content, not the downloaded file.
 */
package com.selvavia.mehndidesign;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

class OptionsItemClickListener implements AdapterView.OnItemClickListener {
	final Favoritesfullimage activity;

	OptionsItemClickListener(Favoritesfullimage favoritesfullimage) {
		activity = favoritesfullimage;
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {

		// The toggle comes before any action, so the dialog closes or opens whichever option was
		// tapped.
		activity.optionsDialog.toggle();

		// Save image to SD card
		if (position == 0) {

			// A fixed absolute path on external storage; the code keeps all saved images in this
			// one folder.
			String FOLDER = "/mnt/sdcard/Mahendi Design";

			File folder = new File(FOLDER);
			// The branch for an existing folder shows a "directory exists" toast and saves without
			// vibrating. The other branch creates the folder first and vibrates after a save
			// succeeds.
			if (folder.exists()) {
				Toast.makeText(activity.getApplicationContext(), "directory exists", Toast.LENGTH_LONG).show();

				String root = "Mahendi Design";
				Random generator = new Random();
				int n = 10000;
				// The name uses a random number from 0 to 9999, for example "Mahendi
				// Design-4821.jpg". If that name is taken, the next free number is used, so no earlier
				// image is replaced.
				n = generator.nextInt(n);
				String fname = root + "-" + n + ".jpg";
				File file = new File(folder, fname);
				while (file.exists()) {
					file = new File(folder, root + "-" + ++n + ".jpg");
				}
				try {

					// Building the drawing cache renders the pager's current view into a bitmap,
					// and createBitmap turns that cache into the bitmap that is saved.
					activity.pager.setDrawingCacheEnabled(true);
					activity.pager.buildDrawingCache(true);
					final Bitmap b = Bitmap.createBitmap(activity.pager.getDrawingCache());

					// try-with-resources closes the stream even if compress or flush throws, and
					// the JPEG quality is 90 on a scale of 0 to 100.
					try (FileOutputStream out = new FileOutputStream(file)) {
						b.compress(Bitmap.CompressFormat.JPEG, 90, out);
						out.flush();
					}

					Toast.makeText(activity, "Wallpaper Saved", Toast.LENGTH_LONG).show();
				}

				catch (Exception e) {
					// Any failure, from capturing the bitmap to writing the file, ends up here.
					e.printStackTrace();
					// A partly written file is not left behind.
					file.delete();
					Toast.makeText(activity, "error", Toast.LENGTH_LONG).show();
				}

			} else {
				// If folder doesn't exist, create a new folder
				// named "Mahendi Design" on SDcard
				folder.mkdirs();

				// Uses the same naming, capture and write steps as the branch for an existing
				// folder, including the search for a free number.
				String root = "Mahendi Design";
				Random generator = new Random();
				int n = 10000;
				n = generator.nextInt(n);
				String fname = root + "-" + n + ".jpg";
				File file = new File(folder, fname);
				while (file.exists()) {
					file = new File(folder, root + "-" + ++n + ".jpg");
				}
				try {

					activity.pager.setDrawingCacheEnabled(true);
					activity.pager.buildDrawingCache(true);
					final Bitmap b = Bitmap.createBitmap(activity.pager.getDrawingCache());

					try (FileOutputStream out = new FileOutputStream(file)) {
						b.compress(Bitmap.CompressFormat.JPEG, 90, out);
						out.flush();
					}

					((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
					// Shown only after the file is fully written and the device has vibrated.
					Toast.makeText(activity, "Wallpaper Saved", Toast.LENGTH_LONG).show();
				}

				catch (Exception e) {
					e.printStackTrace();
					// A partly written file is not left behind.
					file.delete();
					Toast.makeText(activity, "error", Toast.LENGTH_LONG).show();

				}
			}
		}
		// Share the image
		else if (position == 1) {
			activity.shareImage();
		}
		// Set As Walpaper
		else if (position == 2) {
			// Captures the pager the same way as a save. The pager is then drawn again onto a
			// canvas backed by the captured bitmap.
			activity.pager.setDrawingCacheEnabled(true);
			activity.pager.buildDrawingCache(true);
			final Bitmap wallpaper = Bitmap
					.createBitmap(activity.pager.getDrawingCache());

			final Canvas canvas = new Canvas(wallpaper);
			activity.pager.draw(canvas);

			canvas.save();
			activity.pager.setDrawingCacheEnabled(false); // clear drawing
														// cache

			final DisplayMetrics dm = new DisplayMetrics();
			// The display size in pixels, for example 1080 by 1920, becomes the desired wallpaper
			// size.
			activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			final int screenHeight = dm.heightPixels;
			final int screenWidth = dm.widthPixels;

			final WallpaperManager manager = WallpaperManager
					.getInstance(activity);

			try {
				// On IOException the vibration is skipped and an error toast shows.
				manager.setBitmap(wallpaper);

				final int desiredMinimunWidth = screenWidth;
				final int desiredMinimunHeight = screenHeight;

				// The desired dimensions are only a hint to the wallpaper manager about the size
				// the wallpaper should have.
				manager.suggestDesiredDimensions(desiredMinimunWidth,
						desiredMinimunHeight);

				((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE))
						.vibrate(100);

				Toast.makeText(activity, "WallPaper Set", Toast.LENGTH_SHORT).show();
			} catch (IOException e) {

				// Only an IOException from the wallpaper calls is caught here.
				e.printStackTrace();
				Toast.makeText(activity, "error", Toast.LENGTH_LONG).show();
			}
		}
	}
}
