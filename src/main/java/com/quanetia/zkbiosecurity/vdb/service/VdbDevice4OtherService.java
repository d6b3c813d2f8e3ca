/*
 * Optional hook for adding building intercom devices in bulk; the default body does nothing.
 */
package com.quanetia.zkbiosecurity.vdb.service;

import com.quanetia.zkbiosecurity.vdb.vo.VdbDevice4OtherItem;

import java.util.List;

public interface VdbDevice4OtherService {
    /**
     * @description 添加楼宇对讲设备
     */
    default void addVdbDevice(List<VdbDevice4OtherItem> vdbDevice4OtherItems) {
    }
}
