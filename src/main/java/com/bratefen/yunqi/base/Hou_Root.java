package com.bratefen.yunqi.base;

/**
 * The whole yuer feed response; Gson parses the body into it.
 */
public class Hou_Root {
	private Hou_Data data;
	public void setData(Hou_Data data){
		this.data=data;
	}
	public Hou_Data getData(){
		return data;
	}
}
