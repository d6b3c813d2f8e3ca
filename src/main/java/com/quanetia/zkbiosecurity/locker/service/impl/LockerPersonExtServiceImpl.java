/*
 * Drops a person's locker data when the person is deleted or leaves. Their lock links are removed
 * through LockerLockPersonService, which also sends a delete to each lock's device; then
 * LockerDevicePersonService removes them by person id. Leaving goes through exactly the same path
 * as deletion.
 */
package com.quanetia.zkbiosecurity.locker.service.impl;

import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.locker.service.LockerDevicePersonService;
import com.quanetia.zkbiosecurity.locker.service.LockerLockPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonExtService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * What the lockers do when persons are deleted or leave: they lose their locks and the devices
 * forget them.
 */
@Service
@Transactional
public class LockerPersonExtServiceImpl implements PersPersonExtService {

    @Autowired
    private LockerLockPersonService lockerLockPersonService;

    @Autowired
    private LockerDevicePersonService lockerDevicePersonService;

    @Override
    public void delPersonExt(String personIds) {
        // The id string is split once, and the same list goes to both services in this order.
        List<String> ids = StrUtil.strToList(personIds);
        lockerLockPersonService.deleteByPersPersonIdIn(ids);
        lockerDevicePersonService.delByPersonIds(ids);
    }

    @Override
    public void leavePersonExt(String personIds) {
        // Leaving is treated exactly like deletion.
        delPersonExt(personIds);
    }
}
