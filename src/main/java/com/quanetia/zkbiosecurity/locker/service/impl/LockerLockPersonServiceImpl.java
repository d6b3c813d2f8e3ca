/*
 * Keeps the links between locks and persons in step with the locker devices. Each link row is
 * saved or deleted through its DAO. The person's data for that lock number, built by
 * LockerDeviceServiceImpl.personData, then goes to the device with the lock's serial number as a
 * delLockPerson or addLockPerson command. addOrDelPerson checks the share-cabinet parameters
 * before it changes anything, then compares the stored links with the chosen ids. Each removal
 * also takes the link out of the lock's own person list, so the loaded lock no longer lists
 * deleted rows for the rest of the transaction.
 */
package com.quanetia.zkbiosecurity.locker.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.locker.dao.LockerLockDao;
import com.quanetia.zkbiosecurity.locker.dao.LockerLockPersonDao;
import com.quanetia.zkbiosecurity.locker.model.LockerLock;
import com.quanetia.zkbiosecurity.locker.model.LockerLockPerson;
import com.quanetia.zkbiosecurity.locker.service.LockerLockPersonService;
import com.quanetia.zkbiosecurity.locker.service.LockerParamsService;
import com.quanetia.zkbiosecurity.locker.vo.LockerLockPersonItem;
import com.quanetia.zkbiosecurity.locker.vo.LockerSelectPersonItem;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The persons given a lock. Whether several persons share one lock, and how many, the locker
 * parameters decide.
 */
@Service
@Transactional
public class LockerLockPersonServiceImpl implements LockerLockPersonService {

    @Autowired
    private LockerLockPersonDao lockerLockPersonDao;

    @Autowired
    private LockerLockDao lockerLockDao;

    @Autowired
    private LockerParamsService lockerParamsService;

    @Autowired
    private LockerDeviceServiceImpl lockerDeviceServiceImpl;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Override
    public List<LockerLockPersonItem> getByCondition(LockerLockPersonItem item) {
        // SQLUtil builds the query from the item's fields, and the whole result comes back
        // unpaged.
        return lockerLockPersonDao.getItemsBySql(LockerLockPersonItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public void deleteByLockerDeviceId(String deviceIds) {
        // Only the link rows are deleted here; no command goes to any device.
        for (String deviceId : StrUtil.strToList(deviceIds)) {
            for (LockerLock lock : lockerLockDao.findByDevice_IdOrderByLockNoAsc(deviceId)) {
                lockerLockPersonDao.deleteAll(lock.getLockerLockPersonList());
                // Clearing the lock's list as well stops the loaded lock from still holding the
                // deleted rows later in the same transaction.
                lock.getLockerLockPersonList().clear();
            }
        }
    }

    /**
     * @return a page of the persons of the departments that the session's user may see
     */
    @Override
    public Pager getNoExistPersonFilterDept(String sessionId, LockerSelectPersonItem item, int page, int size) {
        // The user id that filterUserId derives from the session is written into the condition
        // item passed in, which is changed in place.
        item.setUserId(LockerDeviceServiceImpl.filterUserId(authSessionServcie, sessionId));
        return getItemsByPage(item, page, size);
    }

    /**
     * Gives the lock to the persons of those ids (persIds) alone: the others leave it, here and on
     * the device, and the new ones are sent to it.
     */
    @Override
    public void addOrDelPerson(String lockId, String persIds) {
        // A blank id and an unknown id both end in the same warning.
        LockerLock lock = StringUtils.isBlank(lockId) ? null : lockerLockDao.findById(lockId).orElse(null);
        if (lock == null) {
            throw ZKBusinessException.warnException("common_prompt_selectObj");
        }
        List<String> chosen = StrUtil.strToList(persIds);
        // Zero or one person always passes. For two or more, sharing must be switched on
        // (parameter value exactly "1") and the count must not exceed the maximum parameter. A
        // missing or non-numeric maximum becomes Integer.MAX_VALUE, so there is no cap; for
        // example, a maximum of "3" with 4 ids throws.
        if (chosen.size() > 1) {
            if (!"1".equals(lockerParamsService.getValByName("locker.multiplePeopleShareCabinet"))) {
                throw ZKBusinessException.warnException("locker_param_mulPeopleShareCabinetWarn");
            }
            if (chosen.size() > NumberUtils.toInt(lockerParamsService.getValByName("locker.multiplePeopleMaxNum"), Integer.MAX_VALUE)) {
                throw ZKBusinessException.warnException("locker_param_mulPeopleMaxNum");
            }
        }
        // Each existing link whose person is in chosen is taken out of chosen and kept; every
        // other link is deleted, so chosen ends up holding only the new persons. For example,
        // links {A, B} and chosen [B, C] delete A, keep B and add C.
        JSONArray removed = new JSONArray();
        // A copy is iterated because links are removed from the lock's own list inside the loop.
        for (LockerLockPerson lockPerson : List.copyOf(lock.getLockerLockPersonList())) {
            if (!chosen.remove(lockPerson.getPersPersonId())) {
                // The device data is built from the person id and lock number before the row is
                // deleted.
                removed.add(lockerDeviceServiceImpl.personData(lockPerson.getPersPersonId(), lock.getLockNo()));
                lock.getLockerLockPersonList().remove(lockPerson);
                lockerLockPersonDao.delete(lockPerson);
            }
        }
        JSONArray added = new JSONArray();
        for (String personId : chosen) {
            lockerLockPersonDao.save(new LockerLockPerson(lock, personId));
            added.add(lockerDeviceServiceImpl.personData(personId, lock.getLockNo()));
        }
        // Commands are sent only after all the row changes, and only for a list that is not empty;
        // removals go before additions.
        String sn = lock.getDevice().getSn();
        if (!removed.isEmpty()) {
            lockerDeviceServiceImpl.sendCmd(sn, "cmd.control.delLockPerson", new JSONObject().fluentPut("dataList", removed));
        }
        if (!added.isEmpty()) {
            lockerDeviceServiceImpl.sendCmd(sn, "cmd.control.addLockPerson", new JSONObject().fluentPut("dataList", added));
        }
    }

    /**
     * @return {"devInfo": [the locks the person holds: device name (devAlias), lock number (lockNo)
     *         and lock id (lockId)]}
     */
    @Override
    public JSONObject getDevInfoByPersId(String personId) {
        // A person with no links gives an empty devInfo array, and a lock with no device gives a
        // null devAlias.
        JSONArray devInfo = new JSONArray();
        for (LockerLockPerson lockPerson : lockerLockPersonDao.findByPersPersonIdIn(List.of(personId))) {
            LockerLock lock = lockPerson.getLockerLock();
            devInfo.add(new JSONObject().fluentPut("devAlias", lock.getDevice() == null ? null : lock.getDevice().getAlias())
                .fluentPut("lockNo", lock.getLockNo()).fluentPut("lockId", lock.getId()));
        }
        return new JSONObject().fluentPut("devInfo", devInfo);
    }

    /**
     * @return the lock assignments of those persons on the device of that id (on its lock of that
     *         number, when given)
     */
    @Override
    public List<LockerLockPersonItem> getLockPersonByDevAndPersId(String devId, Integer lockNo, List<String> personIds) {
        // Collects the ids of the device's locks (all of them when lockNo is null) and joins them
        // with commas for the IN condition.
        String lockIds = lockerLockDao.findByDevice_IdOrderByLockNoAsc(devId).stream()
            .filter(lock -> lockNo == null || Objects.equals(lockNo, lock.getLockNo())).map(LockerLock::getId).collect(Collectors.joining(","));
        // When no lock matches or no person ids are given, an empty list is returned without a
        // query, so no empty IN list is ever built.
        if (StringUtils.isBlank(lockIds) || personIds == null || personIds.isEmpty()) {
            return List.of();
        }
        LockerLockPersonItem condition = new LockerLockPersonItem();
        condition.setLockIdIn(lockIds);
        condition.setPersPersonIdIn(StrUtil.collectionToStr(personIds));
        return getByCondition(condition);
    }

    @Override
    public void deleteByPersPersonIdIn(List<String> personIds) {
        // Each removed link sends its own delLockPerson command with a one-element dataList,
        // unlike the single batched command in addOrDelPerson.
        for (LockerLockPerson lockPerson : lockerLockPersonDao.findByPersPersonIdIn(personIds)) {
            LockerLock lock = lockPerson.getLockerLock();
            lock.getLockerLockPersonList().remove(lockPerson);
            lockerLockPersonDao.delete(lockPerson);
            lockerDeviceServiceImpl.sendCmd(lock.getDevice().getSn(), "cmd.control.delLockPerson",
                new JSONObject().fluentPut("dataList", List.of(lockerDeviceServiceImpl.personData(lockPerson.getPersPersonId(), lock.getLockNo()))));
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The ids are link ids, not person ids; the method returns true whatever it finds.
        for (LockerLockPerson lockPerson : lockerLockPersonDao.findAllById(StrUtil.strToList(ids))) {
            LockerLock lock = lockPerson.getLockerLock();
            lock.getLockerLockPersonList().remove(lockPerson);
            lockerLockPersonDao.delete(lockPerson);
            lockerDeviceServiceImpl.sendCmd(lock.getDevice().getSn(), "cmd.control.delLockPerson",
                new JSONObject().fluentPut("dataList", List.of(lockerDeviceServiceImpl.personData(lockPerson.getPersPersonId(), lock.getLockNo()))));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows are mapped to the condition's own class, so the item type passed in decides the
        // result type.
        return lockerLockPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
