/*
 * Turns a PsgDeviceItem into a flat response object for the device API. The static factory copies
 * each field across and uses emptyStr to replace null text with an empty string. Lombok generates
 * the accessors, and chain = true makes each setter return the instance so calls can be chained.
 * The GridColumn and Column annotations hold display labels, value formats and column names for
 * other code to read.
 */
package com.quanetia.zkbiosecurity.psg.vo.api.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceItem;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Objects;

@Data
@Accessors(chain = true)
public class PsgApiDeviceItem {

    private String deviceId;

    private String alias;

    private String sn;

    private String authAreaId;

    private String authAreaName;

    private String passageId;

    private String passageName;

    /**
     * The format maps the stored codes 0 to 3 to label keys; code 0 maps to an empty label.
     */
    @GridColumn(label = "psg_device_gateType", width = "100", format = "0=,1=psg_device_threeRollerGate,2=psg_device_wingGate,3=psg_device_swingGate")
    private String gateType;

    @GridColumn(label = "common_dev_commType", format = "1=TCP/IP,2=RS485,3=HTTP")
    private String commType;

    private String ipAddress;

    /**
     * This value is rendered through the converter named convertConnectState rather than shown as
     * raw text.
     */
    @GridColumn(label = "common_status", width = "60", columnType = "custom", convert = "convertConnectState")
    private String connectState;

    private Boolean enabled;

    @GridColumn(label = "common_dev_deviceModel", width = "100")
    private String deviceName;

    @GridColumn(label = "common_dev_firmwareVersion", width = "100")
    private String fwVersion;

    @GridColumn(label = "psg_dev_registrationDevice", width = "60", convert = "convertToIcon", columnType = "custom")
    private Boolean isRegistrationDevice;

    /**
     * This field and the four fields after it map to column names with the t. prefix through
     * Column rather than through GridColumn.
     */
    @Column(name = "t.IP_PORT")
    private Integer ipPort;
    @Column(name = "t.TIME_ZONE")
    private String timeZone;
    @Column(name = "t.DSTIME_ID")
    private String psgDSTimeId;
    @Column(name = "t.MACHINE_TYPE")
    private Short machineType;
    @Column(name = "t.SUBNET_MASK")
    private String subnetMask;
    @Column(name = "t.GATEWAY")
    private String gateway;

    /**
     * A null source gives a new item whose fields are all null, never a null result, so callers
     * can always dereference the return value.
     */
    public static PsgApiDeviceItem createPsgDevice(PsgDeviceItem source) {
        PsgApiDeviceItem parkingAreaItem = new PsgApiDeviceItem();
        if (Objects.nonNull(source)) {
            // deviceId, authAreaName, authAreaId and ipAddress are copied without emptyStr, so
            // they stay null when the source values are null.
            parkingAreaItem.setDeviceId(source.getId());
            parkingAreaItem.setAlias(emptyStr(source.getAlias()));
            parkingAreaItem.setSn(emptyStr(source.getSn()));
            parkingAreaItem.setAuthAreaName(source.getAuthAreaName());
            parkingAreaItem.setAuthAreaId(source.getAuthAreaId());
            parkingAreaItem.setPassageId(emptyStr(source.getPassageId()));
            parkingAreaItem.setPassageName(emptyStr(source.getPassageName()));
            parkingAreaItem.setGateType(emptyStr(source.getGateType()));
            parkingAreaItem.setCommType(emptyStr(source.getCommType()));
            parkingAreaItem.setIpAddress(source.getIpAddress());
            parkingAreaItem.setConnectState(emptyStr(source.getConnectState()));
            parkingAreaItem.setEnabled(source.getEnabled());
            parkingAreaItem.setDeviceName(emptyStr(source.getDeviceName()));
            parkingAreaItem.setFwVersion(emptyStr(source.getFwVersion()));
            parkingAreaItem.setIsRegistrationDevice(source.getIsRegistrationDevice());
            parkingAreaItem.setIpPort(source.getIpPort());
            parkingAreaItem.setTimeZone(emptyStr(source.getTimeZone()));
            parkingAreaItem.setPsgDSTimeId(emptyStr(source.getPsgDSTimeId()));
            parkingAreaItem.setMachineType(source.getMachineType());
            parkingAreaItem.setSubnetMask(emptyStr(source.getSubnetMask()));
            parkingAreaItem.setGateway(emptyStr(source.getGateway()));
        }
        return parkingAreaItem;
    }

    /**
     * Only null is replaced: for example null becomes "", while " " and "" come back unchanged.
     */
    private static String emptyStr(String str){
        return Objects.isNull(str) ? "" : str;
    }

}
