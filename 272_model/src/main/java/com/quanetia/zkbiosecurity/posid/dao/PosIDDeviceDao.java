package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDDevice;

public interface PosIDDeviceDao extends BaseDao<PosIDDevice, String> {

    boolean existsByDevAlias(String devAlias);

    boolean existsByIpAddress(String ipAddress);

    PosIDDevice findFirstBySn(String sn);
}
