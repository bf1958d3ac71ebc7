package com.selvavia.mehndidesign;

import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

import com.selvavia.mehndidesign.helper.JsonFetcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills activity.items from the JSON array "logos". Each element becomes a map with "id" and
 * "url", and the handler is notified at the end.
 */
class JsonImageLoader implements Runnable {
	final FullScreenViewActivity activity;

	JsonImageLoader(FullScreenViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			// Getting JSON from URL
			JSONArray json = JsonFetcher.fetch("http://mehndi-feed.example/mahendi_json.php")
					.getJSONArray("logos");
			// looping through all image entries
			for (int i = 0; i < json.length(); i++) {
				HashMap<String, String> map = new HashMap<String, String>();
				JSONObject e = json.getJSONObject(i);
				// An entry without "id" or "image_file" is skipped, as the grid skips one without
				// its thumbnail, and the rest of the list still loads.
				if (!e.has("id") || !e.has("image_file"))
					continue;

				String id = e.getString("id");
				String url = e.getString("image_file");

				// adding each child node to HashMap key => value
				map.put("id", id);
				map.put("url", url);

				// adding HashList to ArrayList
				activity.items.add(map);
			}
			// shuffling images
			Collections.shuffle(activity.items, new Random(activity.seed));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// This message is sent even after a JSONException. In that case the handler sees whatever
		// was added before the failure, possibly nothing, and unshuffled.
		activity.handler.sendEmptyMessage(0);
	}
}
