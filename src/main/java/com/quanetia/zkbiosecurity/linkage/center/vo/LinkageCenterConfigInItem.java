/*
 * Maps rows of the LINKAGE_CENTER_CONFIG_IN table, aliased t, to trigger-input entries of a
 * linkage; each @Column field names the aliased column it is read from, and @OrderBy puts rows
 * with the latest UPDATE_TIME first. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.linkage.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "LINKAGE_CENTER_CONFIG_IN t ")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig(winHeight = 680, winWidth = 900)
public class LinkageCenterConfigInItem extends BaseItem {
    @Column(name = "t.ID")
    private String id;
    @Column(name = "t.LINKAGE_ID")
    private String linkageId;
    @Column(name = "t.MODULE")
    private String module;
    @Column(name = "t.TRIGGER_EVENT_ID")
    private String triggerEventId;
    @Column(name = "t.TRIGGER_EVENT_NO")
    private String triggerEventNo;
    @Column(name = "t.INPUT_POINT_ID")
    private String inputPointId;
    /**
     * Maps the same t.INPUT_POINT_ID column as inputPointId, but with equalTag "in", so a value
     * here is matched as a set of ids rather than by equality; LinkageCenterConfigItem.ids uses
     * the same tag and its comment says several values are separated by commas.
     */
    @Column(name = "t.INPUT_POINT_ID", equalTag = "in")
    private String inputPointIdIn;


    public LinkageCenterConfigInItem() {
    }

    public LinkageCenterConfigInItem(String id) {
        this.id = id;
    }

    /**
     * Fills five fields; triggerEventNo and inputPointIdIn stay null and need their setters.
     */
    public LinkageCenterConfigInItem(String id, String linkageId, String module, String triggerEventId, String inputPointId) {
        this.id = id;
        this.linkageId = linkageId;
        this.module = module;
        this.triggerEventId = triggerEventId;
        this.inputPointId = inputPointId;
    }

    public LinkageCenterConfigInItem setId(String id) {
        this.id = id;
        return this;
    }

    public LinkageCenterConfigInItem setLinkageId(String linkageId) {
        this.linkageId = linkageId;
        return this;
    }

    public LinkageCenterConfigInItem setModule(String module) {
        this.module = module;
        return this;
    }

    public LinkageCenterConfigInItem setTriggerEventId(String triggerEventId) {
        this.triggerEventId = triggerEventId;
        return this;
    }

    /**
     * triggerEventNo has no constructor parameter, so this setter is the only way to fill it.
     */
    public LinkageCenterConfigInItem setTriggerEventNo(String triggerEventNo) {
        this.triggerEventNo = triggerEventNo;
        return this;
    }

    public LinkageCenterConfigInItem setInputPointId(String inputPointId) {
        this.inputPointId = inputPointId;
        return this;
    }

    public LinkageCenterConfigInItem setInputPointIdIn(String inputPointIdIn) {
        this.inputPointIdIn = inputPointIdIn;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getLinkageId() {
        return linkageId;
    }

    public String getModule() {
        return module;
    }

    public String getTriggerEventId() {
        return triggerEventId;
    }

    public String getTriggerEventNo() {
        return triggerEventNo;
    }

    public String getInputPointId() {
        return inputPointId;
    }

    public String getInputPointIdIn() {
        return inputPointIdIn;
    }
}
