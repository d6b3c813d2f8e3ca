/*
 * Declares the service contract for device operation records, extending BaseService: single and
 * batch saves, records made on device connect, close and function-list events, setting a result
 * code on a record, and a full cleanup.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;

import java.util.List;

public interface ParkDeviceOpRecordService extends BaseService
{
    /**
     * 保存
     */
    ParkDeviceOpRecordItem saveItem(ParkDeviceOpRecordItem parkDeviceOpRecordItem);

    /**
     * The connect, close and function-list methods each take the device item and an int status;
     * the close overload below takes only a device id.
     */
    void saveItemByConnect(ParkDeviceItem device, int status);

    void saveItemByClose(ParkDeviceItem device, int status);

    void saveItemByClose(String deviceId);

    void saveItemByFunlist(ParkDeviceItem device, int statusOne);

    void setDeviceOpRecordRet(ParkDeviceOpRecordItem record, int ret);

    void saveDeviceOpRecord(ParkDeviceOpRecordItem record, int ret);

    /**
     * 保存记录 List
     */
    void saveDeviceOpRecord(List<ParkDeviceOpRecordItem> records);

    /**
     * 清理所有装置记录
     */
    void cleanAllRecord();
}
