/*
 * Screen base keeping a Context; subclasses build their View in initView and load content in
 * initData.
 */
package com.bratefen.yunqi.page;

import android.content.Context;
import android.view.View;

public abstract class BasePage {
	protected  Context ctx;
	public BasePage(Context ctx){
		this.ctx=ctx;
	}
	public abstract View initView();
	public abstract void initData();
	
}
