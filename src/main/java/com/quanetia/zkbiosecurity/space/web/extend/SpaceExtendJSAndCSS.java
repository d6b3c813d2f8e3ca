/*
 * Supplies the space module's extra script and stylesheet paths, in insertion order, adding an RTL
 * stylesheet only when PropertiesUtil.enableRTL() is true.
 */
package com.quanetia.zkbiosecurity.space.web.extend;

import com.quanetia.zkbiosecurity.core.utils.PropertiesUtil;
import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 空间域JS和CSS文件扩展类
 * 
 */
@Component
public class SpaceExtendJSAndCSS implements ExtendJSAndCSS {
	@Override
	public List<String> extend() {
		List<String> exts = new ArrayList<>();
		exts.add("js/i18n-keys-space.js");
		exts.add("js/space.js");
		exts.add("css/space.css");
		if (PropertiesUtil.enableRTL()) {
			exts.add("/css/spaceRTL.css");
		}
		return exts;
	}
}
