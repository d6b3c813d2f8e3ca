/*
 * Supplies the system module's script and stylesheet paths so the shared page layout includes
 * them.
 */
package com.quanetia.zkbiosecurity.system.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class SystemExtendJSAndCSS implements ExtendJSAndCSS {

	@Override
	public List<String> extend(){
		// A new list is built on each call, with scripts listed before stylesheets.
		List<String> exts = new ArrayList<>();
		//multiple language
		exts.add("js/i18n-keys-system.js");
		exts.add("js/issonline.js");
		exts.add("js/baseFPRegister.js");
		exts.add("js/baseShowImage.js");
		exts.add("js/browser.min.js");
		exts.add("js/polyfill.min.js");
		exts.add("js/vcnPatrolVideoPlay.js");
		exts.add("css/systemDataMigration.css");
		exts.add("css/baseShowImage.css");
		return exts;
	}
	
}
