/*
 * Picks the writer for Wg format lines: the exact string "2.0" gets the version-2 strategy, and
 * any other value, including null, gets version 1.
 */
package com.quanetia.zkbiosecurity.cmd.sec.wgFormatStrategy;

public class WgFormatFactory {
	/**
	 * 返回Wg实现类
	 * 
	 * @param wgVersion
	 * @return WgFormatStrategy
	 */
	public static WgFormatStrategy getWgFormatStrategy(String wgVersion) {
		WgFormatStrategy providerClazz = null;
		
		if ("2.0".equals(wgVersion)) {
			providerClazz = new WgFormatForVer2Strategy();
		} else { // 默认返回1.0
			providerClazz = new WgFormatForVer1Strategy();
		}
		
		return providerClazz;
	}
}
