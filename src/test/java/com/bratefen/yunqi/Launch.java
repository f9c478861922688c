package com.bratefen.yunqi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import feed.NewsServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the program as the launcher does, against the news server's stand-in in stubs/, and
 * prints what its screen shows: mvn -B test -Dtest=Launch. The tests start it the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class Launch {
	private static int port;

	@Test
	public void start() throws Exception {
		MainActivity act = launch();
		ListView list = act.findViewById(R.id.list_view);
		waitForRows(list, 10);
		List<String> titles = titles(list);
		System.out.println("MainActivity shows Page1 with " + titles.size() + " rows:");
		for (String title : titles) {
			System.out.println("  " + title);
		}
	}

	/**
	 * Starts the stand-in once, points the feed's host at it and launches the launcher's activity.
	 */
	static MainActivity launch() throws Exception {
		if (port == 0) {
			port = NewsServer.start("stubs");
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", String.valueOf(port));
		}
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<?> launcher = Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(launcher.asSubclass(MainActivity.class), intent).setup().get();
	}

	/**
	 * Runs the main looper until the list shows count rows, for ten seconds at most.
	 */
	static void waitForRows(ListView list, int count) throws InterruptedException {
		for (int k = 0; k < 200 && titles(list).size() != count; k++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
	}

	/**
	 * The titles of the feed rows that the list shows now.
	 */
	static List<String> titles(ListView list) {
		List<String> titles = new ArrayList<String>();
		for (int k = 0; k < list.getChildCount(); k++) {
			TextView title = list.getChildAt(k).findViewById(R.id.tv_title);
			if (title != null) {
				titles.add(title.getText().toString());
			}
		}
		return titles;
	}

	/**
	 * A finger on the list: down at the first height, moving through the others, up at the last.
	 */
	static void touch(View view, int... ys) {
		long t = SystemClock.uptimeMillis();
		for (int k = 0; k < ys.length; k++) {
			int action = k == 0 ? MotionEvent.ACTION_DOWN : k == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 20, action, 100, ys[k], 0));
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
