/*
 * Stand-in for a platform class that Robolectric's wallpaper shadow names and that android-all 15
 * lacks. Nothing here builds one; it only has to exist for WallpaperManager to load.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
