/*
 * Lists the AD module's script and style files for the page framework to include, and adds the
 * right-to-left stylesheet only when system.enableRTL is true, which defaults to false.
 */
package com.quanetia.zkbiosecurity.ad.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class AdExtendJSAndCSS implements ExtendJSAndCSS {

	@Value("${system.enableRTL:false}")
	private Boolean enableRTL;

	@Override
	public List<String> extend() {
		List<String> exts = new ArrayList<>();
		exts.add("js/i18n-keys-ad.js");
		exts.add("css/importAD.css");
		exts.add("js/adBase64.js");
		if (enableRTL) {
			exts.add("css/importADRTL.css");
		}
		return exts;
	}

}
