/*
 * Describes one Bolid device point for a query over BOLID_DEVICEITEMS (alias t), left-joined to
 * BOLID_DEVICE (alias dev) on t.DEVICE_ID = dev.DEV_ID and ordered by t.UPDATE_TIME ascending.
 * Most fields read a column of t, but ispIntegrationServerId comes from dev, so it is null for a
 * point with no matching device. likeName, inId, inDevItemsId and deviceIdIn carry LIKE or "in"
 * matches. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * @ClassName: IspIntegrationMapGetBolidDevItem
 * @Description: Bolid设备点位表对象
 */
@From(after = "BOLID_DEVICEITEMS t LEFT JOIN  BOLID_DEVICE dev ON t.DEVICE_ID=dev.DEV_ID")
@OrderBy(after = "t.UPDATE_TIME ASC")
@GridConfig(operate = false, idField = "id", winHeight = 350, winWidth = 450, operates = {
        @GridOperate(type = "edit", permission = "bolid:dev:edit", url = "/bolidDevItems.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "bolid:dev:del", url = "/bolidDevItems.do?del&id=(id)", label = "common_op_del")
})
public class IspIntegrationMapGetBolidDevItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    // Read through the dev alias, so under the LEFT JOIN it is null when no BOLID_DEVICE row
    // matches. show = false hides it in the grid.
    @Column(name = "dev.isp_integration_server_id")
    @GridColumn(show = false)
    private String ispIntegrationServerId;

    // Spells out equalTag "=" for exact equality. inId targets the same column with "in".
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    // Has no grid column. inDevItemsId offers the "in" form of the same column.
    @Column(name = "t.Dev_Items_Id")
    private String devItemsId;

    @Column(name = "t.NAME")
    @GridColumn(label = "bolid_item_name", width = "150")
    private String name;

    // The join key to dev.DEV_ID. deviceIdIn matches the same column with "in".
    @Column(name = "t.Device_Id")
    private String deviceId;

    @Column(name = "t.Item_Type")
    @GridColumn(label = "bolid_item_type", width = "120")
    private String itemType;

    @Column(name = "t.Address")
    @GridColumn(label = "bolid_item_address", width = "120")
    private String address;

    @Column(name = "t.Additional_Type")
    @GridColumn(label = "bolid_item_additionalType", width = "120")
    private String additionalType;

    // Shown in the grid, but rows are ordered by t.UPDATE_TIME, which no field here maps.
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "bolid_createTime", width = "150")
    private Date createTime;

    // {0} marks where likeName's value goes between the % wildcards. So likeName "gate" matches
    // any t.NAME containing "gate".
    @Condition("(t.NAME LIKE ''%{0}%'')")
    private String likeName;

    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    // An Integer read from t.STATUS with no grid column, so it can be null.
    @Column(name = "t.STATUS")
    private Integer status;

    @Column(name = "t.Dev_Items_Id", equalTag = "in")
    private String inDevItemsId;

    @Column(name = "t.Device_Id", equalTag = "in")
    private String deviceIdIn;

    public IspIntegrationMapGetBolidDevItem() {
    }

    // Hands the flag unchanged to the BaseItem constructor.
    public IspIntegrationMapGetBolidDevItem(Boolean equals) {
        super(equals);
    }

    // Passes true to BaseItem and sets only id.
    public IspIntegrationMapGetBolidDevItem(String id) {
        super(true);
        this.id = id;
    }

    // Fills the eight point fields but calls no super(true), so the base no-argument constructor
    // runs, unlike the id constructor. The filter fields and ispIntegrationServerId stay null.
    public IspIntegrationMapGetBolidDevItem(String id, String devItemsId, String name, String deviceId, String itemType, String address, String additionalType, Date createTime) {
        this.id = id;
        this.devItemsId = devItemsId;
        this.name = name;
        this.deviceId = deviceId;
        this.itemType = itemType;
        this.address = address;
        this.additionalType = additionalType;
        this.createTime = createTime;
    }

    // Each getter returns its field as stored, null when never set.
    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    public String getId() {
        return id;
    }

    public String getDevItemsId() {
        return devItemsId;
    }

    public String getName() {
        return name;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getAddress() {
        return address;
    }

    public String getAdditionalType() {
        return additionalType;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getInId() {
        return inId;
    }

    public Integer getStatus() {
        return status;
    }

    public String getInDevItemsId() {
        return inDevItemsId;
    }

    public String getDeviceIdIn() {
        return deviceIdIn;
    }

    // Each setter stores its argument and returns this, for example new
    // IspIntegrationMapGetBolidDevItem().setDeviceIdIn(ids).setLikeName("gate").
    public IspIntegrationMapGetBolidDevItem setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
        return this;
    }

    public IspIntegrationMapGetBolidDevItem setId(String id) {
        this.id = id;
        return this;
    }

    public IspIntegrationMapGetBolidDevItem setDevItemsId(String devItemsId) {
        this.devItemsId = devItemsId;
        return this;
    }

    public IspIntegrationMapGetBolidDevItem setName(String name) {
        this.name = name;
        return this;
    }

    public IspIntegrationMapGetBolidDevItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public IspIntegrationMapGetBolidDevItem setItemType(String itemType) {
        this.itemType = itemType;
        return this;
    }

    public IspIntegrationMapGetBolidDevItem setAddress(String address) {
        this.address = address;
        return this;
    }

    public IspIntegrationMapGetBolidDevItem setAdditionalType(String additionalType) {
        this.additionalType = additionalType;
        return this;
    }

    public IspIntegrationMapGetBolidDevItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public IspIntegrationMapGetBolidDevItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public IspIntegrationMapGetBolidDevItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public IspIntegrationMapGetBolidDevItem setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public IspIntegrationMapGetBolidDevItem setInDevItemsId(String inDevItemsId) {
        this.inDevItemsId = inDevItemsId;
        return this;
    }

    public IspIntegrationMapGetBolidDevItem setDeviceIdIn(String deviceIdIn) {
        this.deviceIdIn = deviceIdIn;
        return this;
    }

    @Override
    public String toString() {
        // Builds the text through the getters, covering every field including the filters. Java
        // string concatenation prints an unset field as "null", and createTime prints in Date's
        // own toString form.
        return "IspIntegrationMapGetBolidDevItem(ispIntegrationServerId=" + this.getIspIntegrationServerId() + ", id=" + this.getId() + ", devItemsId=" + this.getDevItemsId() + ", name=" + this.getName() + ", deviceId=" + this.getDeviceId() + ", itemType=" + this.getItemType() + ", address=" + this.getAddress() + ", additionalType=" + this.getAdditionalType() + ", createTime=" + this.getCreateTime() + ", likeName=" + this.getLikeName() + ", inId=" + this.getInId() + ", status=" + this.getStatus() + ", inDevItemsId=" + this.getInDevItemsId() + ", deviceIdIn=" + this.getDeviceIdIn() + ")";
    }
}
