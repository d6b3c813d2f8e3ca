/*
 * Div element that only fixes the tag name to div.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.tags;

public class DIV extends HTMLElement{
	
	public DIV(){
		tagName="div";
	}
}
