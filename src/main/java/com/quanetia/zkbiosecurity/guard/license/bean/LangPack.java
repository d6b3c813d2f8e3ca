/*
 * Maps the numeric language code stored with a license to CHINA (1), OVERSEA (0) or UNFOUND (-1),
 * and getLangPack returns UNFOUND for any other code.
 */
package com.quanetia.zkbiosecurity.guard.license.bean;

/**
 * 语言包
 */
public enum LangPack {
	CHINA(1), OVERSEA(0), UNFOUND(-1);
	
	public static final int LANG_CHINA = 1;
	public static final int LANG_OVERSEA = 0;
	
	private int lang;
	
	LangPack(int lang) {
		this.lang = lang;
	}
	
	public int getLang() {
		return lang;
	}
	
	public static LangPack getLangPack(int lang) {
		for (LangPack lp : LangPack.values()) {
			if (lang == lp.getLang()) {
				return lp;
			}
		}
		
		return UNFOUND;
	}
}
