/*
 * Pairs a device serial number with a data string for a real-time state push, extending
 * BasePushDataItem. Both setters return this and store their argument unchecked, so an unset value
 * reads as null.
 */
package com.quanetia.zkbiosecurity.acc.multi.vo;

import com.quanetia.zkbiosecurity.base.vo.BasePushDataItem;

/**
 * <p>
 * 设备实时状态
 * </p>
 */
public class AccDeviceRtStateDataItem extends BasePushDataItem {

    /**
     * 序列号
     */
    private String sn;

    /**
     * 缓存数据
     */
    private String data;

    public String getSn() {
        return sn;
    }

    public String getData() {
        return data;
    }

    public AccDeviceRtStateDataItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AccDeviceRtStateDataItem setData(String data) {
        this.data = data;
        return this;
    }
}
