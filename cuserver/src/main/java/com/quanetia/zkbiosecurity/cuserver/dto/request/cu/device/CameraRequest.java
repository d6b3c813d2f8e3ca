/*
 * Carries a camera's identifying codes plus optional alarm input and alarm output settings as a
 * plain mutable request object. Both nested config objects stay null until their setters are
 * called, so readers must null-check getAlarmInConfig and getAlarmOutConfig before reading nested
 * fields. The nested classes are static, so each can be built and filled on its own and then
 * attached through the outer setters. No method checks or cross-checks any value; every accessor
 * reads or replaces exactly one field.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device;

import com.alibaba.fastjson.JSONArray;

public class CameraRequest {

    private String              cameraCode;

    private String              domainCode;

    /**
     * Null when the request carries no alarm input section; nothing here creates a default
     * instance.
     */
    private AlarmInConfig       alarmInConfig;

    /**
     * Same as alarmInConfig: null unless set, with no default object.
     */
    private AlarmOutConfig      alarmOutConfig;

    public String getCameraCode() {
        return cameraCode;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public AlarmInConfig getAlarmInConfig() {
        return alarmInConfig;
    }

    public AlarmOutConfig getAlarmOutConfig() {
        return alarmOutConfig;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setAlarmInConfig(AlarmInConfig alarmInConfig) {
        this.alarmInConfig = alarmInConfig;
    }

    public void setAlarmOutConfig(AlarmOutConfig alarmOutConfig) {
        this.alarmOutConfig = alarmOutConfig;
    }

    /**
     * Alarm output settings in which every field is a boxed Integer or a String, so an absent
     * value is null rather than zero, and callers unboxing the Integer getters must check for null
     * first.
     */
    public static class AlarmOutConfig{

        private String             alarmOutName;

        private Integer            alarmOutChanIndex;

        private Integer            switchType;

        /**
         * Stored as given; no unit or range is enforced here.
         */
        private Integer            holdTime;

        private String             reserve;

        public String getAlarmOutName() {
            return alarmOutName;
        }

        public Integer getAlarmOutChanIndex() {
            return alarmOutChanIndex;
        }

        public Integer getSwitchType() {
            return switchType;
        }

        public Integer getHoldTime() {
            return holdTime;
        }

        public String getReserve() {
            return reserve;
        }

        public void setAlarmOutName(String alarmOutName) {
            this.alarmOutName = alarmOutName;
        }

        public void setAlarmOutChanIndex(Integer alarmOutChanIndex) {
            this.alarmOutChanIndex = alarmOutChanIndex;
        }

        public void setSwitchType(Integer switchType) {
            this.switchType = switchType;
        }

        public void setHoldTime(Integer holdTime) {
            this.holdTime = holdTime;
        }

        public void setReserve(String reserve) {
            this.reserve = reserve;
        }
    }

    /**
     * Alarm input settings shaped like AlarmOutConfig, plus an untyped JSON list of plans; as in
     * that class, every numeric field is boxed and may be null.
     */
    public static class AlarmInConfig{

        private String             alarmInName;

        private Integer            alarmInChanIndex;

        private Integer            switchType;

        private Integer            autoClearAlarmTime;

        private String             reserve;

        /**
         * Kept as a fastjson JSONArray, so the compiler does not check the shape of its elements;
         * the getter returns this same array instance, and changes made through it show up in this
         * object.
         */
        private JSONArray          alarmPlanList;

        public String getAlarmInName() {
            return alarmInName;
        }

        public Integer getAlarmInChanIndex() {
            return alarmInChanIndex;
        }

        public Integer getSwitchType() {
            return switchType;
        }

        public Integer getAutoClearAlarmTime() {
            return autoClearAlarmTime;
        }

        public String getReserve() {
            return reserve;
        }

        public JSONArray getAlarmPlanList() {
            return alarmPlanList;
        }

        public void setAlarmInName(String alarmInName) {
            this.alarmInName = alarmInName;
        }

        public void setAlarmInChanIndex(Integer alarmInChanIndex) {
            this.alarmInChanIndex = alarmInChanIndex;
        }

        public void setSwitchType(Integer switchType) {
            this.switchType = switchType;
        }

        public void setAutoClearAlarmTime(Integer autoClearAlarmTime) {
            this.autoClearAlarmTime = autoClearAlarmTime;
        }

        public void setReserve(String reserve) {
            this.reserve = reserve;
        }

        public void setAlarmPlanList(JSONArray alarmPlanList) {
            this.alarmPlanList = alarmPlanList;
        }
    }
}
