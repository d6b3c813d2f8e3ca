package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsDevice;

public interface IvsDeviceDao extends BaseDao<IvsDevice, String> {
}
