package com.selvavia.mehndidesign;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.widget.Toast;

import java.util.HashMap;

/**
 * Loads favorites from the "imgc" preference in the background, then sets the grid adapter on the
 * UI thread.
 */
public class FavoritesLoadTask extends AsyncTask<String, Void, String> {

	final Favoritesgridimage activity;

	public FavoritesLoadTask(Favoritesgridimage favoritesgridimage) {
		activity = favoritesgridimage;
	}

	protected String loadFavorites(String... args) {
		try {
			String preferences = PreferenceManager.getDefaultSharedPreferences(
					activity).getString("imgc", null);

			if (preferences != null) {
				// splitting preferences string into an array of
				// strings
				String str_temp[] = preferences.split(", ");
				// Pieces are paired: every second one closes a map, so each favorite must hold
				// exactly two keys. For example, "{id=7, url=a.jpg}" gives two pieces.
				int count = 0;
				// creating 'HashMap'
				activity.imageMap = new HashMap<String, String>();
				for (String str_temp1 : str_temp) {

					count++;
					String str_line = str_temp1;

					// replacing '{' braces symbol with blank
					str_line = str_line.replace("{", "");
					// replacing '}' braces symbol with blank
					str_line = str_line.replace("}", "");
					// splitting string at the first '=' symbol, so a url may hold more
					String item[] = str_line.split("=", 2);

					// storing the key and its trimmed value
					activity.imageMap.put(item[0], item[1].trim());

					if (count % 2 == 0) {
						// adding HashList to ArrayList
						activity.items.add(activity.imageMap);

						activity.imageMap = new HashMap<String, String>();

					}

				}
			}
			// Shown when no favorite was found, on the UI thread, as a toast needs a looper.
			if (activity.items.isEmpty())
				activity.runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(activity.getApplicationContext(),
								"No Favorites Selected",
								Toast.LENGTH_SHORT).show();
					}
				});
		} catch (Exception e) {
			// A piece without '=' stops parsing; favorites added before it stay.
			e.printStackTrace();
		}

		// Always null; the grid reads activity.items instead.
		return null;
	}

	protected void showFavorites(String args) {
		super.onPostExecute(args);

		activity.adapter = new GridImageAdapter(activity, activity,
				activity.items, activity.columnWidth);
		activity.gridView.setAdapter(activity.adapter);

		// dismissing progress dialog
		activity.progressDialog.dismiss();
		
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// The dialog is stored on the activity so showFavorites can dismiss it once the adapter is
		// set.
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setTitle("Please Wait..");
		activity.progressDialog.setMessage("Loading Images....");
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();

	}

	@Override
	protected String doInBackground(String... params) {
		return loadFavorites(params);
	}

	@Override
	protected void onPostExecute(String result) {
		showFavorites(result);
	}

}
