/*
 * Pairs an item id with the id of a global linkage, together with an action time and an action
 * type. It is a plain bean with no annotations and does not extend BaseItem.
 */
package com.quanetia.zkbiosecurity.acc.vo;

public class AccGlobalLinkageVidItem {

    private String id;
    
    private String accGlobalLinkageId;

    /**
     * actionTime and actionType are boxed, so either stays null when the item is built with the
     * no-argument constructor and never set.
     */
    private Integer actionTime;

    private Short actionType;

    public AccGlobalLinkageVidItem() {
    }

    /**
     * Sets all four fields in declaration order: id, linkage id, action time, action type.
     */
    public AccGlobalLinkageVidItem(String id,String accGlobalLinkageId, Integer actionTime, Short actionType) {
        this.id = id;
        this.accGlobalLinkageId = accGlobalLinkageId;
        this.actionTime = actionTime;
        this.actionType = actionType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccGlobalLinkageId() {
        return accGlobalLinkageId;
    }

    public void setAccGlobalLinkageId(String accGlobalLinkageId) {
        this.accGlobalLinkageId = accGlobalLinkageId;
    }

    public Integer getActionTime() {
        return actionTime;
    }

    public void setActionTime(Integer actionTime) {
        this.actionTime = actionTime;
    }

    public Short getActionType() {
        return actionType;
    }

    public void setActionType(Short actionType) {
        this.actionType = actionType;
    }
}
