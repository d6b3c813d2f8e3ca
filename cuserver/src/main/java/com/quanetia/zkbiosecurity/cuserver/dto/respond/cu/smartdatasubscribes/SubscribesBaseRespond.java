/*
 * Result of a smart data subscribe call, tying a success flag to the VCM request info and the
 * subscription id, with an optional error code.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.smartdatasubscribes;

import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;

public class SubscribesBaseRespond {
    private boolean           success   = false;
    private VcmReqBaseInfo    vcmInfo;
    private String            subscribeId;
    private String            errorCode;

    /**
     * Sets three fields and leaves errorCode null, so a failure needs a separate setErrorCode call
     * to carry a code.
     */
    public SubscribesBaseRespond(boolean success,VcmReqBaseInfo vcmReqBaseInfo,String subscribeId){
        this.vcmInfo = vcmReqBaseInfo;
        this.success = success;
        this.subscribeId = subscribeId;
    }

    public boolean isSuccess() {
        return success;
    }

    public VcmReqBaseInfo getVcmInfo() {
        return vcmInfo;
    }

    public String getSubscribeId() {
        return subscribeId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setVcmInfo(VcmReqBaseInfo vcmInfo) {
        this.vcmInfo = vcmInfo;
    }

    public void setSubscribeId(String subscribeId) {
        this.subscribeId = subscribeId;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Leaves success false and every reference null, so an object built this way reads as a failed
     * result until its setters are called.
     */
    public SubscribesBaseRespond() {
    }
}
