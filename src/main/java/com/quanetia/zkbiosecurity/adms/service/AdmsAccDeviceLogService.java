/*
 * Service contract that stores the access-device events that a device reports, keyed by its serial
 * number.
 */
package com.quanetia.zkbiosecurity.adms.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

public interface AdmsAccDeviceLogService extends BaseService {
    /**
     * 保存门禁设备事件记录
     *
     * @param sn
     * @param stateValue
     */
    void saveRtLog(String sn, String stateValue);
}
