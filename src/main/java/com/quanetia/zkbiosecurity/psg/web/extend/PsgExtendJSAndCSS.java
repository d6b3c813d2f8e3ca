/*
 * Spring component that supplies script and stylesheet paths through the ExtendJSAndCSS hook,
 * building a new list on each call.
 */
package com.quanetia.zkbiosecurity.psg.web.extend;

import com.quanetia.zkbiosecurity.core.utils.PropertiesUtil;
import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class PsgExtendJSAndCSS implements ExtendJSAndCSS {
	@Override
	public List<String> extend() {
		List<String> exts=new ArrayList<String>();
		exts.add("js/i18n-keys-psg.js");
		exts.add("js/psg.js");
		exts.add("js/psgDevice.js");
		exts.add("js/timeinput.widget.js");
		exts.add("css/psg.css");
		exts.add("css/timezoneset.css");
		// The right-to-left stylesheet is appended last, and only when PropertiesUtil.enableRTL()
		// is true.
		if (PropertiesUtil.enableRTL()) {
			exts.add("/css/PsgRTL.css");
		}
		return exts;
	}
}
