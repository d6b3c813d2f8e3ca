/*
 * Link rows between devices and short keys, deleted by short key, by device, or as a single pair
 * by both ids.
 */
package com.quanetia.zkbiosecurity.vdb.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vdb.model.VdbDeviceShortkey;

public interface VdbDeviceShortkeyDao extends BaseDao<VdbDeviceShortkey, String> {

    void deleteByShortkeyId(String shortkeyId);
    void deleteByDeviceId(String deviceId);
    void deleteByDeviceIdAndShortkeyId(String deviceId, String shortkeyId);
}
