/*
 * Repository for EleIntegrationDevice rows. existsByDeviceId tells whether a device is already
 * integrated.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleIntegrationDevice;

public interface EleIntegrationDeviceDao extends BaseDao<EleIntegrationDevice, String> {

    boolean existsByDeviceId(String deviceId);
}
