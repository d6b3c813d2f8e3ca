/*
 * Codes that the advanced access features compare against: global anti-passback scope and type,
 * linkage input kinds, linkage input and output type names, linkage scope, and availability valid
 * types. Nothing here is computed. The grid items in this package test their fields against these
 * values, as AccGlobalApbItem does with the scope code.
 */
package com.quanetia.zkbiosecurity.acc.constants;

/**
 * 高级功能
 */
public class AccAdvancedConstants {
	//---------------------------------------------------------全局反潜-----------------------------------------------
	/**
	 * 应用范围
	 */
	public static final short GLOBAL_APB_RANGE_ALL = 0;//所有门
	public static final short GLOBAL_APB_RANGE_SELECTED = 1;//仅所选门
	public static final short GLOBAL_APB_RANGE_EXCLUDE_SELECTED=2;//排除所选门

	public static final int LOGIC_APB=1;//逻辑反潜
	public static final int TIMED_APB=2;//定时反潜
	public static final int TIMED_LOGIC_APB=3;//复合反潜
	public static final String INIT_ZONE_CODE="1";//新增只能区域的初始区域代码

	/**
	 * 输入类型
	 */
	public static final int LINKAGE_DOOR = 0;//门点
	public static final int LINKAGE_AUXIN = 1;//辅助输入
	public static final int LINKAGE_DEVICE = 2;//设备启用

	/**
	 * 全局联动输入类型
	 */
	public static final String GLOBAL_LINKAGE_IN_DOOR = "AccDoor";//门点
	/**
	 * Door inputs and door outputs share the text AccDoor, so this value alone does not tell which
	 * side of a linkage it names.
	 */
	public static final String GLOBAL_LINKAGE_IN_AUXIN = "AccAuxIn";//辅助输入
	public static final String GLOBAL_LINKAGE_IN_DEVICE = "AccDevice";//设备

	/**
	 * 全局联动输出类型
	 */
	public static final String GLOBAL_LINKAGE_OUT_DOOR = "AccDoor";//门点
	public static final String GLOBAL_LINKAGE_OUT_AUXOUT = "AccAuxOut";//辅助输出

	/**
	 * 应用范围
	 */
	public static final short GLOBAL_LINKAGE_RANGE_ALL = 0;//所有门
	public static final short GLOBAL_LINKAGE_RANGE_SELECTED = 1;//仅所选门
	public static final short GLOBAL_LINKAGE_RANGE_NOSUPPORT=2;//不支持时,配置不支持

	//---------------------------------------------------------可用性参数-----------------------------------------------
	public static final String AVAILABILITY_VALIDTYPE_DATE = "1";
	/**
	 * These codes are kept as text. AccAdvancedPersonListItem turns its numeric validType into a
	 * string and compares it with "2" and "3", which match these two codes.
	 */
	public static final String AVAILABILITY_VALIDTYPE_DAYS = "2";
	public static final String AVAILABILITY_VALIDTYPE_TIMES = "3";
}
