/*
 * Describes one parent device together with the cameras attached to it. It nests a list of
 * CameraRespond so that a parent-and-children tree travels in a single object. Scalar fields are
 * Strings except status, which uses ChannelStatusEnum. All fields start null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device;

import com.quanetia.zkbiosecurity.cuserver.enums.ChannelStatusEnum;

import java.util.List;

/**
 * @FileName: ParentCameraRespond
 * @Description: 父设备实体对象
 */
public class ParentCameraRespond {
    /** 父设备名 */
    private String name;
    /** 父机端口 */
    private String port;
    /** 用户名 */
    private String userName;
    /** 父机备注 */
    private String remark;
    /** 父机ip */
    private String ip;
    /** 父机连接状态 */
    private ChannelStatusEnum status;
    /** 父机类型 */
    private String type;
    /** 国标ID */
    private String domainCode;
    /** 父设备id*/
    private String code;
    /** 前置ID */
    private String isFrom;
    /** 父设备前置类型 */
    private String isFromType;
    /** 子设备信息 */
    private List<CameraRespond> cameraResponds;

    public String getName() {
        return name;
    }

    /**
     * The port is a String, so parsing and handling of bad text belong to the caller.
     */
    public String getPort() {
        return port;
    }

    public String getUserName() {
        return userName;
    }

    public String getRemark() {
        return remark;
    }

    public String getIp() {
        return ip;
    }

    /**
     * Returns the enum status, or null when it was never set.
     */
    public ChannelStatusEnum getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getCode() {
        return code;
    }

    /**
     * isFrom and isFromType are stored as given. No check relates them to each other or to code.
     */
    public String getIsFrom() {
        return isFrom;
    }

    public String getIsFromType() {
        return isFromType;
    }

    /**
     * Returns the live child list, or null until setCameraResponds is called, so callers iterating
     * it must check for null.
     */
    public List<CameraRespond> getCameraResponds() {
        return cameraResponds;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setStatus(ChannelStatusEnum status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIsFrom(String isFrom) {
        this.isFrom = isFrom;
    }

    public void setIsFromType(String isFromType) {
        this.isFromType = isFromType;
    }

    /**
     * Stores the list by reference, so later changes the caller makes to it are visible through
     * this parent.
     */
    public void setCameraResponds(List<CameraRespond> cameraResponds) {
        this.cameraResponds = cameraResponds;
    }
}
