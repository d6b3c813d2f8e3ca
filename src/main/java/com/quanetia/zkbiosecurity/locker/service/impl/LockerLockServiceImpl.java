/*
 * Stores the lockers' locks and builds the panel data of a device: its locks, each with the
 * persons linked to it. Lock rows are read by condition through SQLUtil and lockerLockDao. The
 * person links come from LockerLockPersonService in one query for all of the device's locks and
 * are grouped per lock in memory. Deleting locks here removes only lock rows; person links and
 * devices are not touched.
 */
package com.quanetia.zkbiosecurity.locker.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.locker.dao.LockerDeviceDao;
import com.quanetia.zkbiosecurity.locker.dao.LockerLockDao;
import com.quanetia.zkbiosecurity.locker.model.LockerLock;
import com.quanetia.zkbiosecurity.locker.service.LockerLockPersonService;
import com.quanetia.zkbiosecurity.locker.service.LockerLockService;
import com.quanetia.zkbiosecurity.locker.vo.LockerLockItem;
import com.quanetia.zkbiosecurity.locker.vo.LockerLockPersonItem;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The locks (compartments) of the locker devices.
 */
@Service
@Transactional
public class LockerLockServiceImpl implements LockerLockService {

    @Autowired
    private LockerLockDao lockerLockDao;

    @Autowired
    private LockerDeviceDao lockerDeviceDao;

    @Autowired
    private LockerLockPersonService lockerLockPersonService;

    @Override
    public List<LockerLockItem> getByCondition(LockerLockItem item) {
        return lockerLockDao.getItemsBySql(LockerLockItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public void deleteByLockerDeviceId(String deviceIds) {
        for (String deviceId : StrUtil.strToList(deviceIds)) {
            // Only lock rows go; unlike the person service, no links are cleared and no command is
            // sent.
            lockerLockDao.deleteAll(lockerLockDao.findByDevice_IdOrderByLockNoAsc(deviceId));
        }
    }

    @Override
    public ZKResultMsg getVisualPanelAndPersByDevId(LockerLockItem item) {
        // Passes a null visualType, which the two-argument form never reads.
        return getVisualPanelAndPersByDevId(item, null);
    }

    /**
     * @return the locks of the device (item.deviceId), by number, each with its persons and whether
     *         it is used
     */
    @Override
    public ZKResultMsg getVisualPanelAndPersByDevId(LockerLockItem item, String visualType) {
        LockerLockItem condition = new LockerLockItem();
        condition.setEquals(true);
        // With equals set, the device id must match exactly; a blank id is replaced by "-1" so the
        // condition still filters by a device id.
        condition.setDeviceId(StringUtils.defaultIfBlank(item.getDeviceId(), "-1"));
        List<LockerLockItem> locks = getByCondition(condition);
        // The person query runs only when there are locks, so its IN list is never empty.
        if (!locks.isEmpty()) {
            LockerLockPersonItem personCondition = new LockerLockPersonItem();
            personCondition.setLockIdIn(locks.stream().map(LockerLockItem::getId).collect(Collectors.joining(",")));
            // One query covers every lock, then the rows are grouped by lock id. For example,
            // links (L1, P1) and (L1, P2) give L1 -> [P1, P2], and L2 has no entry.
            Map<String, List<LockerLockPersonItem>> persons = lockerLockPersonService.getByCondition(personCondition).stream()
                .collect(Collectors.groupingBy(LockerLockPersonItem::getLockId));
            for (LockerLockItem lock : locks) {
                // A lock with no entry gets an empty list, so used is false and personIds is an
                // empty string.
                lock.setLockerLockPersonItems(persons.getOrDefault(lock.getId(), List.of()));
                lock.setUsed(!lock.getLockerLockPersonItems().isEmpty());
                lock.setPersonIds(lock.getLockerLockPersonItems().stream().map(LockerLockPersonItem::getPersPersonId).collect(Collectors.joining(",")));
            }
        }
        return new ZKResultMsg(locks);
    }

    @Override
    public LockerLockItem saveItem(LockerLockItem item) {
        // A blank or unknown id creates a new lock; otherwise the item's non-null fields overwrite
        // the stored lock.
        LockerLock lock = StringUtils.isBlank(item.getId()) ? null : lockerLockDao.findById(item.getId()).orElse(null);
        lock = lock == null ? new LockerLock() : lock;
        ModelUtil.copyPropertiesIgnoreNull(item, lock);
        // The device changes only when a device id is given, and an unknown device id sets it to
        // null.
        if (StringUtils.isNotBlank(item.getDeviceId())) {
            lock.setDevice(lockerDeviceDao.findById(item.getDeviceId()).orElse(null));
        }
        lockerLockDao.save(lock);
        // The id generated on save is copied back so the caller can see it.
        item.setId(lock.getId());
        return item;
    }

    /**
     * @return the number of locks that count against the licence
     */
    @Override
    public int getBeforeLicensedCount() {
        // Every stored lock counts, enabled or not, and the long count is narrowed to int.
        return (int) lockerLockDao.count();
    }

    @Override
    public ZKResultMsg setEnabledLock(String id, boolean enabled) {
        // A blank or unknown id returns a fail message instead of throwing.
        LockerLock lock = StringUtils.isBlank(id) ? null : lockerLockDao.findById(id).orElse(null);
        if (lock == null) {
            return ZKResultMsg.failMsg();
        }
        lockerLockDao.save(lock.setEnabled(enabled));
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Removes lock rows only and always returns true.
        lockerLockDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return lockerLockDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
