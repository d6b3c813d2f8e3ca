/*
 * Maps rows of HW_VID_ALARM_TYPE, aliased t and ordered by CREATE_TIME newest first, to items
 * holding only the t.ID value. Its one constructor requires that id.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after="HW_VID_ALARM_TYPE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate=true,idField="id")
public class IvsAlarmTypeItem extends BaseItem implements Serializable {

    @Column(name = "t.ID")
    private String id;

    public IvsAlarmTypeItem(String id) {
        this.id = id;
    }

    /**
     * Returns this so the call can be chained like the other items' setters.
     */
    public IvsAlarmTypeItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getId() {
        return id;
    }
}
