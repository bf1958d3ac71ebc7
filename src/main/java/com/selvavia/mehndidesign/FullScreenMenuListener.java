package com.selvavia.mehndidesign;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Handles taps in the full-screen options list. The position picks the action: 0 saves the current
 * page as a JPEG, 1 shares it, 2 adds it to favorites, and 3 sets it as the wallpaper.
 */
class FullScreenMenuListener implements AdapterView.OnItemClickListener {
	final FullScreenViewActivity activity;

	FullScreenMenuListener(FullScreenViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The dialog is toggled first, for every position, before the chosen action runs.
		activity.optionsDialog.toggle();
		switch (position) {

		case 0: {
			// saving the wallpaper to external storage of the device
			File f1 = new File("/mnt/sdcard/Mahendi Design");
			if(f1.exists()) {
				Toast.makeText(activity.getApplicationContext(), "directory exists", Toast.LENGTH_LONG).show();
			
				// The number is in 0..9999, for example "Mahendi Design-4821.jpg". If that name is
				// taken, the next free number is used, so no earlier image is replaced.
				int number = new Random().nextInt(10000);
				String wallpaperName = "Mahendi Design-" + number + ".jpg";
				File wallpaperFile = new File(f1, wallpaperName);
				while(wallpaperFile.exists()) {
					wallpaperFile = new File(f1, "Mahendi Design-" + ++number + ".jpg");
				}
				try {
					activity.pager.setDrawingCacheEnabled(true);
					activity.pager.buildDrawingCache(true);
					// get main image bitmap from main viewpager's current item view
					Bitmap mainImage = Bitmap.createBitmap(activity.pager
							.getDrawingCache());
					// JPEG quality is 90 on the 0..100 scale.
					try (FileOutputStream ostream = new FileOutputStream(wallpaperFile)) {
						mainImage.compress(Bitmap.CompressFormat.JPEG, 90, ostream);
						ostream.flush();
					}
					Toast.makeText(activity, "Wallpaper Saved",
							Toast.LENGTH_LONG).show();
				} catch(Exception e) {
					e.printStackTrace();
					// A partly written file is not left behind.
					wallpaperFile.delete();
					Toast.makeText(activity, "error", Toast.LENGTH_LONG).show();
				}
			}else {
				// The directory is created first. This branch then repeats the save, and it also
				// vibrates for 100 ms after a successful write.
				f1.mkdirs();
					int number = new Random().nextInt(10000);
					String wallpaperName = "Mahendi Design-" + number + ".jpg";
					File wallpaperFile = new File(f1, wallpaperName);
					while(wallpaperFile.exists()) {
						wallpaperFile = new File(f1, "Mahendi Design-" + ++number + ".jpg");
					}
					try {
						activity.pager.setDrawingCacheEnabled(true);
						activity.pager.buildDrawingCache(true);
						// get main image bitmap from main viewpager's current item view
						Bitmap mainImage = Bitmap.createBitmap(activity.pager
								.getDrawingCache());
						try (FileOutputStream ostream = new FileOutputStream(wallpaperFile)) {
							mainImage.compress(Bitmap.CompressFormat.JPEG, 90, ostream);
							ostream.flush();
						}
						 Vibrator vibrator =
								 (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
					        vibrator.vibrate(100);
						Toast.makeText(activity, "Wallpaper Saved",
								Toast.LENGTH_LONG).show();
					} catch(Exception e) {
						e.printStackTrace();
						// A partly written file is not left behind.
						wallpaperFile.delete();
						Toast.makeText(activity, "error", Toast.LENGTH_LONG).show();
					}
				
			}
			break;
		}
		case 1:
			activity.shareImage();
			break;
		case 2: {
			// saving the wallpaper to favorites
			HashMap<String, String> map = (HashMap<String, String>) activity.items.get(activity.pager
					.getCurrentItem());
			
			List<HashMap<String, String>> fav = new ArrayList<HashMap<String,String>>();
			
	        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(activity); // gets my preferences from private storage
	        // All favorites live in one string under "imgc". A null value means nothing has been
	        // stored yet.
	        String emp = mPrefs.getString("imgc", null); // loads the stored favorites list
	        
	        // The current page goes in at index 0, so the newest favorite always comes first.
	        // Adding the same page twice stores it twice.
	        fav.add(map);
	        if (emp != null){
				// The stored text is every key=value pair joined by ", ", for example "id=7,
				// url=a.jpg, id=3, url=b.jpg". Each pair is split at its first "=".
				String[] favlist1=emp.split(", ");
				
				HashMap<String, String> map1= new HashMap<String, String>();
				int i=1;
				int cnt=0;
				
				for(String strs : favlist1){
					
					cnt=cnt+1;
					String pair[] = strs.replace("{", "")
							.replace("}", "").split("=", 2);
					map1.put(pair[0], pair[1].trim());
					
					// every two pairs form one stored entry
					if(cnt%2==0){
						// Each entry is inserted at i, starting at 1, so stored entries keep their
						// order after the new one.
						fav.add(i,map1);
					    map1= new HashMap<String, String>();
					    i=i+1;
					}
					
					
				}
			}
	        
	
		
			// List.toString gives "[{id=7, url=a.jpg}, {id=3, url=b.jpg}]". Removing the brackets
			// and braces flattens it to the same pair list that the parse above reads back.
			String favlist=fav.toString().replace("[{", "")
					.replace("}]", "").replace("}", "").replace("{", "");
			 SharedPreferences mPrefs1 = PreferenceManager.getDefaultSharedPreferences(activity); // gets my preferences from private storage
		        SharedPreferences.Editor ed = mPrefs1.edit(); // get an editor to mutate my prefs
		        ed.putString("imgc", favlist);
		        // commit writes synchronously, so the list is saved before the vibration and
		        // toast.
		        ed.commit(); // this on ed designates that my mutations are finished for stashing
		        
		        Vibrator vibrator =
				 (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
	        vibrator.vibrate(100);
			Toast.makeText(activity.getApplicationContext(),
					"Added To Favorites", Toast.LENGTH_SHORT).show();
			break;
		}

		case 3: {
			activity.pager.setDrawingCacheEnabled(true);
			activity.pager.buildDrawingCache(true);
			// get main image bitmap from main viewpager's current item view
			Bitmap mainImage = Bitmap.createBitmap(activity.pager
					.getDrawingCache());
			// draw the pager onto the bitmap
			Canvas canvas = new Canvas(mainImage);

			// The pager is drawn again onto the copied bitmap, so mainImage holds the view as it
			// looks now.
			activity.pager.draw(canvas);

			canvas.save();
			activity.pager.setDrawingCacheEnabled(false);

			// getting the screen size
			DisplayMetrics metrics = new DisplayMetrics();
		    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		    int height = metrics.heightPixels;
		    int width = metrics.widthPixels;
			WallpaperManager wallpaperManager = WallpaperManager
					.getInstance(activity);
			// setting the image as wallpaper
			try {
				wallpaperManager.setBitmap(mainImage);
				// The suggestion uses the display size in pixels, for example 1080 by 1920, and it
				// is made after the bitmap is set.
				wallpaperManager.suggestDesiredDimensions(width, height);
				 Vibrator vibrator =
						 (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
			        vibrator.vibrate(100);
				Toast.makeText(activity, "WallPaper Set", Toast.LENGTH_SHORT)
						.show();
			} catch (IOException e) {
				e.printStackTrace();
				Toast.makeText(activity, "error", Toast.LENGTH_LONG).show();
			}

			break;
		}

		}
	}
}
