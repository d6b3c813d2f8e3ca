/*
 * Maps one person-to-door row for a BaseItem-based query: the annotations hold SQL fragments
 * naming the table with alias t, the column for each field, and ascending order by t.CREATE_TIME.
 */
package com.quanetia.zkbiosecurity.acc.app.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ACC_TOPDOOR_BY_PERSON t ")
@OrderBy(after = "t.CREATE_TIME ASC")
public class AccAppTopDoorByPersonItem extends BaseItem {

    @Column(name = "t.ID")
    private String id;

    @Column(name = "PERSON_ID")
    private String personId;

    @Column(name = "DOOR_ID")
    private String doorId;

    public String getId() {
        return id;
    }

    public String getPersonId() {
        return personId;
    }

    public String getDoorId() {
        return doorId;
    }

    public AccAppTopDoorByPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccAppTopDoorByPersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public AccAppTopDoorByPersonItem setDoorId(String doorId) {
        this.doorId = doorId;
        return this;
    }
}
