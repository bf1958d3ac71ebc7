/*
 * Tests the loader against a local HTTP server that serves one 1000 x 1000 PNG made in setUp,
 * either at once or held back until a latch opens. Each test starts a load through the shared
 * ImageLoader and drives the main looper until the listener has seen the expected number of
 * callbacks. It then checks the order of those calls and what the view shows.
 */
package com.a.a.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.a.a.b.a.FailReason;
import com.a.a.b.a.ImageLoadingListener;
import com.a.a.b.a.ImageScaleType;
import com.a.a.b.c.BaseImageDownloader;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
	/**
	 * Holds the slow.png handler until a test releases it. stop releases it too, so no handler
	 * thread is left waiting when the server stops.
	 */
	private final CountDownLatch slow = new CountDownLatch(1);
	private HttpServer server;
	private byte[] png;
	private String base;

	/** Records the callbacks of one load. */
	static class Calls implements ImageLoadingListener {
		final List<Object> calls = new ArrayList<Object>();

		public void onLoadingStarted() {
			calls.add("started");
		}

		public void onLoadingComplete(Bitmap loadedBitmap) {
			calls.add(loadedBitmap);
		}

		public void onLoadingFailed(FailReason failReason) {
			calls.add(failReason);
		}

		public void onLoadingCancelled() {
			calls.add("cancelled");
		}
	}

	@Before
	public void serve() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, bytes);
		png = bytes.toByteArray();
		// Port 0 gives a free port for each test, so the uris, and with them the keys in the
		// shared loader's memory cache, differ from those of earlier tests.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/design.png", exchange -> {
			exchange.sendResponseHeaders(200, png.length);
			exchange.getResponseBody().write(png);
			exchange.close();
		});
		server.createContext("/slow.png", exchange -> {
			try {
				slow.await();
			} catch (InterruptedException e) {
			}
			exchange.sendResponseHeaders(200, png.length);
			exchange.getResponseBody().write(png);
			exchange.close();
		});
		// A thread for each exchange lets design.png be answered while a slow.png handler is
		// blocked on the latch.
		server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	@After
	public void stop() {
		slow.countDown();
		server.stop(0);
	}

	@Test
	public void opensStreamsByScheme() throws Exception {
		File file = File.createTempFile("design", ".png");
		Files.write(file.toPath(), png);
		BaseImageDownloader opener = new BaseImageDownloader();
		for (URI uri : new URI[] { new URI(base + "design.png"), file.toURI() })
			try (InputStream stream = opener.getStream(uri)) {
				assertArrayEquals(png, stream.readAllBytes());
			}
		// The content scheme has no opener, so getStream gives null rather than throwing.
		assertNull(opener.getStream(new URI("content://media/1")));
		file.delete();
	}

	@Test
	public void servedImageReachesViewScaledDown() throws Exception {
		ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		Calls calls = load(base + "design.png", view, 2);
		assertEquals("started", calls.calls.get(0));
		Bitmap bitmap = (Bitmap) calls.calls.get(1);
		assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
		// 1000 px into the default 320 x 470 px screen: a whole inSampleSize of 2.
		assertEquals(500, bitmap.getWidth());
	}

	@Test
	public void missingImageAndUnknownSchemeFailWithIoError() throws Exception {
		// The missing path fails when the connection is read, and the content uri gets a null
		// stream that the task turns into an IOException, so both end as IO_ERROR.
		for (String uri : new String[] { base + "missing.png", "content://media/1" }) {
			Calls calls = load(uri, new ImageView(RuntimeEnvironment.getApplication()), 2);
			assertEquals(FailReason.IO_ERROR, calls.calls.get(1));
		}
	}

	@Test
	public void viewGivenAnotherUriCancelsTheFirstLoad() throws Exception {
		ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		// Waiting for just one call returns once onLoadingStarted has run, while this load is
		// still blocked on the server.
		Calls first = load(base + "slow.png", view, 1);
		Calls second = load(base + "design.png", view, 2);
		// Released only after the second load has finished, so the first load's result arrives
		// when the view already belongs to design.png.
		slow.countDown();
		until(first, 2);
		assertEquals("cancelled", first.calls.get(1));
		assertSame(second.calls.get(1), ((BitmapDrawable) view.getDrawable()).getBitmap());
	}

	private Calls load(String uri, ImageView view, int calls) throws Exception {
		Calls listener = new Calls();
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(android.R.drawable.ic_menu_gallery).cacheInMemory()
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		ImageLoader.getInstance().displayImage(uri, view, options, listener);
		until(listener, calls);
		return listener;
	}

	/**
	 * Idling the main looper here runs the results the loader posted, for at most 500 rounds of 10
	 * ms. The final assert also fails if there were extra calls.
	 */
	private static void until(Calls listener, int calls) throws Exception {
		for (int i = 0; i < 500 && listener.calls.size() < calls; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertEquals(calls, listener.calls.size());
	}
}
