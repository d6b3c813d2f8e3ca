/*
 * Supplies a single script path, the defence i18n keys file, through the ExtendJSAndCSS extension
 * hook as a Spring component.
 */
package com.quanetia.zkbiosecurity.defence.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class DefenceExtendJSAndCSS implements ExtendJSAndCSS {

	@Override
	public List<String> extend() {
		List<String> exts = new ArrayList<>();
		exts.add("/js/i18n-keys-defence.js");
		return exts;
	}
	
}
