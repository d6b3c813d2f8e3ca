/*
 * Carries alarm-source configuration: the raw alarm_in entries as a fastjson JSONArray and a list
 * of IoLinkage objects. Each IoLinkage describes what one channel's alarm input triggers (buzzer,
 * alarm outputs, recording, snapshot, email, message, full screen, linked channels). Each also
 * holds the alarm type, latch time, detect interval, show start date and a list of
 * Nvr800AlarmPlanItem. Most fields carry both a Jackson @JsonProperty and a fastjson @JSONField
 * with the same snake_case name, so the JSON key is the same whichever of the two libraries
 * handles the object.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.alarmLinkage;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.Nvr800AlarmPlanItem;

import java.util.ArrayList;
import java.util.List;

public class AlarmSourceDetailsRequest {
    // 报警输入
    @JsonProperty("alarm_in")
    @JSONField(name = "alarm_in")
    private JSONArray alarmIn;

    /**
     * Has no name annotation, so its key follows the property name ioLinkageList rather than a
     * snake_case name.
     */
    private List<IoLinkage> ioLinkageList;

    public JSONArray getAlarmIn() {
        return alarmIn;
    }

    public List<IoLinkage> getIoLinkageList() {
        return ioLinkageList;
    }

    /**
     * The setter carries the same alarm_in name as the field, so both map to one property.
     */
    @JsonProperty("alarm_in")
    public void setAlarmIn(JSONArray alarmIn) {
        this.alarmIn = alarmIn;
    }

    public void setIoLinkageList(List<IoLinkage> ioLinkageList) {
        this.ioLinkageList = ioLinkageList;
    }

    /**
     * Static nested class, so it can be created without an enclosing AlarmSourceDetailsRequest
     * instance.
     */
    public static class IoLinkage {
        /**
         * Unannotated, so its key is channelCode, unlike the snake_case keys of the other fields.
         */
        private String channelCode;

        /**
         * 蜂鸣器，0关闭、1打开 默认关闭
         */
        @JsonProperty("buzzer")
        @JSONField(name = "buzzer")
        private String buzzer = "0";

        /**
         * 报警类型
         */
        @JsonProperty("alarm_type")
        @JSONField(name = "alarm_type")
        private String alarmType;

        /**
         * 锁存时间
         */
        @JsonProperty("latch_time")
        @JSONField(name = "latch_time")
        private String latchTime;

        /**
         * 报警联动输出
         */
        @JsonProperty("alarm_out")
        @JSONField(name = "alarm_out")
        private List<String> alarmOuts = new ArrayList<>();

        /**
         * 录像联动
         */
        @JsonProperty("post_recording")
        @JSONField(name = "post_recording")
        private String postRecording;

        /**
         * 抓拍联动
         */
        @JsonProperty("snap_enable")
        @JSONField(name = "snap_enable")
        private Boolean snapEnable;

        /**
         * 邮件
         */
        @JsonProperty("send_email")
        @JSONField(name = "send_email")
        private Boolean sendEmail;

        /**
         * 消息
         */
        @JsonProperty("show_message")
        @JSONField(name = "show_message")
        private Boolean showMessage;

        /**
         * 全屏
         */
        @JsonProperty("full_screen")
        @JSONField(name = "full_screen")
        private Boolean fullScreen;

        /**
         * 联动通道
         */
        @JsonProperty("channel")
        @JSONField(name = "channel")
        private List<String> channel = new ArrayList<>();

        /**
         * 检测间隔
         */
        @JsonProperty("detect_interval")
        @JSONField(name = "detect_interval")
        private String detectInterval;

        /**
         * 显示开始日期
         */
        @JsonProperty("show_start_date")
        @JSONField(name = "show_start_date")
        private String showStartDate;

        /**
         * The plan list, like alarm_out and channel, starts empty, so its getter returns an empty
         * list until a setter replaces it. A setter given null leaves it null.
         */
        @JsonProperty("alarm_plan_list")
        @JSONField(name = "alarm_plan_list")
        private List<Nvr800AlarmPlanItem> alarmPlanList = new ArrayList<>();

        public String getChannelCode() {
            return channelCode;
        }

        /**
         * Returns "0" unless a value has been set, per the field default.
         */
        public String getBuzzer() {
            return buzzer;
        }

        public String getAlarmType() {
            return alarmType;
        }

        /**
         * Latch time, post recording, detect interval and show start date are kept as strings, and
         * nothing here parses or checks their format.
         */
        public String getLatchTime() {
            return latchTime;
        }

        public List<String> getAlarmOuts() {
            return alarmOuts;
        }

        public String getPostRecording() {
            return postRecording;
        }

        /**
         * The flags are Boolean wrappers, so each stays null when never set, and callers unboxing
         * them to boolean must handle that case.
         */
        public Boolean getSnapEnable() {
            return snapEnable;
        }

        public Boolean getSendEmail() {
            return sendEmail;
        }

        public Boolean getShowMessage() {
            return showMessage;
        }

        public Boolean getFullScreen() {
            return fullScreen;
        }

        public List<String> getChannel() {
            return channel;
        }

        public String getDetectInterval() {
            return detectInterval;
        }

        public String getShowStartDate() {
            return showStartDate;
        }

        public List<Nvr800AlarmPlanItem> getAlarmPlanList() {
            return alarmPlanList;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        /**
         * Each setter carries the same name as its field, so on input the snake_case key is bound
         * to this setter.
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

        /**
         * Replaces the list reference instead of adding to it, so the default empty list is
         * discarded.
         */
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

        /**
         * Replaces the plan list, and its Nvr800AlarmPlanItem entries are stored as given.
         */
        @JsonProperty("alarm_plan_list")
        public void setAlarmPlanList(List<Nvr800AlarmPlanItem> alarmPlanList) {
            this.alarmPlanList = alarmPlanList;
        }
    }
}
