/*
 * Anchor element whose href setter returns A for further chaining.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.tags;

public class A extends HTMLElement{
	
	public A href(String h){
		_attrs.put("href", h);
		return this;
	}
	
	public A(){
		tagName="a";
	}
	
}
