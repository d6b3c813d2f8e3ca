/*
 * Declares the lock-person service: lookups by condition or by device, lock and person ids, a page
 * of persons not yet assigned to a device, adding or removing persons, and deletes by device ids
 * or person ids.
 */
package com.quanetia.zkbiosecurity.locker.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.locker.vo.LockerLockPersonItem;
import com.quanetia.zkbiosecurity.locker.vo.LockerSelectPersonItem;

import java.util.List;

public interface LockerLockPersonService extends BaseService {
    /**
     * 根据条件获取锁人员
     * @param lockerLockPersonItem
     * @return
     */
    List<LockerLockPersonItem> getByCondition(LockerLockPersonItem lockerLockPersonItem);

    void deleteByLockerDeviceId(String deleteIds);

    /**
     * 根据保险柜id获取锁人员的人员过滤掉部门信息
     * @param lockerDeviceId
     * @param lockerSelectPersonItem
     * @return
     */
    Pager getNoExistPersonFilterDept(String lockerDeviceId, LockerSelectPersonItem lockerSelectPersonItem, int draw, int firstIndex);

    /**
     * The selection arrives as a single String, not a list.
     */
    void addOrDelPerson(String lockId, String selectedData);

    JSONObject getDevInfoByPersId(String lockId);

    /**
     * Here lockId is an Integer, while other methods in this interface take lock ids as Strings;
     * personIds is a list.
     */
    List<LockerLockPersonItem> getLockPersonByDevAndPersId(String id,Integer lockId,List<String> personIds);

    void deleteByPersPersonIdIn(List<String> personIds);
}
