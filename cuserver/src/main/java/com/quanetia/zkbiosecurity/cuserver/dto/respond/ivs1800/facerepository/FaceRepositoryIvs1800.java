package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.facerepository;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class FaceRepositoryIvs1800 {
    private String id;
    private String name;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
