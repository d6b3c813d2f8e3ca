/*
 * Repository for devices: all children of a parent device, or one child by its code under that
 * parent.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsDevice;

import java.util.List;

public interface IvsDeviceDao extends BaseDao<IvsDevice, String> {

    List<IvsDevice> findByVidParentDeviceId(String vidParentDeviceId);

    IvsDevice findByCodeAndVidParentDeviceId(String code, String vidParentDeviceId);
}
