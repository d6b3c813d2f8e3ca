package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleDevice;

public interface EleDeviceDao extends BaseDao<EleDevice, String> {

    EleDevice findBySn(String sn);
}
