/*
 * Carries queue-detection alarm settings as a page type plus a list of per-channel ChannelInfo
 * entries, each read back through getters. Each JSONField/JsonProperty pair gives a setting the
 * same snake_case name for both fastjson and Jackson. These names match the keys
 * QueueDetectionSetRequestV2Nvr800 writes when it converts this object into a request body.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.normalIntelligent;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class QueueDetectionV2Request {
    /**
     * pageType defaults to "AlarmConfig" and channelList to an empty list, so a fresh instance
     * converts to that page type with an empty channel_info.
     */
    private String pageType = "AlarmConfig";
    private List<ChannelInfo> channelList = new ArrayList<>();

    public String getPageType() {
        return pageType;
    }

    public List<ChannelInfo> getChannelList() {
        return channelList;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * Accepts null, but the converter calls size() on this list, so it must be non-null before
     * conversion.
     */
    public void setChannelList(List<ChannelInfo> channelList) {
        this.channelList = channelList;
    }

    public static class ChannelInfo {

        /**
         * Has no name annotation, so it keeps its Java field name; the converter uses it as the
         * key under channel_info.
         */
        private String channelCode;

        public String getChannelCode() {
            return channelCode;
        }

        @JSONField(name = "buzzer")
        @JsonProperty("buzzer")
        private String buzzer = "0";

        @JSONField(name = "show_message")
        @JsonProperty("show_message")
        private Boolean showMessage;

        @JSONField(name = "full_screen")
        @JsonProperty("full_screen")
        private Boolean fullScreen;

        @JSONField(name = "send_email")
        @JsonProperty("send_email")
        private Boolean sendEmail;

        public String getBuzzer() {
            return buzzer;
        }

        public Boolean getShowMessage() {
            return showMessage;
        }

        public Boolean getFullScreen() {
            return fullScreen;
        }

        public Boolean getSendEmail() {
            return sendEmail;
        }

        @JSONField(name = "alarm_out")
        @JsonProperty("alarm_out")
        private List<String> alarmOuts = new ArrayList<>();
        @JSONField(name = "latch_time")
        @JsonProperty("latch_time")
        private String latchTime;

        @JSONField(name = "record_enable")
        @JsonProperty("record_enable")
        private Boolean recordEnable;

        public List<String> getAlarmOuts() {
            return alarmOuts;
        }

        public String getLatchTime() {
            return latchTime;
        }

        public Boolean getRecordEnable() {
            return recordEnable;
        }

        @JSONField(name = "record_channel")
        @JsonProperty("record_channel")
        private List<String> recordChannels = new ArrayList<>();
        @JSONField(name = "post_recording")
        @JsonProperty("post_recording")
        private String postRecording;
        @JSONField(name = "snap_enable")
        @JsonProperty("snap_enable")
        private Boolean snapEnable;

        public List<String> getRecordChannels() {
            return recordChannels;
        }

        public String getPostRecording() {
            return postRecording;
        }

        public Boolean getSnapEnable() {
            return snapEnable;
        }
    }


}
