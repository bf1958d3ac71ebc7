package com.a.a.b.c;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLConnection;

public class b extends a {

	private int a;
	private int b;
	
	/**
	 * Defaults are 5 s to connect and 20 s between reads.
	 */
	public b() {
		this(5000, 20000);
	}
	
	/**
	 * Both values are in milliseconds; 0 means wait forever, as URLConnection defines it.
	 */
	public b(int connectTimeout, int readTimeout) {
		this.a = connectTimeout;
		this.b = readTimeout;
	}
	
	@Override
	public InputStream c(URI dataUri) throws IOException {
		 URLConnection conn = dataUri.toURL().openConnection();
         conn.setConnectTimeout(a);
         conn.setReadTimeout(b);
         InputStream imageStream = new com.a.a.b.a.b(new BufferedInputStream(conn.getInputStream()));
         return imageStream;
	}

}
