/*
 * Represents a th header cell by setting its tagName to th.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.tags;

public class TH extends HTMLElement {

	public TH(){
		this.tagName = "th";
	}

}
