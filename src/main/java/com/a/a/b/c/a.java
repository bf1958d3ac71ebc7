package com.a.a.b.c;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

public abstract class a {
	/**
	 * Picks an opener by URI scheme. The match is case-sensitive, so "HTTP" falls through to b,
	 * and so does a URI with no scheme.
	 */
	public InputStream a( URI dataUri ) throws IOException
	{
		InputStream stream;
		final String scheme = dataUri.getScheme();
		if ("http".equals(scheme) || "https".equals(scheme) || "ftp".equals(scheme)) 
			stream = c( dataUri );
		else if ("file".equals(scheme)) 
			stream = d( dataUri );
		else 
			stream =b( dataUri );
		
		return stream;
	}

	/**
	 * Unsupported schemes get null here rather than an exception, so callers must check the
	 * result.
	 */
	protected InputStream b(  URI dataUri )
	{
		return null;
	}
	
	abstract protected InputStream c(  URI dataUri ) throws IOException;
	
	protected InputStream d(  URI dataUri ) throws IOException
	{
		return  new BufferedInputStream(dataUri.toURL().openStream());
	}
}
