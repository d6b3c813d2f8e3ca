/*
 * Describes one selectable access device row drawn from ACC_DEVICE alone, ordered by CREATE_TIME
 * descending through the class annotations. The grid columns are the checkbox on the id, the
 * device alias and the serial. The remaining fields hold the device id again, ID and area filters,
 * and event-number strings that have no column annotation.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ACC_DEVICE d")
@OrderBy(after = "d.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AccGlobalLinkageSelectDeviceItem extends BaseItem {

    /**
     * sortNo jumps from 0 to 2 with no 1, so the alias column still sits between the checkbox and
     * the serial.
     */
    @Column(name = "d.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "d.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", sortNo = 2, width = "120")
    private String deviceAlias;

    @Column(name = "d.SN")
    @GridColumn(label = "common_dev_sn", sortNo = 3, width = "*")
    private String deviceSn;

    /**
     * id and deviceId both name d.ID, so a row mapped through these annotations gets the same
     * value in each; only id is a grid column.
     */
    @Column(name = "d.ID")
    private String deviceId;

    private String type;

    private String filterId;

    private String selectId;

    private String eventNos;

    private String sysEventNos;

    /**
     * Both ID filters bind d.ID, the same column as id, one through equalTag in and one through
     * not in.
     */
    @Column(name = "d.ID", equalTag = "in")
    private String inId;

    @Column(name = "d.ID", equalTag = "not in")
    private String notInId;

    /**
     * Limits devices by AUTH_AREA_ID, with authAreaIdIn substituted for %s under the quote format.
     */
    @Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFilterId() {
        return filterId;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public String getInId() {
        return inId;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public String getSelectId() {
        return selectId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public String getNotInId() {
        return notInId;
    }

    public void setNotInId(String notInId) {
        this.notInId = notInId;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public void setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
    }

    public String getEventNos() {
        return eventNos;
    }

    public void setEventNos(String eventNos) {
        this.eventNos = eventNos;
    }

    public String getSysEventNos() {
        return sysEventNos;
    }

    public void setSysEventNos(String sysEventNos) {
        this.sysEventNos = sysEventNos;
    }
}
