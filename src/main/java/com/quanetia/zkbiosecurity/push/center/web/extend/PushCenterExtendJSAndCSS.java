/*
 * Registers, as a Spring component, one extra script path for the push center's translation keys,
 * returned in a fresh list on each call to extend.
 */
package com.quanetia.zkbiosecurity.push.center.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 推送中心国际化扩展
 *
 */
@Component
public class PushCenterExtendJSAndCSS implements ExtendJSAndCSS {

	@Override
	public List<String> extend() {
		List<String> exts = new ArrayList<>();
		exts.add("js/i18n-keys-pushCenter.js");
		return exts;
	}

}
