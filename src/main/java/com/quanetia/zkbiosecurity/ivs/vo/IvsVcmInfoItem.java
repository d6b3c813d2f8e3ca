/*
 * Bundles a VCM connection (ip, port, type and session), a list of header items, and account
 * fields such as enterprise id, user id, SDC login and domain code. It extends no BaseItem and
 * carries no mapping annotations, so it is filled only by its constructors and setters. The
 * four-argument constructor sets just the connection and session, and leaves headers and the
 * account fields null until set. Setters return this so one can be built in a single chain.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import java.io.Serializable;
import java.util.List;

public class IvsVcmInfoItem implements Serializable {

    private String vcmIp;

    /**
     * The port is a String, like vcmIp, so it is parsed by whoever needs it as a number.
     */
    private String vcmPort;

    /**
     * A primitive int, so with the no-arg constructor it starts at 0 rather than null, unlike
     * every other field here.
     */
    private int vcmType;

    private String vcmSession;

    /**
     * setHeaders stores the given list reference and getHeaders returns it as is, so changes made
     * through either side reach the same list.
     */
    private List<IvsVcmHeaderItem> headers;

    private String enterpriseId;

    private String userId;

    private String sdcUserName;

    private String sdcPassword;

    private String domainCode;

    private String parentDeviceId;

    public IvsVcmInfoItem() {
    }

    /**
     * Covers only the four connection fields. headers, enterpriseId, userId, sdcUserName,
     * sdcPassword, domainCode and parentDeviceId stay null.
     */
    public IvsVcmInfoItem(String vcmIp, String vcmPort, int vcmType, String vcmSession) {
        this.vcmIp = vcmIp;
        this.vcmPort = vcmPort;
        this.vcmType = vcmType;
        this.vcmSession = vcmSession;
    }

    public IvsVcmInfoItem setVcmIp(String vcmIp) {
        this.vcmIp = vcmIp;
        return this;
    }

    public IvsVcmInfoItem setVcmPort(String vcmPort) {
        this.vcmPort = vcmPort;
        return this;
    }

    public IvsVcmInfoItem setVcmType(int vcmType) {
        this.vcmType = vcmType;
        return this;
    }

    public IvsVcmInfoItem setVcmSession(String vcmSession) {
        this.vcmSession = vcmSession;
        return this;
    }

    public IvsVcmInfoItem setHeaders(List<IvsVcmHeaderItem> headers) {
        this.headers = headers;
        return this;
    }

    public IvsVcmInfoItem setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
        return this;
    }

    public IvsVcmInfoItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public IvsVcmInfoItem setSdcUserName(String sdcUserName) {
        this.sdcUserName = sdcUserName;
        return this;
    }

    public IvsVcmInfoItem setSdcPassword(String sdcPassword) {
        this.sdcPassword = sdcPassword;
        return this;
    }

    public IvsVcmInfoItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public IvsVcmInfoItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    public String getVcmIp() {
        return this.vcmIp;
    }

    public String getVcmPort() {
        return this.vcmPort;
    }

    public int getVcmType() {
        return this.vcmType;
    }

    public String getVcmSession() {
        return this.vcmSession;
    }

    public List<IvsVcmHeaderItem> getHeaders() {
        return this.headers;
    }

    public String getEnterpriseId() {
        return this.enterpriseId;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getSdcUserName() {
        return this.sdcUserName;
    }

    public String getSdcPassword() {
        return this.sdcPassword;
    }

    public String getDomainCode() {
        return this.domainCode;
    }

    public String getParentDeviceId() {
        return this.parentDeviceId;
    }

}
