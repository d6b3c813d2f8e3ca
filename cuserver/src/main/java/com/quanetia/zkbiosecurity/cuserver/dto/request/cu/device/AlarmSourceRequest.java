/*
 * Request that configures linkage for the alarm inputs attached to a device. It carries the raw
 * alarm_in JSON array and a list of IoLinkage entries. Each entry describes what an alarm
 * triggers: buzzer, alarm outputs with latch time, recording channels with post-recording,
 * snapshot, email, on-screen message or full-screen display, a detection interval, a start date
 * and a list of alarm plan items. Field keys are snake_case for both Jackson and fastjson, apart
 * from ioLinkageList and channelCode, which keep their Java names.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.Nvr800AlarmPlanItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description：配置设备下挂的报警源输入联动的请求数据传输对象
 */
public class AlarmSourceRequest {

    /**
     * This array is held as untyped fastjson JSON. Its elements are not parsed into IoLinkage
     * objects here.
     */
    @JsonProperty("alarm_in")
    @JSONField(name = "alarm_in")
    private JSONArray alarmIn;

    /**
     * This field has no key annotation, so it travels under the key ioLinkageList. It stays null
     * until it is set.
     */
    private List<IoLinkage> ioLinkageList;

    public JSONArray getAlarmIn() {
        return this.alarmIn;
    }

    public List<IoLinkage> getIoLinkageList() {
        return this.ioLinkageList;
    }

    @JsonProperty("alarm_in")
    public void setAlarmIn(JSONArray alarmIn) {
        this.alarmIn = alarmIn;
    }

    public void setIoLinkageList(List<IoLinkage> ioLinkageList) {
        this.ioLinkageList = ioLinkageList;
    }


    /**
     * Linkage settings for one alarm source. The list fields start empty and each setter replaces
     * them whole.
     */
    public static class IoLinkage {
        /**
         * This field has no annotation, so the key is channelCode, unlike the snake_case keys of
         * the other fields.
         */
        private String channelCode;

        /**
         * The default is "0" as a string, so an unset buzzer is still sent with a value.
         */
        @JsonProperty("buzzer")
        @JSONField(name = "buzzer")
        private String buzzer = "0";

        /**
         * The alarm type is held as a free string, and this class does not check it.
         */
        @JsonProperty("alarm_type")
        @JSONField(name = "alarm_type")
        private String alarmType;

        @JsonProperty("latch_time")
        @JSONField(name = "latch_time")
        private String latchTime;

        /**
         * Starts as an empty list, so getAlarmOuts returns non-null unless null is passed to the
         * setter.
         */
        @JsonProperty("alarm_out")
        @JSONField(name = "alarm_out")
        private List<String> alarmOuts = new ArrayList<>();

        @JsonProperty("post_recording")
        @JSONField(name = "post_recording")
        private String postRecording;

        /**
         * The Boolean wrappers here stay null when they are absent from the input, rather than
         * falling back to false.
         */
        @JsonProperty("snap_enable")
        @JSONField(name = "snap_enable")
        private Boolean snapEnable;

        @JsonProperty("send_email")
        @JSONField(name = "send_email")
        private Boolean sendEmail;

        @JsonProperty("show_message")
        @JSONField(name = "show_message")
        private Boolean showMessage;

        @JsonProperty("full_screen")
        @JSONField(name = "full_screen")
        private Boolean fullScreen;

        /**
         * The recording channels go under the key channel. The list starts empty.
         */
        @JsonProperty("channel")
        @JSONField(name = "channel")
        private List<String> channel = new ArrayList<>();

        /**
         * The detection interval and the start date are strings that this class does not parse or
         * validate.
         */
        @JsonProperty("detect_interval")
        @JSONField(name = "detect_interval")
        private String detectInterval;

        @JsonProperty("show_start_date")
        @JSONField(name = "show_start_date")
        private String showStartDate;

        /**
         * The plan items start as an empty list, and setAlarmPlanList replaces the list reference.
         */
        @JsonProperty("alarm_plan_list")
        @JSONField(name = "alarm_plan_list")
        private List<Nvr800AlarmPlanItem> alarmPlanList = new ArrayList<>();

        /**
         * A no-argument constructor so that deserializers can create an entry before calling the
         * setters.
         */
        public IoLinkage() {
        }

        public String getChannelCode() {
            return this.channelCode;
        }

        public String getBuzzer() {
            return this.buzzer;
        }

        public String getAlarmType() {
            return this.alarmType;
        }

        public String getLatchTime() {
            return this.latchTime;
        }

        public List<String> getAlarmOuts() {
            return this.alarmOuts;
        }

        public String getPostRecording() {
            return this.postRecording;
        }

        public Boolean getSnapEnable() {
            return this.snapEnable;
        }

        public Boolean getSendEmail() {
            return this.sendEmail;
        }

        public Boolean getShowMessage() {
            return this.showMessage;
        }

        public Boolean getFullScreen() {
            return this.fullScreen;
        }

        public List<String> getChannel() {
            return this.channel;
        }

        public String getDetectInterval() {
            return this.detectInterval;
        }

        public String getShowStartDate() {
            return this.showStartDate;
        }

        public List<Nvr800AlarmPlanItem> getAlarmPlanList() {
            return this.alarmPlanList;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        /**
         * Each setter repeats its field's key for Jackson input, so reading and writing use the
         * same snake_case name.
         */
        @JsonProperty("buzzer")
        public void setBuzzer(String buzzer) {
            this.buzzer = buzzer;
        }

        @JsonProperty("alarm_type")
        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
        }

        @JsonProperty("latch_time")
        public void setLatchTime(String latchTime) {
            this.latchTime = latchTime;
        }

        @JsonProperty("alarm_out")
        public void setAlarmOuts(List<String> alarmOuts) {
            this.alarmOuts = alarmOuts;
        }

        @JsonProperty("post_recording")
        public void setPostRecording(String postRecording) {
            this.postRecording = postRecording;
        }

        @JsonProperty("snap_enable")
        public void setSnapEnable(Boolean snapEnable) {
            this.snapEnable = snapEnable;
        }

        @JsonProperty("send_email")
        public void setSendEmail(Boolean sendEmail) {
            this.sendEmail = sendEmail;
        }

        @JsonProperty("show_message")
        public void setShowMessage(Boolean showMessage) {
            this.showMessage = showMessage;
        }

        @JsonProperty("full_screen")
        public void setFullScreen(Boolean fullScreen) {
            this.fullScreen = fullScreen;
        }

        @JsonProperty("channel")
        public void setChannel(List<String> channel) {
            this.channel = channel;
        }

        @JsonProperty("detect_interval")
        public void setDetectInterval(String detectInterval) {
            this.detectInterval = detectInterval;
        }

        @JsonProperty("show_start_date")
        public void setShowStartDate(String showStartDate) {
            this.showStartDate = showStartDate;
        }

        @JsonProperty("alarm_plan_list")
        public void setAlarmPlanList(List<Nvr800AlarmPlanItem> alarmPlanList) {
            this.alarmPlanList = alarmPlanList;
        }
    }
}
