/*
 * Static tables describe linkage configuration: module codes, output type codes, and tab
 * descriptors. Each tab descriptor is a JSONObject with a code, a label and an edit url.
 * LINKAGE_CONFIG_TABS maps module codes to those tab objects in a fixed insertion order. Three
 * action maps translate numeric action strings into door, auxiliary-output and gate action names.
 * All collections are filled in static initializers. Their fields are final only as references, so
 * the lists, maps and JSON objects themselves stay shared and modifiable.
 */
package com.quanetia.zkbiosecurity.linkage.center.constants;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LinkageCenterConstant {
	
	/**系统模块，上级模块 */
	public static String SYSTEM_MODULE_SYSTEM = "system"; 
	
	/**联动配置 门禁(acc),电梯(psg),视频(ivs),智能空间(space),能源(ene),系统(system),ias*/
	public static final List<String> LINKAGE_CONFIG_MODULE = new ArrayList<String>();
	static {
		// The list holds seven codes in this order. Of these, "space", "system" and "ias" have no
		// entry in LINKAGE_CONFIG_TABS.
		LINKAGE_CONFIG_MODULE.add("acc");
		LINKAGE_CONFIG_MODULE.add("psg");
		LINKAGE_CONFIG_MODULE.add("ivs");
		LINKAGE_CONFIG_MODULE.add("space");
		LINKAGE_CONFIG_MODULE.add("ene");
		LINKAGE_CONFIG_MODULE.add(SYSTEM_MODULE_SYSTEM);
		LINKAGE_CONFIG_MODULE.add("ias");
	}
	/** 联动类型一个 */
	public static final String LINKAGE_TYPE_ONE = "one";
	/** 联动类型全部 */
	public static final String LINKAGE_TYPE_ALL = "all";
	/** 联动元数据表------联动输出-智能空间-联动场景 */
	public static final String LINKAGE_OUT_SCENE = "scene";
	/** 联动元数据表------联动输出-门禁-门禁联动输出 */
	public static final String LINKAGE_OUT_ACC_OUTPOINT = "accOutpoint";
	/** 联动元数据表------联动输出-门禁-门禁联动输出-控制门点 */
	public static final String LINKAGE_OUT_ACC_OUTPOINT_DOOR = "accOutpoint_door";
	/** 联动元数据表------联动输出-门禁-门禁联动输出-控制辅助输出 */
	public static final String LINKAGE_OUT_ACC_OUTPOINT_AUX_OUT = "accOutpoint_auxOut";
	/** 联动元数据表------联动输出-电梯(人行通道)-电梯(人行通道)联动输出 */
	public static final String LINKAGE_OUT_PSG_OUTPOINT = "psgOutpoint";
	/** 联动元数据表------联动输出-电梯(人行通道)-电梯(人行通道)联动输出 -控制电梯的各个门（门点） */
	public static final String LINKAGE_OUT_PSG_OUTPOINT_GATE = "psgOutpoint_gate";
	/** 联动元数据表------联动输出-视频联动 */
	public static final String LINKAGE_OUT_VID_LINKAGE = "vidLinkage";
	/** 联动元数据表------联动输出-abs联动 */
	public static final String LINKAGE_OUT_ABS_LINKAGE = "absLinkage";
	/**联动元数据表----联动输出-紧急集合联动*/
	public static final String LINKAGE_OUT_EMERGENCY_EVACUATION_LINKAGE = "emergencyEvacuationLinkage";
	/**联动元数据表----联动输出-消息提醒联动*/
    public static final String LINKAGE_OUT_MSG_LINKAGE = "msgLinkage";
	/** 视频联动-录像 */
    public static final Short LINKAGE_VID_RECORD = (short) 1;
    /** 视频联动-抓拍 */
    public static final Short LINKAGE_VID_CAPTURE = (short) 2;

	/** 消息提醒-邮箱 */
	public static final String LINKAGE_MSG_EMAIL="1";

	/** 消息提醒-whatsapp*/
	public static final String LINKAGE_MSG_WHATSAPP="2";

	/** 消息提醒-短信*/
	public static final String LINKAGE_MSG_SMS="3";
	
	/** 联动配置 TAB------联动场景 */
	public static final JSONObject LINKAGE_CONFIG_TAB_ENE_SCENE;
	static {
		// Each tab object's "code" is the matching LINKAGE_OUT_* constant. The scene tab therefore
		// carries "scene", which ties the tab to its output type.
		LINKAGE_CONFIG_TAB_ENE_SCENE = new JSONObject();
		LINKAGE_CONFIG_TAB_ENE_SCENE.put("code", LINKAGE_OUT_SCENE);
		LINKAGE_CONFIG_TAB_ENE_SCENE.put("label", "linkageConfig_scene");
		LINKAGE_CONFIG_TAB_ENE_SCENE.put("url", "linkageCenterConfigOut.do?editLinkageConfigOutScene");
	}
	
	/** 联动配置 TAB------门禁输出点 */
	public static final JSONObject LINKAGE_CONFIG_TAB_ACC_OUTPOINT;
	static {
		// This tab and the psg tab below are keyed by their module code in LINKAGE_CONFIG_TABS,
		// but their codes are the outpoint type constants.
		LINKAGE_CONFIG_TAB_ACC_OUTPOINT = new JSONObject();
		LINKAGE_CONFIG_TAB_ACC_OUTPOINT.put("code", LINKAGE_OUT_ACC_OUTPOINT);
		LINKAGE_CONFIG_TAB_ACC_OUTPOINT.put("label", "common_linkIO_accOutputPoint");
		LINKAGE_CONFIG_TAB_ACC_OUTPOINT.put("url", "linkageCenterConfigOut.do?editLinkageConfigOutAccOutpoint");
	}
	
	/** 联动配置 TAB------电梯(人行通道)输出点 */
	public static final JSONObject LINKAGE_CONFIG_TAB_PSG_OUTPOINT;
	static {
		LINKAGE_CONFIG_TAB_PSG_OUTPOINT = new JSONObject();
		LINKAGE_CONFIG_TAB_PSG_OUTPOINT.put("code", LINKAGE_OUT_PSG_OUTPOINT);
		LINKAGE_CONFIG_TAB_PSG_OUTPOINT.put("label", "common_linkIO_psgOutputPoint");
		LINKAGE_CONFIG_TAB_PSG_OUTPOINT.put("url", "linkageCenterConfigOut.do?editLinkageConfigOutPsgOutpoint");
	}
	
	/** 联动配置 TAB------视频联动 */
	public static final JSONObject LINKAGE_CONFIG_TAB_VID_LINKAGE;
	static {
		LINKAGE_CONFIG_TAB_VID_LINKAGE = new JSONObject();
		LINKAGE_CONFIG_TAB_VID_LINKAGE.put("code", LINKAGE_OUT_VID_LINKAGE);
		LINKAGE_CONFIG_TAB_VID_LINKAGE.put("label", "common_linkIO_videoLink");
		LINKAGE_CONFIG_TAB_VID_LINKAGE.put("url", "linkageCenterConfigOut.do?editLinkageConfigOutVidLinkage");
	}
	/** 联动配置 TAB------abs联动 */
	public static final JSONObject LINKAGE_CONFIG_TAB_ABS_LINKAGE;
	static {
		LINKAGE_CONFIG_TAB_ABS_LINKAGE = new JSONObject();
		LINKAGE_CONFIG_TAB_ABS_LINKAGE.put("code", LINKAGE_OUT_ABS_LINKAGE);
		LINKAGE_CONFIG_TAB_ABS_LINKAGE.put("label", "abs_module");
		LINKAGE_CONFIG_TAB_ABS_LINKAGE.put("url", "linkageCenterConfigOut.do?editLinkageConfigOutAbsLinkage");
	}
	/** 联动配置tab页----紧急集合点联动*/
	public static final JSONObject LINKAGE_CONFIG_TAB_EMERGENCY_EVACUATION_LINKAGE;
	static {
		LINKAGE_CONFIG_TAB_EMERGENCY_EVACUATION_LINKAGE = new JSONObject();
		LINKAGE_CONFIG_TAB_EMERGENCY_EVACUATION_LINKAGE.put("code", LINKAGE_OUT_EMERGENCY_EVACUATION_LINKAGE);
		LINKAGE_CONFIG_TAB_EMERGENCY_EVACUATION_LINKAGE.put("label", "sceneCenter_emergencyMustering");
		LINKAGE_CONFIG_TAB_EMERGENCY_EVACUATION_LINKAGE.put("url", "linkageCenterConfigOut.do?editLinkageConfigOutEmcLinkage");
	}
	/**联动配置tab页----消息提醒联动*/
	public static final JSONObject LINKAGE_CONFIG_TAB_MSG_LINKAGE;
	static {
		LINKAGE_CONFIG_TAB_MSG_LINKAGE = new JSONObject();
    	LINKAGE_CONFIG_TAB_MSG_LINKAGE.put("code", LINKAGE_OUT_MSG_LINKAGE);
    	LINKAGE_CONFIG_TAB_MSG_LINKAGE.put("label", "system_message_type_RemindMsg");
    	LINKAGE_CONFIG_TAB_MSG_LINKAGE.put("url", "linkageCenterConfigOut.do?editLinkageConfigOutMsgLinkage");
	}
	
	/** 联动配置 TAB 及 顺序 */
	public static final LinkedHashMap<String, JSONObject> LINKAGE_CONFIG_TABS;
	static {
		// LinkedHashMap keeps insertion order, so iteration yields acc, psg, ivs, ene,
		// accmusterpoint, abs, msg. The values are the same JSONObject instances as the tab fields
		// above, so a change through one is visible through the other.
		LINKAGE_CONFIG_TABS = new LinkedHashMap<>();
		LINKAGE_CONFIG_TABS.put("acc", LINKAGE_CONFIG_TAB_ACC_OUTPOINT);
		LINKAGE_CONFIG_TABS.put("psg", LINKAGE_CONFIG_TAB_PSG_OUTPOINT);
		// The video tab is filed under the module code "ivs", not under its own code "vidLinkage".
		LINKAGE_CONFIG_TABS.put("ivs", LINKAGE_CONFIG_TAB_VID_LINKAGE);
		// The scene tab is filed under "ene", although "space" is also a module in
		// LINKAGE_CONFIG_MODULE.
		LINKAGE_CONFIG_TABS.put("ene", LINKAGE_CONFIG_TAB_ENE_SCENE);

		// None of the three keys "accmusterpoint", "abs" and "msg" appears in
		// LINKAGE_CONFIG_MODULE.
		LINKAGE_CONFIG_TABS.put("accmusterpoint",LINKAGE_CONFIG_TAB_EMERGENCY_EVACUATION_LINKAGE);
		LINKAGE_CONFIG_TABS.put("abs",LINKAGE_CONFIG_TAB_ABS_LINKAGE);
		LINKAGE_CONFIG_TABS.put("msg", LINKAGE_CONFIG_TAB_MSG_LINKAGE);


	}
	/** 联动输出动作关闭 */
	public static final String ACTION_CLOSE = "0";
	
	/** 门点联动动作 */
	public static final Map<String, String> DOOR_ACTION_TYPE_MAP = new HashMap<>();;
	static {
		// Keys are numeric codes stored as strings, so lookups need "1", not the integer 1. Any
		// code not listed, such as "4", makes get return null. "255" maps to normally open.
		DOOR_ACTION_TYPE_MAP.put("0", "closeDoor");
		DOOR_ACTION_TYPE_MAP.put("1", "openDoor");
		DOOR_ACTION_TYPE_MAP.put("2", "lockDoor");
		DOOR_ACTION_TYPE_MAP.put("3", "unLockDoor");
		DOOR_ACTION_TYPE_MAP.put("255", "normalOpenDoor");
	}
	
	/** 辅助输出联动动作 */
	public static final Map<String, String> AUXOUT_ACTION_TYPE_MAP = new HashMap<>();
	static {
		// The auxiliary-output map uses the same string-key scheme as the door map but only "0",
		// "1" and "255". Lock and unlock codes "2" and "3" therefore return null here.
		AUXOUT_ACTION_TYPE_MAP.put("0", "closeAuxOut");
    	AUXOUT_ACTION_TYPE_MAP.put("1", "openAuxOut");
    	AUXOUT_ACTION_TYPE_MAP.put("255", "auxOutNormalOpen");
	}
	
	/** 输出梯控联动动作 */
	public static final Map<String, String> GATE_ACTION_TYPE_MAP = new HashMap<>();
	static {
		// The gate map has the same three keys as the auxiliary-output map. Here "1" maps to
		// openOutGate, and any other unlisted code returns null.
		GATE_ACTION_TYPE_MAP.put("0", "closeGate");
		GATE_ACTION_TYPE_MAP.put("1", "openOutGate");
		GATE_ACTION_TYPE_MAP.put("255", "normalOpenGate");
	}
	
}
