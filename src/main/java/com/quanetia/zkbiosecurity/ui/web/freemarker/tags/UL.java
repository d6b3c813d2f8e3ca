/*
 * Represents a ul list element by setting its tagName to ul.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.tags;

public class UL extends HTMLElement {

	public UL(){
		this.tagName = "ul";
	}

}
