/*
 * Service contract that records the attendance-device state data that a device reports, keyed by
 * its serial number.
 */
package com.quanetia.zkbiosecurity.adms.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

public interface AdmsAttDeviceLogService extends BaseService {
    /**
     * 添加考勤设备日志
     *
     * @param sn
     * @param stateData
     */
    void saveRtLog(String sn, String stateData);
}
