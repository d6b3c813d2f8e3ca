/*
 * Declares the lock service: lookups by condition, delete by device ids, save, enabling or
 * disabling one lock, a licensed count, and visual-panel data with persons.
 */
package com.quanetia.zkbiosecurity.locker.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.locker.vo.LockerLockItem;

import java.util.List;

public interface LockerLockService extends BaseService {
    List<LockerLockItem> getByCondition(LockerLockItem lockerLockItem);

    void deleteByLockerDeviceId(String deleteIds);

    ZKResultMsg getVisualPanelAndPersByDevId(LockerLockItem lockerLockItem);

    /**
     * Overload of the method above with an extra visualType String; both return a ZKResultMsg.
     */
    ZKResultMsg getVisualPanelAndPersByDevId(LockerLockItem lockerLockItem, String visualType);

    LockerLockItem saveItem(LockerLockItem lockerLockItem);

    int getBeforeLicensedCount();

    ZKResultMsg setEnabledLock(String id, boolean enabled);
}
