/*
 * Lists the readers of one device for other modules; the default returns null, not an empty list.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccReader4OtherItem;

import java.util.List;

public interface Acc4OtherGetAccReaderService {
    /**
     * 根据设备获取读卡器项
     */
    default List<AccReader4OtherItem> getItemListByDeviceId(String deviceId) {
        return null;
    }
}
