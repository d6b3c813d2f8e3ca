/*
 * Declares the service contract for per-device parameters, looked up by device serial number and
 * parameter key together and stored with saveItem.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceParamsItem;

public interface SisDeviceParamsService extends BaseService {

    /**
     * 根据设备SN和参数key查询对象
     * @param sn
     * @param key
     * @return
     */
    SisDeviceParamsItem findById(String sn, String key);

    SisDeviceParamsItem saveItem(SisDeviceParamsItem item);
}
