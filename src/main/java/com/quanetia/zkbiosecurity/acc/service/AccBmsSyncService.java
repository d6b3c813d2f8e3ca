package com.quanetia.zkbiosecurity.acc.service;

/**
 * Entities are passed as Object plus a class-name String, so callers must keep the two in
 * agreement.
 */
public interface AccBmsSyncService {


    /**
     * 修改bms节点名称
     * @param object
     * @param entityClassName
     */
    void updateBmsData(Object object, String entityClassName);

    /**
     * 添加bms设备节点
     * @param devId
     */
    void addDeviceNodes(String devId);

    /**
     * 添加设备扩展板bms节点
     * @param extDevId
     */
    void addExtDeviceNodes(String extDevId);

    /**
     * 添加bms 门/读卡器节点
     * @param devId
     */
    void addReaderNodes(String devId);

    /**
     * 删除bms设备节点
     * @param object
     * @param className
     */
    void removeNodes(Object object, String className);
}
