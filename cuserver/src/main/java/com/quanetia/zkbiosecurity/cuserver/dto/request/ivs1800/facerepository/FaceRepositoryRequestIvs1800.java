package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.facerepository;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class FaceRepositoryRequestIvs1800 {
    private String groupStrId;
    private String name;
    private String type;

    public String getGroupStrId() {
        return groupStrId;
    }

    public void setGroupStrId(String groupStrId) {
        this.groupStrId = groupStrId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
