package com.selvavia.mehndidesign;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.DesignFeed;
import host.Host;

/**
 * Runs the app on the host stand-in, with the feed stand-in serving five images made here.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class FeedTestBase {
	/** The colour of the served design with id N is COLORS[N - 1]. */
	static final int[] COLORS = { Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN };
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	protected final Host host = new Host();
	protected Application app;
	private DesignFeed feed;

	@Before
	public void serveDesigns() throws Exception {
		app = RuntimeEnvironment.getApplication();
		for (int i = 0; i < COLORS.length; i++)
			image(new File(folder.getRoot(), "design" + i + ".png"), 40 + 10 * i, COLORS[i]);
		feed = new DesignFeed(folder.getRoot()).useAsProxy();
	}

	@After
	public void stopFeed() {
		feed.stop();
	}

	static void image(File file, int size, int color) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** Lets the app run until done holds, for ten seconds at most. */
	void until(BooleanSupplier done) throws Exception {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++)
			host.settle(0.05);
		assertTrue(done.getAsBoolean());
	}

	/** Starts the grid as the splash screen does, and waits until the feed filled it. */
	GridActivity openGrid() throws Exception {
		GridActivity grid = (GridActivity) host.start(new Intent(app, GridActivity.class));
		until(() -> grid.adapter != null);
		return grid;
	}

	/** Lets the app run until each item has a cell in grid that shows its design. */
	void untilCellsShow(android.widget.GridView grid, List<?> items) throws Exception {
		until(() -> grid.getChildCount() == items.size());
		for (int i = 0; i < items.size(); i++) {
			final int cell = i;
			until(() -> color(grid.getChildAt(cell)) == colorOf(items.get(cell)));
		}
	}

	/** The colour at the centre of the image that view shows. */
	static int color(android.view.View view) {
		ImageView image = Host.find(view, ImageView.class);
		Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap();
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	static int colorOf(Object item) {
		return COLORS[Integer.parseInt((String) ((HashMap<?, ?>) item).get("id")) - 1];
	}

	static List<Object> ids(List<?> items) {
		List<Object> ids = new ArrayList<Object>();
		for (Object item : items)
			ids.add(((HashMap<?, ?>) item).get("id"));
		return ids;
	}
}
