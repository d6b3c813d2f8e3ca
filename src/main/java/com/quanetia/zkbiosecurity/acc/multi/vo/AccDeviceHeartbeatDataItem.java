/*
 * Carries only a device serial number for a heartbeat push, extending BasePushDataItem. setSn
 * returns this and stores the value unchecked, including null.
 */
package com.quanetia.zkbiosecurity.acc.multi.vo;

import com.quanetia.zkbiosecurity.base.vo.BasePushDataItem;

/**
 * <p>
 * 设备心跳
 * </p>
 */
public class AccDeviceHeartbeatDataItem extends BasePushDataItem {

    /**
     * 序列号
     */
    private String sn;

    public String getSn() {
        return sn;
    }

    public AccDeviceHeartbeatDataItem setSn(String sn) {
        this.sn = sn;
        return this;
    }
}
