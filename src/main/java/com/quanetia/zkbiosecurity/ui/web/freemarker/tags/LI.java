/*
 * Represents an li list item element by setting its tagName.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.tags;

public class LI extends HTMLElement {

	public LI(){
		this.tagName = "li";
	}

}
