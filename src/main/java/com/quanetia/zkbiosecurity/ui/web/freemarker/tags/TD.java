/*
 * Represents a td table cell by setting its tagName to td.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.tags;

public class TD extends HTMLElement {

	public TD(){
		this.tagName = "td";
	}

}
