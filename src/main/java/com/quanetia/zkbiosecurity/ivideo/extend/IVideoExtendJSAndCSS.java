/*
 * Supplies the list of extra script paths for the web layer to add to its pages.
 */
package com.quanetia.zkbiosecurity.ivideo.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class IVideoExtendJSAndCSS implements ExtendJSAndCSS {

	@Override
	public List<String> extend() {
		List<String> exts = new ArrayList<>();

		// The only entry added: the i18n key script for this module.
		exts.add("js/i18n-keys-ivideo.js");
		return exts;
	}

}
