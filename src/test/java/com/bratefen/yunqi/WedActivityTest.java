/*
 * Taps a feed row on Page1 and checks that it starts WedActivity with the row's article address in
 * the "url" extra. It then builds WedActivity from that same intent and checks that the WebView
 * loaded that address.
 */
package com.bratefen.yunqi;

import static com.bratefen.yunqi.Launch.launch;
import static com.bratefen.yunqi.Launch.touch;
import static com.bratefen.yunqi.Launch.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class WedActivityTest {

	@Test
	public void tapOnSecondRowOpensItsArticle() throws Exception {
		MainActivity act = launch();
		ListView list = act.findViewById(R.id.list_view);
		waitForRows(list, 10);
		// Child 0 is the XListView header, so child 2 is the second feed row.
		View second = list.getChildAt(2);
		// A down and an up at the row's middle with no move in between leave pulled false, so
		// ListView gets the release as a tap.
		touch(list, second.getTop() + second.getHeight() / 2, second.getTop() + second.getHeight() / 2);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		Intent intent = shadowOf(act).getNextStartedActivity();
		assertEquals(WedActivity.class.getName(), intent.getComponent().getClassName());
		String url = "http://www.news-feed.example/article/yunqian-2.html";
		assertEquals(url, intent.getStringExtra("url"));

		// Building the activity from the intent the tap started also tests how the extra is read
		// on the other side.
		WedActivity wed = Robolectric.buildActivity(WedActivity.class, intent).setup().get();
		assertEquals(url, shadowOf((WebView) wed.findViewById(R.id.webview)).getLastLoadedUrl());
	}
}
