/*
 * Describes a gateway row for the device list, read from APARTMENT_GATEWAY under alias t with the
 * newest CREATE_TIME first. The grid declares an edit action and a custom firmware-upgrade action
 * that calls singleGatewayOtaUpgradeVersionInit, each behind its own permission. The gateway name
 * is also editable in place under the edit permission. Status columns go through named converters,
 * while failedCmdNum is a list column filled by the caller rather than by the query. Setters
 * return the same instance for chaining.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;

@From(after = "APARTMENT_GATEWAY t ")
@OrderBy(after = "t.CREATE_TIME DESC ")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 400,
        operates = {
                @GridOperate(type = "edit", permission = "apartment:gateway:edit", url = "/apartmentDevice.do?edit", label = "common_op_edit"),
                @GridOperate(type = "custom", permission = "apartment:gateway:otaUpgradeInit", click = "singleGatewayOtaUpgradeVersionInit", label = "comm_upgradeFirmware")
        })
public class ApartmentGatewayItem extends BaseItem {

    private static final long serialVersionUID = 1L;
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;
    @Column(name = "t.GATEWAY_NAME")
    @GridColumn(label = "apartment_gateway_name", width = "120", sortNo = 1,
            columnType = "edit", editPermission = "apartment:gateway:edit", editUrl = "/apartmentDevice.do?edit")
    private String gatewayName;
    @Column(name = "t.MAC_ADDRESS")
    @GridColumn(label = "apartment_gateway_macAddress", width = "160", sortNo = 2)
    private String macAddress;
    // Network and gateway status are stored as Short codes and handed to convertNetworkState and
    // convertState respectively for display, rather than listed as raw numbers.
    @Column(name = "t.NETWORK_STATUS")
    @GridColumn(label = "apartment_gateway_networkStatus", width = "100", sortNo = 3, columnType = "custom", convert = "convertNetworkState")
    private Short networkStatus;
    // sort = "na" is set on gateway status, version and failed-command count, while name, MAC,
    // network status and last sync time carry sortNo values 1, 2, 3 and 10.
    @Column(name = "t.GATEWAY_STATUS")
    @GridColumn(label = "apartment_gateway_Status", width = "100", sort = "na", columnType = "custom", convert = "convertState")
    private Short gatewayStatus;
    @Column(name = "t.VERSION")
    @GridColumn(label = "apartment_lock_fwVersion", width = "100", sort = "na")
    private String version;
    // addInitFlag is selected but has no grid column, so it reaches callers through its getter
    // only.
    @Column(name = "t.ADD_INIT_FLAG")
    private Short addInitFlag;
    // failedCmdNum has a @GridColumn but no @Column, so the query does not supply it. It stays
    // null until setFailedCmdNum is called, and convertGatewayFailedCmdNum formats whatever was
    // set.
    @GridColumn(label = "apartment_failed_cmd_num", width = "150", sort = "na", columnType = "custom", convert = "convertGatewayFailedCmdNum")
    private Long failedCmdNum;
    // lastSyncTime is a java.sql.Timestamp, a java.util.Date subclass that also carries
    // nanoseconds.
    @Column(name = "t.LAST_SYNC_TIME")
    @GridColumn(label = "apartment_lastSyncTime", width = "200", sortNo = 10)
    private Timestamp lastSyncTime;

    public ApartmentGatewayItem() {
    }

    public ApartmentGatewayItem(Boolean b) {
        super(b);
    }

    // Passes true to BaseItem's Boolean constructor and sets only the id, leaving every other
    // field null.
    public ApartmentGatewayItem(String id) {
        super(true);
        this.id = id;
    }

    //getters
    public String getId() {
        return id;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public Short getNetworkStatus() {
        return networkStatus;
    }

    public Short getGatewayStatus() {
        return gatewayStatus;
    }

    public String getVersion() {
        return version;
    }

    public Short getAddInitFlag() {
        return addInitFlag;
    }

    public Long getFailedCmdNum() {
        return failedCmdNum;
    }

    public Timestamp getLastSyncTime() {
        return lastSyncTime;
    }

    //setters
    public ApartmentGatewayItem setId(String id) {
        this.id = id;
        return this;
    }

    public ApartmentGatewayItem setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
        return this;
    }

    public ApartmentGatewayItem setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    public ApartmentGatewayItem setNetworkStatus(Short networkStatus) {
        this.networkStatus = networkStatus;
        return this;
    }

    public ApartmentGatewayItem setGatewayStatus(Short gatewayStatus) {
        this.gatewayStatus = gatewayStatus;
        return this;
    }

    public ApartmentGatewayItem setVersion(String version) {
        this.version = version;
        return this;
    }

    public ApartmentGatewayItem setAddInitFlag(Short addInitFlag) {
        this.addInitFlag = addInitFlag;
        return this;
    }

    public ApartmentGatewayItem setFailedCmdNum(Long failedCmdNum) {
        this.failedCmdNum = failedCmdNum;
        return this;
    }

    public ApartmentGatewayItem setLastSyncTime(Timestamp lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }
}
