/*
 * Holds what is known about one metadata subscription: the request info used for snapshot calls, a
 * long handle, the serial number sent as channel code and the domain code. Instances are stored
 * per session in SubscribeStore and read by SdcMetaCallback.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.help;

import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;

public class SubscribeInfo {

    private VcmReqBaseInfo vcmReqBaseInfo;

    private long handle;

    private String sn;

    private String domainCode;

    /**
     * Leaves sn and domainCode null, so messages built from such an entry carry null channel and
     * domain codes.
     */
    public SubscribeInfo(VcmReqBaseInfo vcmReqBaseInfo, long handle) {
        this.vcmReqBaseInfo = vcmReqBaseInfo;
        this.handle = handle;
    }

    public SubscribeInfo(VcmReqBaseInfo vcmReqBaseInfo, long handle, String sn,String domainCode) {
        this.vcmReqBaseInfo = vcmReqBaseInfo;
        this.handle = handle;
        this.sn = sn;
        this.domainCode = domainCode;
    }

    public SubscribeInfo() {
    }

    public VcmReqBaseInfo getVcmReqBaseInfo() {
        return vcmReqBaseInfo;
    }

    public void setVcmReqBaseInfo(VcmReqBaseInfo vcmReqBaseInfo) {
        this.vcmReqBaseInfo = vcmReqBaseInfo;
    }

    public long getHandle() {
        return handle;
    }

    public void setHandle(long handle) {
        this.handle = handle;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }
}
