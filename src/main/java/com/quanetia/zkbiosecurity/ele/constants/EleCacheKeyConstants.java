/*
 * Collects the cache key names and key patterns used by this module, most of them starting with
 * "ele:". Patterns containing %s slots are filled in order, with the values joined by underscores;
 * for example, G_LINK_IN with "p1", "e2" and "SN3" becomes "ele:globallinkage:in:p1_e2_SN3". Keys
 * ending in ":" are prefixes to which a caller appends an identifier. REDIS_ELE_EVENT starts with
 * "cache:" instead.
 */
package com.quanetia.zkbiosecurity.ele.constants;

/**
 * 
 * @desc 缓存key常量类
 */
public class EleCacheKeyConstants {
	
	/** 全局联动相关 **/
	/**key:id**/
	public static final String G_LINK_ID = "ele:globallinkage:%s";
	/**
	 * key:触发点ID_主触发事件_触发设备SN
	 */
	public static final String G_LINK_IN = "ele:globallinkage:in:%s_%s_%s";
	/**
	 * key:触发点ID_主触发事件_触发设备SN
	 */
	public static final String G_LINK_OUT = "ele:globallinkage:out:%s_%s_%s";
	/**
	 * key:触发点ID_主触发事件
	 */
	public static final String G_LINK_MEDIA = "ele:globallinkage:media:%s_%s";
	/**
	 * 视频联动 key:触发点ID_主触发事件
	 */
	public static final String G_LINK_VID = "ele:globallinkage:vid:%s_%s";

	// 初始化全局联动:表示是否已经进行初始化
	public static final String IS_LOAD_GLINK_TO_REDIS = "ele:globallinkage:isLoad";
	
	//获取临时sn值
	public static final String TEMP_DEV="ele:tempDevice:";
	
	//事件记录转存数据库
	public static final String ELE_TRANSACTIONS_TO_DB="ele:eleTransactionsToDb";
	//人员最后位置
	public static final String ELE_PERSON_LAST_ADDR="ele:elePersonLastAddr";
	//区域人员转存数据库
	public static final String ELE_ZONE_PERSON_TO_DB="ele:eleZonePersonToDb";
	
	//是否转换异常的标志key
	public static final String ELE_TRANSACTIONS_TO_DB_EXCEPTION="ele:eleTransactionsToDbException";
	//设备事件缓存
	public static final String REDIS_ELE_EVENT="cache:ele:devEventMap:";
	//转存的索引号
	public static final int GET_TRANSACTIONS_TO_DB_INDEX = 49;
	//查询数据
	public static final String QUERY_DATA="ele:queryData:";
	
	//存放ele设备参数
	public static final String ELE_DEVICE_INFO="ele:deviceInfo:";
	//存放获取设备参数
	public static final String ELE_DEVICE_OPTIONS="ele:devOptions:";
	//存放alarm_receiver中的参数
	public static final String ELE_ALARM_RECEIVER="ele:alarmReceiver";
	//存放设备最后错误
	public static final String DEV_LAST_ERROR="ele:devLastError";
	//查询冲突卡的命令ID
	public static final String QUERY_ELE_CONFLICT_CARD_CMDID="ele:queryConflictCard:";
	//重复用户 IS_ERROR_USER，SUM_RECORD_USER
	public static final String ERROR_USER="IS_ERROR_USER";

	/**
	 * Like ERROR_USER, this value has no "ele:" prefix and equals the constant's own name.
	 */
	public static final String SUM_RECORD_USER="SUM_RECORD_USER";
	//先查询软件数据总数
	public static final String QUERY_DATA_COUNT="ele:dataCount:";
	//存放临时deviceId
	public static final String ELE_DEVICEID_TEMP="ele:tempDeviceId:";
	//存放mqtt设备在线信息
	public static final String ELE_MQTT_DEVICE_INFO="ele:mqttDeviceInfo:";


}
