/*
 * Grid row and query object for alarm cards read from PATROL_ALARM_CARD, newest first, with edit
 * and delete row actions each tied to its own permission. Only the ID column is mapped, and it
 * doubles as the checkbox column.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * The alias t given here is the one the t.ID column mapping and the CREATE_TIME sort refer to, so
 * renaming it means changing both.
 */
@From(after = "PATROL_ALARM_CARD t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {
        @GridOperate(type = "edit",
                permission = "patrol:alarmCard:edit",
                url = "patrolAlarmCard.do?edit",
                label = "编辑"),
        @GridOperate(type = "del",
                permission = "patrol:alarmCard:del",
                url = "patrolAlarmCard.do?del",
                label = "删除")
})


public class PatrolAlarmCardItem extends BaseItem implements Serializable{
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private  String id;

    public PatrolAlarmCardItem() {}
    public PatrolAlarmCardItem(Boolean equals) {
        super(equals);
    }
    // Passes true to BaseItem the same way the Boolean constructor does, then sets the id.
    public PatrolAlarmCardItem(String id)
    {
        super(true);
        this.id = id;
    }
    public String getId() {
        return this.id;
    }
    public void setId(String id) {
        this.id = id;
    }
}
