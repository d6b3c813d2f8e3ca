package com.quanetia.zkbiosecurity.att.constants;

/**
 * 考勤例外类型
 * 
 * @ClassName AttExceptionTypeConstant
 * @Description 考勤例外类型
 */
public abstract class AttExceptionTypeConstant {

    /**
     * signlog例外
     */
    public static final String SIGN = "0";

    /**
     * 请假例外
     */
    public static final String LEAVE = "1";

    /**
     * 公出例外
     */
    public static final String TRIP = "2";

    /**
     * 外出例外
     */
    public static final String OUT = "3";

    /**
     * 加班例外
     */
    public static final String OVERTIME = "4";

    /**
     * 调班例外
     */
    public static final String ADJUST = "5";

    /**
     * 登记例外
     */
    public static final String CLASS = "6";

}
