/*
 * Holds the alarm linkage settings of one device as a tree of plain objects. The outer item names
 * the parent device, linkage, channels and alarm types. An AlarmTypeInfo pairs a range with a
 * config, and a list of LinkageActionInfo entries each carry their own device and user lists.
 * Every setter stores its argument and returns the same object, so a whole tree can be built in
 * one chained expression. No method validates, copies or derives values, and getters hand back the
 * stored objects, so callers can change the returned lists in place. Only AlarmTypeConfig renames
 * fields for fastjson, to snake_case keys.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Only this outer class extends BaseItem; the nested classes are plain static classes and inherit
 * nothing from it.
 */
public class IvsVidAlarmLinkageInfoItem extends BaseItem {

    private String id;
    private String parentDeviceId;
    private String parentDeviceType;
    private String linkageId;
    /**
     * channelCodes and alarmTypes start as null, unlike actionList, so a caller must check for
     * null before iterating them on an item that was never filled in.
     */
    private List<String> channelCodes;
    private List<String> alarmTypes;
    private AlarmTypeInfo alarmTypeInfo;
    /**
     * Starts as an empty ArrayList, so getActionList returns a list that can be appended to
     * without a null check until setActionList replaces it; passing null to setActionList puts
     * null back.
     */
    private List<LinkageActionInfo> actionList = new ArrayList<>();
    /**
     * recordChannelStr and alarmOutStr are single Strings, kept apart from the List fields of
     * similar names in AlarmTypeConfig. Nothing in this class builds one from the other, so the
     * two can disagree unless the caller sets both.
     */
    private String recordChannelStr;
    private String alarmOutStr;

    public IvsVidAlarmLinkageInfoItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsVidAlarmLinkageInfoItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    public IvsVidAlarmLinkageInfoItem setParentDeviceType(String parentDeviceType) {
        this.parentDeviceType = parentDeviceType;
        return this;
    }

    public IvsVidAlarmLinkageInfoItem setLinkageId(String linkageId) {
        this.linkageId = linkageId;
        return this;
    }

    public IvsVidAlarmLinkageInfoItem setChannelCodes(List<String> channelCodes) {
        this.channelCodes = channelCodes;
        return this;
    }

    public IvsVidAlarmLinkageInfoItem setAlarmTypes(List<String> alarmTypes) {
        this.alarmTypes = alarmTypes;
        return this;
    }

    public IvsVidAlarmLinkageInfoItem setAlarmTypeInfo(AlarmTypeInfo alarmTypeInfo) {
        this.alarmTypeInfo = alarmTypeInfo;
        return this;
    }

    /**
     * Replaces the list reference rather than merging, so entries added earlier through
     * getActionList().add are dropped.
     */
    public IvsVidAlarmLinkageInfoItem setActionList(List<LinkageActionInfo> actionList) {
        this.actionList = actionList;
        return this;
    }

    public IvsVidAlarmLinkageInfoItem setRecordChannelStr(String recordChannelStr) {
        this.recordChannelStr = recordChannelStr;
        return this;
    }

    public IvsVidAlarmLinkageInfoItem setAlarmOutStr(String alarmOutStr) {
        this.alarmOutStr = alarmOutStr;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public String getParentDeviceType() {
        return parentDeviceType;
    }

    public String getLinkageId() {
        return linkageId;
    }

    public List<String> getChannelCodes() {
        return channelCodes;
    }

    public List<String> getAlarmTypes() {
        return alarmTypes;
    }

    public AlarmTypeInfo getAlarmTypeInfo() {
        return alarmTypeInfo;
    }

    /**
     * Returns the stored list itself, not a copy; adding to it changes this item.
     */
    public List<LinkageActionInfo> getActionList() {
        return actionList;
    }

    public String getRecordChannelStr() {
        return recordChannelStr;
    }

    public String getAlarmOutStr() {
        return alarmOutStr;
    }

    /**
     * One action of the linkage, with its own device and user lists that start empty, like
     * actionList in the outer class.
     */
    public static class LinkageActionInfo {
        private String globalParam;
        /**
         * actionBranch and actionType are primitive ints that read 0 when never set, so 0 cannot
         * be told apart from an unset value.
         */
        private int actionBranch;
        private int actionType;
        private List<LinkageDeviceInfo> deviceList = new ArrayList<>();
        private List<LinkageUserInfo> userList = new ArrayList<>();

        public LinkageActionInfo setGlobalParam(String globalParam) {
            this.globalParam = globalParam;
            return this;
        }

        public LinkageActionInfo setActionBranch(int actionBranch) {
            this.actionBranch = actionBranch;
            return this;
        }

        public LinkageActionInfo setActionType(int actionType) {
            this.actionType = actionType;
            return this;
        }

        /**
         * Replaces the starting empty list; a null argument leaves deviceList null, and
         * getDeviceList then returns null.
         */
        public LinkageActionInfo setDeviceList(List<LinkageDeviceInfo> deviceList) {
            this.deviceList = deviceList;
            return this;
        }

        public LinkageActionInfo setUserList(List<LinkageUserInfo> userList) {
            this.userList = userList;
            return this;
        }

        public String getGlobalParam() {
            return globalParam;
        }

        public int getActionBranch() {
            return actionBranch;
        }

        public int getActionType() {
            return actionType;
        }

        /**
         * getDeviceList and getUserList return the live lists, so adding devices or users through
         * them changes this action directly.
         */
        public List<LinkageDeviceInfo> getDeviceList() {
            return deviceList;
        }

        public List<LinkageUserInfo> getUserList() {
            return userList;
        }

        /**
         * Names one user by a domain code string and an int userId, which reads 0 until set.
         */
        public static class LinkageUserInfo {
            private String userDomainCode;
            private int userId;

            public LinkageUserInfo setUserDomainCode(String userDomainCode) {
                this.userDomainCode = userDomainCode;
                return this;
            }

            public LinkageUserInfo setUserId(int userId) {
                this.userId = userId;
                return this;
            }

            public String getUserDomainCode() {
                return userDomainCode;
            }

            public int getUserId() {
                return userId;
            }
        }

        /**
         * Names one device by its code string and an int positionId, which reads 0 until set.
         */
        public static class LinkageDeviceInfo {
            private String deviceCode;
            private int positionId;

            public LinkageDeviceInfo setDeviceCode(String deviceCode) {
                this.deviceCode = deviceCode;
                return this;
            }

            public LinkageDeviceInfo setPositionId(int positionId) {
                this.positionId = positionId;
                return this;
            }

            public String getDeviceCode() {
                return deviceCode;
            }

            public int getPositionId() {
                return positionId;
            }
        }
    }

    /**
     * Pairs an AlarmTypeRange with an AlarmTypeConfig. Both start null, as does the outer item's
     * alarmTypeInfo, so each level needs a null check before use.
     */
    public static class AlarmTypeInfo {
        private AlarmTypeRange range;
        private AlarmTypeConfig config;

        public AlarmTypeInfo setRange(AlarmTypeRange range) {
            this.range = range;
            return this;
        }

        public AlarmTypeInfo setConfig(AlarmTypeConfig config) {
            this.config = config;
            return this;
        }

        public AlarmTypeRange getRange() {
            return range;
        }

        public AlarmTypeConfig getConfig() {
            return config;
        }

        /**
         * Boxed Integer and Boolean fields let an unset setting stay null, distinct from 0 or
         * false. In fastjson, each annotated field is written and read under its snake_case key;
         * for example, sendEmail maps to send_email. buzzer has no annotation and keeps its field
         * name as its key.
         */
        public static class AlarmTypeConfig {
            private Integer buzzer;
            @JSONField(name = "send_email")
            private Boolean sendEmail;
            @JSONField(name = "record_channel")
            private List<String> recordChannel;
            @JSONField(name = "snap_enable")
            private Boolean snapEnable;
            @JSONField(name = "latch_time")
            private Integer latchTime;
            @JSONField(name = "show_message")
            private Boolean showMessage;
            @JSONField(name = "record_enable")
            private Boolean recordEnable;
            @JSONField(name = "post_recording")
            private Integer postRecording;
            @JSONField(name = "alarm_out")
            private List<String> alarmOut;
            @JSONField(name = "full_screen")
            private Boolean fullScreen;

            public AlarmTypeConfig setBuzzer(Integer buzzer) {
                this.buzzer = buzzer;
                return this;
            }

            public AlarmTypeConfig setSendEmail(Boolean sendEmail) {
                this.sendEmail = sendEmail;
                return this;
            }

            public AlarmTypeConfig setRecordChannel(List<String> recordChannel) {
                this.recordChannel = recordChannel;
                return this;
            }

            public AlarmTypeConfig setSnapEnable(Boolean snapEnable) {
                this.snapEnable = snapEnable;
                return this;
            }

            public AlarmTypeConfig setLatchTime(Integer latchTime) {
                this.latchTime = latchTime;
                return this;
            }

            public AlarmTypeConfig setShowMessage(Boolean showMessage) {
                this.showMessage = showMessage;
                return this;
            }

            public AlarmTypeConfig setRecordEnable(Boolean recordEnable) {
                this.recordEnable = recordEnable;
                return this;
            }

            public AlarmTypeConfig setPostRecording(Integer postRecording) {
                this.postRecording = postRecording;
                return this;
            }

            public AlarmTypeConfig setAlarmOut(List<String> alarmOut) {
                this.alarmOut = alarmOut;
                return this;
            }

            public AlarmTypeConfig setFullScreen(Boolean fullScreen) {
                this.fullScreen = fullScreen;
                return this;
            }

            public Integer getBuzzer() {
                return buzzer;
            }

            public Boolean getSendEmail() {
                return sendEmail;
            }

            public List<String> getRecordChannel() {
                return recordChannel;
            }

            public Boolean getSnapEnable() {
                return snapEnable;
            }

            public Integer getLatchTime() {
                return latchTime;
            }

            public Boolean getShowMessage() {
                return showMessage;
            }

            public Boolean getRecordEnable() {
                return recordEnable;
            }

            public Integer getPostRecording() {
                return postRecording;
            }

            public List<String> getAlarmOut() {
                return alarmOut;
            }

            public Boolean getFullScreen() {
                return fullScreen;
            }
        }

        public static class AlarmTypeRange {
            /**
             * Nothing in this class checks that a config value lies within the matching range
             * list.
             */
            private List<Integer> buzzer;
            private List<Integer> latchTime;
            private List<Integer> postRecording;
            private List<String> recordChannel;
            private List<String> alarmOut;

            public AlarmTypeRange setBuzzer(List<Integer> buzzer) {
                this.buzzer = buzzer;
                return this;
            }

            public AlarmTypeRange setLatchTime(List<Integer> latchTime) {
                this.latchTime = latchTime;
                return this;
            }

            public AlarmTypeRange setPostRecording(List<Integer> postRecording) {
                this.postRecording = postRecording;
                return this;
            }

            public AlarmTypeRange setRecordChannel(List<String> recordChannel) {
                this.recordChannel = recordChannel;
                return this;
            }

            public AlarmTypeRange setAlarmOut(List<String> alarmOut) {
                this.alarmOut = alarmOut;
                return this;
            }

            public List<Integer> getBuzzer() {
                return buzzer;
            }

            public List<Integer> getLatchTime() {
                return latchTime;
            }

            public List<Integer> getPostRecording() {
                return postRecording;
            }

            public List<String> getRecordChannel() {
                return recordChannel;
            }

            public List<String> getAlarmOut() {
                return alarmOut;
            }
        }
    }

}
