/*
 * Launches MainActivity through Launch.launch against the local news server and drives it with
 * Launch's touch and wait helpers. The h1600dp screen is tall enough that every row of a page is
 * laid out as a child, because titles reads child views. The tests check the first page, pull-up
 * loading up to the last page, pull-down refresh, the menu and its cached pages, and a load-more
 * that fails and is then retried. A test that changes http.proxyPort must restore it, because
 * every launch shares it.
 */
package com.bratefen.yunqi;

import static com.bratefen.yunqi.Launch.launch;
import static com.bratefen.yunqi.Launch.titles;
import static com.bratefen.yunqi.Launch.touch;
import static com.bratefen.yunqi.Launch.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.net.ServerSocket;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MainActivityTest {

	@Test
	public void launcherStartsMainActivityWithPage1sFirstTenRows() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// This confirms that launch(), which follows the launcher intent, starts MainActivity.
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		ListView list = launch().findViewById(R.id.list_view);
		waitForRows(list, 10);
		assertEquals(10, titles(list).size());
		assertEquals("备孕前要做哪些检查", titles(list).get(0));
		assertEquals("孕前口腔检查很重要", titles(list).get(9));
	}

	@Test
	public void pullUpLoadsMoreUntilTheEndAndPullDownRefreshes() throws Exception {
		MainActivity act = launch();
		ListView list = act.findViewById(R.id.list_view);
		waitForRows(list, 10);
		pullUp(list);
		// The first pull loads page 2 and adds 5 rows. The server gives 15 articles (15 + 9) / 10
		// = 2 pages, so a second pull finds no more pages.
		waitForRows(list, 15);
		assertEquals("备孕期间的作息", titles(list).get(14));
		// page 2 is the last: the last-page toast
		pullUp(list);
		assertEquals("已经加载到最后啦", ShadowToast.getTextOfLatestToast());
		assertEquals(15, titles(list).size());

		// a pull from a row: its release refreshes and is no tap on the row
		touch(list, 200, 300, 400, 400);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		TextView hint = list.findViewById(R.id.xlistview_header_hint_textview);
		assertEquals("正在加载…", hint.getText().toString());
		// the header shows while refreshing; a tap on it opens nothing
		touch(list, 20, 20);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertNull(shadowOf(act).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// After the refresh, only page 1's ten rows are left.
		waitForRows(list, 10);
		assertEquals(10, titles(list).size());
		assertEquals("备孕前要做哪些检查", titles(list).get(0));
	}

	@Test
	public void shortPullDoesNotRefresh() throws Exception {
		ListView list = launch().findViewById(R.id.list_view);
		waitForRows(list, 10);
		// A 40 px move grows the header by only 22 px, which is under ready, so on release it
		// collapses to 0.
		touch(list, 200, 240, 240);
		assertEquals("下拉刷新", ((TextView) list.findViewById(R.id.xlistview_header_hint_textview)).getText().toString());
		assertEquals(0, list.getChildAt(0).getHeight());
	}

	@Test
	public void menuButtonTogglesTheMenuAndChoosesPage3() throws Exception {
		MainActivity act = launch();
		View menu = act.findViewById(R.id.lv_menu);
		assertEquals(View.GONE, menu.getVisibility());
		act.findViewById(R.id.imgbtn_left).performClick();
		assertEquals(View.VISIBLE, menu.getVisibility());
		act.findViewById(R.id.imgbtn_left).performClick();
		assertEquals(View.GONE, menu.getVisibility());

		ViewGroup content = act.findViewById(R.id.content_frame);
		// Kept so the test can check that choosing Page1 again brings back this same view, which
		// MainActivity keeps in views.
		View page1 = content.getChildAt(0);
		choose(act, 1);
		assertEquals(View.GONE, menu.getVisibility());
		ListView list = content.findViewById(R.id.list_view);
		waitForRows(list, 10);
		assertEquals("新生儿黄疸怎么护理", titles(list).get(0));
		// Page1 comes back as it was built, with its rows
		choose(act, 0);
		assertSame(page1, content.getChildAt(0));
	}

	@Test
	public void aFailedLoadMoreIsToldAndAskedForAgain() throws Exception {
		MainActivity act = launch();
		choose(act, 1);
		ListView list = act.findViewById(R.id.list_view);
		waitForRows(list, 10);
		String port = System.getProperty("http.proxyPort");
		// The socket is closed right away, so nothing listens on its port and the next feed
		// request fails to connect.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		}
		try {
			pullUp(list);
			// Waits up to 200 × 50 ms, about ten seconds, for the failure toast.
			for (int k = 0; k < 200 && ShadowToast.getTextOfLatestToast() == null; k++) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(50);
			}
			assertEquals("加载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
		} finally {
			// Restoring the port lets the retry and later tests reach the server.
			System.setProperty("http.proxyPort", port);
		}
		// the failed page 2 is asked for again
		pullUp(list);
		// Twelve rows means page 2 was asked for again and added two rows, not skipped.
		waitForRows(list, 12);
		assertEquals("如何培养睡眠习惯", titles(list).get(11));
	}

	private static void choose(MainActivity act, int entry) {
		act.findViewById(R.id.imgbtn_left).performClick();
		// Idling lays out the menu rows that performItemClick needs as children.
		shadowOf(Looper.getMainLooper()).idle();
		ListView entries = act.findViewById(R.id.lv_menu);
		entries.performItemClick(entries.getChildAt(entry), entry, entry);
	}

	private static void pullUp(ListView list) {
		// Each move is 100 px upward while the last row shows, so footerPull reaches 300, which is
		// past ready. The release then starts load-more.
		touch(list, 600, 500, 400, 300, 300);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}
}
