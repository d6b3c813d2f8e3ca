/*
 * Button element that only fixes the tag name to button.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.tags;

public class Button extends HTMLElement{
	
	public Button(){
		tagName="button";
	}
	
}
