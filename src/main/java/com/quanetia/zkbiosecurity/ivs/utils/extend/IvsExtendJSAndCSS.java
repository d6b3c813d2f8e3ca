/*
 * Supplies the IVS module's script and stylesheet paths, relative to the web root, through the
 * ExtendJSAndCSS interface as a Spring component.
 */
package com.quanetia.zkbiosecurity.ivs.utils.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class IvsExtendJSAndCSS implements ExtendJSAndCSS {

	@Override
	public List<String> extend() {
		// Each call builds a fresh list, so a caller may change it without touching later results;
		// paths keep insertion order, with the eleven scripts ahead of the two stylesheets.
		List<String> exts = new ArrayList<>();
		exts.add("js/i18n-keys-ivs.js");
		exts.add("js/subscribeTransaction.js");
		exts.add("js/contentConvert.js");
		exts.add("js/ivsRetrieval.js");
		exts.add("js/ivsPopUpVideo.js");
		exts.add("js/jsonToXml.js");
		exts.add("js/ivs.echarts.min.js");
		exts.add("js/ivsPatrolMenu.js");
		exts.add("js/ivs.js");
		exts.add("js/ivsIntercom.js");
		exts.add("js/jquery.json-viewer.js");
		exts.add("css/ivs.css");
		exts.add("css/jquery.json-viewer.css");
		return exts;
	}
}
