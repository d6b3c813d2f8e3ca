package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Describes one elevator floor row for a linkage picker. ELE_FLOOR is left-joined to ELE_DEVICE on
 * DEV_ID, and rows are sorted by device serial number, then floor number, so all floors of one
 * controller sit together. Annotated fields map to columns of either table; the grid shows id,
 * floor name, device alias and serial at sortNo 0 to 3. The floor number and device ID are read
 * but not shown. Chained setters fill the object, and the two ID conditions narrow the query.
 */
@From(after = "ELE_FLOOR t LEFT JOIN ELE_DEVICE d ON d.ID = t.DEV_ID")
@OrderBy(after = "d.SN, t.FLOOR_NO")
@GridConfig
public class IasLinkageSelectEleFloorItem extends BaseItem {

    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(width = "40",sortNo = 0,checkbox = true)
    private String id;
    @Column(name = "t.NAME")
    @GridColumn(width = "120",sortNo = 1,label = "ele_floor_name")
    private String floorName;
    /**
     * The same column as the second sort key, read here without a grid column.
     */
    @Column(name = "t.FLOOR_NO")
    private Short floorNo;
    /**
     * Comes from the left-joined device, so a floor without a matching device row keeps a null
     * alias, serial and device ID.
     */
    @Column(name = "d.DEV_ALIAS")
    @GridColumn(width = "120",sortNo = 2,label = "common_ownedDev")
    private String deviceAlias;
    @Column(name = "d.SN")
    @GridColumn(width = "*",sortNo = 3,label = "common_dev_sn")
    private String deviceSn;
    @Column(name = "d.ID")
    private String deviceId;
    /**
     * No annotation ties this field to the query; it is plain state on the object.
     */
    private String type;
    /**
     * This field and filterId share the same "not in" test on t.ID, and either one can drop floors
     * that were already picked.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String selectId;
    @Condition(value = "t.ID", equalTag = "not in")
    private String filterId;

    public IasLinkageSelectEleFloorItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasLinkageSelectEleFloorItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    public IasLinkageSelectEleFloorItem setFloorNo(Short floorNo) {
        this.floorNo = floorNo;
        return this;
    }

    public IasLinkageSelectEleFloorItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public IasLinkageSelectEleFloorItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public IasLinkageSelectEleFloorItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public IasLinkageSelectEleFloorItem setType(String type) {
        this.type = type;
        return this;
    }

    public IasLinkageSelectEleFloorItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public IasLinkageSelectEleFloorItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getFloorName() {
        return floorName;
    }

    public Short getFloorNo() {
        return floorNo;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getFilterId() {
        return filterId;
    }
}
