/*
 * The host for the start: it stands in for Android, which starts the app on a phone. Under
 * Robolectric it starts the design feed stand-in on a folder (-Dfeed, default stubs/samples),
 * runs the manifest's launcher activity and does the host's part for a user, no more: it follows
 * each activity that the app starts by an explicit intent, drops the one that finishes, prints
 * other intents, and reads one action a line from standard input:
 *   touch | click ID | menu | item N | back | wait S
 * After each action it lets the app's threads and main looper run a moment and prints what the
 * screen shows. End of input, or no activity left, ends it.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Host {
	/** The activities on screen, the top one last. */
	private final List<Activity> activities = new ArrayList<Activity>();
	private int toastsSeen;

	public static void main(String[] args) {
		System.exit(JUnitCore.runClasses(Host.class).wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		DesignFeed feed = new DesignFeed(new File(System.getProperty("feed", "stubs/samples"))).useAsProxy();
		Application app = RuntimeEnvironment.getApplication();
		start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		settle(1);
		print();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; !activities.isEmpty() && (line = in.readLine()) != null;) {
			System.out.println("> " + line);
			try {
				act(line.trim().split("\\s+"));
			} catch (Exception e) {
				System.out.println("failed: " + e);
			}
			print();
		}
		feed.stop();
	}

	public Activity top() {
		return activities.get(activities.size() - 1);
	}

	/** Starts the activity that the explicit intent names, on top of the others. */
	public Activity start(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		activities.add(activity);
		return activity;
	}

	/**
	 * Lets the app's threads and main looper run for about the given seconds, following the
	 * activities that they start and dropping those that finish. Returns the intents that were
	 * not followed.
	 */
	public List<Intent> settle(double seconds) throws Exception {
		List<Intent> others = new ArrayList<Intent>();
		long end = System.currentTimeMillis() + (long) (seconds * 1000);
		do {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
			for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication())
					.getNextStartedActivity()) != null;) {
				printIntent(intent);
				if (intent.getComponent() != null)
					start(intent);
				else
					others.add(intent);
			}
			activities.removeIf(Activity::isFinishing);
		} while (System.currentTimeMillis() < end && !activities.isEmpty());
		return others;
	}

	/** Does one action of a user, then lets the app run a moment; returns settle's intents. */
	public List<Intent> act(String... action) throws Exception {
		Activity top = top();
		switch (action[0]) {
		case "touch":
			for (int type : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
				long now = SystemClock.uptimeMillis();
				top.dispatchTouchEvent(MotionEvent.obtain(now, now, type, 100, 100, 0));
			}
			break;
		case "click":
			top.findViewById(top.getResources().getIdentifier(action[1], "id", top.getPackageName()))
					.performClick();
			break;
		case "menu":
			for (int type : new int[] { KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP })
				top.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(type, KeyEvent.KEYCODE_MENU));
			break;
		case "item":
			Dialog dialog = dialog();
			AdapterView<?> list = find(dialog != null ? dialog.getWindow().getDecorView()
					: top.getWindow().getDecorView(), AdapterView.class);
			int n = Integer.parseInt(action[1]);
			if (n >= list.getCount())
				throw new IndexOutOfBoundsException("no item " + n);
			list.performItemClick(null, n, list.getItemIdAtPosition(n));
			break;
		case "back":
			top.onBackPressed();
			break;
		case "wait":
			return settle(Double.parseDouble(action[1]));
		default:
			throw new IllegalArgumentException("unknown action " + action[0]);
		}
		return settle(0.5);
	}

	/** The dialog that shows, or null. */
	public static Dialog dialog() {
		Dialog shown = null;
		for (Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs())
			if (dialog.isShowing())
				shown = dialog;
		return shown;
	}

	/** The first view of the given type in the tree under view, or null. */
	public static <T> T find(View view, Class<T> type) {
		if (type.isInstance(view))
			return type.cast(view);
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			T found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null)
				return found;
		}
		return null;
	}

	private void print() {
		if (activities.isEmpty()) {
			System.out.println("no activity left");
			return;
		}
		System.out.println("activity: " + top().getClass().getName());
		printViews(top().getWindow().getDecorView(), "  ");
		Dialog dialog = dialog();
		System.out.println("dialog: " + (dialog == null ? "none" : dialog.getClass().getSimpleName()));
		if (dialog != null)
			printViews(dialog.getWindow().getDecorView(), "  ");
		List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		for (Toast toast : toasts.subList(toastsSeen, toasts.size()))
			System.out.println("toast: " + ReflectionHelpers.getField(shadowOf(toast), "text"));
		toastsSeen = toasts.size();
	}

	private static void printViews(View view, String indent) {
		if (view.getId() > 0 && (view.getId() >>> 24) == 0x7f) {
			StringBuilder line = new StringBuilder(indent)
					.append(view.getResources().getResourceEntryName(view.getId())).append(": ")
					.append(view.getClass().getSimpleName()).append(view.isShown() ? " shown" : " hidden");
			if (view instanceof TextView)
				line.append(" text=\"").append(((TextView) view).getText()).append('"');
			if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null)
				line.append(" items=").append(((AdapterView<?>) view).getCount());
			if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null)
				line.append(" page=").append(((ViewPager) view).getCurrentItem()).append(" of ")
						.append(((ViewPager) view).getAdapter().getCount());
			System.out.println(line);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			printViews(((ViewGroup) view).getChildAt(i), indent);
	}

	private static void printIntent(Intent intent) {
		StringBuilder line = new StringBuilder("intent: ").append(intent.getComponent() != null
				? intent.getComponent().getClassName() : intent.getAction());
		if (intent.getType() != null)
			line.append(" type=").append(intent.getType());
		Bundle extras = intent.getExtras();
		for (String key : extras == null ? new ArrayList<String>() : extras.keySet())
			line.append(' ').append(key).append('=').append(extras.get(key));
		System.out.println(line);
		if (intent.hasExtra(Intent.EXTRA_INTENT))
			printIntent((Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT));
	}
}
