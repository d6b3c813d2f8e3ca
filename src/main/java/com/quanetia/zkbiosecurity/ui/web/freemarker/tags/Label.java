/*
 * Represents a label element by setting its tagName to label.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.tags;

public class Label extends HTMLElement {

	public Label(){
		this.tagName = "label";
	}

}
