/*
 * Grid row for one channel, showing its channel code, device model and pairing state. The
 * accessors are written by hand, and each setter returns the item so that calls chain, for example
 * new IvsMultiAircraftFromItem().setId("1").setChannelCode("2"). With no table or column
 * annotations, the fields are filled through these setters rather than by a mapped query.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@GridConfig(operate = true, idField = "id")
public class IvsMultiAircraftFromItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;
    @GridColumn(width = "40", checkbox = true)
    private String id;
    /**
     * sort = "na" is also set on the model and pairing-state columns.
     */
    @GridColumn(label = "ivs_ext_channel_no", width = "100", sort = "na")
    private String channelCode;

    @GridColumn(label = "ivs_ext_model", width = "150", sort = "na")
    private String deviceType;

    /**
     * Shown as a custom, centred column whose raw value goes through the ivsConvertToIcon
     * converter.
     */
    @GridColumn(label = "ivs_ext_matching_status", width = "80", convert = "ivsConvertToIcon", columnType = "custom", align = "center")
    private String pairingState;

    /**
     * Carried with the row but not displayed, like parentDeviceId.
     */
    private String deviceId;

    private String parentDeviceId;


    public String getId() {
        return id;
    }

    /**
     * Because these setters return the item rather than void, java.beans.Introspector does not
     * report them as property writers.
     */
    public IvsMultiAircraftFromItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsMultiAircraftFromItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public IvsMultiAircraftFromItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public IvsMultiAircraftFromItem setPairingState(String pairingState) {
        this.pairingState = pairingState;
        return this;
    }

    public IvsMultiAircraftFromItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public IvsMultiAircraftFromItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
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

    public String getDeviceId() {
        return deviceId;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }
}
