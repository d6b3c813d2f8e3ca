/*
 * Supplies the dashboard's stylesheets and scripts as a list of resource paths through
 * ExtendJSAndCSS, registered as a Spring bean by @Component.
 */
package com.quanetia.zkbiosecurity.dashboard.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class DashboardExtendJSAndCSS implements ExtendJSAndCSS {

	@Override
	public List<String> extend() {
		
		// A new list is built on each call and returned in insertion order.
		List<String> exts = new ArrayList<String>();
		exts.add("css/dashboard.css");
		exts.add("css/dashboardLightGreen.css");
		exts.add("js/echarts.min.js");
		exts.add("js/dashboard.js");
		exts.add("js/dashboardLightGreen.js");
		exts.add("js/dashboardEchartsConfig.js");
		exts.add("js/i18n-keys-dashboard.js");
		
		// These two entries use a public/ prefix, unlike the paths above.
		exts.add("public/css/icons.css");
		exts.add("public/css/bioicons/style.css");
		return exts;
	}

}
