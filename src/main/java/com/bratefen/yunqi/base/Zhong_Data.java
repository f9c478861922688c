/*
 * Holds a list of Zhong_Info items and a page count, set and read through plain accessors.
 */
package com.bratefen.yunqi.base;

import java.util.List;

public class Zhong_Data {
	private List<Zhong_Info> info;
	private int pages;
	public void setInfo(List<Zhong_Info> info){
		this.info=info;
	}
	public List<Zhong_Info> getInfo(){
		return info;
	}
	public void setPages(int pages){
		this.pages=pages;
	}
	public int getPages(){
		return pages;
	}
}
