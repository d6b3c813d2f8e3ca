/*
 * Builds a style element whose type attribute defaults to text/css.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.tags;

public class Style extends HTMLElement{

	public Style(){
		this.tagName = "style";
		this._attrs.put("type","text/css");
	}

}
