/*
 * Represents a tr table row by setting its tagName to tr.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.tags;

public class TR extends HTMLElement {

	public TR(){
		this.tagName = "tr";
	}

}
