/*
 * Describes a monitoring channel group (id, name, parent, domain, status and a session id)
 * together with a list of HwApiVidExtChannelItem entries. Its setters return this, so a group can
 * be built in one chained expression, while the getters are plain. The list is stored by reference
 * and never copied, so later changes made by the caller show through this object.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 监控组对象
 */
public class HwApiVidChannelGroupItem implements Serializable {
    private String id;
    private String name;
    private String parentId;
    private String domainCode;
    private String remark;
    private String groupId;
    /**
     * Defaults to false rather than null, so getIsShowSubset returns false until it is set;
     * setIsShowSubset(null) still stores null.
     */
    private Boolean isShowSubset = false;
    private String status;
    private String jsSessionId;
    /**
     * Has no access modifier, so other classes in this package can read or replace it directly
     * without going through the setter.
     */
    List<HwApiVidExtChannelItem> hwApiVidExtChannelItems;

    /**
     * Returns this so setters chain, e.g. new HwApiVidChannelGroupItem().setId(a).setName(b).
     */
    public HwApiVidChannelGroupItem setId(String id) {
        this.id = id;
        return this;    }

    public HwApiVidChannelGroupItem setName(String name) {
        this.name = name;
        return this;    }

    public HwApiVidChannelGroupItem setParentId(String parentId) {
        this.parentId = parentId;
        return this;    }

    public HwApiVidChannelGroupItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;    }

    public HwApiVidChannelGroupItem setRemark(String remark) {
        this.remark = remark;
        return this;    }

    public HwApiVidChannelGroupItem setGroupId(String groupId) {
        this.groupId = groupId;
        return this;    }

    public HwApiVidChannelGroupItem setIsShowSubset(Boolean isShowSubset) {
        this.isShowSubset = isShowSubset;
        return this;    }

    public HwApiVidChannelGroupItem setStatus(String status) {
        this.status = status;
        return this;    }

    public HwApiVidChannelGroupItem setJsSessionId(String jsSessionId) {
        this.jsSessionId = jsSessionId;
        return this;    }

    /**
     * Keeps the caller's list object itself with no null check; passing null makes
     * getHwApiVidExtChannelItems return null.
     */
    public HwApiVidChannelGroupItem setHwApiVidExtChannelItems(List<HwApiVidExtChannelItem> hwApiVidExtChannelItems) {
        this.hwApiVidExtChannelItems = hwApiVidExtChannelItems;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getGroupId() {
        return groupId;
    }

    public Boolean getIsShowSubset() {
        return isShowSubset;
    }

    public String getStatus() {
        return status;
    }

    public String getJsSessionId() {
        return jsSessionId;
    }

    public List<HwApiVidExtChannelItem> getHwApiVidExtChannelItems() {
        return hwApiVidExtChannelItems;
    }
}
