/*
 * Models an alarm behavior request: a page type defaulting to AlarmConfig and a list of
 * per-channel settings whose JSON names are snake_case for both fastjson and Jackson. Its key
 * names match what BehaviorSetRequestV2Nvr800 reads from a request body, with channelCode,
 * pageType and channelList keeping their camel-case names.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.behavior;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class BehaviorSetV2Request {


    /**
     * No setter exists for pageType or channelList, so other code can only read them or add to the
     * returned list.
     */
    private String pageType ="AlarmConfig";

    public String getPageType() {
        return pageType;
    }

    private List<ChannelInfo> channelList = new ArrayList<>();

    public List<ChannelInfo> getChannelList() {
        return channelList;
    }

    public static class ChannelInfo {

        private String channelCode;
        public String getChannelCode() {
            return channelCode;
        }
        @JSONField(name = "buzzer")
        @JsonProperty("buzzer")
        private String buzzer = "0";

        @JSONField(name = "show_message")
        @JsonProperty("show_message")
        private Boolean showMessage ;

        @JSONField(name = "full_screen")
        @JsonProperty("full_screen")
        private Boolean fullScreen ;


        @JSONField(name = "send_email")
        @JsonProperty("send_email")
        private Boolean sendEmail ;

        /**
         * buzzer defaults to the string 0, so a new ChannelInfo carries 0 rather than null.
         */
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

        /**
         * alarmOuts and recordChannels start as empty lists, while the Boolean fields, latchTime
         * and postRecording start as null.
         */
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
        private String postRecording ;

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
