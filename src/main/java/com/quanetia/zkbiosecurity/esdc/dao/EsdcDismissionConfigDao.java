/*
 * Repository for EsdcDismissionConfig. It reads the config of a device, and existsByTimeSegId
 * tells whether any config uses a time segment.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcDismissionConfig;

public interface EsdcDismissionConfigDao extends BaseDao<EsdcDismissionConfig, String> {
    EsdcDismissionConfig findByDeviceId(String deviceId);

    boolean existsByTimeSegId(String timeSegId);
}
