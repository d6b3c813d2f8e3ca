/*
 * Represents one batch firmware upgrade task, read from APARTMENT_OTA_UPGRADE_RECORD newest first
 * for a grid that declares no row actions. Table columns fill id, device type, file name and path,
 * task status and version. The five counters have no @Column, so they stay at zero unless set
 * after loading. Their labels match the detail item's per-device statuses of success, failure,
 * pending, waiting and cancel.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 升级任务(公寓固件批量固件升级信息)
 */
@From(after = "APARTMENT_OTA_UPGRADE_RECORD t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 400,
        winWidth = 400
)
public class ApartmentOtaUpgradeRecordItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", show = false, sortNo = 1)
    private String id;

    /**
     * Type codes select a label key: 0 gateway, 1 lock, 2 zigbee.
     */
    @Column(name = "t.TYPE")
    @GridColumn(label = "apartment_cmd_type", width = "100", sortNo = 2,
            format = "0=apartment_gateway,1=apartment_lock,2=apartment_zigbee")
    private Short type;

    @Column(name = "t.FILE_NAME")
    @GridColumn(label = "apartment_ota_upgrading_file_name", width = "200", sortNo = 3)
    private String fileName;

    /**
     * Task status codes differ from the detail item's: here 0 is waiting, 1 pending, 2 ended and 3
     * cancelled, so a detail code cannot be shown with this format.
     */
    @Column(name = "t.STATUS")
    @GridColumn(label = "common_status", width = "150", sortNo = 4,
            format = "0=apartment_ota_upgrade_status_wait,1=apartment_ota_upgrade_status_pending," +
                    "2=apartment_ota_upgrade_status_end,3=apartment_ota_upgrade_status_cancel")
    private Short status;

    @Column(name = "t.VERSION")
    @GridColumn(label = "apartment_ota_upgrading_version", width = "150", sortNo = 5)
    private String version;

    @Column(name = "t.FILE_PATH")
    private String filePath;

    /**
     * Starts at 0 rather than null, so a record whose counts were never set shows 0 in the grid.
     */
    @GridColumn(label = "apartment_ota_upgrading_success_num", width = "80", sortNo = 6)
    private Integer successNum = 0;

    @GridColumn(label = "apartment_ota_upgrading_err_num", width = "80", sortNo = 7)
    private Integer errNum = 0;

    @GridColumn(label = "apartment_ota_upgrading_pending_num", width = "80", sortNo = 8)
    private Integer pendingNum = 0;

    @GridColumn(label = "apartment_ota_upgrading_wait_num", width = "80", sortNo = 8)
    private Integer waitNum = 0;

    /**
     * cancelNum reuses the cancel status label as its column header.
     */
    @GridColumn(label = "apartment_ota_upgrade_status_cancel", width = "80", sortNo = 9)
    private Integer cancelNum = 0;

    public String getId() {
        return id;
    }

    public Short getType() {
        return type;
    }

    public String getFileName() {
        return fileName;
    }

    public Short getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }

    public String getFilePath() {
        return filePath;
    }

    public Integer getSuccessNum() {
        return successNum;
    }

    public Integer getErrNum() {
        return errNum;
    }

    public Integer getPendingNum() {
        return pendingNum;
    }

    public Integer getWaitNum() {
        return waitNum;
    }

    public Integer getCancelNum() {
        return cancelNum;
    }

    /**
     * Setters return this, so a record can be filled in one chain, for example
     * item.setSuccessNum(3).setErrNum(1).
     */
    public ApartmentOtaUpgradeRecordItem setId(String id) {
        this.id = id;
        return this;
    }

    public ApartmentOtaUpgradeRecordItem setType(Short type) {
        this.type = type;
        return this;
    }

    public ApartmentOtaUpgradeRecordItem setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public ApartmentOtaUpgradeRecordItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public ApartmentOtaUpgradeRecordItem setVersion(String version) {
        this.version = version;
        return this;
    }

    public ApartmentOtaUpgradeRecordItem setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public ApartmentOtaUpgradeRecordItem setSuccessNum(Integer successNum) {
        this.successNum = successNum;
        return this;
    }

    public ApartmentOtaUpgradeRecordItem setErrNum(Integer errNum) {
        this.errNum = errNum;
        return this;
    }

    public ApartmentOtaUpgradeRecordItem setPendingNum(Integer pendingNum) {
        this.pendingNum = pendingNum;
        return this;
    }

    public ApartmentOtaUpgradeRecordItem setWaitNum(Integer waitNum) {
        this.waitNum = waitNum;
        return this;
    }

    public ApartmentOtaUpgradeRecordItem setCancelNum(Integer cancelNum) {
        this.cancelNum = cancelNum;
        return this;
    }
}
