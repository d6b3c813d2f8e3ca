/*
 * Describes one row of BOLID_DEVICEITEMS, aliased t, left-joined to BOLID_DEVICE as dev, for grids
 * and queries. Most fields map item columns, but ispIntegrationServerId comes from the joined
 * device row. The in-tagged fields and status declare match conditions without grid columns. The
 * class annotations order rows oldest first by UPDATE_TIME and declare edit and delete operations
 * that reuse the device permissions.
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
 * The join matches the item's DEVICE_ID against the device's DEV_ID rather than its ID, so
 * deviceId holds a devId value. Because it is a LEFT JOIN, an item with no matching device still
 * appears, with its dev columns null.
 */
@From(after = "BOLID_DEVICEITEMS t LEFT JOIN  BOLID_DEVICE dev ON t.DEVICE_ID=dev.DEV_ID")
@OrderBy(after = "t.UPDATE_TIME ASC")
@GridConfig(operate = false, idField = "id", winHeight = 350, winWidth = 450, operates = {
        @GridOperate(type = "edit", permission = "bolid:dev:edit", url = "/bolidDevItems.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "bolid:dev:del", url = "/bolidDevItems.do?del&id=(id)", label = "common_op_del")})
@NoArgsConstructor
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class BolidDevItemsItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    // This value is read from the joined device, so it is null for an item whose device row is
    // missing.
    @GridColumn(show = false)
    @Column(name = "dev.isp_integration_server_id")
    private String ispIntegrationServerId;

    @GridColumn(checkbox = true, sort = "na", width = "40")
    @Column(name = "t.ID", equalTag = "=")
    private String id;

    @Column(name = "t.Dev_Items_Id")
    private String devItemsId;
    @GridColumn(label = "bolid_item_name", width = "150")
    @Column(name = "t.NAME")
    private String name;
    @Column(name = "t.Device_Id")
    private String deviceId;
    @GridColumn(label = "bolid_item_type", width = "120")
    @Column(name = "t.Item_Type")
    private String itemType;
    @GridColumn(label = "bolid_item_address", width = "120")
    @Column(name = "t.Address")
    private String address;
    @GridColumn(label = "bolid_item_additionalType",  width = "120")
    @Column(name = "t.Additional_Type")
    private String additionalType;
    @GridColumn(label = "bolid_createTime", width = "150")
    @Column(name = "t.CREATE_TIME")
    private Date createTime;

    // Applies the same contains-match on t.NAME as likeName in BolidDevItem.
    @Condition("(t.NAME LIKE ''%{0}%'')")
    private String likeName;

    // The in tag declares an IN match on the column, unlike the = tag on id. This field and the
    // two below therefore select by a set of values rather than a single one.
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    // Maps a status column that has no grid column, so it only narrows matches.
    @Column(name = "t.STATUS")
    private Integer status;

    @Column(name = "t.Dev_Items_Id", equalTag = "in")
    private String inDevItemsId;
    @Column(name = "t.Device_Id", equalTag = "in")
    private String deviceIdIn;

    public BolidDevItemsItem(Boolean equals) {
        super(equals);
    }

    public BolidDevItemsItem(String id) {
        super(true);
        this.id = id;
    }

    // Sets the item's own column fields. The join-derived ispIntegrationServerId, status and every
    // filter field stay null.
    public BolidDevItemsItem(String id, String devItemsId, String name, String deviceId, String itemType,
            String address, String additionalType, Date createTime) {
        this.id = id;
        this.devItemsId = devItemsId;
        this.name = name;
        this.deviceId = deviceId;
        this.itemType = itemType;
        this.address = address;
        this.additionalType = additionalType;
        this.createTime = createTime;
    }
}
