/*
 * Bundles one linkage's id, name, input type and device IP with two lists, one of trigger items
 * and one of input items. Setters return this for chaining. The list setters store the caller's
 * list reference directly, so a later change made through either the caller's reference or a
 * getter is seen by every holder of this item.
 */
package com.quanetia.zkbiosecurity.ias.bean;

import com.quanetia.zkbiosecurity.ias.vo.IasLinkageInItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageTriggerItem;

import java.util.List;

public class IasCacheLinkageInItem {
    private String linkageId;
    private String linkageName;
    private String inputType;
    private String deviceIp;
    /**
     * Null until set. The getter hands back the stored list itself, not a copy, and an empty list
     * stays empty rather than becoming null.
     */
    private List<IasLinkageTriggerItem> iasLinkageTriggerItemList;
    private List<IasLinkageInItem> iasLinkageInItemList;

    public String getLinkageId() {
        return linkageId;
    }

    public String getLinkageName() {
        return linkageName;
    }

    public String getInputType() {
        return inputType;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public List<IasLinkageTriggerItem> getIasLinkageTriggerItemList() {
        return iasLinkageTriggerItemList;
    }

    public List<IasLinkageInItem> getIasLinkageInItemList() {
        return iasLinkageInItemList;
    }

    public IasCacheLinkageInItem setLinkageId(String linkageId) {
        this.linkageId = linkageId;
        return this;
    }

    public IasCacheLinkageInItem setLinkageName(String linkageName) {
        this.linkageName = linkageName;
        return this;
    }

    public IasCacheLinkageInItem setInputType(String inputType) {
        this.inputType = inputType;
        return this;
    }

    public IasCacheLinkageInItem setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    /**
     * Keeps the passed list by reference with no null check, so passing null makes the matching
     * getter return null.
     */
    public IasCacheLinkageInItem setIasLinkageTriggerItemList(List<IasLinkageTriggerItem> iasLinkageTriggerItemList) {
        this.iasLinkageTriggerItemList = iasLinkageTriggerItemList;
        return this;
    }

    public IasCacheLinkageInItem setIasLinkageInItemList(List<IasLinkageInItem> iasLinkageInItemList) {
        this.iasLinkageInItemList = iasLinkageInItemList;
        return this;
    }
}
