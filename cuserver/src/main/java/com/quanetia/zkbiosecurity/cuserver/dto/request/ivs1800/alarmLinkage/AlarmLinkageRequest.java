/*
 * Describes an alarm linkage as a tree. The request names the alarm source (alarm-in code, domain,
 * alarm-in type, alarm type, channel code, device type) and the linkage, event and notification
 * ids, and it holds a list of LinkageActionInfo. Each action carries a global parameter, a branch
 * and a type. Each action also targets a list of LinkageDeviceInfo (device code and position id)
 * and a list of LinkageUserInfo (user domain code and user id). The class only stores values, and
 * no field is validated against another.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.alarmLinkage;

import java.util.ArrayList;
import java.util.List;

public class AlarmLinkageRequest {
    private String alarmInCode;
    private String domainCode;
    private String alarmInType;
    private Integer linkageId;
    private String alarmType;
    /**
     * Nullable Integer, kept separately from the int actionType inside each LinkageActionInfo, so
     * setting one does not change the other.
     */
    private Integer actionType;
    /**
     * Starts as an empty list, so actions can be added through getActionList. setActionList
     * replaces the reference, and passing null makes the getter return null.
     */
    private List<LinkageActionInfo> actionList = new ArrayList<>();
    /**
     * Primitive, so it reads 0 when never set.
     */
    private int deviceType;
    /**
     * A String here, while AlarmDealRequestIvs1800 keeps its alarmEventId as an int.
     */
    private String alarmEventId;
    private String channelCode;
    private String notificationId;

    public void setAlarmInCode(String alarmInCode) {
        this.alarmInCode = alarmInCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setAlarmInType(String alarmInType) {
        this.alarmInType = alarmInType;
    }

    public void setLinkageId(Integer linkageId) {
        this.linkageId = linkageId;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public void setActionType(Integer actionType) {
        this.actionType = actionType;
    }

    public void setActionList(List<LinkageActionInfo> actionList) {
        this.actionList = actionList;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setAlarmEventId(String alarmEventId) {
        this.alarmEventId = alarmEventId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getAlarmInCode() {
        return alarmInCode;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getAlarmInType() {
        return alarmInType;
    }

    public Integer getLinkageId() {
        return linkageId;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public Integer getActionType() {
        return actionType;
    }

    public List<LinkageActionInfo> getActionList() {
        return actionList;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getAlarmEventId() {
        return alarmEventId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getNotificationId() {
        return notificationId;
    }

    /**
     * Static nested class, so it can be built without an enclosing AlarmLinkageRequest.
     */
    public static class LinkageActionInfo {
        private String globalParam;
        /**
         * Both ints default to 0 when not set.
         */
        private int actionBranch;
        private int actionType;
        /**
         * Device and user targets both start as empty lists, so a new action can be filled through
         * the getters without calling the setters.
         */
        private List<LinkageDeviceInfo> deviceList = new ArrayList<>();
        private List<LinkageUserInfo> userList = new ArrayList<>();

        public void setGlobalParam(String globalParam) {
            this.globalParam = globalParam;
        }

        public void setActionBranch(int actionBranch) {
            this.actionBranch = actionBranch;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        public void setDeviceList(List<LinkageDeviceInfo> deviceList) {
            this.deviceList = deviceList;
        }

        public void setUserList(List<LinkageUserInfo> userList) {
            this.userList = userList;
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

        public List<LinkageDeviceInfo> getDeviceList() {
            return deviceList;
        }

        public List<LinkageUserInfo> getUserList() {
            return userList;
        }

        /**
         * One device target: a device code and an int positionId that defaults to 0.
         */
        public static class LinkageDeviceInfo {
            private String deviceCode;
            private int positionId;

            public void setDeviceCode(String deviceCode) {
                this.deviceCode = deviceCode;
            }

            public void setPositionId(int positionId) {
                this.positionId = positionId;
            }

            public String getDeviceCode() {
                return deviceCode;
            }

            public int getPositionId() {
                return positionId;
            }
        }

        /**
         * One user target, given by the user's domain code and an int userId that defaults to 0.
         */
        public static class LinkageUserInfo {
            private String userDomainCode;
            private int userId;

            public void setUserDomainCode(String userDomainCode) {
                this.userDomainCode = userDomainCode;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getUserDomainCode() {
                return userDomainCode;
            }

            public int getUserId() {
                return userId;
            }
        }
    }
}
