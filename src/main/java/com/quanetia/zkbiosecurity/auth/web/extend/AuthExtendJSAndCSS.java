/*
 * Supplies the auth module's front-end assets as a new list on each call: the i18n keys script,
 * the board stylesheet and two dashboard scripts, in that order.
 */
package com.quanetia.zkbiosecurity.auth.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class AuthExtendJSAndCSS implements ExtendJSAndCSS{

	public List<String> extend() {
		List<String> exts = new ArrayList<String>();
		exts.add("js/i18n-keys-auth.js");
		exts.add("css/auth-board.css");
		exts.add("js/dashboard-layouts.js");
		exts.add("js/dashboard-view.js");
		return exts; //插件js、css文件路径绝对层次结构
	}
}
