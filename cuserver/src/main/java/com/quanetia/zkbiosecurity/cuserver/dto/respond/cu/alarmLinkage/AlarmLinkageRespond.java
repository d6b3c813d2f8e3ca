/*
 * Response shape for alarm linkage data, with several forms a caller may fill: device-style I/O
 * linkage settings, summary linkage rows, one detailed linkage with its actions, or a flat action
 * list. Domain, alarm event, notification and alarm type identifiers sit alongside them. Because
 * Jackson drops null top-level fields, only the parts that were set appear in the output. In the
 * detailed form, each action points at devices and users by code and domain.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmLinkage;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.Nvr800AlarmPlanItem;
import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

@Setter
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AlarmLinkageRespond {

    private List<IoLinkage> ioLinkageList;

    private List<Linkage> linkageList;

    private AlarmLinkageInfo linkage;

    /**
     * Same element type as AlarmLinkageInfo.actionList, but placed at top level without the
     * wrapping linkage id.
     */
    private List<AlarmLinkageInfo.ActionLinkageModel> actionList;

    private String domainCode;

    private String alarmEventId;

    private String notificationId;

    private String alarmType;

    @Getter
    @Setter
    public static class IoLinkage {

        /**
         * These two fields have no name annotation, so both libraries use their Java names.
         */
        private JSONObject range;

        private String channelCode;

        /**
         * Each field below carries both a fastjson and a Jackson name, so the snake_case key is
         * the same whichever library serializes it. Buzzer starts as the string "0" rather than
         * null.
         */
        @JSONField(name="buzzer")
        @JsonProperty("buzzer")
        private String buzzer = "0";

        @JSONField(name="alarm_type")
        @JsonProperty("alarm_type")
        private String alarmType;

        @JSONField(name="latch_time")
        @JsonProperty("latch_time")
        private String latchTime;

        /**
         * List fields start empty, so an IoLinkage whose lists were never set serializes
         * alarm_out, channel and alarm_plan_list as [] rather than null.
         */
        @JSONField(name="alarm_out")
        @JsonProperty("alarm_out")
        private List<String> alarmOuts = new ArrayList<>();

        @JSONField(name="post_recording")
        @JsonProperty("post_recording")
        private String postRecording;

        @JSONField(name="snap_enable")
        @JsonProperty("snap_enable")
        private Boolean snapEnable;

        @JSONField(name="send_email")
        @JsonProperty("send_email")
        private Boolean sendEmail;

        @JSONField(name="show_message")
        @JsonProperty("show_message")
        private Boolean showMessage;

        @JSONField(name="full_screen")
        @JsonProperty("full_screen")
        private Boolean fullScreen;

        @JSONField(name="channel")
        @JsonProperty("channel")
        private List<String> channel = new ArrayList<>();

        @JSONField(name="detect_interval")
        @JsonProperty("detect_interval")
        private String detectInterval;

        @JSONField(name="show_start_date")
        @JsonProperty("show_start_date")
        private String showStartDate;

        @JSONField(name="alarm_plan_list")
        @JsonProperty("alarm_plan_list")
        private List<Nvr800AlarmPlanItem> alarmPlanList = new ArrayList<>();
    }

    @Getter
    @Setter
    public static class Linkage {

        private String domainCode;

        /**
         * A primitive int, so an unset id reads as 0, unlike the nullable Integer linkageId in
         * AlarmLinkageInfo.
         */
        private int linkageId;

        private String alarmInCode;

        private String alarmInType;

        private String alarmTypeName;

        private String alarmType;
    }

    @Getter
    @Setter
    public static class AlarmLinkageInfo {
        private Integer linkageId;

        private List<ActionLinkageModel> actionList;

        @Getter
        @Setter
        public static class ActionLinkageModel {
            private Integer actionType;

            private String globalParam;

            private Integer actionBranch;

            private List<DevInfo> devList;

            private List<LinkageUserInfo> userList;

            @Getter
            @Setter
            public static class DevInfo {
                private String devCode;

                private String param;

            }

            @Getter
            @Setter
            public static class LinkageUserInfo {

                /**
                 * A primitive int, so it is 0 when absent; it is paired with userDomainCode.
                 */
                private int userId;

                private String userDomainCode;
            }

        }
    }
}
