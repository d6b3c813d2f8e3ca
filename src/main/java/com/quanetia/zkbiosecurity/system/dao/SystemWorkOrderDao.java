/*
 * Repository for work orders per device; ordering by descending createTime makes findFirst give
 * the newest order for a device.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.SystemWorkOrder;

import java.util.List;

public interface SystemWorkOrderDao extends BaseDao<SystemWorkOrder, String> {

    SystemWorkOrder findFirstByDeviceIdOrderByCreateTimeDesc(String deviceId);

    List<SystemWorkOrder> findByDeviceId(String deviceId);
}
