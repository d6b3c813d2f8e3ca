/*
 * Represents a span element by setting its tagName to span.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.tags;

public class Span extends HTMLElement {

	public Span(){
		this.tagName = "span";
	}

}
