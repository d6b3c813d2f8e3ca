/*
 * Mutable holder for one RTSP stream entry: the stream address, a type, login fields, and
 * identifiers for the channel, parent device, domain, camera and parent IP. Each of the nine
 * string fields has a plain setter and getter with no checks, defaults or copying, so any field
 * that is never set stays null. The class implements Serializable but declares no
 * serialVersionUID, so adding, removing or retyping a field changes the computed version id.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

import java.io.Serializable;

public class IvsApiRtspItem implements Serializable {

    /**
     * Stored exactly as the caller gives it; the class neither parses this address nor checks its
     * format.
     */
    private String rtspUrl;
    private String type;
    private String userName;
    private String passWord;
    private String channelCode;
    /**
     * vidParentDeviceId, domainCode and channelCode are independent strings; nothing here makes
     * them agree with each other or with rtspUrl.
     */
    private String vidParentDeviceId;

    private String domainCode;

    private String cameraName;
    private String parentIp;

    public void setRtspUrl(String rtspUrl) {
        this.rtspUrl = rtspUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setVidParentDeviceId(String vidParentDeviceId) {
        this.vidParentDeviceId = vidParentDeviceId;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public void setParentIp(String parentIp) {
        this.parentIp = parentIp;
    }

    public String getRtspUrl() {
        return this.rtspUrl;
    }

    public String getType() {
        return this.type;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getPassWord() {
        return this.passWord;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public String getVidParentDeviceId() {
        return this.vidParentDeviceId;
    }

    public String getDomainCode() {
        return this.domainCode;
    }

    public String getCameraName() {
        return this.cameraName;
    }

    public String getParentIp() {
        return this.parentIp;
    }
}
