/*
 * Represents a table element by setting its tagName to table.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.tags;

public class Table extends HTMLElement {

	public Table(){
		this.tagName = "table";
	}

}
