/*
 * Repository for links between edge devices and persons, listed by parent device.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsEdge2Person;

import java.util.List;

public interface IvsEdge2PersonDao extends BaseDao<IvsEdge2Person, String> {

    List<IvsEdge2Person> findByParentDeviceId(String parentDeviceId);
}
