package com.a.a.b.c;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

public abstract class ImageDownloader {
	/**
	 * Picks an opener by URI scheme. The match is case-sensitive, so "HTTP" falls through to
	 * getStreamFromOtherSource, and so does a URI with no scheme.
	 */
	public InputStream getStream( URI dataUri ) throws IOException
	{
		InputStream stream;
		final String scheme = dataUri.getScheme();
		if ("http".equals(scheme) || "https".equals(scheme) || "ftp".equals(scheme)) 
			stream = getStreamFromNetwork( dataUri );
		else if ("file".equals(scheme)) 
			stream = getStreamFromFile( dataUri );
		else 
			stream =getStreamFromOtherSource( dataUri );
		
		return stream;
	}

	/**
	 * Unsupported schemes get null here rather than an exception, so callers must check the
	 * result.
	 */
	protected InputStream getStreamFromOtherSource(  URI dataUri )
	{
		return null;
	}
	
	abstract protected InputStream getStreamFromNetwork(  URI dataUri ) throws IOException;
	
	protected InputStream getStreamFromFile(  URI dataUri ) throws IOException
	{
		return  new BufferedInputStream(dataUri.toURL().openStream());
	}
}
