/*
 * Repository for DeviceSubsetInfo rows that fetches the subsets of several devices in one call, or
 * a single subset by its owning device id and reserve.
 */
package com.quanetia.zkbiosecurity.device.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.device.center.model.DeviceSubsetInfo;

import java.util.Collection;
import java.util.List;

public interface DeviceSubsetInfoDao extends BaseDao<DeviceSubsetInfo, String> {

    List<DeviceSubsetInfo> findByDeviceInfoIdIn(Collection<String> deviceInfoIds);

    DeviceSubsetInfo findByDeviceInfoIdAndReserve(String deviceInfoId, String reserve);
}
