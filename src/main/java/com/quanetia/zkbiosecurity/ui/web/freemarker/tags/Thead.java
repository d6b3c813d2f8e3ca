/*
 * Represents a thead element by setting its tagName to thead.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.tags;

public class Thead extends HTMLElement {

	public Thead(){
		this.tagName = "thead";
	}

}
