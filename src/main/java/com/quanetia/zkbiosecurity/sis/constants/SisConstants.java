/*
 * Holds two lookup tables for the SIS module, built once by static initializers when the class is
 * first loaded. One maps device status codes of the form "E000" to localized messages. The other
 * maps substance names written in Chinese to localized labels. Every value comes from
 * I18nUtil.i18nCode on a fixed message key, so each entry keeps the text that call returned at
 * load time and is not resolved again later. Callers read the maps with get and receive null for
 * any key not put here.
 */
package com.quanetia.zkbiosecurity.sis.constants;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Only static members are declared, so the maps are reached through the class name and no instance
 * state exists.
 */
public class SisConstants {
	/********************************* SIS IED设备状态信息枚举 ************************************/

	public static final Map<String, String> SIS_IED_ERROR_CODE_MAP = new HashMap<String, String>();
	static {
		// Eleven codes, E000 through E010, are registered, each paired with a message key that
		// repeats the code after "sis_IEDDev_". For example, get("E003") yields the i18nCode
		// result for "sis_IEDDev_E003", while get("E011") returns null because no such put exists.
		SIS_IED_ERROR_CODE_MAP.put("E000", I18nUtil.i18nCode("sis_IEDDev_E000"));
		SIS_IED_ERROR_CODE_MAP.put("E001", I18nUtil.i18nCode("sis_IEDDev_E001"));
		SIS_IED_ERROR_CODE_MAP.put("E002", I18nUtil.i18nCode("sis_IEDDev_E002"));
		SIS_IED_ERROR_CODE_MAP.put("E003", I18nUtil.i18nCode("sis_IEDDev_E003"));
		SIS_IED_ERROR_CODE_MAP.put("E004", I18nUtil.i18nCode("sis_IEDDev_E004"));
		SIS_IED_ERROR_CODE_MAP.put("E005", I18nUtil.i18nCode("sis_IEDDev_E005"));
		SIS_IED_ERROR_CODE_MAP.put("E006", I18nUtil.i18nCode("sis_IEDDev_E006"));
		SIS_IED_ERROR_CODE_MAP.put("E007", I18nUtil.i18nCode("sis_IEDDev_E007"));
		SIS_IED_ERROR_CODE_MAP.put("E008", I18nUtil.i18nCode("sis_IEDDev_E008"));
		SIS_IED_ERROR_CODE_MAP.put("E009", I18nUtil.i18nCode("sis_IEDDev_E009"));
		// This put closes the registered range at E010. A new code needs its own put line in this
		// block, or lookups of that code return null.
		SIS_IED_ERROR_CODE_MAP.put("E010", I18nUtil.i18nCode("sis_IEDDev_E010"));
	}

	/*************** SIS IED设备物质名称枚举 *******************/
	public static final Map<String, String> SIS_IED_MATTER_MAP = new HashMap<String, String>();
	static {
		// The empty string is a real key here, so get("") returns the label for
		// "sis_IEDDEV_METTER_NORMAL" rather than null. Lookups must match the Chinese text
		// exactly, including the slash and comma that appear in some later entries, or they return
		// null.
		SIS_IED_MATTER_MAP.put("", I18nUtil.i18nCode("sis_IEDDEV_METTER_NORMAL"));
		SIS_IED_MATTER_MAP.put("黑火药", I18nUtil.i18nCode("sis_IEDDev_METTER_BP"));
		SIS_IED_MATTER_MAP.put("梯恩梯", I18nUtil.i18nCode("sis_IEDDev_METTER_TNT"));
		SIS_IED_MATTER_MAP.put("硝化甘油", I18nUtil.i18nCode("sis_IEDDev_METTER_NG"));
		SIS_IED_MATTER_MAP.put("太安", I18nUtil.i18nCode("sis_IEDDev_METTER_PETN"));
		SIS_IED_MATTER_MAP.put("黑索今", I18nUtil.i18nCode("sis_IEDDev_METTER_RDX"));
		SIS_IED_MATTER_MAP.put("硝酸铵", I18nUtil.i18nCode("sis_IEDDev_METTER_AN"));
		SIS_IED_MATTER_MAP.put("奥克托今", I18nUtil.i18nCode("sis_IEDDev_METTER_HMX"));
		SIS_IED_MATTER_MAP.put("特屈儿", I18nUtil.i18nCode("sis_IEDDev_METTER_TETRYL"));
		SIS_IED_MATTER_MAP.put("塞姆汀", I18nUtil.i18nCode("sis_IEDDev_METTER_SEMTEX"));
		SIS_IED_MATTER_MAP.put("C4炸药", I18nUtil.i18nCode("sis_IEDDev_METTER_C4"));
		SIS_IED_MATTER_MAP.put("甲基水杨酸", I18nUtil.i18nCode("sis_IEDDev_METTER_MSA"));
		SIS_IED_MATTER_MAP.put("熵炸药", I18nUtil.i18nCode("sis_IEDDev_METTER_TATP"));
		SIS_IED_MATTER_MAP.put("地恩梯", I18nUtil.i18nCode("sis_IEDDev_METTER_DNT"));
		SIS_IED_MATTER_MAP.put("乙二醇二硝酸酯", I18nUtil.i18nCode("sis_IEDDev_METTER_EGDN"));
		SIS_IED_MATTER_MAP.put("硝酸脲", I18nUtil.i18nCode("sis_IEDDev_METTER_UN"));
		SIS_IED_MATTER_MAP.put("六甲氧胺", I18nUtil.i18nCode("sis_IEDDev_METTER_HMTD"));
		SIS_IED_MATTER_MAP.put("苦味酸", I18nUtil.i18nCode("sis_IEDDev_METTER_TNP"));
		SIS_IED_MATTER_MAP.put("吉纳", I18nUtil.i18nCode("sis_IEDDev_METTER_DINA"));
		SIS_IED_MATTER_MAP.put("硝基胍", I18nUtil.i18nCode("sis_IEDDev_METTER_NQ"));
		SIS_IED_MATTER_MAP.put("六硝基茋", I18nUtil.i18nCode("sis_IEDDev_METTER_HNS"));
		SIS_IED_MATTER_MAP.put("冰毒", I18nUtil.i18nCode("sis_IEDDev_METTER_MET"));
		SIS_IED_MATTER_MAP.put("K粉", I18nUtil.i18nCode("sis_IEDDev_METTER_KET"));
		SIS_IED_MATTER_MAP.put("可卡因", I18nUtil.i18nCode("sis_IEDDev_METTER_COC"));
		SIS_IED_MATTER_MAP.put("大麻", I18nUtil.i18nCode("sis_IEDDev_METTER_THC"));
		SIS_IED_MATTER_MAP.put("海洛因", I18nUtil.i18nCode("sis_IEDDev_METTER_HER"));
		SIS_IED_MATTER_MAP.put("摇脚丸", I18nUtil.i18nCode("sis_IEDDev_METTER_LSD"));
		SIS_IED_MATTER_MAP.put("杜冷丁", I18nUtil.i18nCode("sis_IEDDev_METTER_DOL"));
		SIS_IED_MATTER_MAP.put("摇头丸", I18nUtil.i18nCode("sis_IEDDev_METTER_MDMA"));
		SIS_IED_MATTER_MAP.put("芬太尼", I18nUtil.i18nCode("sis_IEDDev_METTER_FEN"));
		SIS_IED_MATTER_MAP.put("吗啡", I18nUtil.i18nCode("sis_IEDDev_METTER_MOP"));
		SIS_IED_MATTER_MAP.put("苯环利定", I18nUtil.i18nCode("sis_IEDDev_METTER_PCP"));
		SIS_IED_MATTER_MAP.put("甲基麻黄碱", I18nUtil.i18nCode("sis_IEDDev_METTER_EPH"));
		SIS_IED_MATTER_MAP.put("安非他命", I18nUtil.i18nCode("sis_IEDDev_METTER_AMPH"));
		SIS_IED_MATTER_MAP.put("地西泮/苯甲二氮唑", I18nUtil.i18nCode("sis_IEDDev_METTER_DZP"));
		SIS_IED_MATTER_MAP.put("卡西酮", I18nUtil.i18nCode("sis_IEDDev_METTER_CATH"));
		SIS_IED_MATTER_MAP.put("4,5-亚甲基二氧基苯丙胺", I18nUtil.i18nCode("sis_IEDDev_METTER_MDA"));
		SIS_IED_MATTER_MAP.put("三唑仑", I18nUtil.i18nCode("sis_IEDDev_METTER_TRI"));
		SIS_IED_MATTER_MAP.put("罂粟碱", I18nUtil.i18nCode("sis_IEDDev_METTER_PAPA"));
		SIS_IED_MATTER_MAP.put("甲卡西酮", I18nUtil.i18nCode("sis_IEDDev_METTER_METH"));
		// HashMap keeps no insertion order, so iterating this map does not follow the order of
		// these put calls.
		SIS_IED_MATTER_MAP.put("美沙酮", I18nUtil.i18nCode("sis_IEDDev_METTER_MAD"));
	}
}
