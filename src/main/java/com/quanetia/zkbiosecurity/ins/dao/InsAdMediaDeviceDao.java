/*
 * Data access for InsAdMediaDevice rows keyed by a String id, with only BaseDao's operations.
 */
package com.quanetia.zkbiosecurity.ins.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ins.model.InsAdMediaDevice;

public interface InsAdMediaDeviceDao extends BaseDao<InsAdMediaDevice, String> {
}
