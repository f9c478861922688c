package com.bratefen.yunqi.base;

import java.util.List;

/**
 * Holds a list of Hou_Info items and an integer page count.
 */
public class Hou_Data {
	private List<Hou_Info> info;
	private int pages;
	public void setInfo(List<Hou_Info> info){
		this.info=info;
	}
	public List<Hou_Info> getInfo(){
		return info;
	}
	public void setPages(int pages){
		this.pages=pages;
	}
	public int getPages(){
		return pages;
	}
}
