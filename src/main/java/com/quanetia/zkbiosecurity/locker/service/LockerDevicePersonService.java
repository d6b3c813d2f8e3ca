/*
 * Declares the locker module's person-to-device record operations: saving one item, deleting by
 * person ids or by a device id, finding person ids by device and type, and setting or syncing
 * admins.
 */
package com.quanetia.zkbiosecurity.locker.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.locker.vo.LockerDevicePersonItem;

import java.util.List;

public interface LockerDevicePersonService extends BaseService {

    LockerDevicePersonItem saveItem(LockerDevicePersonItem item);

    void delByPersonIds(List<String> personIds);

    List<String> findPersonIdByDevIdAndType(String valueOf, String privilege);

    void setAdmin(String devicePin, String devStr);

    void delByDeviceId(String deviceId);

    void syncAdmin(String personList, List<String> devIds);
}
