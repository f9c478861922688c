package com.bratefen.yunqi.base;

import java.util.List;

/**
 * Holds a list of Qian_Info items and an integer page count.
 */
public class Qian_Data {
	private List<Qian_Info> info;
	private int pages;
	public void setInfo(List<Qian_Info> info){
		this.info=info;
	}
	public List<Qian_Info> getInfo(){
		return info;
	}
	public void setPages(int pages){
		this.pages=pages;
	}
	public int getPages(){
		return pages;
	}
}
