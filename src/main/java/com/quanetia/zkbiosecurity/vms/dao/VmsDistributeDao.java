/*
 * Repository for distributions, found by exact name, or as a list of all whose deviceIp equals the
 * given address.
 */
package com.quanetia.zkbiosecurity.vms.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vms.model.VmsDistribute;

import java.util.List;

public interface VmsDistributeDao extends BaseDao<VmsDistribute, String> {

    VmsDistribute findByName(String name);

    List<VmsDistribute> findByDeviceIp(String deviceIp);
}
