/*
 * Describes one channel row in a channel selection grid, together with the device that owns it.
 * Fields marked with GridColumn carry width, label and, for deviceType, format attributes.
 * Unannotated fields such as cameraCode, domainCode, parentType, type, selectId and parentDeviceId
 * are still set and read through the accessors but carry no column settings. Setters return this,
 * so a row can be built in one chain.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * @Description 设备通道选择列表参数
 **/
public class Att4IvsChannelSelectItem extends BaseItem implements Serializable {
    /**
     * id is the only field that sets columnType and sort, and its width of 40 is the narrowest of
     * the annotated columns.
     */
    @GridColumn(columnType = "ra",width = "40",sort = "na")
    private String id;
    private String cameraCode;
    /**
     * This label is literal text, while the other labels are underscore-separated names such as
     * hw_att_channelName.
     */
    @GridColumn(label = "通道code",width = "100")
    private String channelCode;
    /**
     * channelNo is a String, so a value such as 01 keeps its leading zero and is compared as text,
     * not as a number.
     */
    private String channelNo;
    private String domainCode;
    private String parentType;
    private String deviceId;
    @GridColumn(label = "hw_att_channelName",width = "100")
    private String name;
    @GridColumn(label = "hw_att_vidName",width = "100")
    private String deviceName;
    @GridColumn(label = "hw_att_vidIp",width = "100")
    private String deviceIp;
    /**
     * ip and deviceIp are separate fields with separate columns; nothing links them or checks
     * their format.
     */
    @GridColumn(label = "hw_att_channelIp",width = "100")
    private String ip;
    private String type;
    private String selectId;
    @GridColumn(label = "common_ownedDev",width = "120")
    private String alias;
    /**
     * The format string pairs the codes 0, 1, 2, 5 and 4 with labels, so a code of 3 or any other
     * value has no pair in it. deviceType is a String, so codes are held as text.
     */
    @GridColumn(label = "common_dev_devType",format = "0=IVS1800,1=IVS3800,2=NVR800,5=SDC,4=CLOUD")
    private String deviceType;
    /**
     * parentDeviceId has no GridColumn and sits alongside deviceId without a column of its own;
     * the two values are not cross-checked here.
     */
    private String parentDeviceId;

    public Att4IvsChannelSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public Att4IvsChannelSelectItem setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
        return this;
    }

    public Att4IvsChannelSelectItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Att4IvsChannelSelectItem setChannelNo(String channelNo) {
        this.channelNo = channelNo;
        return this;
    }

    public Att4IvsChannelSelectItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public Att4IvsChannelSelectItem setParentType(String parentType) {
        this.parentType = parentType;
        return this;
    }

    public Att4IvsChannelSelectItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public Att4IvsChannelSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    public Att4IvsChannelSelectItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public Att4IvsChannelSelectItem setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public Att4IvsChannelSelectItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public Att4IvsChannelSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public Att4IvsChannelSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public Att4IvsChannelSelectItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public Att4IvsChannelSelectItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public Att4IvsChannelSelectItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getCameraCode() {
        return cameraCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getParentType() {
        return parentType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getName() {
        return name;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getIp() {
        return ip;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getAlias() {
        return alias;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }
}
