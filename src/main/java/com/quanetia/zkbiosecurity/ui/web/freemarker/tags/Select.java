/*
 * Represents a select element by setting its tagName to select.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.tags;

public class Select extends HTMLElement {

	public Select(){
		this.tagName = "select";
	}

}
