/*
 * Describes one row of the BOLID_DEVICE table, aliased t, as a grid and query item. Each @Column
 * ties a field to a column of that table, and the @GridColumn fields declare the visible grid
 * columns with their label keys and widths. The class annotations set the source table, the
 * default ordering and the edit and delete operations. Lombok generates the no-argument
 * constructor, the getters, toString and chained setters that return this.
 */
package com.quanetia.zkbiosecurity.bolid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * Rows are ordered by UPDATE_TIME, newest first, though no field here maps that column. The delete
 * URL fills the (id) placeholder from the row's id, the field named by idField.
 */
@From(after = "BOLID_DEVICE t")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 350, winWidth = 450, operates = {
        @GridOperate(type = "edit", permission = "bolid:dev:edit", url = "/bolidDev.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "bolid:dev:del", url = "/bolidDev.do?del&id=(id)", label = "common_op_del")})
@NoArgsConstructor
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class BolidDevItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @GridColumn(show = false)
    @Column(name = "t.isp_integration_server_id")
    private String ispIntegrationServerId;

    // This is the checkbox column, and its value is the row key that idField names.
    @GridColumn(checkbox = true, sort = "na", width = "40")
    @Column(name = "t.ID", equalTag = "=")
    private String id;

    @Column(name = "t.dev_id")
    private String devId;
    @GridColumn(label = "bolid_dev_address", width = "120")
    @Column(name = "t.Address")
    private String address;
    @GridColumn(label = "bolid_dev_name", width = "150")
    @Column(name = "t.NAME")
    private String name;
    @GridColumn(label = "bolid_dev_devType", width = "120")
    @Column(name = "t.Dev_Type")
    private String devType;
    @GridColumn(label = "bolid_createTime",width = "150")
    @Column(name = "t.CREATE_TIME")
    private Date createTime;

    // This is a filter, not a column. In MessageFormat syntax '' stands for one quote, so a value
    // such as abc gives t.NAME LIKE '%abc%', which matches any name containing abc.
    @Condition("(t.NAME LIKE ''%{0}%'')")
    private String likeName;

    public BolidDevItem(Boolean equals) {
        super(equals);
    }

    // Builds an item keyed by id and passes true to the base, a choice the Boolean constructor
    // leaves to the caller.
    public BolidDevItem(String id) {
        super(true);
        this.id = id;
    }

    // The arguments come in a different order from the fields: createTime is fourth, ahead of
    // devType and name. ispIntegrationServerId and likeName stay null.
    public BolidDevItem(String id, String devId, String address, Date createTime, String devType, String name) {
        this.id = id;
        this.devId = devId;
        this.address = address;
        this.createTime = createTime;
        this.devType = devType;
        this.name = name;
    }
}
