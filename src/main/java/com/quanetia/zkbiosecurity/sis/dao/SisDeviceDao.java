/*
 * Device data access, with existence checks by name and serial number, and single-device lookups
 * by serial, by IP, or by type together with IP.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisDevice;

public interface SisDeviceDao extends BaseDao<SisDevice, String> {
    boolean existsByName(String name);

    boolean existsBySn(String sn);

    SisDevice findFirstBySn(String sn);

    SisDevice findFirstByIp(String ip);

    SisDevice findFirstByTypeAndIp(String type, String ip);
}
