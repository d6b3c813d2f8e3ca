/*
 * Pairs a device serial number with a cached data string for pushing, extending BasePushDataItem.
 * Both setters return this for chaining and neither checks its input, so either value may be null.
 */
package com.quanetia.zkbiosecurity.acc.multi.vo;

import com.quanetia.zkbiosecurity.base.vo.BasePushDataItem;

/**
 * <p>
 * 设备数据缓存
 * </p>
 */
public class AccAdmsDeviceCachePushDataItem extends BasePushDataItem {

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

    public AccAdmsDeviceCachePushDataItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AccAdmsDeviceCachePushDataItem setData(String data) {
        this.data = data;
        return this;
    }
}
