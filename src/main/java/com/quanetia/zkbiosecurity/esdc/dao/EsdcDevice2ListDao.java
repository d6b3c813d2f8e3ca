/*
 * Repository for EsdcDevice2List links. findByDeviceId returns every link of one device, or an
 * empty list.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import java.util.List;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcDevice2List;

public interface EsdcDevice2ListDao extends BaseDao<EsdcDevice2List, String> {
    List<EsdcDevice2List> findByDeviceId(String deviceId);
}
