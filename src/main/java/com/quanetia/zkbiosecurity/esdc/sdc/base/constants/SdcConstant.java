/*
 * Collects the string constants shared by the SDC code: SDK login credentials, colon-terminated
 * key prefixes (sdc:..., esdcReid:...) to which an identifier is appended, single-character
 * device-state codes, and the alarm and analysis type names that reported events are compared
 * against. Every member is a public static final String with a literal value, so Java inlines
 * these values into callers at compile time, and a change here needs those callers rebuilt.
 * Several names share one value, and several values differ only by an underscore or letter case,
 * so exact comparisons depend on the precise string.
 */
package com.quanetia.zkbiosecurity.esdc.sdc.base.constants;

/**
 * SDC静态常量.
 */
public class SdcConstant {

    /**
     * SDK用户名.
     */
    public static final String SDK_USERNAME = "admin";

    /**
     * SDK密码.
     */
    public static final String SDK_PASSWORD = "<SDK_PASSWORD>";

    /**
     * 设备状态.
     */
    public static final String SDC_DEVICE_STATE = "sdc:devState:";

    /**
     * Key prefix for login ids; SDC_LOGINID_SN below starts with this same text, so a prefix scan
     * on this value also matches keys built from SDC_LOGINID_SN.
     */
    public static final String SDC_LOGIN_ID = "sdc:loginId:";


    /**
     * 句柄跟设备SN映射.
     */
    public static final String SDC_REALHANDLE_ID = "sdc:realHandleId:";

    /**
     * Extends SDC_LOGIN_ID with sn:, giving a separate key space whose keys still begin with the
     * shorter prefix.
     */
    public static final String SDC_LOGINID_SN = "sdc:loginId:sn:";

    /**
     * 设备在线.
     */
    public static final String SDC_DEVICE_STATE_ONLINE = "1";

    /**
     * 设备离线.
     */
    public static final String SDC_DEVICE_STATE_OFFLINE = "0";

    /**
     * 设备状态未知.
     */
    public static final String SDC_DEVICE_STATE_UNKNOWN = "2";

    /**
     * Face-match event key prefix; the esdcReid variant below uses a different root, so keys built
     * from the two never collide.
     */
    public static final String SDC_FACE_MATCH_EVENT = "sdc:event:faceMatch:";
    /**
     * esdcReid
     */
    public static final String ESDC_REID_FACE_MATCH_EVENT = "esdcReid:event:faceMatch:";

    public static final String SDC_CROSSLINE_EVENT = "sdc:event:crossline:";

    /**
     * Like the other sdc: prefixes, the trailing colon separates the prefix from whatever
     * identifier is appended.
     */
    public static final String SDC_ALARM_DEVICE_REPORT = "sdc:alarm:device:report:";

    public static final String SDC_BEHAVIOR_ALARM = "sdc:behavior:alarm:";

    public static final String SDC_LIST_POPULATION_DENSITY = "sdc:list:population:density:";

    /**
     * 离岗事件数据.
     */
    public static final String SDC_LEAVE_POST_EVENT_DATA = "sdc:event:leavePost:data:";

    /**
     * 面板离岗事件数据.
     */
    public static final String SDC_LEAVE_POST_EVENT = "sdc:event:leavePost:";

    public static final String SDC_OFFLINE = "sdc:event:offline:";

    public static final String SDC_ON_POST_EVENT = "sdc:event:onPost:";

    public static final String SDC_FACE_ID = "sdc:event:faceId:";

    public static final String SDC_PEOPLE_COUNT_IMAGE = "sdc:people:image:";

    /**
     * Alarm type names from here on carry no trailing colon; they are whole values, matched in
     * full rather than used as prefixes.
     */
    public static final String SDC_ALARM_HUMAN_COUNT = "ALARM_HUMAN_COUNT";

    /**
     * 越线侦测.
     */
    public static final String SDC_OVER_LINE = "Over_Line";

    /**
     * 绊线报警.
     */
    public static final String ALARM_TRIP_LINE = "ALARM_TRIP_LINE";

    /**
     * 绊线报警.
     */
    public static final String ALARM_BEHAVIOR_ANALYSIS_TRIPWIRE = "ALARM_BEHAVIOR_ANALYSIS_TRIPWIRE";

    /**
     * 视频遮挡.
     */
    public static final String SDC_ALARM_SHIELD = "SDC_ALARM_SHIELD";

    /**
     * 视频遮挡.
     */
    public static final String ALARM_SHIELD = "ALARM_SHIELD";


    /**
     * 行为分析
     */
    public static final String ALARM_SDC_CROWD_ANALYSIS = "ALARM_SDC_CROWD_ANALYSIS";
    /**
     * The SDC_ crowd-analysis name above and this plain one are distinct strings, so code that may
     * receive either has to check both.
     */
    public static final String ALARM_CROWD_ANALYSIS = "ALARM_CROWD_ANALYSIS";
    /**
     * The constant names for object-abandoned and object-removal differ from their stored strings,
     * so search by value when tracing where a reported type is handled.
     */
    public static final String ALARM_LEGACY = "ALARM_OBJECT_ABANDONED";
    public static final String ALARM_REMOVAL = "ALARM_OBJECT_REMOVAL";
    /**入侵行为**/
    public static final String SDC_ALARM_INTRUSION = "ALARM_BEHAVIOR_ANALYSIS_INVASION";
    /**
     * Plain intrusion name; the behaviour-analysis form is SDC_ALARM_INTRUSION above, which is a
     * different string.
     */
    public static final String ALARM_INTRUSION = "ALARM_INTRUSION";
    /**徘徊行为**/
    public static final String ALARM_HOVER = "ALARM_BEHAVIOR_ANALYSIS_WANDER";
    /**
     * Plain wander name, distinct from the behaviour-analysis value held in ALARM_HOVER.
     */
    public static final String ALARM_OBJECT_WANDER = "ALARM_OBJECT_WANDER";

    /**
     * Holds the same string as ALARM_BEHAVIOR_ANALYSIS_ENTER, so either constant matches the same
     * reported value.
     */
    public static final String SDC_ALARM_ENTER = "ALARM_BEHAVIOR_ANALYSIS_ENTER";

    public static final String ALARM_BEHAVIOR_ANALYSIS_ENTER = "ALARM_BEHAVIOR_ANALYSIS_ENTER";
    /**
     * Plain counterpart of the behaviour-analysis enter name, and a different string from both
     * constants above.
     */
    public static final String ALARM_ENTER = "ALARM_ENTER";

    public static final String SDC_ALARM_EXIT = "ALARM_BEHAVIOR_ANALYSIS_EXIT";
    public static final String ALARM_EXIT = "ALARM_EXIT";
    /**快速移动行为**/
    public static final String SDC_ALARM_FASTMOVE = "ALARM_BEHAVIOR_ANALYSIS_FASTMOVE";
    public static final String ALARM_FASTMOVE = "ALARM_FASTMOVE";
    /**
     * 动检报警.
     */
    public static final String ALARM_MOVE = "ALARM_MOVE";

    public static final String ALARM_TYPE_MOVE_DECTION = "ALARM_TYPE_MOVE_DECTION";

    /**
     * Differs from ALARM_SCENECHANGE below only by the underscore, so the two never compare equal.
     */
    public static final String ALARM_SCENE_CHANGE = "ALARM_SCENE_CHANGE";


    /**
     * 场景变更侦测.
     */
    public static final String ALARM_SCENECHANGE = "ALARM_SCENECHANGE";

    /**
     * 绊线报警.
     */
    public static final String SDC_1800_OVER_LINE = "ALARM_TRIP_LINE";

    /**
     * SDC_1800_OVER_LINE just above holds the same string as ALARM_TRIP_LINE, so the two constants
     * are interchangeable in comparisons.
     */
    public static final String ALARM_ELE_BICYCLE = "ALARM_ELE_BICYCLE";

    public static final String ALARM_FIRE_DETECT = "ALARM_FIRE_DETECT";

    /**
     * 火焰烟火
     */
    public static final String ALARM_BEHAVIOR_ANALYSIS_FIRE = "ALARM_BEHAVIOR_ANALYSIS_FIRE";

    public static final String ALARM_QUEUE_DETECT = "ALARM_QUEUE_DETECT";

    public static final String ALARM_PERSON_LEAVE_DETECT = "ALARM_PERSON_LEAVE_DETECT";

    public static final String ALARM_NO_SIGNAL = "ALARM_NO_SIGNAL";

    public static final String ALARM_OUTOFFOCUS_DETECT = "ALARM_OUTOFFOCUS_DETECT";

    /**
     * 音频告警
     */
    public static final String ALARM_AUDIO_DOWN = "ALARM_AUDIO_DOWN";

    public static final String ALARM_AUDIO_UP = "ALARM_AUDIO_UP";

    /**
     * 视频诊断.
     */
    public static final String ALARM_BRIGHT_DIAGNOSIS = "ALARM_BRIGHT_DIAGNOSIS";

    /**
     * The video-diagnosis names continue through ALARM_FROZEN_DIAGNOSIS; each one is a separate
     * exact value.
     */
    public static final String ALARM_COLORCAST_DIAGNOSIS = "ALARM_COLORCAST_DIAGNOSIS";

    public static final String ALARM_SNOW_NOISE_DIAGNOSIS = "ALARM_SNOW_NOISE_DIAGNOSIS";

    public static final String ALARM_STRIPE_NOISE_DIAGNOSIS = "ALARM_STRIPE_NOISE_DIAGNOSIS";

    public static final String ALARM_SHAKE_DIAGNOSIS = "ALARM_SHAKE_DIAGNOSIS";

    public static final String ALARM_FROZEN_DIAGNOSIS = "ALARM_FROZEN_DIAGNOSIS";

    public static final String ALARM_FACE_MASK = "ALARM_FACE_MASK";

    /**
     * 非法停车
     */
    public static final String ALARM_VEILLEGAL_PARKING = "ALARM_VEILLEGAL_PARKING";

    /**
     * The value is mixed case, unlike the all-upper-case names around it, so a case-sensitive
     * equals against an upper-cased type name will not match it.
     */
    public static final String ALARM_SOUND = "ALARM_Sound";

    /**
     * 车辆检测
     */
    public static final String ALARM_VEHICLE_DETECTION = "ALARM_VEHICLE_DETECTION";
    /**
     * 非机动车检测
     */
    public static final String ALARM_NON_VEHICLE_DETECTION = "ALARM_NON_VEHICLE_DETECTION";

    public static final String ALARM_THIRD_ALGORITHM = "ALARM_THIRD_ALGORITHM";

    /**
     * 密度报警
     */
    public static final String SDC_ALARM_CROWD_DENSITY_DETECT = "ALARM_CROWD_DENSITY_DETECT";

    /**
     * 人数统计.
     */
    public static final String SDC_PEOPLE_COUNT = "People_Count";

    /**
     * 人群密度.
     */
    public static final String SDC_PEOPLE_DENSITY = "People_Density";

    /**
     * 抓拍回传.
     */
    public static final String SDC_FACE_CAPTURE = "FACE_CAPTURE";

    /**
     * 重复抓拍回传.
     */
    public static final String SDC_REPEAT_VISITOR = "REPEAT_VISITOR";

    /**
     * 人脸检测上报
     */
    public static final String SDC_ALARM_FACE_DETECTION = "ALARM_FACE_DETECTION";

    /**
     * 人脸比对上报
     */
    public static final String SDC_ALARM_FACE_RECOGNITION = "ALARM_FACE_RECOGNITION";
}
