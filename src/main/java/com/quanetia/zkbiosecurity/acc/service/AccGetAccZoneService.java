package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccZoneInfo;

/**
 * @description AccZone
 */
public interface AccGetAccZoneService {

    /**
     * 根据readerId 获取区域信息
     * @param readerId 读卡器id
     * @return 区域信息
     */
    AccZoneInfo getZoneByReaderId(String readerId);
}
