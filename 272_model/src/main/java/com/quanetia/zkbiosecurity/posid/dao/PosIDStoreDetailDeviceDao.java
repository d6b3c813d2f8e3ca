package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDStoreDetailDevice;

public interface PosIDStoreDetailDeviceDao extends BaseDao<PosIDStoreDetailDevice, String> {
}
