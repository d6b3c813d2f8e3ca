/*
 * Declares two attendance device lookups that return LineGetAttDeviceItem lists: one over all
 * devices, one limited to a collection of device ID strings.
 */
package com.quanetia.zkbiosecurity.line.service;

import com.quanetia.zkbiosecurity.line.vo.LineGetAttDeviceItem;

import java.util.Collection;
import java.util.List;

public interface LineGetAttDeviceService {
    /**
     * 获取所有有效的考勤设备信息
     *
     * @return
     */
    List<LineGetAttDeviceItem> getAttDeviceItems();

    /**
     * 根据ID获取对应的考勤设备信息
     *
     * @param strAttDevIds
     * @return
     */
    List<LineGetAttDeviceItem> getAttDeviceItemByDevIdIn(Collection<String> strAttDevIds);
}
