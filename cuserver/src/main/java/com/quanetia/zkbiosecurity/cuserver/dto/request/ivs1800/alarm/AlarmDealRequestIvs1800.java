/*
 * Carries the handling of one alarm event: its event id, an alarm-in code that starts as an empty
 * string, a notification id, and an operateInfo JSON object that the setOperator* methods fill one
 * key at a time.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.alarm;

import com.alibaba.fastjson.JSONObject;

public class AlarmDealRequestIvs1800 {
    private int alarmEventId;
    private String alarmInCode = "";
    private JSONObject operateInfo = new JSONObject();
    private String notificationId;

    public AlarmDealRequestIvs1800() {
        // Every new request starts with a "reserver" key in operateInfo.
        this.operateInfo.put("reserver", "");
    }

    public void setOperatorId(int operatorId) {
        this.operateInfo.put("operatorId", operatorId);
    }

    public void setOperatorName(String operatorName) {
        this.operateInfo.put("operatorName", operatorName);
    }

    /**
     * The key written is operateTime, not operatorTime.
     */
    public void setOperatorTime(String operatorTime) {
        this.operateInfo.put("operateTime", operatorTime);
    }

    /**
     * Writes a key named operateInfo inside the operateInfo object itself.
     */
    public void setOperatorInfo(String operatorInfo) {
        this.operateInfo.put("operateInfo", operatorInfo);
    }

    public int getAlarmEventId() {
        return alarmEventId;
    }

    public String getAlarmInCode() {
        return alarmInCode;
    }

    public JSONObject getOperateInfo() {
        return operateInfo;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setAlarmEventId(int alarmEventId) {
        this.alarmEventId = alarmEventId;
    }

    public void setAlarmInCode(String alarmInCode) {
        this.alarmInCode = alarmInCode;
    }

    /**
     * Replaces the whole object, which drops every key set earlier, including the constructor's
     * "reserver". If both are used, call this before the setOperator* methods.
     */
    public void setOperateInfo(JSONObject operateInfo) {
        this.operateInfo = operateInfo;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }
}
