/*
 * Event definition row mapped from table BA_EVENT, aliased t, and listed by creation time
 * ascending. Its grid shows edit and delete row operations backed by baEvent.do and guarded by
 * ba:event permissions. Four fields map to t columns. Two more fields, triggered and
 * specificTriggerRule, carry linkage state and have no column mapping. Each setter is written by
 * hand and returns this, so calls can be chained; because of that, Lombok does not generate
 * setters with those names.
 */
package com.quanetia.zkbiosecurity.ba.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@From(after = "BA_EVENT t")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 500, winWidth = 800, operates = {
        @GridOperate(type = "edit", permission = "ba:event:edit", url = "baEvent.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "ba:event:del", url = "baEvent.do?del", label = "common_op_del")})
public class BaEventItem extends BaseItem {

    // Checkbox column in first position, bound to t.ID.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // The name cell is editable and opens baEvent.do?edit, subject to ba:event:edit.
    @Column(name = "t.EVENT_NAME")
    @GridColumn(columnType = "edit", label = "ba_event_name", width = "110", sortNo = 1, editPermission = "ba:event:edit", editUrl = "baEvent.do?edit")
    private String eventName;

    @Column(name = "t.EVENT_LEVEL")
    @GridColumn(label = "ba_event_level", width = "110", sortNo = 2)
    private String eventLevel;

    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "ba_event_description", width = "300", sortNo = 3)
    private String description;

    /**
     * 事件是否被联动触发
     */
    private boolean triggered;

    /**
     * 指定事件触发的联动Item
     */
    private BaRegulationRuleItem specificTriggerRule;

    // Leaves every field null or false and uses BaseItem's no-argument constructor.
    public BaEventItem() {
    }

    // Calls super(true) and sets only the id.
    public BaEventItem(String id) {
        super(true);
        this.id = id;
    }

    // Calls super(true) and leaves id and description null.
    public BaEventItem(String eventName, String eventLevel) {
        super(true);
        this.eventName = eventName;
        this.eventLevel = eventLevel;
    }

    // Returns this so calls can be chained, e.g. new BaEventItem().setId(x).setEventName(y).
    public BaEventItem setId(String id) {
        this.id = id;
        return this;
    }

    public BaEventItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public BaEventItem setEventLevel(String eventLevel) {
        this.eventLevel = eventLevel;
        return this;
    }

    public BaEventItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public BaEventItem setTriggered(boolean triggered) {
        this.triggered = triggered;
        return this;
    }

    public BaEventItem setSpecificTriggerRule(BaRegulationRuleItem specificTriggerRule) {
        this.specificTriggerRule = specificTriggerRule;
        return this;
    }
}
