/*
 * Describes one row of a selectable grid over the personnel-list table, with rows ordered newest
 * first by creation time. Each Column annotation pulls a table column into a field, and each
 * GridColumn annotation lays that field out as a grid cell. The typeNot field is only a query
 * condition and is never shown. Setters return the item so a filter can be built in one chained
 * expression.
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

/**
 * Every Column and Condition name below uses the alias t, so renaming it here means changing all
 * of them.
 */
@From(after = "PERS_PERSONNAL_LIST t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, operates = {})
public class IvsPersonnelListSelectItem extends BaseItem implements Serializable {
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40",sort = "na")
    private String id;

    // Has no Column annotation, so the query never fills it; it exists only as a grid column
    // placed first by sortNo 0.
    @GridColumn(columnType = "ra", width = "40", sortNo = 0, align = "center")
    private String ra;

    @Column(name = "t.NAME")
    @GridColumn(label = "ivs_personnal_list_name",width = "100")
    private String name;

    // The format string maps the stored values 2, 3 and 4 to label keys; any other value has no
    // entry in this mapping.
    @Column(name = "t.TYPE")
    @GridColumn(label = "ivs_personnal_list_type", width = "100",format = "2=ivs_personnal_bannedList,3=ivs_personnal_allowList,4=ivs_personnal_redList")
    private String type;

    // filters out lists of the given type
    @Condition(value = "t.TYPE",equalTag = "<>")
    private String typeNot;

    public IvsPersonnelListSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsPersonnelListSelectItem setRa(String ra) {
        this.ra = ra;
        return this;
    }

    public IvsPersonnelListSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsPersonnelListSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    // Together with the Condition on the field, a value of 3 here would turn into the clause
    // t.TYPE <> 3.
    public IvsPersonnelListSelectItem setTypeNot(String typeNot) {
        this.typeNot = typeNot;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getRa() {
        return ra;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getTypeNot() {
        return typeNot;
    }
}
