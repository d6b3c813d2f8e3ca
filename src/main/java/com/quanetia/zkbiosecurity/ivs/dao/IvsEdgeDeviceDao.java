/*
 * Repository for edge devices, found by name or as the first one with a given domain code.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsEdgeDevice;

public interface IvsEdgeDeviceDao extends BaseDao<IvsEdgeDevice, String> {

    IvsEdgeDevice findByName(String name);

    IvsEdgeDevice findFirstByDomainCode(String domainCode);
}
