/*
 * Link rows between levels and devices: deleted per level, per device or per pair, and counted and
 * listed per level.
 */
package com.quanetia.zkbiosecurity.vdb.dao;

import java.util.List;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vdb.model.VdbLevelDevice;

public interface VdbLevelDeviceDao extends BaseDao<VdbLevelDevice, String> {

    void deleteByLevelId(String levelId);
    void deleteByLevelIdAndDeviceId(String levelId, String deviceId);
    void deleteByDeviceId(String deviceId);
    long countByLevelId(String levelId);
    List<VdbLevelDevice> findByLevelId(String levelId);
}
