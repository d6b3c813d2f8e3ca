/*
 * Builds a link element that defaults to a text/css stylesheet. The href and rel setters chain by
 * returning this, and rel overrides the default.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.tags;

public class Link extends HTMLElement{

	public Link href(String _href) {
		this._attrs.put("href",_href);
		return this;
	}

	public Link rel(String _rel) {
		this._attrs.put("rel",_rel);
		return this;
	}

	public Link(){
		this.tagName = "link";
		this._attrs.put("rel","stylesheet");
		this._attrs.put("type","text/css");
	}

}
