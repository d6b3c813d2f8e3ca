/*
 * Maps rows of SIS_DANGEROUS_TYPES, aliased t, to an id, a name and a type, with setters that
 * return the instance for chaining. Only id has a grid column, and that column is a selection
 * checkbox with sorting off.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after="SIS_DANGEROUS_TYPES t")
@GridConfig
public class SisDangerousTypesItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(width = "40",sort = "na",checkbox = true)
    private String id;
    @Column(name = "t.NAME")
    private String name;
    @Column(name = "t.TYPE")
    private String type;
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public SisDangerousTypesItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisDangerousTypesItem setName(String name) {
        this.name = name;
        return this;
    }

    public SisDangerousTypesItem setType(String type) {
        this.type = type;
        return this;
    }
}
