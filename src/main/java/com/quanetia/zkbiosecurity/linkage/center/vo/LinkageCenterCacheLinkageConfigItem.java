/*
 * Holds one linkage configuration together with four child lists of trigger inputs, outputs, video
 * and message entries. It repeats the basic fields and the four lists of LinkageCenterConfigItem
 * but carries no @Column, @From or grid annotations, so nothing here ties it to a table or a grid.
 * Setters return this, so an item can be filled in one chained expression, and getters hand back
 * the stored values as they are.
 */
package com.quanetia.zkbiosecurity.linkage.center.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LinkageCenterCacheLinkageConfigItem extends BaseItem {

    private String id;
    private String name;
    private String linkageType;
    private Date startTime;
    private Date endTime;
    private String validTime;
    /**
     * Both flags are Boolean wrappers, so each has three states: true, false, and null when never
     * set; unboxing a null one into boolean throws NullPointerException.
     */
    private Boolean enabled;
    private Boolean enableEmergencyEvacuation;

    /**
     * Each list starts as an empty ArrayList, so a fresh item returns an empty list rather than
     * null; only passing null to the matching setter makes the getter return null.
     */
    List<LinkageCenterConfigInItem> linkageCenterConfigInItemList = new ArrayList<>();

    List<LinkageCenterConfigOutItem> linkageCenterConfigOutItemList = new ArrayList<>();

    List<LinkageCenterConfigVidItem> linkageCenterConfigVidItemList = new ArrayList<>();

    List<LinkageCenterConfigMsgItem> linkageCenterConfigMsgItemList = new ArrayList<>();

    public LinkageCenterCacheLinkageConfigItem() {
    }

    /**
     * Sets only id; every other field stays null and the lists stay empty.
     */
    public LinkageCenterCacheLinkageConfigItem(String id) {
        this.id = id;
    }

    public LinkageCenterCacheLinkageConfigItem setId(String id) {
        this.id = id;
        return this;
    }

    public LinkageCenterCacheLinkageConfigItem setName(String name) {
        this.name = name;
        return this;
    }

    public LinkageCenterCacheLinkageConfigItem setLinkageType(String linkageType) {
        this.linkageType = linkageType;
        return this;
    }

    /**
     * Stores the Date reference as given, so changing that Date object afterwards also changes
     * this item's start time.
     */
    public LinkageCenterCacheLinkageConfigItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public LinkageCenterCacheLinkageConfigItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public LinkageCenterCacheLinkageConfigItem setValidTime(String validTime) {
        this.validTime = validTime;
        return this;
    }

    public LinkageCenterCacheLinkageConfigItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public LinkageCenterCacheLinkageConfigItem setEnableEmergencyEvacuation(Boolean enableEmergencyEvacuation) {
        this.enableEmergencyEvacuation = enableEmergencyEvacuation;
        return this;
    }

    /**
     * Keeps the caller's list object itself, not a copy, so later changes to that list show
     * through this item.
     */
    public LinkageCenterCacheLinkageConfigItem setLinkageCenterConfigInItemList(List<LinkageCenterConfigInItem> linkageCenterConfigInItemList) {
        this.linkageCenterConfigInItemList = linkageCenterConfigInItemList;
        return this;
    }

    public LinkageCenterCacheLinkageConfigItem setLinkageCenterConfigOutItemList(List<LinkageCenterConfigOutItem> linkageCenterConfigOutItemList) {
        this.linkageCenterConfigOutItemList = linkageCenterConfigOutItemList;
        return this;
    }

    public LinkageCenterCacheLinkageConfigItem setLinkageCenterConfigVidItemList(List<LinkageCenterConfigVidItem> linkageCenterConfigVidItemList) {
        this.linkageCenterConfigVidItemList = linkageCenterConfigVidItemList;
        return this;
    }

    public LinkageCenterCacheLinkageConfigItem setLinkageCenterConfigMsgItemList(List<LinkageCenterConfigMsgItem> linkageCenterConfigMsgItemList) {
        this.linkageCenterConfigMsgItemList = linkageCenterConfigMsgItemList;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLinkageType() {
        return linkageType;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getValidTime() {
        return validTime;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getEnableEmergencyEvacuation() {
        return enableEmergencyEvacuation;
    }

    /**
     * Returns the live list, so adding to it changes this item's contents.
     */
    public List<LinkageCenterConfigInItem> getLinkageCenterConfigInItemList() {
        return linkageCenterConfigInItemList;
    }

    public List<LinkageCenterConfigOutItem> getLinkageCenterConfigOutItemList() {
        return linkageCenterConfigOutItemList;
    }

    public List<LinkageCenterConfigVidItem> getLinkageCenterConfigVidItemList() {
        return linkageCenterConfigVidItemList;
    }

    public List<LinkageCenterConfigMsgItem> getLinkageCenterConfigMsgItemList() {
        return linkageCenterConfigMsgItemList;
    }
}
