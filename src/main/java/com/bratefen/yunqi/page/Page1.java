/*
 * Shows the yunqian news feed as a paged list in an XListView, fetching page 1 first and appending
 * later pages on pull-up. initView builds the list and adapter and must run before initData,
 * because the response path notifies that adapter. Pull gestures post delayed Refresh or LoadMore
 * messages to the handler, which call initData. initData picks a page URL from isFirst, page and
 * pages, requestData fetches it with xUtils, and analysisJson parses it with Gson, appends the
 * items to list and notifies MyAdapter. A tap on a row opens WedActivity with that item's url.
 */
package com.bratefen.yunqi.page;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.bratefen.yunqi.MainActivity;
import com.bratefen.yunqi.R;
import com.bratefen.yunqi.WedActivity;
import com.bratefen.yunqi.base.Qian_Data;
import com.bratefen.yunqi.base.Qian_Info;
import com.bratefen.yunqi.base.Qian_Root;
import com.bratefen.yunqi.view.XListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.CommonCallback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class Page1 extends BasePage implements XListView.IXListViewListener,AdapterView.OnItemClickListener {
	MyAdapter adapter;
	private XListView list_view;
	private Qian_Root root;
	private Qian_Data data;
	private List<Qian_Info> infoList;//////////用于获取到list<Qian_Info>
	/**
	 * When true, the next initData call requests page 1 and clears the flag; the Refresh branch
	 * sets it back to true.
	 */
	Boolean isFirst=true;
	/**
	 * Total page count from the last parsed response; it stays 0 until a response arrives, so a
	 * load-more before then shows the end-of-list toast.
	 */
	private int pages;
	/**
	 * Number of the last page requested; a failed request steps it back. Starts at 1.
	 */
	private int page=1;
	/**
	 * Message codes for the handler; onLoadMore and onRefresh post them with a 2000 ms delay.
	 */
	private final int LoadMore=0;
	private final int Refresh=1;
	private int lastPosition;
	private int top;
	/**
	 * Runs the delayed pull actions on the thread that created this page. LoadMore starts the next
	 * page request and calls onLoad at once, before the response arrives.
	 */
	Handler handler=new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case LoadMore:
				initData();
				list_view.setSelection(adapter.getCount()-1);
				adapter.notifyDataSetChanged();
				onLoad();
				break;
			case Refresh:
				// Clearing the list and resetting isFirst and page makes initData fetch page 1 into
				// an empty list.
				list.clear();
				isFirst=true;
				page=1;
				initData();
				if(adapter ==null){
					adapter = new MyAdapter();
				}
				list_view.setAdapter(adapter);
				onLoad();
				break;
			default:
				break;
			}
		};
	};
	
	/**
	 * Every item loaded so far, across pages, in display order; addlist appends to it, Refresh
	 * clears it and MyAdapter reads it.
	 */
	private List list;

	public Page1(Context ctx){
		super(ctx);
		list = new ArrayList<Object>();
	}
	
	@Override
	public View initView() {
		View view = View.inflate(ctx, R.layout.layout_page1, null);
		list_view = view.findViewById(R.id.list_view);//获取到xlistview
		ImageButton imgbtn_left = view.findViewById(R.id.imgbtn_left);//图片按钮
		list_view.setPullLoadEnable(true);//开启Xlistview上拉加载更多
		list_view.setXListViewListener(this);
		imgbtn_left.setVisibility(View.VISIBLE);
		imgbtn_left.setImageResource(R.drawable.img_menu);
		imgbtn_left.setOnClickListener(new View.OnClickListener() {////打开／关闭 侧滑
			@Override
			public void onClick(View v) {
				((MainActivity) ctx).toggle();
			}
		});
		// The adapter is created here, so initData must not run before initView: analysisJson
		// calls notifyDataSetChanged on it.
		adapter = new MyAdapter();
		list_view.setOnItemClickListener(this);
		list_view.setAdapter(adapter);
		return view;
	}

	@Override
	public void initData() {
		String url="";
		if (isFirst) {
			url ="http://www.news-feed.example/others/index.php?m=home&v=yunqian&a=getpagelist&page=1";
			isFirst=false;
			requestData(url);
			page=1;
			System.out.println("第一次加载");
		}else{
			// Example: with pages 3 and page 1, successive calls request page 2, then 3, then show
			// the toast; an error on page 2 puts page back to 1, so the next call asks for 2
			// again.
			if(page<pages){
				page=page+1;
				url="http://www.news-feed.example/others/index.php?m=home&v=yunqian&a=getpagelist&page="+page;
				System.out.println("加载更多++++++++++"+url);
				requestData(url);
			}else{
				Toast.makeText(ctx, "已经加载到最后啦", Toast.LENGTH_SHORT).show();
				onLoad();
			}
		}
	}
	
	
	private void requestData(String url){
		//进行网络用xutils
		RequestParams params=new RequestParams(url);
		// Only a successful response changes the list; an error is shown and steps page back, so the
		// next pull asks for the failed page again.
		x.http().get(params, new CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				analysisJson(result);
			}

			@Override
			public void onCancelled(CancelledException cex) {
			}
			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				page=page-1;
				Toast.makeText(ctx, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
			}
			@Override
			public void onFinished() {
			}
		});
	}
	
	/**
	 * Parses the response with Gson, reads the page count and the item batch from its data,
	 * appends the batch to list and refreshes the adapter.
	 */
	private void analysisJson(String result) {
		Gson gson=new Gson();
		root=gson.fromJson(result, Qian_Root.class);
		data=root.getData();
		pages=data.getPages();
		infoList=data.getInfo();
		addlist(infoList);
		//对listView刷新
		adapter.notifyDataSetChanged();
	}

    //下拉刷新事件
	@Override
	public void onRefresh() {
		// Removing queued Refresh messages first means rapid pulls run a single refresh, 2000 ms
		// after the last pull.
		handler.removeMessages(Refresh);
		handler.sendEmptyMessageDelayed(Refresh, 2000);//2秒后执行一次    
	}

	@Override
	public void onLoadMore() {
		// Same debounce for load-more: only the last pull within 2000 ms runs.
		handler.removeMessages(LoadMore);
		handler.sendEmptyMessageDelayed(LoadMore, 2000);
		
	}
	
	private void addlist(List<Qian_Info> batch) {
		// Iterates the field infoList, which analysisJson has just set to the same list as the
		// argument.
		for (Qian_Info info : infoList) {
			list.add(info);
		}
		// When list holds only this batch, as after page 1 into an empty list, a pending LoadMore
		// message is dropped.
		if (list.size()==batch.size()) {
			handler.removeMessages(LoadMore);
		}
	}
	
	private void onLoad() {
		list_view.stopRefresh();
		list_view.stopLoadMore();
		list_view.setRefreshTime("刚刚");
	}
	
	private class ViewHolder{
		private ImageView iv_img;
		private TextView tv_title,tv_pub_date;
	}
	public class  MyAdapter extends BaseAdapter{

		@Override
		public int getCount() {			
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view;
			ViewHolder vh;
			// Reuses convertView and its tagged ViewHolder when one is given; otherwise inflates a
			// row and tags a new holder onto it.
			if (convertView==null) {
				view =View.inflate(ctx, R.layout.layout_item_list, null);
				vh = new ViewHolder();
				vh.iv_img=view.findViewById(R.id.iv_img);
				vh.tv_title=view.findViewById(R.id.tv_title);
				view.setTag(vh);
			}else{
				view=convertView;
				vh=(ViewHolder) view.getTag();
				
			}

			Qian_Info info=(Qian_Info) list.get(position);
			vh.tv_title.setText(info.getTitle());
			
			//用xutils加载图片
			loadImage(vh.iv_img,info.getPic());
			
            // Records the first visible child's top offset, 0 when the list has no children, and
            // the position just bound.
            View v = list_view.getChildAt(0);  
            top = (v == null) ? 0 : v.getTop();  
            lastPosition=position;
			return view;
		}
	}

	//使用Utils加载图片
	private void loadImage(ImageView iv_img,String url) {
		// Shows news_pic_default while loading and on failure, center-crops the image and keeps
		// GIFs; the bind callbacks do nothing.
		ImageOptions imageoptions=new ImageOptions.Builder()
		.setIgnoreGif(false)//不忽略gif
		.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
		.setLoadingDrawableId(R.drawable.news_pic_default)
		.setFailureDrawableId(R.drawable.news_pic_default)
		.build();
		x.image().bind(iv_img, url, imageoptions,new CommonCallback<Drawable>() {

			@Override
			public void onCancelled(CancelledException cex) {
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
			}

			@Override
			public void onFinished() {
			}
			@Override
			public void onSuccess(Drawable result) {
			}
		});
	}

	//点击事件，跳转到网页详情
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position is shifted down by one before indexing list, so a tap at position 1 opens
		// list item 0.
		Qian_Info info=(Qian_Info) list.get(position-1);
		Intent intent=new Intent(ctx,WedActivity.class);
		intent.putExtra("url", info.getUrl());
		ctx.startActivity(intent);
	}
}
