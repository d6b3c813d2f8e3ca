package com.quanetia.zkbiosecurity.cmd.sec.outrelaysetting;

import java.io.Serializable;

/**
 * 继电器输出命令类
 */
public class CmdOutRelaySetting implements Serializable {
    protected static final String TABLE_NAME = "outrelaysetting";
    protected static final String SET_OUTRELAYSETTING_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
    /**
     * DevID is not part of this row. The constructor class appends it only when the device's
     * function-list position 26 is "1".
     */
    protected static final String SET_OUTRELAYSETTING_CONTENT = "Num=%s" + "\t" + "OutType=%s"
            + "\t" + "ActionType=%s" + "\t" + "TimezoneId=%s" + "\r\n";
    protected static final String DEL_OUTRELAYSETTING_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
    /**
     * Delete rows carry only Num, so a delete matches by output number alone.
     */
    protected static final String DEL_OUTRELAYSETTING_CONTENT = "Num=%s" + "\r\n";

    /**
     * outrelaysetting对象Num属性(主键)
     */
    private Short num;

    /**
     * outrelaysetting对象DevID属性(主键)
     */
    private Long devId;

    /**
     * outrelaysetting对象OutType属性
     */
    private Short outType = 1;

    /**
     * outrelaysetting对象ActionType属性
     */
    private Short actionType = 1;

    /**
     * outrelaysetting对象TimezoneId属性
     */
    private Long timeZoneId;

    /**
     * This leaves num, devId and timeZoneId null, and String.format writes each of them as "null".
     * outType and actionType still start at 1.
     */
    public CmdOutRelaySetting() {
    }

    /**
     * 构造器
     *
     * @param num
     * @param devId
     * @param timeZoneId
     */
    public CmdOutRelaySetting(Short num, Long devId, Long timeZoneId) {
        // This form keeps OutType and ActionType at their default of 1. For example, num 2 with
        // timeZoneId 5 gives "Num=2\tOutType=1\tActionType=1\tTimezoneId=5\r\n".
        this.num = num;
        this.devId = devId;
        this.timeZoneId = timeZoneId;
    }

    /**************************** set/get ****************************/

    /**
     * <p>
     * Title: getNum
     * </p>
     * <p>
     * Description: outrelaysetting对象Num属性(主键)
     * </p>
     *
     * @return outrelaysetting对象Num属性(主键)
     */
    public Short getNum() {
        return num;
    }

    /**
     * <p>
     * Title: setNum
     * </p>
     * <p>
     * Description: outrelaysetting对象Num属性(主键)
     * </p>
     *
     * @param num outrelaysetting对象Num属性(主键)
     */
    public void setNum(Short num) {
        this.num = num;
    }

    /**
     * <p>
     * Title: getDevId
     * </p>
     * <p>
     * Description: outrelaysetting对象DevID属性(主键)
     * </p>
     *
     * @return outrelaysetting对象DevID属性(主键)
     */
    public Long getDevId() {
        return devId;
    }

    /**
     * <p>
     * Title: setDevID
     * </p>
     * <p>
     * Description: outrelaysetting对象DevID属性(主键)
     * </p>
     *
     * @param devId outrelaysetting对象DevID属性(主键)
     */
    public void setDevID(Long devId) {
        this.devId = devId;
    }

    /**
     * <p>
     * Title: getOutType
     * </p>
     * <p>
     * Description: outrelaysetting对象OutType属性
     * </p>
     *
     * @return outrelaysetting对象OutType属性
     */
    public Short getOutType() {
        return outType;
    }

    /**
     * <p>
     * Title: setOutType
     * </p>
     * <p>
     * Description: outrelaysetting对象OutType属性
     * </p>
     *
     * @param outType outrelaysetting对象OutType属性
     */
    public void setOutType(Short outType) {
        this.outType = outType;
    }

    /**
     * <p>
     * Title: getActionType
     * </p>
     * <p>
     * Description: outrelaysetting对象ActionType属性
     * </p>
     *
     * @return outrelaysetting对象ActionType属性
     */
    public Short getActionType() {
        return actionType;
    }

    /**
     * <p>
     * Title: setActionType
     * </p>
     * <p>
     * Description: outrelaysetting对象ActionType属性
     * </p>
     *
     * @param actionType outrelaysetting对象ActionType属性
     */
    public void setActionType(Short actionType) {
        this.actionType = actionType;
    }

    /**
     * <p>
     * Title: getTimeZoneId
     * </p>
     * <p>
     * Description: outrelaysetting对象TimezoneId属性
     * </p>
     *
     * @return outrelaysetting对象TimezoneId属性
     */
    public Long getTimeZoneId() {
        return timeZoneId;
    }

    /**
     * <p>
     * Title: setTimeZoneId
     * </p>
     * <p>
     * Description: outrelaysetting对象TimezoneId属性
     * </p>
     *
     * @param timeZoneId outrelaysetting对象TimezoneId属性
     */
    public void setTimeZoneId(Long timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

}
