package com.quanetia.zkbiosecurity.pos.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pos.model.PosDevice;

public interface PosDeviceDao extends BaseDao<PosDevice, String> {

    PosDevice findFirstBySn(String sn);
}
