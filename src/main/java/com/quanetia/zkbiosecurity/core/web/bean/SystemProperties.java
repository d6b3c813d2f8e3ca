/*
 * Holds a fixed registry of system property names, each mapped to an empty string, built once when
 * the class is initialized. The static methods report which names are registered and what each one
 * maps to.
 */
package com.quanetia.zkbiosecurity.core.web.bean;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SystemProperties {
	/**
	 * Filled only by init during class initialization. The JVM finishes that initialization before
	 * any static method here runs, so callers always see the complete map.
	 */
	private static Map<String,String> props;
	
	static{
		init();
	}
	
	/**
	 * Returns the map's live key view, not a copy, so removing a key through it removes the entry
	 * from props.
	 */
	public static Set<String> getKeys(){
		return props.keySet();
	}
	
	/**
	 * Gives null for an unregistered name. Use containsKey to test membership, since registered
	 * names hold empty values.
	 */
	public static String getValue(String key){
		return props.get(key);
	}
	
	public static boolean containsKey(String key){
		return props.containsKey(key);
	}
	
	private static void init(){
		// Each call creates a new HashMap, so init replaces any earlier map rather than adding to
		// it. A repeated put of the same key would overwrite it and leave the key count unchanged.
		props = new HashMap<String,String>();
		props.put("system.customProductAlias", "");
		props.put("system.dashboardUrl", "");
		props.put("system.devMode", "");
		props.put("system.favicon", "");
		props.put("system.headLogo", "");
		props.put("system.headLogo_thumb", "");
		props.put("system.headLogo_zh_CN", "");
		props.put("system.header_btns", "");
		props.put("system.help_docs", "");
		props.put("system.hideTips", "");
		props.put("system.home", "");
		props.put("system.image_header_guidance", "");
		props.put("system.image_header_about", "");
		props.put("system.image_header_change", "");
		props.put("system.image_header_help", "");
		props.put("system.image_header_logout", "");
		props.put("system.image_header_personal", "");
		props.put("system.isCloud", "");
		props.put("system.langlist", "");
		props.put("system.langlist.i18nlab", "");
		props.put("system.language", "");
		props.put("system.license_down_logo", "");
		props.put("system.license_top_logo", "");
		props.put("system.loginUrl", "");
		props.put("system.oem", "");
		props.put("system.productCode", "");
		props.put("system.showSetting", "");
		props.put("system.skin", "");
		props.put("system.skins", "");
		props.put("system.systemName", "");
		props.put("system.tipUrl", "");
		props.put("system.useCustomImg", "");
				
		props.put("system.homePage", "");
		props.put("system.menuType", "");
		props.put("system.enableRTL", "");
		
		props.put("system.image_header_setting", "");
		props.put("system.showLanguageList", "");
		
		props.put("system.leftHide", "");
		props.put("system.topHide", "");
		props.put("system.leftMenuHide", "");
		props.put("system.leftHeadHide", "");
		props.put("system.leftWidth", "");
		props.put("system.leftHideWidth", "");
		props.put("system.topHeight", "");
		props.put("system.dhxImg", "");
		props.put("system.selectSysCode", "");
		props.put("system.selectMenuId", "");
		props.put("system.menuPending", "");
		props.put("system.structType", "");
		
		props.put("system.validOnceTime", "");
		
		// Unlike every other entry, this key uses the security. prefix rather than system.
		props.put("security.allow.method", "");
		props.put("system.isReferer", "");
		props.put("system.isRequestTargetAllow", "");
		props.put("system.requestTargetAllowSpecial", "");
		
		props.put("system.dashboardPath", "");
		
		props.put("system.dashboard.acc", "");
		props.put("system.dashboard.att", "");
		props.put("system.dashboard.park", "");
		props.put("system.dashboard.psg", "");
		props.put("system.dashboard.vis", "");
		
		props.put("system.skin.menuShow", "");
	}
}
