/*
 * Supplies the POS ID module's extra script and stylesheet paths through ExtendJSAndCSS: five
 * scripts, beginning with the i18n key file, then one stylesheet, in a fresh list on each call.
 */
package com.quanetia.zkbiosecurity.posid.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class PosIDExtendJSAndCSS implements ExtendJSAndCSS {

	@Override
	public List<String> extend() {
		List<String> exts = new ArrayList<String>();
		//国际化config文件，
		exts.add("/js/i18n-keys-pos.js");
		exts.add("/js/editPosDevice.js");
		exts.add("/js/posValidate.js");
		exts.add("/js/posidFormatMoney.js");
		exts.add("/js/posidDeptIncludeLower.js");
		exts.add("/css/posid.css");
		
		return exts;
	}

}
