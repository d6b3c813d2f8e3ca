/*
 * Mutable bean that describes one camera: its identifying codes, network address, model and vendor
 * details, login credentials, online status, channel list, alarm input and output counts, and
 * flags for changing its password. Every accessor only reads or assigns its field. formType starts
 * at 1 while the other int fields start at 0, and the object fields, including the Boolean flags,
 * status and channel list, read null until set. The nested ChannelRespond list is held by
 * reference, so code that builds a camera and later edits that list changes what this bean
 * returns.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device;

import com.quanetia.zkbiosecurity.cuserver.enums.ChannelStatusEnum;

import java.util.List;

/**
 * @description: 相机对象
 */
public class CameraRespond {
    private String cameraCode;
    private String cameraName;
    private String connectCode;
    private String domainCode;
    private String ip;
    /**
     * int, so an unset port reads 0 rather than null.
     */
    private int  port;
    private int  ipType;
    private String  model;
    private String  serialNumber;
    /**
     * The only field with a non-zero initialiser; a camera built without setFormType reports 1.
     */
    private int formType = 1;//相机类型
    private String  vendor;//相机厂商
    private String  protocolType;//协议类型
    /**
     * Enum reference that stays null until setStatus is called, so callers reading it must handle
     * null.
     */
    private ChannelStatusEnum status;//相机在线状态
    private int loginType;//登入方式
    private int enableSchedule;//24小时布防开关
    private String  userName;//用户名
    /**
     * getPassWord returns this string exactly as stored, with no masking.
     */
    private String  passWord;//密码
    private String  softwareVersion;//软件版本
    private int imgType;//码流类型
    private String  aliasPos;//位置信息
    private String  switchMode;//切换方式
    /**
     * Null until set; the setter stores the caller's list and the getter returns that same list.
     */
    private List<ChannelRespond> channelResponds;
    private String cameraType;//相机抓拍方式
    /**
     * Both alarm counts are plain ints that default to 0, and nothing stops a negative value from
     * being set.
     */
    private int alarmInNum;    //报警输入数量
    private int alarmOutNum;   //报警输出数量
    private String  offlineReason;//离线原因
    /**
     * Boxed Boolean, so with modifyAllPwd it has three states: true, false, and null when never
     * set.
     */
    private Boolean canModifyPwd;//是否可修改密码
    private Boolean modifyAllPwd;//是否修改所有相同用户名密码
    private String  algorithmType;//算法类型

    public String getCameraCode() {
        return cameraCode;
    }

    public String getCameraName() {
        return cameraName;
    }

    public String getConnectCode() {
        return connectCode;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public int getIpType() {
        return ipType;
    }

    public String getModel() {
        return model;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Returns 1 until setFormType is called, because of the field initialiser.
     */
    public int getFormType() {
        return formType;
    }

    public String getVendor() {
        return vendor;
    }

    public String getProtocolType() {
        return protocolType;
    }

    /**
     * Returns null until setStatus has been called.
     */
    public ChannelStatusEnum getStatus() {
        return status;
    }

    public int getLoginType() {
        return loginType;
    }

    public int getEnableSchedule() {
        return enableSchedule;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public int getImgType() {
        return imgType;
    }

    public String getAliasPos() {
        return aliasPos;
    }

    public String getSwitchMode() {
        return switchMode;
    }

    /**
     * Returns the stored list without copying it, so changes made through the result affect this
     * bean.
     */
    public List<ChannelRespond> getChannelResponds() {
        return channelResponds;
    }

    public String getCameraType() {
        return cameraType;
    }

    public int getAlarmInNum() {
        return alarmInNum;
    }

    public int getAlarmOutNum() {
        return alarmOutNum;
    }

    public String getOfflineReason() {
        return offlineReason;
    }

    /**
     * Returns a Boolean that may be null; unboxing it straight into a boolean throws
     * NullPointerException when it was never set.
     */
    public Boolean getCanModifyPwd() {
        return canModifyPwd;
    }

    public Boolean getModifyAllPwd() {
        return modifyAllPwd;
    }

    public String getAlgorithmType() {
        return algorithmType;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public void setConnectCode(String connectCode) {
        this.connectCode = connectCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setIpType(int ipType) {
        this.ipType = ipType;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Overwrites the initial 1 with whatever value is given; nothing checks the value.
     */
    public void setFormType(int formType) {
        this.formType = formType;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public void setStatus(ChannelStatusEnum status) {
        this.status = status;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setEnableSchedule(int enableSchedule) {
        this.enableSchedule = enableSchedule;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public void setImgType(int imgType) {
        this.imgType = imgType;
    }

    public void setAliasPos(String aliasPos) {
        this.aliasPos = aliasPos;
    }

    public void setSwitchMode(String switchMode) {
        this.switchMode = switchMode;
    }

    /**
     * Keeps the reference it is given, so the caller and this bean share one list afterwards.
     */
    public void setChannelResponds(List<ChannelRespond> channelResponds) {
        this.channelResponds = channelResponds;
    }

    public void setCameraType(String cameraType) {
        this.cameraType = cameraType;
    }

    public void setAlarmInNum(int alarmInNum) {
        this.alarmInNum = alarmInNum;
    }

    public void setAlarmOutNum(int alarmOutNum) {
        this.alarmOutNum = alarmOutNum;
    }

    public void setOfflineReason(String offlineReason) {
        this.offlineReason = offlineReason;
    }

    /**
     * Accepts null, which returns the flag to its unset state.
     */
    public void setCanModifyPwd(Boolean canModifyPwd) {
        this.canModifyPwd = canModifyPwd;
    }

    public void setModifyAllPwd(Boolean modifyAllPwd) {
        this.modifyAllPwd = modifyAllPwd;
    }

    /**
     * Stores the value as given; like the other setters it does no validation.
     */
    public void setAlgorithmType(String algorithmType) {
        this.algorithmType = algorithmType;
    }
}
