/*
 * Holds four values for one group record: a string fileId plus groupid, groupname and owner kept
 * as plain Object, so each getter returns exactly what its setter stored.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class VehicleRepositoryGroup {
    private String fileId;
    /**
     * Typed as Object, so readers must check or cast the runtime type before use.
     */
    private Object groupid;
    private Object groupname;
    private Object owner;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public Object getGroupid() {
        return groupid;
    }

    public void setGroupid(Object groupid) {
        this.groupid = groupid;
    }

    public Object getGroupname() {
        return groupname;
    }

    public void setGroupname(Object groupname) {
        this.groupname = groupname;
    }

    public Object getOwner() {
        return owner;
    }

    public void setOwner(Object owner) {
        this.owner = owner;
    }
}
