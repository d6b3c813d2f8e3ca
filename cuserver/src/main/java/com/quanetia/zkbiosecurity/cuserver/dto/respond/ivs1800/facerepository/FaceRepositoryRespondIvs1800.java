package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.facerepository;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.BaseRespondIvs1800;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class FaceRepositoryRespondIvs1800 extends BaseRespondIvs1800 {
    private String groupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
