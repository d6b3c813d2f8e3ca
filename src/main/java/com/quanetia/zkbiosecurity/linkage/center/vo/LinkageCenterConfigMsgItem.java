/*
 * Maps rows of LINKAGE_CENTER_CONFIG_MSG, aliased t, newest UPDATE_TIME first, to message entries
 * of a linkage, each holding a linkage id, a send type and a recipient; setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.linkage.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "LINKAGE_CENTER_CONFIG_MSG t ")
@OrderBy(after = "t.UPDATE_TIME DESC")
public class LinkageCenterConfigMsgItem extends BaseItem {
    /**
     * Row key column; linkageId, not this, ties the entry to its configuration.
     */
    @Column(name = "t.ID")
    private String id;
    /**
     * 联动配置主表ID
     */
    @Column(name = "t.LINKAGE_ID")
    private String linkageId;
    /**
     * 发送类型
     */
    @Column(name = "t.LINKAGE_MSG_TYPE")
    private String linkageMsgType;
    /**
     * 收件人
     */
    @Column(name = "t.LINKAGE_MSG_RECIPIENT", encryptConverter = true)
    private String linkageMsgRecipient;

    /**
     * Only a no-argument constructor exists, so an entry is filled through its chained setters.
     */
    public LinkageCenterConfigMsgItem() {
    }

    public LinkageCenterConfigMsgItem setId(String id) {
        this.id = id;
        return this;
    }

    public LinkageCenterConfigMsgItem setLinkageId(String linkageId) {
        this.linkageId = linkageId;
        return this;
    }

    public LinkageCenterConfigMsgItem setLinkageMsgType(String linkageMsgType) {
        this.linkageMsgType = linkageMsgType;
        return this;
    }

    /**
     * Only the recipient column sets encryptConverter = true; this setter and the getter below
     * store and return the value exactly as given.
     */
    public LinkageCenterConfigMsgItem setLinkageMsgRecipient(String linkageMsgRecipient) {
        this.linkageMsgRecipient = linkageMsgRecipient;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getLinkageId() {
        return linkageId;
    }

    public String getLinkageMsgType() {
        return linkageMsgType;
    }

    public String getLinkageMsgRecipient() {
        return linkageMsgRecipient;
    }
}
