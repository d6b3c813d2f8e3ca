/*
 * Repository for EsdcPassbackConfig. It reads one device's config and checks whether any config
 * uses a time segment.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcPassbackConfig;

public interface EsdcPassbackConfigDao extends BaseDao<EsdcPassbackConfig, String> {
    EsdcPassbackConfig findByDeviceId(String deviceId);

    boolean existsByTimeSegId(String timeSegId);
}
