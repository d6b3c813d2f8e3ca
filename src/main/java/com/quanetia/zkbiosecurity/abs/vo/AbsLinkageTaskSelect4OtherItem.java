/*
 * Describes linkage-task rows read from ABS_LINKAGE_TASK under alias t, ordered by CREATE_TIME
 * descending, and the grid that shows them with a checkbox column and no operate column. Plain
 * getters and setters hold the values, while the annotations carry the table, column and grid
 * mapping.
 */
package com.quanetia.zkbiosecurity.abs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ABS_LINKAGE_TASK t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false,  idField = "id")
public class AbsLinkageTaskSelect4OtherItem extends BaseItem {
    /**
     * id, inId and notInId all name t.ID and differ only in equalTag: inId is tagged "in" and
     * notInId is tagged "not in".
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40",sortNo = 0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", width = "120")
    private String name;

    @Column(name = "t.BROADCAST_TYPE")
    @GridColumn(label = "abs_task_broadcastType", width = "100")
    private String broadcastType;

    private String type;

    private String filterId;

    private String selectId;

    /**
     * Tagged "in", so its value is matched against t.ID as an in-condition rather than an
     * equality.
     */
    @Column(name = "t.ID",equalTag = "in")
    private String inId;

    @Column(name = "t.ID",equalTag = "not in")
    private String notInId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBroadcastType() {
        return broadcastType;
    }

    public String getType() {
        return type;
    }

    public String getFilterId() {
        return filterId;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBroadcastType(String broadcastType) {
        this.broadcastType = broadcastType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public void setNotInId(String notInId) {
        this.notInId = notInId;
    }
}
