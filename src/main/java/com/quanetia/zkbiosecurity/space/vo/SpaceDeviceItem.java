/*
 * Describes one device row for a grid and also serves as a query filter. The @From text joins
 * SPACE_DEVICE to AUTH_AREA on AUTH_AREA_ID so each device carries its area name, and @OrderBy
 * puts the newest CREATE_TIME first. Fields tagged @Column read columns of that join, while fields
 * tagged @Condition hold filter values instead. @GridColumn and @GridConfig describe the display
 * columns and the edit and delete row actions together with their permission keys.
 */
package com.quanetia.zkbiosecurity.space.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "SPACE_DEVICE t LEFT JOIN AUTH_AREA a on t.AUTH_AREA_ID = a.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winWidth = 420, winHeight = 300, operates = {
        @GridOperate(type = "edit", url = "spaceDevice.do?edit", label = "common_op_edit", permission = "space:device:edit"),
        @GridOperate(type = "del", url = "spaceDevice.do?del&names=(name)", label = "common_op_del", permission = "space:device:del")})
public class SpaceDeviceItem extends BaseItem {

    // This is the row id, declared as the 40-wide checkbox column. It is also the field that
    // @GridConfig names through idField = "id".
    @Column(name = "t.ID")
    @GridColumn(sort = "na", width = "40", checkbox = true)
    private String id;

    // The name column can be edited in place: columnType edit uses the same space:device:edit
    // permission and spaceDevice.do?edit URL as the edit row action.
    @Column(name = "t.DEVICE_NAME")
    @GridColumn(columnType = "edit", label = "common_dev_name", width = "140", editPermission = "space:device:edit", editUrl = "spaceDevice.do?edit")
    private String deviceName;

    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "110")
    private String sn;

    // This value comes from the joined AUTH_AREA row (a.NAME), not from SPACE_DEVICE. Because the
    // join is LEFT, a device whose AUTH_AREA_ID matches no area still appears, with areaName null.
    @Column(name = "a.NAME")
    @GridColumn(label = "base_area_name", width = "105")
    private String areaName;

    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "common_ipAddress", width = "105")
    private String ipAddress;

    // There is no @Column here, so no query column fills this field and it holds only what
    // setConnectState puts in. The grid shows it through the custom converter named
    // convertSpaceDeviceState.
    @GridColumn(label = "common_status", width = "60", columnType = "custom", convert = "convertSpaceDeviceState")
    private String connectState;


    @Column(name = "t.DEVICE_MODEL")
    @GridColumn(label = "common_dev_deviceModel", width = "105")
    private String deviceModel;

    @Column(name = "t.FW_VERSION")
    @GridColumn(label = "common_dev_firmwareVersion", width = "150")
    private String fwVersion;

    // commPort and authAreaId are read from SPACE_DEVICE but have no @GridColumn, so they ride
    // along on the item without being display columns.
    @Column(name = "t.COMM_PORT")
    private Integer commPort;
    @Column(name = "t.AUTH_AREA_ID")
    private String authAreaId;


    // ids, idNotIn, areaIdIn, sns and deviceNames are filter inputs rather than row data. Each
    // @Condition names a column and an "in" or "not in" comparison against the value set here.
    @Condition(value = "t.ID", equalTag = "in")
    private String ids;

    @Condition(value = "t.ID", equalTag = "not in")
    private String idNotIn;

    @Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
    private String areaIdIn;

    @Condition(value = "t.SN", equalTag = "in")
    private String sns;

    @Condition(value = "t.DEVICE_NAME", equalTag = "in")
    private String deviceNames;

    // Limits results to devices whose AUTH_AREA_ID appears among the AUTH_USER_AREA rows for the
    // user id placed at {0}. A user therefore sees only devices in areas linked to that user.
    @Condition("t.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    public SpaceDeviceItem() {
    }

    // Builds an item with only id set; every other field, including every filter, stays null.
    public SpaceDeviceItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getSn() {
        return sn;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getIpAddress() {
        return ipAddress;
    }



    public String getConnectState() {
        return connectState;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public Integer getCommPort() {
        return commPort;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getIds() {
        return ids;
    }

    public String getIdNotIn() {
        return idNotIn;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getSns() {
        return sns;
    }

    public String getDeviceNames() {
        return deviceNames;
    }

    public String getUserId() {
        return userId;
    }

    // Each setter assigns one field and returns this, so a filter can be built in one chain, for
    // example new SpaceDeviceItem().setAreaIdIn(a).setUserId(u).
    public SpaceDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public SpaceDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public SpaceDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public SpaceDeviceItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public SpaceDeviceItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public SpaceDeviceItem setConnectState(String connectState) {
        this.connectState = connectState;
        return this;
    }

    public SpaceDeviceItem setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public SpaceDeviceItem setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    public SpaceDeviceItem setCommPort(Integer commPort) {
        this.commPort = commPort;
        return this;
    }

    public SpaceDeviceItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public SpaceDeviceItem setIds(String ids) {
        this.ids = ids;
        return this;
    }

    public SpaceDeviceItem setIdNotIn(String idNotIn) {
        this.idNotIn = idNotIn;
        return this;
    }

    public SpaceDeviceItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public SpaceDeviceItem setSns(String sns) {
        this.sns = sns;
        return this;
    }

    public SpaceDeviceItem setDeviceNames(String deviceNames) {
        this.deviceNames = deviceNames;
        return this;
    }

    public SpaceDeviceItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }


}
