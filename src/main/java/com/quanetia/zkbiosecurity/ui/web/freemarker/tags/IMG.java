/*
 * Image element whose src setter returns IMG for further chaining.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.tags;

public class IMG extends HTMLElement{
	
	public IMG src(String _src){
		_attrs.put("src", _src);
		return this;
	}
	
	public IMG(){
		tagName="img";
	}
	
}
