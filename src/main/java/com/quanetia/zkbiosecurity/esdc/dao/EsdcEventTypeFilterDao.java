/*
 * Repository for EsdcEventTypeFilter. findByDeviceId returns all filters of a device as a list.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import java.util.List;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcEventTypeFilter;

public interface EsdcEventTypeFilterDao extends BaseDao<EsdcEventTypeFilter, String> {
    List<EsdcEventTypeFilter> findByDeviceId(String deviceId);
}
