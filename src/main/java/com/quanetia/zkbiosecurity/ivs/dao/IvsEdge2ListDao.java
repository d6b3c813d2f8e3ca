/*
 * Repository for links between edge devices and personnel lists, listed per parent device or found
 * singly by device and list.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsEdge2List;

import java.util.List;

public interface IvsEdge2ListDao extends BaseDao<IvsEdge2List, String> {

    List<IvsEdge2List> findByParentDeviceId(String parentDeviceId);

    IvsEdge2List findByParentDeviceIdAndPersonnelListId(String parentDeviceId, String personnelListId);
}
