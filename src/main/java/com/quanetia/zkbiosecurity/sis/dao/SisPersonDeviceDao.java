/*
 * Data access for person-to-device links: it lists the links from either side and checks whether a
 * given device and person pair is already linked.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisPersonDevice;

import java.util.List;

public interface SisPersonDeviceDao extends BaseDao<SisPersonDevice, String> {
    List<SisPersonDevice> findByPersonId(String personId);

    List<SisPersonDevice> findBySisDeviceId(String sisDeviceId);

    boolean existsBySisDeviceIdAndPersonId(String sisDeviceId, String personId);
}
