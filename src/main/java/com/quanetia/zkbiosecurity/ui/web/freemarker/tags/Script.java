/*
 * Builds a script element typed text/javascript, with a chainable src setter.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.tags;

public class Script extends HTMLElement {

	public Script src(String _src) {
		this._attrs.put("src",_src);
		return this;
	}

	public Script(){
		this.tagName = "script";
		this._attrs.put("type","text/javascript");
	}

}
