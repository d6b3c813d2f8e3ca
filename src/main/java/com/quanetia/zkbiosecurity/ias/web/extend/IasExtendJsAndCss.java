/*
 * Supplies the module's front-end asset paths (two scripts and a stylesheet) through a Spring
 * component implementing the core extension interface.
 */
package com.quanetia.zkbiosecurity.ias.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class IasExtendJsAndCss implements ExtendJSAndCSS {

	@Override
	public List<String> extend() {
		// A new list is built on each call, in the order added, with the i18n keys script ahead of
		// ias.js.
		List<String> exts = new ArrayList<>();
		exts.add("js/i18n-keys-ias.js");
		exts.add("js/ias.js");
		exts.add("css/ias.css");
		return exts;
	}

}
