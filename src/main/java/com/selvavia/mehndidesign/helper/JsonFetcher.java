package com.selvavia.mehndidesign.helper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFetcher {

	/**
	 * Fetches url and parses its body as a JSON object. A failed fetch is reported as a
	 * JSONException too, so that callers handle both alike.
	 */
	public static JSONObject fetch(String url) throws JSONException {
		StringBuilder body = new StringBuilder();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					new URL(url).openStream(), "UTF-8"));
			try {
				for (String line; (line = reader.readLine()) != null;)
					body.append(line).append('\n');
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			throw new JSONException("Cannot fetch " + url + ": " + e);
		}
		return new JSONObject(body.toString());
	}
}
