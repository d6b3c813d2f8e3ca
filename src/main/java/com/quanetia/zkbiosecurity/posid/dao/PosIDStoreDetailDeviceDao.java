/*
 * Stores store detail device links and lists those matching one device serial number.
 */
package com.quanetia.zkbiosecurity.posid.dao;

import java.util.List;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDStoreDetailDevice;

public interface PosIDStoreDetailDeviceDao extends BaseDao<PosIDStoreDetailDevice, String> {

    List<PosIDStoreDetailDevice> findByPosIDDeviceSn(String sn);
}
