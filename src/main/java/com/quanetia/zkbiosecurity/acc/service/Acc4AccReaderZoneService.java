package com.quanetia.zkbiosecurity.acc.service;

/**
 * @description 读卡区域
 */
public interface Acc4AccReaderZoneService {

    /**
     * 根据读卡器ID删除读卡区域设置
     * @param readerIds 读卡器ID
     */
    void delReaderZoneByReaderId(String readerIds);
}
