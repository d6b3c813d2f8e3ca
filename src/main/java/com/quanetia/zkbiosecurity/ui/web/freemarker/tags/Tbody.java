/*
 * Represents a tbody element by setting its tagName to tbody.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.tags;

public class Tbody extends HTMLElement {

	public Tbody(){
		this.tagName = "tbody";
	}

}
