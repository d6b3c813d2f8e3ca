/*
 * Reads the gate links of one level and of one device's gates, and counts the gates of a level.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgLevelGate;

import java.util.List;

public interface PsgLevelGateDao extends BaseDao<PsgLevelGate, String> {

    List<PsgLevelGate> findByPsgLevel_Id(String levelId);

    List<PsgLevelGate> findByPsgGate_Device_Id(String deviceId);

    long countByPsgLevel_Id(String levelId);
}
