package com.a.a.b.a;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * Wraps the stream of an opened connection; reads pass straight through to it.
 */
public class ConnectionInputStream extends FilterInputStream {

	public ConnectionInputStream(InputStream stream) {
		super(stream);
	}
}
