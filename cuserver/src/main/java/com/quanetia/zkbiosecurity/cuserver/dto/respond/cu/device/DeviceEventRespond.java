/*
 * Extends BaseEventRespond with a percent string, a subtype string and a DeviceDataBean payload.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.BaseEventRespond;

/**
 * @FileName: DeviceEventRespond
 * @Description: 设备事件实体Bean
 */
public class DeviceEventRespond extends BaseEventRespond {

    private String percent;
    private String subtype;
    private DeviceDataBean data;

    {
        // The instance initializer creates an empty DeviceDataBean, so getData returns non-null on
        // a fresh event. setData can still replace it with null.
        data = new DeviceDataBean();
    }

    public String getPercent() {
        return percent;
    }

    public String getSubtype() {
        return subtype;
    }

    public DeviceDataBean getData() {
        return data;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public void setData(DeviceDataBean data) {
        this.data = data;
    }
}
