package com.bratefen.yunqi.base;

/**
 * One yuer feed row: its title, picture address and article address.
 */
public class Hou_Info {
	private String title;
	private String pic;
	private String url;
	public void setTitle(String title){
		this.title=title;
	}
	public String getTitle(){
		return title;
	}
	public void setPic(String pic){
		this.pic=pic;
	}
	public String getPic(){
		return pic;
	}
	public void setUrl(String url){
		this.url=url;
	}
	public String getUrl(){
		return url;
	}
}
