/*
 * Carries the feedback for an alarm-linked live video event, extending BaseEventRespond with the
 * linked device, channel, action type and notification. It also holds nested lists of device
 * entries and wall-display users. Its own domainCode and channelCode fields back overridden
 * accessors, so these two values are read and written here rather than through the inherited
 * versions. The nested static classes UserList and LinkLiveDeviceInfo are plain holders that serve
 * as the element types of userList and deviceInfos.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm;

import java.util.List;

/**
 * 联动视频反馈
 **/
public class AlarmLinkLiveRespond extends BaseEventRespond{
    /**
     * 展现模式
     */
    private String subtype;
    /**
     * 关联设备域编号
     */
    private String domainCode;
    /**
     * 关联设备本机构树编号
     */
    private String id;
    /**
     * 关联的通道编号
     */
    private String channelCode;
    /**
     * 关联通知的编号
     */
    private String code;
    /**
     * 联动类型编号
     */
    private Integer actionType;
    /**
     * 联动通配符
     */
    private Integer globalParam;
    /**
     * 是否需要邮件抓图上报
     */
    private Boolean isMailSnap;
    /**
     * 设备信息
     */
    private List<LinkLiveDeviceInfo> deviceInfos;

    /**
     * 上墙终端列表
     */
    private List<UserList> userList;

    /**
     * 订阅通知ID
     */
    private String notificationId;

    public String getSubtype() {
        return subtype;
    }

    /**
     * The getter and setter for domainCode are both overridden to use this class's field. Keep
     * them overridden as a pair, or a value set through one accessor would not come back through
     * the other.
     */
    @Override
    public String getDomainCode() {
        return domainCode;
    }

    public String getId() {
        return id;
    }

    /**
     * The same pairing rule as for domainCode applies: getChannelCode and setChannelCode must both
     * use this class's channelCode field.
     */
    @Override
    public String getChannelCode() {
        return channelCode;
    }

    /**
     * Action type and global parameter are Integers here, while AlarmLinkInfoRespond keeps the
     * same-named values as Strings, so moving values between the two needs explicit conversion.
     */
    public Integer getActionType() {
        return actionType;
    }

    public Integer getGlobalParam() {
        return globalParam;
    }

    public List<LinkLiveDeviceInfo> getDeviceInfos() {
        return deviceInfos;
    }

    public List<UserList> getUserList() {
        return userList;
    }

    public String getCode(){
        return code;
    }

    /**
     * Returns a boxed Boolean that is null when unset, so test it with Boolean.TRUE.equals rather
     * than unboxing it.
     */
    public Boolean getIsMailSnap(){
        return isMailSnap;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    @Override
    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setActionType(Integer actionType) {
        this.actionType = actionType;
    }

    public void setGlobalParam(Integer globalParam) {
        this.globalParam = globalParam;
    }

    public void setDeviceInfos(List<LinkLiveDeviceInfo> deviceInfos) {
        this.deviceInfos = deviceInfos;
    }

    public void setUserList(List<UserList> userList) {
        this.userList = userList;
    }

    public void setCode(String code){
        this.code=code;
    }

    public void setIsMailSnap(Boolean isMailSnap){
        this.isMailSnap=isMailSnap;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public static class UserList{
        private String userId;
        private String userDomainCode;

        public String getUserId() {
            return userId;
        }

        public String getUserDomainCode() {
            return userDomainCode;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserDomainCode(String userDomainCode) {
            this.userDomainCode = userDomainCode;
        }
    }

    /**
     * One linked device entry, holding a channel code, the device's domain code and a param
     * string. Its channelCode is separate from the outer event's channelCode field.
     */
    public static class LinkLiveDeviceInfo{
        private String channelCode;
        private String devDomainCode;
        private String param;

        public String getChannelCode() {
            return channelCode;
        }

        public String getDevDomainCode() {
            return devDomainCode;
        }

        public String getParam() {
            return param;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public void setDevDomainCode(String devDomainCode) {
            this.devDomainCode = devDomainCode;
        }

        public void setParam(String param) {
            this.param = param;
        }
    }
}
