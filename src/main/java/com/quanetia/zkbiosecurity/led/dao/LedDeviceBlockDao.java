/*
 * A data access interface for LedDeviceBlock rows. It returns one device's blocks, ordered by
 * block key.
 */
package com.quanetia.zkbiosecurity.led.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.led.model.LedDeviceBlock;

import java.util.List;

public interface LedDeviceBlockDao extends BaseDao<LedDeviceBlock, String> {

    List<LedDeviceBlock> findByLedDeviceIdOrderByBlockKey(String ledDeviceId);
}
