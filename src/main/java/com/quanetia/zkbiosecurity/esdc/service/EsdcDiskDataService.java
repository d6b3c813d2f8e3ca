/*
 * Clears event centre data when a disk is removed, given a source string.
 */
package com.quanetia.zkbiosecurity.esdc.service;

public interface EsdcDiskDataService {

    /**
     * 拔出磁盘清除事件中心相关数据
     *
     * @param sources
     */
    void cleanEventCentreData(String sources);

}
