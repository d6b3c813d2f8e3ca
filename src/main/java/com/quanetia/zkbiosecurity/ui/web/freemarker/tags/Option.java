/*
 * Represents an option element by setting its tagName to option.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.tags;

public class Option extends HTMLElement {

	public Option(){
		this.tagName = "option";
	}

}
