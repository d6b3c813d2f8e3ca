package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class GroupInfo {
    private String enable;
    private String groupId;
    private String name;

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
