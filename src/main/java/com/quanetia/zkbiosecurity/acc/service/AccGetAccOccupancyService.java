package com.quanetia.zkbiosecurity.acc.service;

import java.util.List;

/**
 * @description AccOccupancy
 */
public interface AccGetAccOccupancyService {

    /**
     * 获取占用名称
     * @param readerIdList 读卡器ID
     * @return 名称
     */
    List<String> getOccupancyNameByReaderId(List<String> readerIdList);
}
