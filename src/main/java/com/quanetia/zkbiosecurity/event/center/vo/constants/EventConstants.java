package com.quanetia.zkbiosecurity.event.center.vo.constants;

/**
 * 事件常数
 */
public class EventConstants {
    /** 事件处理队列 */
    public static final String SERVE_CENTER = "serve-center";
    /** 事件缓存数据*/
    public static final String REDIS_EVENT_TOPIC = "event:log";
    /** 事件状态-未确认 */
    public static final String EVENT_STATUS_NO_CONFIRMED = "0";
    /** 事件状态-确认 */
    public static final String EVENT_STATUS_CONFIRMED = "1";
    /** 事件状态-不需要确认 */
    public static final String EVENT_STATUS_NO_NECESSARY_CONFIRMED = "2";
	/** 图片Base64的前缀信息*/
	public static final String PHOTO_BASE64_PREFIX="data:image/jpg;base64,";
    /** 事件级别-紧急 */
    public static final String EVENT_LEVEL_EMERGENCY = "3";
    /** 事件级别-警告 */
    public static final String EVENT_LEVEL_WARNING = "2";
    /** 事件级别-一般 */
    public static final String EVENT_LEVEL_COMMON = "1";
    /** 事件级别-正常 */
    public static final String EVENT_LEVEL_NORMAL = "0";
	/** 智能-报警信息code */
	public static final String IVS_WARN_MESSAGE = "IvsWarn";

	/** 38服务器开启 */
	public static final String FACE_38_SERVER_KEY = "esdc.face38ServerEnable";
	/** 体态结构化服务器开启 */
	public static final String BODY_STRUCTURED_SERVER_KEY = "esdc.bodyStructuredServerEnable";

	/** 事件状态快速录入 */
	public static final String DICTIONARY_CODE_EVENT_QUICK_INPUT="EventCenterQuickInput";
	/** 未定义事件 */
	public static final String EVENT_UNDEFINED="common_event_undefinedNo";


	/** 设备抓拍url*/
	public static final String CAPTURE_IMG_URL="captureImgURL";
	/** 全景图片url*/
	public static final String PANORAMA_IMG_URL="panoramaImgURL";

	/** 待办事件：离线统计*/
	public static final String OFF_LINE="0";
	/** 待办事件：在线统计*/
	public static final String ON_LINE="1";
	/** 待办事件：待处理数量*/
	public static final String UNPROCESSED_COUNT="0";
	/** 待办事件：处理数量*/
	public static final String PROCESSED_COUNT="1";


	/** 事件消息类型-邮箱*/
	public static final String EVENT_MSG_EMAIL="1";

	/** 事件消息类型-whatsapp*/
	public static final String EVENT_MSG_WHATSAPP="2";

	/** 事件消息类型-短信*/
	public static final String EVENT_MSG_SMS="3";
}
