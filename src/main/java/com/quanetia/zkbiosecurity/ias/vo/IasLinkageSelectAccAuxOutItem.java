/*
 * Lists aux outputs joined with their device: each row joins ACC_AUXOUT t with ACC_DEVICE d by
 * DEV_ID and is sorted by device SN, then aux number. The grid shows id, name, device alias and SN
 * at sortNo 0 to 3. selectId and filterId both declare a "not in" test on t.ID, and type carries
 * no annotation. Setters come before getters and return this for chaining.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The LEFT JOIN keeps an aux output whose DEV_ID matches no ACC_DEVICE row, with its d columns
 * null.
 */
@From(after = "ACC_AUXOUT t LEFT JOIN ACC_DEVICE d ON d.ID = t.DEV_ID")
@OrderBy(after = "d.SN, t.AUX_NO")
@GridConfig
public class IasLinkageSelectAccAuxOutItem extends BaseItem {
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", width = "120", sortNo = 1)
    private String auxName;

    /**
     * auxNo is mapped but not shown in the grid; it still orders rows within one device, so
     * outputs 1, 2 and 3 of the same SN appear in that order.
     */
    @Column(name = "t.AUX_NO")
    private Short auxNo;
    @Column(name = "d.DEV_ALIAS")
    @GridColumn(label = "common_ownedDev", width = "120", sortNo = 2)
    private String deviceAlias;
    @Column(name = "d.SN")
    @GridColumn(label = "common_dev_sn", width = "*", sortNo = 3)
    private String deviceSn;
    /**
     * Read from the device side of the join, so it is null for an aux output with no matching
     * device.
     */
    @Column(name = "d.ID")
    private String deviceId;

    private String type;
    /**
     * selectId and filterId declare the same "not in" test on t.ID, so an id given in either one
     * is meant to be left out of the rows.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String selectId;
    @Condition(value = "t.ID", equalTag = "not in")
    private String filterId;

    public IasLinkageSelectAccAuxOutItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasLinkageSelectAccAuxOutItem setAuxName(String auxName) {
        this.auxName = auxName;
        return this;
    }

    public IasLinkageSelectAccAuxOutItem setAuxNo(Short auxNo) {
        this.auxNo = auxNo;
        return this;
    }

    public IasLinkageSelectAccAuxOutItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public IasLinkageSelectAccAuxOutItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public IasLinkageSelectAccAuxOutItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public IasLinkageSelectAccAuxOutItem setType(String type) {
        this.type = type;
        return this;
    }

    public IasLinkageSelectAccAuxOutItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public IasLinkageSelectAccAuxOutItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getAuxName() {
        return auxName;
    }

    public Short getAuxNo() {
        return auxNo;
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
