package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class PTZControlRespondIvs1800 extends BaseRespondIvs1800 {
    private Integer lockStatus;

    public Integer getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(Integer lockStatus) {
        this.lockStatus = lockStatus;
    }
}
