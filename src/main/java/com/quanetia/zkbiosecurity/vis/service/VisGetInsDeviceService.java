/*
 * Lookups for self-service devices: a dropdown list, the comma-separated area IDs tied to a serial
 * number, and the device record for a serial.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.vis.vo.Vis4GetInsDeviceItem;

import java.util.List;

/**
 * 自助服务设备查询接口
 */
public interface VisGetInsDeviceService {
    /**
     * 获取设备下拉列表
     * @return List
     */
    List<SelectItem> getInsDeviceList();

    /**
     * 根据设备序列号获取该设备所属区域（可能多个）区域id逗号隔开
     */
    String getAreaIdsByDeviceSn(String devSn);

    /**
     * 根据设备序列号获取自助服务设备信息
     * @param sn 设备sn
     * @return Vis4GetInsDeviceItem
     */
    default Vis4GetInsDeviceItem getInsDeviceByDeviceSn(String sn) {
        // Without an override this returns null for every serial number, so callers must handle
        // null.
        return null;
    }

}
