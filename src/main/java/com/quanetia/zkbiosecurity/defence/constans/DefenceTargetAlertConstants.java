/*
 * Shared codes for target alerts: each business module has an Integer constant and a String
 * constant with the same digit, plus String codes for the alert group type and for trigger versus
 * non-trigger.
 */
package com.quanetia.zkbiosecurity.defence.constans;

public class DefenceTargetAlertConstants {
    /** 门禁*/
    public static final Integer Acc_Module = 1;
    /** 考勤*/
    public static final Integer Att_Module = 2;
    /** 停车场*/
    public static final Integer Park_Module = 3;
    /** 电梯*/
    public static final Integer Ele_Module = 4;
    /** 访客*/
    public static final Integer Vis_Module = 5;
    /** 视频*/
    public static final Integer Vid_Module = 6;
    /** 人脸*/
    public static final Integer Face_Module =7;
    /** acTargetAlert字段入参**/

    public static final String Acc = "1";
    /**
     * The String codes mirror the Integer module codes above one to one, e.g. Att is "2" as
     * Att_Module is 2; keep both in step when adding a module.
     */
    public static final String Att = "2";
    public static final String Park = "3";
    public static final String Ele = "4";
    public static final String Vis = "5";
    public static final String Vid = "6";
    public static final String Face = "7";

    /*
    *
    * 报警布控类型
    *
    * **/
    public static final String Person_Group = "1";
    public static final String Car_Group = "2";
    public static final String Person_Car_Group = "3";
    /*触发类型*/
    public static final String Trigger="1";
    public static final String Non_Trigger="2";

}
