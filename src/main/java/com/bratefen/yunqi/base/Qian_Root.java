package com.bratefen.yunqi.base;

/**
 * The whole yunqian feed response; Gson parses the body into it.
 */
public class Qian_Root {
	private Qian_Data data;
	public void setData(Qian_Data data){
		this.data=data;
	}
	public Qian_Data getData(){
		return data;
	}
}
