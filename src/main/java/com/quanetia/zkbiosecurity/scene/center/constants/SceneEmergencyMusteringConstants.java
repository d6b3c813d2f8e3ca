/*
 * Defines the string codes used in emergency mustering: entry and exit direction, inside and
 * outside status, assembled status, person type, notification flags, business and message types,
 * and a batch count. One static map turns the inside and outside status codes into a second code
 * set.
 */
package com.quanetia.zkbiosecurity.scene.center.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 应急集合人员状态常量类
 */
public class SceneEmergencyMusteringConstants {

    // 0-入场 1-出场
    public static final String EMCMUSTERING_EXITTYPE_ENTRANCE = "0";
    public static final String EMCMUSTERING_EXITTYPE_EXIT = "1";
    //批量统计的条数
    public static final int EMCMUSTERING_SPLIT_COUNT = 200;

    //0-在里面 1-在外面
    public static final String EMCMUSTERING_INOUTSTATUS_IN ="0";
    public static final String EMCMUSTERING_INOUTSTATUS_OUT="1";

    /**
     * Maps inside "0" to "1" and outside "1" to "2", so each code moves up by one; get returns
     * null for any key other than these two.
     */
    public static final Map<String, String> EMCMUSTERINGINOUTSTATUSMAP = new HashMap<>();
    static {
        EMCMUSTERINGINOUTSTATUSMAP.put(EMCMUSTERING_INOUTSTATUS_IN, "1");
        EMCMUSTERINGINOUTSTATUSMAP.put(EMCMUSTERING_INOUTSTATUS_OUT, "2");
    }

    // 0-未集合 1-已集合 2-已退出 3-未进入
    public static final String EMCMUSTERING_ASSMBLEDSTATUS_UNASSMBLED = "0";
    public static final String EMCMUSTERING_ASSMBLEDSTATUS_ASSMBLED = "1";
    public static final String EMCMUSTERING_ASSMBLEDSTATUS_EXITED = "2";
    public static final String EMCMUSTERING_ASSMBLEDSTATUS_NOENTERED = "3";

    public static final String EMCMUSTERING_SCHEDULEDSEND_ENABLE = "1";

    public static final String MUSTERPOINT_MESSAGENOTIFIACTION_SENDSMS = "1";
    /**
     * All four notification flags hold the same value "1", so they can only be told apart by which
     * field is checked, not by the value itself.
     */
    public static final String MUSTERPOINT_MESSAGENOTIFIACTION_SENDWHATSAPP = "1";
    public static final String MUSTERPOINT_MESSAGENOTIFIACTION_SENDEMAIL = "1";

    public static final String MUSTERPOINT_MESSAGENOTIFIACTION_SENDAPP = "1";


    // 人员类型 0-人员 1-访客
    public static final String EMCMUSTERING_PERSONTYPE_VIS = "1";
    public static final String EMCMUSTERING_PERSONTYPE_PERS = "0";

    public static final String BUSINESS_TYPE_EMERGENCYASSEMBLY = "16";
    public static final String MESSAGE_TYPE_NOTIFICATION = "4";
}
