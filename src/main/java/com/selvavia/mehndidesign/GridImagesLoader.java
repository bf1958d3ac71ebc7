package com.selvavia.mehndidesign;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.selvavia.mehndidesign.helper.JsonFetcher;

/**
 * Fetches the design list on a background thread and fills activity.items. It then builds the grid
 * adapter on the UI thread, with a blocking dialog shown during the load.
 */
public class GridImagesLoader extends AsyncTask<String, Void, String> {

	final GridActivity activity;

	public GridImagesLoader(GridActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// The dialog is stored on the activity so showGrid can dismiss it once the adapter is set.
		// It is not cancelable, so the user waits for the whole load.
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setTitle("Please Wait..");
		activity.progressDialog.setMessage("Loading Images....");
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
	}

	protected String loadImages(String... args) {
		try {
			JSONObject json = JsonFetcher.fetch("http://designs.example/mahendi_json.php");

			JSONArray images = json
					.getJSONArray("logos");
		
			
			Log.v("JsonArray", images.length()+"");
			
			// looping through all items and adding them to grid as new item
			for (int i = 0; i < images.length(); i++) {

				// creating new HashMap
				HashMap<String, String> map = new HashMap<String, String>();

				// Each entry needs both "id" and "thumb". One that lacks either is skipped, and the
				// rest of the list still loads.
				JSONObject c = images.getJSONObject(i);
				if (!c.has("id") || !c.has("thumb"))
					continue;

				String id = c.getString("id");
				String url = c.getString("thumb");

				// adding each child node to HashMap key => value
				map.put("id", id);
				// The adapters read the thumbnail under "url", not "thumb".
				map.put("url", url);

				// adding HashList to ArrayList
				activity.items.add(map);
			}

			// shuffling images using random seed
			activity.seed = System.nanoTime();
			// The seed is kept on the activity; a Random built from the same seed gives the same
			// order for the same list.
			Collections.shuffle(activity.items, new Random(activity.seed));
			

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Always null; the grid reads activity.items instead.
		return null;
	}

	protected void showGrid(String args) {
		super.onPostExecute(args);

		activity.adapter = new GridImageAdapter2(activity, activity,
				activity.items, activity.columnWidth);
		activity.gridView.setAdapter(activity.adapter);

		// dismissing progress dialog
		activity.progressDialog.dismiss();
		
	}

	@Override
	protected String doInBackground(String... params) {
		return loadImages(params);
	}

	@Override
	protected void onPostExecute(String result) {
		showGrid(result);
	}
}
