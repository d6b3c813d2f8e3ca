/*
 * A data access interface for LedDevice rows. It returns the devices that use one layout model.
 */
package com.quanetia.zkbiosecurity.led.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.led.model.LedDevice;

import java.util.List;

public interface LedDeviceDao extends BaseDao<LedDevice, String> {

    List<LedDevice> findByLedLayoutModelId(String layoutModelId);
}
