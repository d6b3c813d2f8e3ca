/*
 * Keeps interlock records per access device and pushes the interlock data to that device after
 * each save or delete. saveItem copies the item onto the model and gives a record without a
 * business id the next one. It builds or clears the two door groups as trigger groups, replaces
 * the record's type-0 trigger link to its device, then syncs. Reads turn a record back into text
 * or an item: convertInterlockRule maps a rule number to a translated sentence naming doors by
 * number, while doorIds and doorNames resolve group addresses into door ids and names. Deleting
 * removes the trigger link before the record, and transfer looks records up by name.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccInterlockDao;
import com.quanetia.zkbiosecurity.acc.model.AccDevice;
import com.quanetia.zkbiosecurity.acc.model.AccInterlock;
import com.quanetia.zkbiosecurity.acc.model.AccTriggerGroup;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccInterlockService;
import com.quanetia.zkbiosecurity.acc.service.AccTriggerGroupAddrService;
import com.quanetia.zkbiosecurity.acc.service.AccTriggerGroupService;
import com.quanetia.zkbiosecurity.acc.service.AccTriggerLinkService;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccInterlockItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTriggerGroupAddrItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTriggerLinkItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The interlocks of the access devices: either a rule of the device between its doors
 * (interlockRule 1 to 5), or two groups of doors (trigger groups whose addresses are the doors'
 * ids) of which one opens only while the other is closed. Each change reaches the device through
 * the device service's synchronisation of the interlocks.
 */
@Service
@Transactional
public class AccInterlockServiceImpl implements AccInterlockService {

    /** the type of the trigger links that join an interlock to its device */
    private static final short INTERLOCK_LINK_TYPE = 0;

    @Autowired
    private AccInterlockDao accInterlockDao;
    @Autowired
    private AccDoorService accDoorService;
    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private AccTriggerGroupService accTriggerGroupService;
    @Autowired
    private AccTriggerGroupAddrService accTriggerGroupAddrService;
    @Autowired
    private AccTriggerLinkService accTriggerLinkService;
    /**
     * Used only for getReference, which ties the model to a device or trigger group by id without
     * loading it.
     */
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public AccInterlockItem saveItem(AccInterlockItem item) {
        boolean edit = StringUtils.isNotBlank(item.getId());
        // As in other saves: a non-blank id is an edit, and an id with no row yields a new model
        // that keeps the requested id.
        AccInterlock model = edit ? accInterlockDao.findById(item.getId()).orElse(new AccInterlock()) : new AccInterlock();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        model.setId(edit ? item.getId() : null);
        if (StringUtils.isNotBlank(item.getLockRule())) {
            // The lock rule arrives as text and is stored as a short. A blank value leaves the
            // stored rule as it is; non-numeric text throws NumberFormatException.
            model.setLockRule(Short.valueOf(item.getLockRule()));
        }
        if (StringUtils.isNotBlank(item.getDeviceId())) {
            // A blank device id keeps the current device. Because the device's id is read further
            // down, a new interlock needs a device id.
            model.setAccDevice(entityManager.getReference(AccDevice.class, item.getDeviceId()));
        }
        // Business ids count up from 1 as the stored maximum plus one; an edit keeps its own. With
        // no rows the maximum is null, so the first record gets 1.
        if (model.getBussinessId() == null) {
            Long max = accInterlockDao.findMaxBussinessId();
            model.setBussinessId(max == null ? 1L : max + 1);
        }
        // Groups change only when group 1's ids are not null, and then both are rebuilt. A blank
        // group-1 value clears group 1, and a null or blank group-2 value clears group 2.
        if (item.getGroup1DoorIds() != null) {
            model.setTriggerGroup1(triggerGroup(item.getGroup1DoorIds(), model.getTriggerGroup1()));
            model.setTriggerGroup2(triggerGroup(item.getGroup2DoorIds(), model.getTriggerGroup2()));
        }
        accInterlockDao.save(model);
        // The save comes first so a new record has its id. The old type-0 link is deleted before
        // the new one is added, so the record keeps a single link to its current device even after
        // a device change.
        accTriggerLinkService.deleteByTypeAndLinkId(INTERLOCK_LINK_TYPE, model.getId());
        accTriggerLinkService.save(new AccTriggerLinkItem().setDeviceId(model.getAccDevice().getId()).setType(INTERLOCK_LINK_TYPE)
            .setLinkId(model.getId()));
        item.setId(model.getId());
        // Only this interlock's own device is synced.
        syncToDevice(model.getAccDevice().getId());
        return item;
    }

    /**
     * @return the trigger group of the doors (the old one changed, or a new one), none for no doors
     */
    private AccTriggerGroup triggerGroup(String doorIds, AccTriggerGroup old) {
        if (StringUtils.isBlank(doorIds)) {
            if (old != null) {
                // Clearing passes null doors, the old group's id and flag 1; the model's reference
                // to the group then becomes null.
                accTriggerGroupService.updateTriggerGroup(null, old.getId(), (short) 1);
            }
            return null;
        }
        // Passes the old group's id, or null when there is none, with flag 0. The group id that
        // comes back becomes a reference without a database read.
        String groupId = accTriggerGroupService.updateTriggerGroup(doorIds, old == null ? null : old.getId(), (short) 0);
        return entityManager.getReference(AccTriggerGroup.class, groupId);
    }

    private void syncToDevice(String devId) {
        // getItemByIds takes the id string; forEach syncs each device it returns, with only the
        // interlock sync type.
        accDeviceService.getItemByIds(devId).forEach(dev -> accDeviceService.syncDataToDev(dev,
            new String[] {AccConstants.AccSyncDataType.INTERLOCK.getValue()}, false));
    }

    @Override
    public List<AccInterlockItem> getByCondition(AccInterlockItem item) {
        return accInterlockDao.getItemsBySql(AccInterlockItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * @return the interlock with the doors of its groups
     */
    @Override
    public AccInterlockItem getItemById(String id) {
        // A blank id gives null without a query; only a found item gets its group doors filled.
        AccInterlockItem item = StringUtils.isBlank(id) ? null : getByCondition(new AccInterlockItem(id)).stream().findFirst().orElse(null);
        return item == null ? null : completionItem(item);
    }

    @Override
    public boolean nameExists(String name) {
        return accInterlockDao.existsByName(name);
    }

    /**
     * @return how many locks (doors) the device has
     */
    @Override
    public String getLockCountByDevice(String devId) {
        // The count of door ids found for the device, as text, e.g. "4" for a four-door device.
        return String.valueOf(accDoorService.getIdByDevId(devId).size());
    }

    @Override
    public String getDevIdWithInterlock() {
        // Device ids that have an interlock, joined into one string by StrUtil.
        return StrUtil.collectionToStr(accInterlockDao.findDeviceIds());
    }

    /**
     * @param id the device
     * @return the names of its doors by number
     */
    @Override
    public Map<Integer, String> getRule(String id) {
        Map<Integer, String> doors = new TreeMap<>();
        // The TreeMap keeps doors sorted by number. Doors without a number are skipped, and a
        // repeated number keeps the last name seen.
        accDoorService.getItemsByDevIds(List.of(id)).stream().filter(door -> door.getDoorNo() != null)
            .forEach(door -> doors.put(door.getDoorNo().intValue(), door.getName()));
        return doors;
    }

    /**
     * @return the interlock as text: the device's rule between its doors, or the doors of its groups
     */
    @Override
    public String convertInterlockRule(String interlockId) {
        AccInterlock model = accInterlockDao.findById(interlockId).orElse(null);
        if (model == null) {
            // An unknown id gives an empty string rather than null.
            return "";
        }
        // A positive rule means a device rule; null or 0 falls through to the group text. Rule 1
        // names doors 1 and 2 and rule 2 doors 3 and 4 in the same message; rules 3 to 5 name
        // three or four doors. A door number the device lacks becomes null in the message, and a
        // rule above 5 gives "".
        if (model.getInterlockRule() != null && model.getInterlockRule() > 0) {
            Map<Integer, String> doors = getRule(model.getAccDevice().getId());
            switch (model.getInterlockRule()) {
                case 1:
                    return I18nUtil.i18nCode("acc_interlock_mode1Or2", doors.get(1), doors.get(2));
                case 2:
                    return I18nUtil.i18nCode("acc_interlock_mode1Or2", doors.get(3), doors.get(4));
                case 3:
                    return I18nUtil.i18nCode("acc_interlock_mode3", doors.get(1), doors.get(2), doors.get(3));
                case 4:
                    return I18nUtil.i18nCode("acc_interlock_mode4", doors.get(1), doors.get(2), doors.get(3), doors.get(4));
                case 5:
                    return I18nUtil.i18nCode("acc_interlock_mode5", doors.get(1), doors.get(2), doors.get(3), doors.get(4));
                default:
                    return "";
            }
        }
        String group1 = doorNames(model.getTriggerGroup1());
        String group2 = doorNames(model.getTriggerGroup2());
        // With no second group the text is group 1's names alone; otherwise the two lists are
        // joined by ";", e.g. "A,B;C".
        return StringUtils.isBlank(group2) ? group1 : group1 + ";" + group2;
    }

    private List<String> doorIds(AccTriggerGroup group) {
        // Each address in the trigger group is read as a door id; a null group gives an empty list
        // without a query.
        return group == null ? List.of()
            : accTriggerGroupAddrService.getItemsByTriggerGroupId(group.getId()).stream().map(AccTriggerGroupAddrItem::getAddress)
                .collect(Collectors.toList());
    }

    private String doorNames(AccTriggerGroup group) {
        List<String> ids = doorIds(group);
        // The names are joined by commas in the order getItemsByIds returns them; a group with no
        // doors gives "" without a query.
        return ids.isEmpty() ? "" : accDoorService.getItemsByIds(ids).stream().map(AccDoorItem::getName).collect(Collectors.joining(","));
    }

    @Override
    public void delInterLockByDevId(String devId) {
        // Each interlock of the device goes through delete, so its trigger link is removed with
        // it.
        accInterlockDao.findByAccDevice_Id(devId).forEach(this::delete);
    }

    private void delete(AccInterlock model) {
        // The link is removed before the record it points to.
        accTriggerLinkService.deleteByTypeAndLinkId(INTERLOCK_LINK_TYPE, model.getId());
        accInterlockDao.delete(model);
    }

    /**
     * Takes over the interlocks of another version: each is saved under its name.
     */
    @Override
    public void handlerTransfer(List<AccInterlockItem> items) {
        for (AccInterlockItem item : items) {
            // findFirstByName: if several records share the name, only the first match is updated.
            AccInterlock exist = accInterlockDao.findFirstByName(item.getName());
            item.setId(exist == null ? null : exist.getId());
            saveItem(item);
        }
    }

    @Override
    public Pager loadPagerByAuthFilter(String userId, AccInterlockItem item, int page, int pageSize) {
        // Any area filter already on the item is overwritten with the areas the user may see;
        // paging then runs as usual.
        item.setAuthAreaIdIn(accDeviceService.getAreaIdsByAuthFilter(userId));
        return getItemsByPage(item, page, pageSize);
    }

    /**
     * @param id the device
     * @return whether the device has an interlock set
     */
    @Override
    public Boolean validDetermineInterlock(String id) {
        // True when at least one interlock belongs to the device.
        return !accInterlockDao.findByAccDevice_Id(id).isEmpty();
    }

    @Override
    public List<AccInterlockItem> getItemsByDevId(String devId) {
        // Each interlock is reloaded through getItemById, one query per interlock plus its group
        // lookups, so every item has its door groups filled.
        return accInterlockDao.findByAccDevice_Id(devId).stream().map(model -> getItemById(model.getId())).collect(Collectors.toList());
    }

    /**
     * Fills in the doors of the interlock's groups (ids, names, business ids of the groups).
     */
    @Override
    public AccInterlockItem completionItem(AccInterlockItem item) {
        // The record is read again by id. An item whose record is gone comes back unchanged.
        AccInterlock model = accInterlockDao.findById(item.getId()).orElse(null);
        if (model != null) {
            // A missing group gives an empty id list and empty names here, and a null business id
            // below.
            item.setGroup1DoorIds(StrUtil.collectionToStr(doorIds(model.getTriggerGroup1())));
            item.setGroup1DoorNames(doorNames(model.getTriggerGroup1()));
            item.setGroup2DoorIds(StrUtil.collectionToStr(doorIds(model.getTriggerGroup2())));
            item.setGroup2DoorNames(doorNames(model.getTriggerGroup2()));
            item.setGroup1BussinessId(model.getTriggerGroup1() == null ? null : model.getTriggerGroup1().getBussinessId());
            item.setGroup2BussinessId(model.getTriggerGroup2() == null ? null : model.getTriggerGroup2().getBussinessId());
        }
        return item;
    }

    @Override
    public AccInterlockItem getItemByName(String interLockName) {
        AccInterlock model = accInterlockDao.findFirstByName(interLockName);
        // A name with no record gives null; a found one is loaded in full through getItemById.
        return model == null ? null : getItemById(model.getId());
    }

    @Override
    public AccInterlockItem getMqttInterLockItemById(String id) {
        // The same as getItemById, group doors included.
        return getItemById(id);
    }

    @Override
    public boolean deleteByIds(String ids) {
        List<AccInterlock> models = accInterlockDao.findAllById(StrUtil.strToList(ids));
        // Device ids are collected before the deletes and made distinct, so each affected device
        // is synced once after all removals. E.g. three interlocks on two devices give two syncs.
        List<String> devIds = models.stream().map(model -> model.getAccDevice().getId()).filter(Objects::nonNull).distinct()
            .collect(Collectors.toList());
        models.forEach(this::delete);
        devIds.forEach(this::syncToDevice);
        // Always returns true; ids with no record are skipped by findAllById.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Queries with the runtime class of the condition, so the rows match the item type passed
        // in.
        return accInterlockDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
