/*
 * Covers device use checks, edits, data sync, serial number changes and deletion by id or serial
 * number. Every method defaults to a no-op, so implementers override only what they need.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccDevice4OtherItem;

import java.util.List;

public interface AccDevice4OtherService {
    /**
     * 同步——根据设备id检查设备是否被使用
     */
    default void checkAccDeviceIsUsedByDevIds(String devIds) {
    }

    /**
     * 同步——根据设备sn检查设备是否被使用
     */
    default void checkAccDeviceIsUsedByDevSn(String devSn) {
    }

    /**
     * 编辑门禁设备信息
     */
    default void editAccDeviceInfo(AccDevice4OtherItem item) {
    }

    /**
     * 同步数据到设备
     */
    default void syncData2Dev(List<String> devIds) {
    }

    /**
     * 修改设备sn
     */
    default void modifyDeviceSn(String oldSn, String newSn) {
    }

    /**
     * 根据设备sn删除设备
     */
    default void delDeviceByDevSn(String devSn) {
    }

}
