/*
 * Supplies the park module's extra script and stylesheet paths as a list, adding one right-to-left
 * stylesheet only when the RTL property is enabled.
 */
package com.quanetia.zkbiosecurity.park.web.extend;

import com.quanetia.zkbiosecurity.core.utils.PropertiesUtil;
import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ParkExtendJSAndCSS implements ExtendJSAndCSS {
	@Override
	public List<String> extend() {
		// A new list is built on each call, so callers never share or change one stored list.
		List<String> exts = new ArrayList<String>();
		exts.add("js/i18n-keys-park.js");
		exts.add("/js/park.js");
		exts.add("/js/parkECharts.js");
		exts.add("/css/park.css");
		exts.add("/css/parkParams.css");
		exts.add("/css/parkTerminalManage.css");
		exts.add("/css/parkControlManager.css");
		
		// The RTL stylesheet is appended after the seven fixed entries, so the list holds eight
		// paths when RTL is on and seven otherwise.
		if(PropertiesUtil.enableRTL()) {
			exts.add("/css/parkRTL.css");
		}
		return exts;
	}
}
