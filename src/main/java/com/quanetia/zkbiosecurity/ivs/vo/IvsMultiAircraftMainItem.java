/*
 * Holds one grid row for a channel: its pairing and enable states, plus device, parent device,
 * channel and credential values that travel with the row but have no column. Only the five fields
 * that carry @GridColumn get display settings; the other eight are plain fields. Every setter
 * returns this, so a row can be built in one chain, for example new
 * IvsMultiAircraftMainItem().setId(id).setChannelCode(code).setOnState(state). The class extends
 * BaseItem and implements Serializable.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * idField names the id field as the row key. The single custom operation is declared with click
 * handler name editStatus, label key common_op_edit and permission string ivs:aircraft:edit.
 * Renaming the id field requires the same change in idField.
 */
@GridConfig(operate = true, idField = "id", operates = @GridOperate(click = "editStatus", type = "custom", label = "common_op_edit", permission = "ivs:aircraft:edit"))
public class IvsMultiAircraftMainItem extends BaseItem implements Serializable {
    /**
     * Java serialization compares this value, so changing it makes instances serialized earlier
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Shown as a checkbox column 40 wide, and it is the field that idField names.
     */
    @GridColumn(checkbox = true, width = "40")
    private String id;
    @GridColumn(label = "ivs_ext_channel_no", width = "100", sort = "na")
    private String channelCode;
    @GridColumn(label = "ivs_ext_model", width = "125", sort = "na")
    private String deviceType;
    /**
     * pairingState and onState are Strings, not booleans, and both go through the same converter
     * name ivsConvertToIcon in a custom, centred column, so whatever the converter reads arrives
     * as text.
     */
    @GridColumn(label = "ivs_ext_matching_status", convert = "ivsConvertToIcon", width = "120", columnType = "custom", align = "center")
    private String pairingState;
    @GridColumn(label = "ivs_ext_enable", convert = "ivsConvertToIcon", width = "80", columnType = "custom", align = "center")
    private String onState;
    /**
     * fastjson array kept by reference: setBondedDevice stores the given array and getBondedDevice
     * returns that same object, with no copy in this class, so a change made by any holder shows
     * in this item.
     */
    private JSONArray bondedDevice;
    private String deviceId;
    private String parentDeviceId;
    private String mainChannelCode;
    private String fromChannelCode;
    private String onvifUser;
    private String encPassword;
    private String defaultUserPassword;

    public String getId() {
        return id;
    }

    public IvsMultiAircraftMainItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsMultiAircraftMainItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public IvsMultiAircraftMainItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public IvsMultiAircraftMainItem setPairingState(String pairingState) {
        this.pairingState = pairingState;
        return this;
    }

    public IvsMultiAircraftMainItem setOnState(String onState) {
        this.onState = onState;
        return this;
    }


    public IvsMultiAircraftMainItem setBondedDevice(JSONArray bondedDevice) {
        this.bondedDevice = bondedDevice;
        return this;
    }

    public IvsMultiAircraftMainItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public IvsMultiAircraftMainItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    public IvsMultiAircraftMainItem setMainChannelCode(String mainChannelCode) {
        this.mainChannelCode = mainChannelCode;
        return this;
    }

    public IvsMultiAircraftMainItem setFromChannelCode(String fromChannelCode) {
        this.fromChannelCode = fromChannelCode;
        return this;
    }

    public IvsMultiAircraftMainItem setOnvifUser(String onvifUser) {
        this.onvifUser = onvifUser;
        return this;
    }

    public IvsMultiAircraftMainItem setEncPassword(String encPassword) {
        this.encPassword = encPassword;
        return this;
    }

    public IvsMultiAircraftMainItem setDefaultUserPassword(String defaultUserPassword) {
        this.defaultUserPassword = defaultUserPassword;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getPairingState() {
        return pairingState;
    }

    public String getOnState() {
        return onState;
    }

    public JSONArray getBondedDevice() {
        return bondedDevice;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public String getMainChannelCode() {
        return mainChannelCode;
    }

    public String getFromChannelCode() {
        return fromChannelCode;
    }

    public String getOnvifUser() {
        return onvifUser;
    }

    public String getEncPassword() {
        return encPassword;
    }

    public String getDefaultUserPassword() {
        return defaultUserPassword;
    }
}
