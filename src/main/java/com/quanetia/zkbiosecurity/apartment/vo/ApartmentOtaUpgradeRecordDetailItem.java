/*
 * Represents one device's entry in a batch firmware upgrade, read from
 * APARTMENT_OTA_UPGRADE_RECORD_DETAIL newest first and shown in a grid. recordId is not a result
 * column but a query condition that limits rows to one upgrade record, and progress is a
 * display-only value that starts as "-". The single custom row action calls the client function
 * restartOtaUpgrade, and the grid asks showConvertor whether to offer it on each row.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.apartment.constants.ApartmentConstants;
import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Objects;

/**
 * 升级记录详情(公寓固件批量固件升级详细信息)
 */
@From(after = "APARTMENT_OTA_UPGRADE_RECORD_DETAIL t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 400,
        winWidth = 400,
        operates = {
                @GridOperate(type = "custom", showConvertor = "showConvertor",
                        permission = "apartment:otaUpgradeRecord:restartOtaUpgrade", click = "restartOtaUpgrade",
                        label = "comm_upgradeFirmware")
        }
)
public class ApartmentOtaUpgradeRecordDetailItem extends BaseItem {
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", show = false, sortNo = 1)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", width = "200", sortNo = 2)
    private String name;

    @Column(name = "t.MAC")
    @GridColumn(label = "apartment_ota_upgrading_mac", width = "150", sortNo = 3)
    private String mac;

    // The format maps stored codes to label keys: 0 success, 1 operation failed, 2 waiting, 3
    // pending, 4 cancelled.
    @Column(name = "t.STATUS")
    @GridColumn(label = "common_status", width = "150", sortNo = 4, format = "0=apartment_dictionary_success," +
            "1=apartment_dictionary_operationFailed,2=apartment_dictionary_wait," +
            "3=apartment_dictionary_pending,4=apartment_ota_upgrade_status_cancel")
    private Short status;

    // Has no @Column, so no table column fills it; it keeps "-" until setProgress is called.
    @GridColumn(label = "apartment_ota_upgrading_progress", width = "150", sortNo = 5)
    private String progress = "-";

    // Used only as a filter: with equalTag "=" it becomes the condition t.RECORD_ID = value, so
    // the devices of one upgrade record are listed.
    @Condition(value = "t.RECORD_ID", equalTag = "=")
    private String recordId;

    // Decides per row whether the restart action is shown. It returns true only when status equals
    // ApartmentConstants.APARTMENT_DEVICE_CMD_FAIL, and Objects.equals keeps a null status from
    // throwing.
    public Boolean showConvertor() {
        return Objects.equals(ApartmentConstants.APARTMENT_DEVICE_CMD_FAIL, status);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public Short getStatus() {
        return status;
    }

    public String getProgress() {
        return progress;
    }

    public String getRecordId() { return recordId; }

    public ApartmentOtaUpgradeRecordDetailItem setId(String id) {
        this.id = id;
        return this;
    }

    public ApartmentOtaUpgradeRecordDetailItem setName(String name) {
        this.name = name;
        return this;
    }

    public ApartmentOtaUpgradeRecordDetailItem setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public ApartmentOtaUpgradeRecordDetailItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public ApartmentOtaUpgradeRecordDetailItem setProgress(String progress) {
        this.progress = progress;
        return this;
    }

    public ApartmentOtaUpgradeRecordDetailItem setRecordId(String recordId) {
        this.recordId = recordId;
        return this;
    }
}
