/*
 * Maps personnel lists linked through IVS_EDGE2LIST for querying and grid display. @From joins
 * IVS_EDGE2LIST t to PERS_PERSONNAL_LIST pl on t.personnal_list_id = pl.id, and @OrderBy sorts on
 * t.CREATE_TIME descending, so the newest link comes first. The id, name and type fields read pl
 * columns and appear as grid columns, status has no mapping, and inId adds a filter on pl.ID.
 * Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "IVS_EDGE2LIST t JOIN PERS_PERSONNAL_LIST pl on t.personnal_list_id=pl.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", operates = {})
public class IvsParentDeicePersonalListItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    // id is pl.ID, the list's own id, not the id of the t link row.
    @Column(name = "pl.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @Column(name = "pl.NAME")
    @GridColumn(label = "ivs_personnal_list_name", width = "100")
    private String name;
    @Column(name = "pl.TYPE")
    @GridColumn(label = "ivs_personnal_list_type", width = "100", format = "2=ivs_personnal_bannedList,3=ivs_personnal_allowList,4=ivs_personnal_redList")
    private String type;

    // Has no @Column, so it is not read from the join.
    private String status;
    // Compares pl.ID using the "in" tag, which makes it a filter on list ids and not on link rows.
    @Condition(equalTag = "in", value = "pl.ID")
    private String inId;


    public IvsParentDeicePersonalListItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsParentDeicePersonalListItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsParentDeicePersonalListItem setType(String type) {
        this.type = type;
        return this;
    }

    public IvsParentDeicePersonalListItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public IvsParentDeicePersonalListItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }


    public String getInId() {
        return inId;
    }
}
