/*
 * Builds an input element. addAttributesOnly copies each attribute listed in INPUT_SUPPORT_ATTR
 * (currently onchange) into _attrs before the inherited handling runs.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.tags;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Input extends HTMLElement {

	public Input(){
		this.tagName = "input";
	}

	private static List<String> INPUT_SUPPORT_ATTR=new ArrayList<>();
	static {
		INPUT_SUPPORT_ATTR.add("onchange");
	}
	@Override
	public HTMLElement addAttributesOnly(Map params){
		// Null or empty params skip everything, including the inherited addAttributesOnly call.
		if(params!=null && params.size()>0) {
			for(String attrName:INPUT_SUPPORT_ATTR) {
				if(params.containsKey(attrName)) {
					_attrs.put(attrName,params.get(attrName).toString());
				}
			}
			super.addAttributesOnly(params);
		}
		return this;
	}
}
