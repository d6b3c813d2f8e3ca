/*
 * Link rows between devices and extensions, deleted all at once by the extension id or by the
 * device id.
 */
package com.quanetia.zkbiosecurity.vdb.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vdb.model.VdbDeviceExtensions;

public interface VdbDeviceExtensionsDao extends BaseDao<VdbDeviceExtensions, String> {

    void deleteByExtensionId(String extensionId);
    void deleteByVdbDeviceId(String vdbDeviceId);
}
