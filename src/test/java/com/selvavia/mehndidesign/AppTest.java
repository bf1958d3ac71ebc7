/*
 * Runs the app through its screens while the feed serves five designs. It covers the splash
 * opening the grid, the grid showing each design, the offline case, a tap opening the full-screen
 * pager, and feeds that fail to load.
 */
package com.selvavia.mehndidesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AppTest extends FeedTestBase {

	@Test
	public void touchOnSplashOpensGrid() throws Exception {
		host.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		assertTrue(host.top() instanceof Bootscreen);
		host.act("touch");
		assertTrue(host.top() instanceof GridActivity);
	}

	@Test
	public void gridShowsEachServedDesign() throws Exception {
		GridActivity grid = openGrid();
		assertEquals(5, grid.gridView.getCount());
		untilCellsShow(grid.gridView, grid.items);
	}

	@Test
	public void offlineGridShowsToastAndFetchesNothing() throws Exception {
		// Removing the active network info makes the connectivity service report no network at
		// all.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		GridActivity grid = (GridActivity) host.start(new Intent(app, GridActivity.class));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No Internet Connection"));
		assertNull(grid.progressDialog);
		assertTrue(grid.items.isEmpty());
	}

	@Test
	public void tappedDesignOpensFullScreenAtIt() throws Exception {
		GridActivity grid = openGrid();
		host.act("item", "2");
		FullScreenViewActivity full = (FullScreenViewActivity) host.top();
		until(() -> full.pager.getAdapter() != null);
		assertEquals(2, full.pager.getCurrentItem());
		// The full-screen pager is expected to hold the same items in the grid's order, so index 2
		// is the tapped design.
		assertEquals(ids(grid.items), ids(full.items));
	}

	@Test
	public void failedFeedLeavesGridEmpty() throws Exception {
		HttpServer notJson = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		notJson.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, 4);
			exchange.getResponseBody().write("oops".getBytes());
			exchange.close();
		});
		notJson.start();
		// Binding a socket and then closing it yields a port on localhost that nothing listens on,
		// so the first pass gets a refused connection.
		ServerSocket down = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
		down.close();
		for (int port : new int[] { down.getLocalPort(), notJson.getAddress().getPort() }) {
			// The feed serves as the HTTP proxy, so changing this property sends the app's fetch
			// to each broken port in turn. The second port answers with the body oops, which is
			// not JSON.
			System.setProperty("http.proxyPort", String.valueOf(port));
			GridActivity grid = openGrid();
			assertEquals(0, grid.gridView.getCount());
			assertTrue(!grid.progressDialog.isShowing());
		}
		notJson.stop(0);
	}
}
