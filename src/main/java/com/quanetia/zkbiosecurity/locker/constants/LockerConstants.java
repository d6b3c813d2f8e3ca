/*
 * Gathers fixed codes for the locker module: person types, device states, media codes, and maps
 * from string codes to message keys for verify, operation, event and lock-size labels. Static
 * blocks fill the maps once, when the class loads. The numeric linkage codes are unique only
 * within their own group.
 */
package com.quanetia.zkbiosecurity.locker.constants;

import java.util.HashMap;
import java.util.Map;

public class LockerConstants {

	/**
	 * Stored as strings, so compare them with equals; they are the values held in
	 * LockerDevicePersonItem.persType.
	 */
	public final static String PERS_TYPE_ADMIN = "1";

	public final static String PERS_TYPE_NORMAL = "0";

	//设备在线/离线
	public final static short DEV_STATE_OFFLINE = 0;
	public final static short DEV_STATE_ONLINE = 1;

	public final static String LOCKER_WSMSGID = "locker:ws_msgid:";

	public final static String AD_RESOURCE_IMG = "1";

	public final static String AD_RESOURCE_VEDIO = "2";

	public final static String PHOTO_BASE64_PREFIX = "data:image/jpg;base64,";

	public final static String CLEAR_ALL_DATA = "1";

	//凭证类型
	public final static Map<String, String> VERIFY_TYPE = new HashMap<String, String>();
	static {
		// Keys are strings, so a lookup with an Integer code finds nothing; values are message
		// keys in the form the grid labels use.
		VERIFY_TYPE.put("1", "common_newVerify_mode_rf");
		VERIFY_TYPE.put("2", "common_newVerify_mode_face");
		VERIFY_TYPE.put("3", "base_printTemplate_qrCode");
	}

	//操作方式
	public final static Map<String, String> OP_TYPE = new HashMap<String, String>();
	static {
		OP_TYPE.put("1", "locker_lock_store");
		OP_TYPE.put("2", "locker_lock_take");
		OP_TYPE.put("3", "locker_lock_remoteOpen");
		OP_TYPE.put("4", "locker_lock_remoteClearance");
	}

	//事件类型
	public final static Map<String, String> EVENT_TYPE = new HashMap<String, String>();
	static {
		// There is no entry for code 2, so EVENT_TYPE.get("2") returns null; codes 3 and 4 reuse
		// the OP_TYPE keys.
		EVENT_TYPE.put("1", "locker_lock_open");
		EVENT_TYPE.put("3", "locker_lock_remoteOpen");
		EVENT_TYPE.put("4", "locker_lock_remoteClearance");
	}

	//锁尺寸
	public final static Map<String, String> LOCK_SIZE = new HashMap<String, String>();
	static {
		LOCK_SIZE.put("1", "locker_lock_small");
		LOCK_SIZE.put("2", "locker_lock_middle");
		LOCK_SIZE.put("3", "locker_lock_large");
	}
	/**
	 * Same code as the "4" keys in OP_TYPE and EVENT_TYPE, but held as an Integer, so it must be
	 * converted before it can look up those string-keyed maps.
	 */
	public final static Integer DEVICE_EVENT_REMOTECLEAR = 4;

	//联动管理
	public final static int LINKAGE_DEVICE = 1;
	/**
	 * POP_UP_VIDEO, VID_VIDEO and MAIL all equal 1, so a value has meaning only together with the
	 * group it was read for.
	 */
	public final static short POP_UP_VIDEO = 1; //弹出视频
	public final static short RECORD = 2;//录像
	public final static short CAPTURE = 3; //抓拍
	public final static short VID_VIDEO = 1; //来电视频录像
	public final static short VID_CAPTURE = 2; //来电抓拍
	public final static short MAIL = 1;//邮件
	public final static short SMS = 2; //短信
	public final static short LINE = 5; //Line
	public final static short WHATSAPP = 6;//WhatsApp
	public final static String NEWLINE_BR = "<br/>";
	public final static String NEWLINE_N = "\n";

	/**
	 * Short counterparts of the OP_TYPE keys "1" and "2".
	 */
	public final static Short OP_TYPE_STORE = 1;
	public final static Short OP_TYPE_TAKE = 2;

	public final static String NEW_RECORDS = "1";

}
