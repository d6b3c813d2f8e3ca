package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class RecordStatusRespondIvs1800 extends BaseRespondIvs1800 {
    private Object recordState;

    public Object getRecordState() {
        return recordState;
    }

    public void setRecordState(Object recordState) {
        this.recordState = recordState;
    }
}
