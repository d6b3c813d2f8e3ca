/*
 * Repository for EsdcEntranceFenceConfig. It reads one device's config, and existsByTimeSegId
 * reports whether any config refers to a given time segment.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcEntranceFenceConfig;

public interface EsdcEntranceFenceConfigDao extends BaseDao<EsdcEntranceFenceConfig, String> {
    EsdcEntranceFenceConfig findByDeviceId(String deviceId);

    boolean existsByTimeSegId(String timeSegId);
}
