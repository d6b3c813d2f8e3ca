/*
 * Holds one alarm record together with an optional tree of linked actions. The top level keeps
 * alarm text, level, type, status, device domain, time and image strings. alarmLinkageInfoList
 * opens a chain from AlarmLinkageInfoList to ActionList to a list of AlarmLinkageAction, and each
 * action reaches device codes through its own DevList. Nothing is built eagerly: every nested
 * holder starts null and stays null until a setter is called, so a reader walking
 * getAlarmLinkageInfoList().getActionList().getAction() must check each step.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800;

import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class AlarmCallbackRespondIvs1800 {
    private String alarmDesc;
    /**
     * Typed as Object, so whatever value a caller stores, text or number, is kept as is; readers
     * must check the runtime type.
     */
    private Object alarmEventId;
    private String alarmInCode;
    private String alarmInName;
    private String alarmLevelColor;
    private String alarmLevelName;
    /**
     * Integer, so an unset level reads as null, unlike alarmStatus and isUserDefined below.
     */
    private Integer alarmLevelValue;
    /**
     * Entry to the nested linkage tree; null until set, and this class creates no step of the tree
     * itself.
     */
    private com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.AlarmCallbackRespondIvs1800.AlarmLinkageInfoList alarmLinkageInfoList;
    /**
     * Primitive int: an unset status reads as 0, so 0 cannot be told apart from a missing value.
     */
    private int alarmStatus;
    private String alarmType;
    private String devDomainCode;
    private String extParam;
    /**
     * Also a primitive int, defaulting to 0 when never set.
     */
    private int isUserDefined;
    private String locationInfo;
    /**
     * Time is kept as a string; no parsing or format check happens here.
     */
    private String occurTime;
    private String panorama;
    private String snapshot;
    private String thirdAlarmType;

    public String getAlarmDesc() {
        return alarmDesc;
    }

    public void setAlarmDesc(String alarmDesc) {
        this.alarmDesc = alarmDesc;
    }

    public Object getAlarmEventId() {
        return alarmEventId;
    }

    public void setAlarmEventId(Object alarmEventId) {
        this.alarmEventId = alarmEventId;
    }

    public String getAlarmInCode() {
        return alarmInCode;
    }

    public void setAlarmInCode(String alarmInCode) {
        this.alarmInCode = alarmInCode;
    }

    public String getAlarmInName() {
        return alarmInName;
    }

    public void setAlarmInName(String alarmInName) {
        this.alarmInName = alarmInName;
    }

    public String getAlarmLevelColor() {
        return alarmLevelColor;
    }

    public void setAlarmLevelColor(String alarmLevelColor) {
        this.alarmLevelColor = alarmLevelColor;
    }

    public String getAlarmLevelName() {
        return alarmLevelName;
    }

    public void setAlarmLevelName(String alarmLevelName) {
        this.alarmLevelName = alarmLevelName;
    }

    public Integer getAlarmLevelValue() {
        return alarmLevelValue;
    }

    public void setAlarmLevelValue(Integer alarmLevelValue) {
        this.alarmLevelValue = alarmLevelValue;
    }

    /**
     * Returns the stored holder itself, not a copy, so changes made through it show in this
     * record.
     */
    public com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.AlarmCallbackRespondIvs1800.AlarmLinkageInfoList getAlarmLinkageInfoList() {
        return alarmLinkageInfoList;
    }

    public void setAlarmLinkageInfoList(com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.AlarmCallbackRespondIvs1800.AlarmLinkageInfoList alarmLinkageInfoList) {
        this.alarmLinkageInfoList = alarmLinkageInfoList;
    }

    public int getAlarmStatus() {
        return alarmStatus;
    }

    public void setAlarmStatus(int alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public String getDevDomainCode() {
        return devDomainCode;
    }

    public void setDevDomainCode(String devDomainCode) {
        this.devDomainCode = devDomainCode;
    }

    public String getExtParam() {
        return extParam;
    }

    public void setExtParam(String extParam) {
        this.extParam = extParam;
    }

    public int getIsUserDefined() {
        return isUserDefined;
    }

    public void setIsUserDefined(int isUserDefined) {
        this.isUserDefined = isUserDefined;
    }

    public String getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(String locationInfo) {
        this.locationInfo = locationInfo;
    }

    public String getOccurTime() {
        return occurTime;
    }

    public void setOccurTime(String occurTime) {
        this.occurTime = occurTime;
    }

    public String getPanorama() {
        return panorama;
    }

    public void setPanorama(String panorama) {
        this.panorama = panorama;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public String getThirdAlarmType() {
        return thirdAlarmType;
    }

    public void setThirdAlarmType(String thirdAlarmType) {
        this.thirdAlarmType = thirdAlarmType;
    }

    /**
     * Wraps a single ActionList; this extra level adds no logic of its own.
     */
    public static class AlarmLinkageInfoList {
        private com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.AlarmCallbackRespondIvs1800.AlarmLinkageInfoList.ActionList actionList;

        public com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.AlarmCallbackRespondIvs1800.AlarmLinkageInfoList.ActionList getActionList() {
            return actionList;
        }

        public void setActionList(com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.AlarmCallbackRespondIvs1800.AlarmLinkageInfoList.ActionList actionList) {
            this.actionList = actionList;
        }

        /**
         * Holds the list of AlarmLinkageAction entries from the AlarmLinkage package. The list is
         * stored by reference, so adding to the list a caller passed in also changes what
         * getAction returns.
         */
        public static class ActionList {
            private List<com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.AlarmLinkage.AlarmLinkageAction> action;

            public List<com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.AlarmLinkage.AlarmLinkageAction> getAction() {
                return action;
            }

            public void setAction(List<com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.AlarmLinkage.AlarmLinkageAction> action) {
                this.action = action;
            }
        }
    }
}
