/*
 * Repository for EsdcLeavePostParamConfig. It reads one device's config, and existsByTimeSegId
 * reports whether any config refers to a given time segment.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcLeavePostParamConfig;

public interface EsdcLeavePostParamConfigDao extends BaseDao<EsdcLeavePostParamConfig, String> {
    EsdcLeavePostParamConfig findByDeviceId(String deviceId);

    boolean existsByTimeSegId(String timeSegId);
}
