package com.quanetia.zkbiosecurity.ba.contants;

import java.util.HashMap;
import java.util.Map;

/**
 * Ba系统常量池
 */
public class BaConstants {

    /**
     * soap访问url路径
     */
    public static final String SOAP_URL = "http://%s:%d/soap";

    /**
     * 定义一部分全局联动类型
     */

    /**
     * 门类型
     */
    public static final String GLOBAL_LINKAGE_OUT_DOOR = "AccDoor";
    /**
     * 辅助输出点
     */
    public static final String GLOBAL_LINKAGE_OUT_AUXOUT = "AccAuxOut";

    /**
     * 事件报告
     */
    public static final String GLOBAL_LINKAGE_OUT_EVENTREPORT = "EventReport";

    /**
     * 邮件
     */
    public static final String GLOBAL_LINKAGE_OUT_MAIL = "Mail";

    /**
     * 邮件(人员)
     */
    public static final String GLOBAL_LINKAGE_OUT_MAIL_PERSON = "MailPerson";

    /**
     * 邮件(访客)
     */
    public static final String GLOBAL_LINKAGE_OUT_MAIL_VISITOR = "MailVisitor";

    /**
     * 短信
     */
    public static final String GLOBAL_LINKAGE_OUT_SMS = "SMS";

    /**
     * 短信(人员)
     */
    public static final String GLOBAL_LINKAGE_OUT_SMS_PERSON = "SMSPerson";

    /**
     * 短信(访客)
     */
    public static final String GLOBAL_LINKAGE_OUT_SMS_VISITOR = "SMSVisitor";

    /**
     * Amazonsns
     */
    public static final String GLOBAL_LINKAGE_OUT_AMAZONSNS = "Amazonsns";

    /**
     * Amazonsns(人员)
     */
    public static final String GLOBAL_LINKAGE_OUT_AMAZONSNS_PERSON = "AmazonsnsPerson";
    
    /**
     * Amazonsns(访客)
     */
    public static final String GLOBAL_LINKAGE_OUT_AMAZONSNS_VISITOR = "AmazonsnsVisitor";

    /**
     * WhatsApp
     */
    public static final String GLOBAL_LINKAGE_OUT_WHATSAPP = "WhatsApp";

    /**
     * WhatsApp(人员)
     */
    public static final String GLOBAL_LINKAGE_OUT_WHATSAPP_PERSON = "WhatsAppPerson";

    /**
     * WhatsApp(访客)
     */
    public static final String GLOBAL_LINKAGE_OUT_WHATSAPP_VISITOR = "WhatsAppVisitor";

    /**
     * line
     */
    public static final String GLOBAL_LINKAGE_OUT_LINE = "Line";

    /**
     * VID
     */
    public static final String GLOBAL_LINKAGE_OUT_VID = "VID";

    /**
     * ba终端
     */
    public static final String GLOBAL_LINKAGE_OUT_BATERMINALATTRIBUTE = "BaTerminalAttribute";

    /**
     * acc通道
     */
    public static final String GLOBAL_LINKAGE_OUT_ACC = "ACC";

    /**
     * 抓拍
     */
    public static final Short GLOBAL_LINKAGE_OUT_CAPTURE = 3;

    /**
     * ba路径
     */
    public static final String MODULE_BA = "ba";

    // 数据点值类型与java数据类型的映射关系
    public static final Map<String, String> POINT_VALUE_TYPE = new HashMap<String, String>(21);

    static {
        // Keys match by exact string equality, so a type name that is not put here, or one with
        // different case or spacing, gets null from get; for example get("VT_BSTR") gives "STRING"
        // while get("vt_bstr") gives null.
        POINT_VALUE_TYPE.put("VT_BSTR", "STRING");
        POINT_VALUE_TYPE.put("VT_BOOL", "BOOLEAN");
        // The two float widths and the currency type all map to DOUBLE, so a Java type name cannot
        // be turned back into a single value type.
        POINT_VALUE_TYPE.put("VT_R4", "DOUBLE");
        POINT_VALUE_TYPE.put("VT_R8", "DOUBLE");
        POINT_VALUE_TYPE.put("VT_CY", "DOUBLE");
        // Every signed and unsigned integer width, from VT_I1 up to VT_UI8, maps to LONG.
        POINT_VALUE_TYPE.put("VT_I8", "LONG");
        POINT_VALUE_TYPE.put("VT_I4", "LONG");
        POINT_VALUE_TYPE.put("VT_I2", "LONG");
        POINT_VALUE_TYPE.put("VT_I1", "LONG");
        POINT_VALUE_TYPE.put("VT_UI8", "LONG");
        POINT_VALUE_TYPE.put("VT_UI4", "LONG");
        POINT_VALUE_TYPE.put("VT_UI2", "LONG");
        POINT_VALUE_TYPE.put("VT_UI1", "LONG");
        // This key is one literal string that includes the spaces and the vertical bar, so only a
        // caller passing exactly "VT_UI1 | VT_ARRAY" finds it.
        POINT_VALUE_TYPE.put("VT_UI1 | VT_ARRAY", "STRING");
        POINT_VALUE_TYPE.put("VT_DATE", "STRING");
    }
    /*常开*/
    public static final int ACTION_NORMAL_OPEN = 255;
    /*关闭*/
    public static final int ACTION_CLOSE= 0;
    /*打开*/
    public static final int ACTION_OPEN= 1;
    /*锁住*/
    public static final int ACTION_LOCK= 2;
    /*解锁*/
    public static final int ACTION_UNLOCK= 3;


}
