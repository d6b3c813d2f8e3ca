/*
 * Carries connection details for a VCM session: address, port and type, the session value, a user
 * id, a pair of credentials and a list of header items. Setters return this, so a call site can
 * start from either constructor and chain the rest.
 */
package com.quanetia.zkbiosecurity.esdc.vo.cu;

import java.io.Serializable;
import java.util.List;

/**
 * @description VCM账号信息
 */
public class EsdcVcmInfoItem implements Serializable {
    //地址
    private String vcmIp;
    //端口
    private String vcmPort;
    //类型
    private int vcmType;
    //会话
    private String vcmSession;
    //用户
    private String userId;
    //账号
    private String sdcUserName;
    //密码
    private String sdcPassword;
    /**
     * Holds the list passed to setHeaders itself, not a copy, and stays null until that setter
     * runs.
     */
    private List<EsdcVcmHeaderItem> headers;
    /**
     * Leaves every reference field null and vcmType 0.
     */
    public EsdcVcmInfoItem(){}
    /**
     * Sets only address, port, type and session; userId, both credentials and headers stay null
     * until their setters run.
     */
    public EsdcVcmInfoItem( String vcmIp, String vcmPort, int vcmType, String vcmSession){
        this.vcmIp = vcmIp;
        this.vcmPort = vcmPort;
        this.vcmType = vcmType;
        this.vcmSession = vcmSession;
    }

    public EsdcVcmInfoItem setVcmIp(String vcmIp) {
        this.vcmIp = vcmIp;
        return this;
    }

    public EsdcVcmInfoItem setVcmPort(String vcmPort) {
        this.vcmPort = vcmPort;
        return this;
    }

    /**
     * Type is a primitive int, so it is never absent; 0 is what the no-argument constructor
     * leaves.
     */
    public EsdcVcmInfoItem setVcmType(int vcmType) {
        this.vcmType = vcmType;
        return this;
    }

    public EsdcVcmInfoItem setVcmSession(String vcmSession) {
        this.vcmSession = vcmSession;
        return this;
    }

    public EsdcVcmInfoItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public EsdcVcmInfoItem setSdcUserName(String sdcUserName) {
        this.sdcUserName = sdcUserName;
        return this;
    }

    public EsdcVcmInfoItem setSdcPassword(String sdcPassword) {
        this.sdcPassword = sdcPassword;
        return this;
    }

    public EsdcVcmInfoItem setHeaders(List<EsdcVcmHeaderItem> headers) {
        this.headers = headers;
        return this;
    }

    public String getVcmIp() {
        return vcmIp;
    }

    public String getVcmPort() {
        return vcmPort;
    }

    public int getVcmType() {
        return vcmType;
    }

    public String getVcmSession() {
        return vcmSession;
    }

    public String getUserId() {
        return userId;
    }

    public String getSdcUserName() {
        return sdcUserName;
    }

    public String getSdcPassword() {
        return sdcPassword;
    }

    public List<EsdcVcmHeaderItem> getHeaders() {
        return headers;
    }
}
