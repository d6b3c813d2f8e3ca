/*
 * The only check defaults to false, so no device counts as existing unless an implementation
 * overrides it.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import java.util.List;

/**
 * 门禁人员同步之前检查监控设备
 */
public interface Ivs4AccDeviceService {

    /**
     * 根据序列号检查设备是否存在
     */
    public default Boolean checkDeviceExistBySn(List<String> devSnList){
        return false;
    }
}
