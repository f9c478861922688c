package com.bratefen.yunqi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.bratefen.yunqi.page.BasePage;
import com.bratefen.yunqi.page.Page1;
import com.bratefen.yunqi.page.Page3;

import org.xutils.x;

/**
 * The launcher screen: the side menu lv_menu lists the pages, content_frame shows the chosen one.
 */
public class MainActivity extends Activity {
	private FrameLayout content_frame;
	private ListView lv_menu;
	private BasePage[] pages;
	/**
	 * Each page's view, built the first time the page is shown and kept with its rows.
	 */
	private View[] views;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		x.Ext.init(getApplication());//xutils的网络和图片加载需要先初始化
		setContentView(R.layout.activity_main);
		content_frame = findViewById(R.id.content_frame);
		lv_menu = findViewById(R.id.lv_menu);
		pages = new BasePage[]{new Page1(this), new Page3(this)};
		views = new View[pages.length];
		lv_menu.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new String[]{"孕前", "育儿"}));
		lv_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showPage(position);
				lv_menu.setVisibility(View.GONE);
			}
		});
		showPage(0);
	}

	private void showPage(int index) {
		// BasePage: initView first, then initData fills the views it made.
		if (views[index] == null) {
			views[index] = pages[index].initView();
			pages[index].initData();
		}
		content_frame.removeAllViews();
		content_frame.addView(views[index]);
	}

	/**
	 * 打开／关闭 侧滑
	 */
	public void toggle() {
		lv_menu.setVisibility(lv_menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
