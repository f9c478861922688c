package com.bratefen.yunqi;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the article whose address the pages pass under the extra "url".
 */
public class WedActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wed_layout);
		WebView webview = findViewById(R.id.webview);
		webview.loadUrl(getIntent().getStringExtra("url"));
	}
}
