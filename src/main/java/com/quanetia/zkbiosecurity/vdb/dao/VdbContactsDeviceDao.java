/*
 * Link rows between contacts and devices. Links can be removed by contact, by device or by both
 * ids, and listed per contact, so either side can clear its links.
 */
package com.quanetia.zkbiosecurity.vdb.dao;

import java.util.List;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vdb.model.VdbContactsDevice;

public interface VdbContactsDeviceDao extends BaseDao<VdbContactsDevice, String> {

    void deleteByContactsId(String contactsId);
    void deleteByDeviceId(String deviceId);
    void deleteByDeviceIdAndContactsId(String deviceId, String contactsId);
    List<VdbContactsDevice> findByContactsId(String contactsId);
}
