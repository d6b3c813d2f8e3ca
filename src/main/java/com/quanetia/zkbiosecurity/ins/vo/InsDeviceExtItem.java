/*
 * Describes a row of a device grid read from INS_DEVICE (alias t), newest devices first, showing
 * serial number and device name. inAreaId can narrow the grid to a set of areas. The grid's single
 * configured operation opens the ad-media content picker for the chosen device. That operation
 * requires permission ins:adMediaDevice:addAd and names afterAddAdMedia as its click handler.
 */
package com.quanetia.zkbiosecurity.ins.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "INS_DEVICE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",operates = {
        @GridOperate(type = "select", click = "afterAddAdMedia", url = "skip.do?page=ins_adMediaDevice_selectAdMediaContent&deviceId=(id)&devName=(devName)", permission = "ins:adMediaDevice:addAd", label = "ins_ad_media_addAdMedia")
})
public class InsDeviceExtItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.SN")
    @GridColumn(label = "ins_device_sn", width = "160")
    private String sn;

    @Column(name = "t.DEV_NAME")
    @GridColumn(label = "common_dev_name", width = "150")
    private String devName;

    // Restricts devices to those whose AUTH_AREA_ID is among the areas in the value, using IN.
    @Condition(value = "t.AUTH_AREA_ID",equalTag = "in")
    private String inAreaId;

    public InsDeviceExtItem setId(String id) {
        this.id = id;
        return this;
    }

    public InsDeviceExtItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public InsDeviceExtItem setDevName(String devName) {
        this.devName = devName;
        return this;
    }

    public InsDeviceExtItem setInAreaId(String inAreaId) {
        this.inAreaId = inAreaId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getDevName() {
        return devName;
    }

    public String getInAreaId() {
        return inAreaId;
    }
}
