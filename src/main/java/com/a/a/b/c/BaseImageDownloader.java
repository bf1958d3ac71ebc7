/*
 * Opens the network streams that ImageDownloader picks for http, https and ftp URIs, through a
 * URLConnection with set connect and read timeouts, and returns its body buffered and wrapped.
 */
package com.a.a.b.c;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLConnection;

import com.a.a.b.a.ConnectionInputStream;

public class BaseImageDownloader extends ImageDownloader {

	private int connectTimeout;
	private int readTimeout;
	
	public BaseImageDownloader() {
		// URLConnection takes both timeouts in milliseconds, so this waits 5 s to connect and 20 s
		// for each read.
		this(5000, 20000);
	}
	
	public BaseImageDownloader(int connectTimeout, int readTimeout) {
		this.connectTimeout = connectTimeout;
		this.readTimeout = readTimeout;
	}
	
	@Override
	public InputStream getStreamFromNetwork(URI dataUri) throws IOException {
		 URLConnection conn = dataUri.toURL().openConnection();
         conn.setConnectTimeout(connectTimeout);
         conn.setReadTimeout(readTimeout);
         return new ConnectionInputStream(new BufferedInputStream(conn.getInputStream()));
	}

}
