package com.selvavia.mehndidesign;

import android.preference.PreferenceManager;

import java.util.HashMap;

/**
 * Rebuilds the favorites list from the "imgc" preference off the UI thread, then signals the
 * handler to show it.
 */
class FavoritesLoader implements Runnable {

    final Favoritesfullimage activity;

    FavoritesLoader(Favoritesfullimage favoritesfullimage) {
        activity = favoritesfullimage;
    }

    @Override
    public void run() {
        try {
            String preferences = PreferenceManager.getDefaultSharedPreferences(
              activity).getString("imgc", null);

            // With no saved value, items is left as is and the message is still sent.
            if (preferences != null) {
                // splitting preferences string into an array of
                // strings
                String str_temp[] = preferences.split(", ");
                // The stored text looks like "{id=7, url=a.jpg}, {id=9, url=b.jpg}". Splitting on
                // ", " yields one key=value piece per entry, two per favorite.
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
                    activity.imageMap.put(item[0],
                      item[1].trim());

                    // Every second piece closes a map, so each favorite must hold exactly two
                    // keys. An odd trailing piece is never added.
                    if (count % 2 == 0) {
                        // adding HashList to ArrayList
                        activity.items.add(activity.imageMap);

                        activity.imageMap = new HashMap<String, String>();

                    }

                }
            }
        } catch (Exception e) {
            // A piece without '=' stops parsing here; favorites added before it stay.
            e.printStackTrace();
        }

        // Sent even after a failure, so the pager is always built.
        activity.handler.sendEmptyMessage(0);
    }
}
