/*
 * Repository for DeviceInfo rows keyed by a String id, with queries derived from the method names:
 * by source module, by module plus reserve, and a count by status.
 */
package com.quanetia.zkbiosecurity.device.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.device.center.model.DeviceInfo;

import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface DeviceInfoDao extends BaseDao<DeviceInfo, String> {

    List<DeviceInfo> findBySourceModule(String sourceModule);

    DeviceInfo findBySourceModuleAndReserve(String sourceModule, String reserve);

    long countByStatus(String status);

    /**
     * Returns each module name once, sorted in ascending order.
     */
    @Query("SELECT DISTINCT t.sourceModule FROM DeviceInfo t ORDER BY t.sourceModule")
    List<String> findAllSourceModule();
}
