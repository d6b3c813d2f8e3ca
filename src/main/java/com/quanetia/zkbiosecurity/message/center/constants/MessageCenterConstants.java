/*
 * Holds shared string codes for the message center: business-type codes for visitor, meeting-space
 * and scene-center events, message-type codes, and a lookup from short module keys to module
 * names.
 */
package com.quanetia.zkbiosecurity.message.center.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息中心常量
 *
 *
 */
public class MessageCenterConstants {
    // 消息中心字段定义
    public static final String BUSINESSTYPE_VIS_RESERVATION = "6"; //访客预约
    public static final String BUSINESSTYPE_VIS_ENTRY = "7"; //访客签到
    public static final String BUSINESSTYPE_VIS_EXIT = "8"; //访客签出

    public static final String BUSINESSTYPE_SPACE_RESERVATION = "9"; //会议预约成功
    public static final String BUSINESSTYPE_SPACE_CANCEL_RESERVATION = "10"; //会议预约取消
    public static final String BUSINESSTYPE_SPACE_FINISH_RESERVATION = "11"; //会议预约结束
    public static final String BUSINESSTYPE_SPACE_DEAL_SERVICE = "12"; //处理服务
    public static final String BUSINESSTYPE_SPACE_REMIND_TIME = "13"; //会议预约提醒时间

    public static final String BUSINESSTYPE_SCENECENTER_EMERGENCYASSEMBLY = "16"; //应急集合

    /**
     * Message-type codes are a separate set from the business-type codes above, so compare a value
     * only against the set it belongs to.
     */
    public static final String MSGTYPE_ATT = "1"; //考勤
    public static final String MSGTYPE_VIS = "3"; //来访
    public static final String MSGTYPE_NOTIFY ="4"; //通知
    public static final String MSGTYPE_TODO = "5"; //待办事项

    /**
     * The static block fills it once when the class loads; final fixes only the reference, so this
     * stays a mutable HashMap shared by all callers, and get returns null for any key other than
     * these four.
     */
    public static final Map<String,String> SUPPORT_MODULE = new HashMap<>();
    static{
        SUPPORT_MODULE.put("vis","vis_module");
        SUPPORT_MODULE.put("att","att_module");
        SUPPORT_MODULE.put("space","space_module");
        SUPPORT_MODULE.put("system","system_module");
    }

}
