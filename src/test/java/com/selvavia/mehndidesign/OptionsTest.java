/*
 * Tests the option dialogs of the full-screen and favorites screens: saving to the card folder,
 * sharing through a chooser, setting the wallpaper, adding favorites, and reading favorites back
 * from the imgc preference. Each option is taken by opening the menu and tapping its index. The
 * indices differ by screen: the full-screen dialog has four with favorite at 2, and the favorites
 * one has three.
 */
package com.selvavia.mehndidesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.widget.AdapterView;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import host.Host;

public class OptionsTest extends FeedTestBase {

	@Test
	public void fullScreenOptionsSaveShareFavoriteAndSetWallpaper() throws Exception {
		FullScreenViewActivity full = openFullScreen(1);
		host.act("menu");
		assertEquals(4, Host.find(Host.dialog().getWindow().getDecorView(), AdapterView.class).getCount());
		// The second menu action is expected to close the dialog.
		host.act("menu");
		assertNull(Host.dialog());

		assertSaveShareAndWallpaper(0, 1, 3, false);
		option(2);
		assertEquals("Added To Favorites", ShadowToast.getTextOfLatestToast());
		HashMap<?, ?> shown = (HashMap<?, ?>) full.items.get(1);
		// A favorite is stored as id=..., url=... built from the fields of the item being shown.
		assertEquals("id=" + shown.get("id") + ", url=" + shown.get("url"), favorites());
	}

	@Test
	public void shareRefusedByMediaStoreShowsErrorAndNoChooser() throws Exception {
		FullScreenViewActivity full = openFullScreen(0);
		ShadowContentResolver store = shadowOf(full.getContentResolver());
		// Pins the id of the next insert, so that the uri registered below, ending in 1, is the
		// one the share writes to. Writing there throws SecurityException.
		store.setNextDatabaseIdForInserts(0);
		store.registerOutputStreamSupplier(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), () -> {
			throw new SecurityException("no storage access");
		});
		// A refused write leaves no chooser intent, only an error toast, and the full-screen
		// screen stays on top.
		assertTrue(option(1).isEmpty());
		assertEquals("error", ShadowToast.getTextOfLatestToast());
		assertTrue(full == host.top());
	}

	@Test
	public void favoritesListNewestFirstAndOpenFullScreen() throws Exception {
		FullScreenViewActivity full = openFullScreen(0);
		option(2);
		// Favoriting item 0 and then item 1 lets the favorites list be checked for newest first.
		full.pager.setCurrentItem(1);
		option(2);
		List<Object> newestFirst = Arrays.asList(ids(full.items).get(1), ids(full.items).get(0));

		host.act("back");
		host.act("click", "favoritebtn");
		Favoritesgridimage grid = (Favoritesgridimage) host.top();
		until(() -> grid.adapter != null);
		assertEquals(newestFirst, ids(grid.items));
		untilCellsShow(grid.gridView, grid.items);

		host.act("item", "1");
		Favoritesfullimage favorite = (Favoritesfullimage) host.top();
		until(() -> favorite.pager.getAdapter() != null);
		assertEquals(1, favorite.pager.getCurrentItem());
		assertEquals(newestFirst, ids(favorite.items));
		host.act("click", "menu");
		assertEquals(3, Host.find(Host.dialog().getWindow().getDecorView(), AdapterView.class).getCount());
		host.act("click", "menu");
		assertSaveShareAndWallpaper(0, 1, 2, true);
	}

	@Test
	public void pieceWithoutEqualsStopsFavoritesParse() throws Exception {
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putString("imgc", "id=2, url=http://designs.example/a.png, broken, id=3, url=b").commit();
		Favoritesgridimage grid = (Favoritesgridimage) host.start(new Intent(app, Favoritesgridimage.class));
		until(() -> grid.adapter != null);
		Favoritesfullimage full = (Favoritesfullimage) host.start(new Intent(app, Favoritesfullimage.class));
		until(() -> full.pager.getAdapter() != null);
		assertEquals(Arrays.asList("2"), ids(grid.items));
		assertEquals(Arrays.asList("2"), ids(full.items));
	}

	private FullScreenViewActivity openFullScreen(int item) throws Exception {
		openGrid();
		host.act("item", String.valueOf(item));
		FullScreenViewActivity full = (FullScreenViewActivity) host.top();
		until(() -> full.pager.getAdapter() != null);
		return full;
	}

	private String favorites() {
		return PreferenceManager.getDefaultSharedPreferences(app).getString("imgc", null);
	}

	/** Opens the options dialog of the screen on top and taps option n. */
	private List<Intent> option(int n) throws Exception {
		host.act("click", "menu");
		return host.act("item", String.valueOf(n));
	}

	/** Checks the options; with everyNameTaken, the save finds all of 0..9999 saved before. */
	private void assertSaveShareAndWallpaper(int save, int share, int wallpaper, boolean everyNameTaken)
			throws Exception {
		Activity screen = host.top();
		// Notes whether the card and folder existed and which files were there, so that the
		// finally block removes only what this check made.
		File card = new File("/mnt/sdcard"), folder = new File(card, "Mahendi Design");
		boolean hadCard = card.exists(), hadFolder = folder.exists();
		List<String> before = Arrays.asList(hadFolder ? folder.list() : new String[0]);
		try {
			if (everyNameTaken)
				folder.mkdirs();
			// Takes every name from 0 to 9999, so the save must still find a free name. It is
			// expected to add exactly one file either way.
			for (int n = 0; everyNameTaken && n < 10000; n++)
				new File(folder, "Mahendi Design-" + n + ".jpg").createNewFile();
			int earlier = folder.exists() ? folder.list().length : 0;
			option(save);
			assertEquals("Wallpaper Saved", ShadowToast.getTextOfLatestToast());
			assertEquals(earlier + 1, folder.list().length);
		} finally {
			for (File file : folder.exists() ? folder.listFiles() : new File[0])
				if (!before.contains(file.getName()))
					file.delete();
			if (!hadFolder)
				folder.delete();
			if (!hadCard)
				card.delete();
		}

		// The first intent started is expected to be a chooser wrapping an ACTION_SEND with the
		// image as EXTRA_STREAM.
		Intent chooser = option(share).get(0);
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

		option(wallpaper);
		assertEquals("WallPaper Set", ShadowToast.getTextOfLatestToast());
		// Robolectric's WallpaperManager shadow keeps the bitmap that was set, so a non-null
		// system wallpaper shows the option applied it.
		assertNotNull(shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM));
		assertTrue(screen == host.top());
	}
}
