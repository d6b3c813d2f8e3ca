/*
 * Holds one linkage trigger record: an id, the linkage it belongs to and a trigger condition
 * string. Each setter returns the same instance, so calls can be chained in one expression.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class IasLinkageTriggerItem extends BaseItem {

    private String id;
    private String linkageId;
    private String triggerCond;

    public String getId() {
        return this.id;
    }

    public String getLinkageId() {
        return this.linkageId;
    }

    public String getTriggerCond() {
        return this.triggerCond;
    }

    public IasLinkageTriggerItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasLinkageTriggerItem setLinkageId(String linkageId) {
        this.linkageId = linkageId;
        return this;
    }

    public IasLinkageTriggerItem setTriggerCond(String triggerCond) {
        this.triggerCond = triggerCond;
        return this;
    }
}
