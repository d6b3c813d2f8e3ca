/*
 * Row object describing a video channel and its owning device. Channel lookups return it, and it
 * is also passed as the filter condition for paged channel queries. Some fields carry @GridColumn
 * attributes such as a label and a width; the rest are plain fields. Lombok generates the getters,
 * and each hand-written setter returns this for chaining.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Getter
@Accessors(chain = true)
public class HwChannelSelect4OtherItem extends BaseItem implements Serializable {

    @GridColumn(columnType = "ra", width = "40", sort = "na")
    private String id;

    /**
     * 摄像头编号
     */
    private String cameraCode;
    /**
     * This label is plain text, whereas the other labels here are identifier-style strings such as
     * hw_att_channelName.
     */
    @GridColumn(label = "通道code", width = "100")
    private String channelCode;
    /**
     * 通道编号
     */
    private String channelNo;
    private String domainCode;
    private String parentType;
    /**
     * 设备ID
     */
    private String deviceId;
    /**
     * 通道名
     */
    @GridColumn(label = "hw_att_channelName", width = "100")
    private String name;
    /**
     * 设备名
     */
    @GridColumn(label = "hw_att_vidName", width = "100")
    private String deviceName;
    /**
     * 设备IP
     */
    @GridColumn(label = "hw_att_vidIp", width = "100")
    private String deviceIp;
    /**
     * 通道IP
     */
    @GridColumn(label = "hw_att_channelIp", width = "100")
    private String ip;

    private String type;
    private String selectId;

    /**
     * 设备别名
     */
    @GridColumn(label = "common_ownedDev", width = "120")
    private String alias;

    /**
     * 设备类型
     */
    @GridColumn(label = "common_dev_devType", format = "0=IVS1800,1=IVS3800,2=NVR800,5=SDC,4=CLOUD")
    private String deviceType;

    private String parentDeviceId;

    /**
     * Each setter assigns its field and returns this, so a query condition can be built in one
     * expression, e.g. new HwChannelSelect4OtherItem().setDeviceId(d).setName(n) leaves every
     * other field null.
     */
    public HwChannelSelect4OtherItem setId(String id) {
        this.id = id;
        return this;
    }

    public HwChannelSelect4OtherItem setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
        return this;
    }

    public HwChannelSelect4OtherItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public HwChannelSelect4OtherItem setChannelNo(String channelNo) {
        this.channelNo = channelNo;
        return this;
    }

    public HwChannelSelect4OtherItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public HwChannelSelect4OtherItem setParentType(String parentType) {
        this.parentType = parentType;
        return this;
    }

    public HwChannelSelect4OtherItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public HwChannelSelect4OtherItem setName(String name) {
        this.name = name;
        return this;
    }

    public HwChannelSelect4OtherItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public HwChannelSelect4OtherItem setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public HwChannelSelect4OtherItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public HwChannelSelect4OtherItem setType(String type) {
        this.type = type;
        return this;
    }

    public HwChannelSelect4OtherItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public HwChannelSelect4OtherItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    /**
     * deviceType holds a code string that the format attribute on its field pairs with a model
     * name, e.g. "2" with NVR800. The setter does not check that the code is one of those listed.
     */
    public HwChannelSelect4OtherItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public HwChannelSelect4OtherItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }
}
