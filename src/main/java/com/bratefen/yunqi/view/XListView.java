/*
 * Turns drags on a ListView into refresh and load-more requests. At the top row a downward drag
 * grows the header row; at the last row an upward drag adds up in footerPull. On release, a pull
 * past ready calls the listener's onRefresh or onLoadMore. The refreshing and loading flags keep
 * one request of each kind running until the owner calls stopRefresh or stopLoadMore. The footer
 * is in the list only after setPullLoadEnable(true), and a tap on it also loads more.
 */
package com.bratefen.yunqi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bratefen.yunqi.R;

/**
 * A ListView with a pull-down header that refreshes and a footer that loads more. The header is
 * row 0 and the footer the last row; neither is selectable.
 */
public class XListView extends ListView {
	private IXListViewListener listener;
	private View headerContent;
	private TextView headerHint,headerTime,footer;
	private float lastY;
	/**
	 * How far the header or footer must be pulled before a release refreshes or loads more.
	 */
	private int ready;
	private int headerHeight;
	private int footerPull;
	private boolean refreshing,loading,pullLoad;
	/**
	 * Set while a gesture moves the header, so that its release is no tap on a row.
	 */
	private boolean pulled;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 60 dp in pixels, for example 120 px at density 2.
		ready=(int) (60*getResources().getDisplayMetrics().density);
		View header=View.inflate(context, R.layout.xlistview_header, null);
		headerContent=header.findViewById(R.id.xlistview_header_content);
		headerHint=header.findViewById(R.id.xlistview_header_hint_textview);
		headerTime=header.findViewById(R.id.xlistview_header_time);
		// Passing false makes the header row unselectable, so a tap on it never becomes an item
		// click.
		addHeaderView(header, null, false);
		footer=(TextView) View.inflate(context, R.layout.xlistview_footer, null);
		footer.setOnClickListener(new View.OnClickListener() {//点击底部加载更多
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
	}

	public interface IXListViewListener {
		public void onRefresh();
		public void onLoadMore();
	}

	public void setXListViewListener(IXListViewListener listener) {
		this.listener=listener;
	}

	public void setPullLoadEnable(boolean enable) {
		// The pullLoad check keeps the footer from being added twice or removed when it was never
		// added; repeating the same value changes nothing.
		if (enable && !pullLoad) {
			addFooterView(footer, null, false);
		}else if (!enable && pullLoad) {
			removeFooterView(footer);
		}
		pullLoad=enable;
	}

	public void stopRefresh() {
		refreshing=false;
		headerHint.setText(R.string.xlistview_header_hint_normal);
		setHeaderHeight(0);
	}

	public void stopLoadMore() {
		loading=false;
		footer.setText(R.string.xlistview_footer_hint_normal);
	}

	public void setRefreshTime(String time) {
		headerTime.setText(getContext().getString(R.string.xlistview_header_last_time)+time);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY=ev.getRawY();
			pulled=false;
			footerPull=0;
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY=ev.getRawY()-lastY;
			lastY=ev.getRawY();
			// The header moves only while the top row shows, and only if it is already open or the
			// finger goes down, so an upward drag can shrink an open header back to 0.
			if (getFirstVisiblePosition()==0 && (headerHeight>0 || deltaY>0)) {
				// 下拉：头部跟着手指变高，过了阈值提示松开刷新
				setHeaderHeight(headerHeight+(int) (deltaY/1.8f));
				pulled=true;
				// While a refresh runs, the hint keeps its loading text.
				if (!refreshing) {
					headerHint.setText(headerHeight>ready ? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
				}
				return true;
			}
			if (pullLoad && !loading && getLastVisiblePosition()==getCount()-1 && deltaY<0) {
				// 上拉：到底部后继续往上拉
				footerPull-=deltaY;
				footer.setText(footerPull>ready ? R.string.xlistview_footer_hint_ready : R.string.xlistview_footer_hint_normal);
			}
			break;
		default:
			// Any other action, such as UP or CANCEL, ends the gesture. During a refresh the
			// header stays open at ready height, otherwise it collapses.
			if (pulled) {
				if (!refreshing && headerHeight>ready) {
					refreshing=true;
					headerHint.setText(R.string.xlistview_header_hint_loading);
					if (listener!=null) {
						listener.onRefresh();
					}
				}
				setHeaderHeight(refreshing ? ready : 0);
				// Sent to ListView as CANCEL, the release of a header pull never counts as a tap
				// on a row.
				ev.setAction(MotionEvent.ACTION_CANCEL);
			}else if (footerPull>ready) {
				startLoadMore();
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	private void startLoadMore() {
		// Stops a second request while one is running, and stops footer taps while load-more is
		// off.
		if (loading || !pullLoad) {
			return;
		}
		loading=true;
		footer.setText(R.string.xlistview_header_hint_loading);
		if (listener!=null) {
			listener.onLoadMore();
		}
	}

	private void setHeaderHeight(int height) {
		// Clamps at 0, because upward moves can push the height below zero.
		headerHeight=Math.max(height, 0);
		headerContent.getLayoutParams().height=headerHeight;
		headerContent.requestLayout();
	}
}
