/*
 * Repository for IasDevice entities with String ids, whose derived queries report whether any
 * device already has the exact given name or IP.
 */
package com.quanetia.zkbiosecurity.ias.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ias.model.IasDevice;

public interface IasDeviceDao extends BaseDao<IasDevice, String> {

    boolean existsByName(String name);

    boolean existsByIp(String ip);
}
