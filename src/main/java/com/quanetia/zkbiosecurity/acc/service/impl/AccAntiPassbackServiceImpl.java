/*
 * Stores the anti-passbacks of access devices and shapes them for the pages and the devices.
 * Saving and deleting write the record, build or clear its two trigger groups through the
 * trigger-group service, and then have the device service send the anti-passback data again to
 * each device concerned. Reading goes the other way: a record found by its SQL condition gets its
 * group addresses, which are door or reader ids by apbRuleType, along with their names.
 * convertAntiPassbackRule turns a device rule code into display text from the door count and
 * machine type, and apbIsExists refuses a duplicate pair of groups.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccAntiPassbackDao;
import com.quanetia.zkbiosecurity.acc.model.AccAntiPassback;
import com.quanetia.zkbiosecurity.acc.model.AccDevice;
import com.quanetia.zkbiosecurity.acc.model.AccTriggerGroup;
import com.quanetia.zkbiosecurity.acc.service.Acc4AccGlobalApbService;
import com.quanetia.zkbiosecurity.acc.service.AccAntiPassbackService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.acc.service.AccTriggerGroupAddrService;
import com.quanetia.zkbiosecurity.acc.service.AccTriggerGroupService;
import com.quanetia.zkbiosecurity.acc.vo.AccAntiPassbackItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTriggerGroupAddrItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The anti-passbacks of the access devices: either a rule of the device (apbRule, the codes that
 * AccAntiPassbackController offers), or two groups of doors (apbRuleType 0) or readers (1), kept
 * as trigger groups whose addresses are their ids. Each change reaches the device through the
 * device service's synchronisation of the anti-passbacks.
 */
@Service
@Transactional
public class AccAntiPassbackServiceImpl implements AccAntiPassbackService {

    @Autowired
    private AccAntiPassbackDao accAntiPassbackDao;
    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private AccDoorService accDoorService;
    @Autowired
    private AccReaderService accReaderService;
    @Autowired
    private AccTriggerGroupService accTriggerGroupService;
    @Autowired
    private AccTriggerGroupAddrService accTriggerGroupAddrService;
    /**
     * Optional bean, so it is null when no global anti-passback service is deployed;
     * validGlobalApb then answers false instead of calling it.
     */
    @Autowired(required = false)
    private Acc4AccGlobalApbService acc4AccGlobalApbService;
    /**
     * Used to get references by id (devices, trigger groups) so a relation can be set without
     * loading the whole entity.
     */
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public AccAntiPassbackItem saveItem(AccAntiPassbackItem antiPassbackItem) {
        // A non-blank id means edit; when no stored record has that id, a new model is filled but
        // keeps the given id.
        boolean edit = StringUtils.isNotBlank(antiPassbackItem.getId());
        AccAntiPassback model = edit ? accAntiPassbackDao.findById(antiPassbackItem.getId()).orElse(new AccAntiPassback()) : new AccAntiPassback();
        ModelUtil.copyPropertiesIgnoreNull(antiPassbackItem, model);
        model.setId(edit ? antiPassbackItem.getId() : null);
        if (StringUtils.isNotBlank(antiPassbackItem.getDeviceId())) {
            model.setAccDevice(entityManager.getReference(AccDevice.class, antiPassbackItem.getDeviceId()));
        }
        // The business id is set only once: the highest stored one plus one, or 1 when none exist.
        // For example, a stored maximum of 5 gives 6, and an edited record keeps its own.
        if (model.getBussinessId() == null) {
            Long max = accAntiPassbackDao.findMaxBussinessId();
            model.setBussinessId(max == null ? 1L : max + 1);
        }
        // The groups are changed only when group1Ids is present. Group 2 is then rewritten with
        // it, so a blank group2Ids in the same call clears group 2, while a null group1Ids leaves
        // both groups as they were.
        if (antiPassbackItem.getGroup1Ids() != null) {
            model.setTriggerGroup1(triggerGroup(antiPassbackItem.getGroup1Ids(), model.getTriggerGroup1()));
            model.setTriggerGroup2(triggerGroup(antiPassbackItem.getGroup2Ids(), model.getTriggerGroup2()));
        }
        accAntiPassbackDao.save(model);
        antiPassbackItem.setId(model.getId());
        // The device is re-sent its anti-passback data only after the save, so it receives the
        // state that now includes this record.
        syncToDevice(model.getAccDevice().getId());
        return antiPassbackItem;
    }

    /**
     * @return the trigger group of the doors or readers (the old one changed, or a new one), none for none
     */
    private AccTriggerGroup triggerGroup(String ids, AccTriggerGroup old) {
        // Blank ids mean no group: the old group, if any, goes to updateTriggerGroup with null ids
        // and flag 1, and the relation becomes null.
        if (StringUtils.isBlank(ids)) {
            if (old != null) {
                accTriggerGroupService.updateTriggerGroup(null, old.getId(), (short) 1);
            }
            return null;
        }
        // Otherwise the old group's id is passed (null creates one) with flag 0, and the id it
        // returns is wrapped as a reference for the relation.
        return entityManager.getReference(AccTriggerGroup.class,
            accTriggerGroupService.updateTriggerGroup(ids, old == null ? null : old.getId(), (short) 0));
    }

    private void syncToDevice(String devId) {
        // Each device found for the id gets a sync limited to the ANTIPASSBACK data type; the
        // third argument is passed as false.
        accDeviceService.getItemByIds(devId).forEach(dev -> accDeviceService.syncDataToDev(dev,
            new String[] {AccConstants.AccSyncDataType.ANTIPASSBACK.getValue()}, false));
    }

    @Override
    public List<AccAntiPassbackItem> getByCondition(AccAntiPassbackItem antiPassbackItem) {
        return accAntiPassbackDao.getItemsBySql(AccAntiPassbackItem.class, SQLUtil.getSqlByItem(antiPassbackItem));
    }

    /**
     * @return the anti-passback with the doors or readers of its groups
     */
    @Override
    public AccAntiPassbackItem getItemById(String id) {
        // A blank id returns null without a query; otherwise the first match of the id condition
        // is completed with its groups.
        AccAntiPassbackItem item = StringUtils.isBlank(id) ? null : getByCondition(new AccAntiPassbackItem(id)).stream().findFirst().orElse(null);
        return item == null ? null : completionItem(item);
    }

    /**
     * @return doorMap: the names of the device's doors by number; readerCount: how many readers it has
     */
    @Override
    public Map<String, Object> getApbRule(String devId) {
        Map<String, Object> map = new HashMap<>();
        map.put("doorMap", doorNames(devId));
        map.put("readerCount", accReaderService.countReaderNumByDevId(devId));
        return map;
    }

    private Map<Integer, String> doorNames(String devId) {
        // Doors without a number are skipped, and each door is keyed by its number as an int, so a
        // later door with the same number replaces the earlier one.
        Map<Integer, String> doors = new HashMap<>();
        accDoorService.getItemsByDevIds(List.of(devId)).stream().filter(door -> door.getDoorNo() != null)
            .forEach(door -> doors.put(door.getDoorNo().intValue(), door.getName()));
        return doors;
    }

    @Override
    public String getDevIdWithApb() {
        return StrUtil.collectionToStr(accAntiPassbackDao.findDeviceIds());
    }

    /**
     * @return whether a reader of the device takes part in a global anti-passback
     */
    @Override
    public Boolean validGlobalApb(String devId) {
        List<String> readerIds = accReaderService.getItemListByDevId(devId).stream().map(AccReaderItem::getId).collect(Collectors.toList());
        // False when the service is absent or the device has no readers; otherwise true when the
        // service finds any of its reader ids in a global anti-passback.
        return acc4AccGlobalApbService != null && !readerIds.isEmpty() && acc4AccGlobalApbService.existGlobalApbInReaderIds(readerIds);
    }

    /**
     * @param toStr the anti-passback
     * @return its rule as text, as AccAntiPassbackController offers the device's rules
     */
    @Override
    public String convertAntiPassbackRule(String toStr) {
        AccAntiPassback model = accAntiPassbackDao.findById(toStr).orElse(null);
        // An unknown id or a record without a rule gives an empty string, not an error.
        if (model == null || model.getApbRule() == null) {
            return "";
        }
        int rule = model.getApbRule();
        AccDeviceItem dev = accDeviceService.getItemById(model.getAccDevice().getId());
        Map<Integer, String> doors = doorNames(model.getAccDevice().getId());
        // Codes of 16 and above are bit sets: bits 4 to 7 mark doors 1 to 4. For example, 48 (bits
        // 4 and 5) selects doors 1 and 2 and uses key acc_apb_reader2, while 16 selects door 1
        // only and uses acc_apb_reader.
        if (rule >= 16) {
            List<String> names = new ArrayList<>();
            for (int door = 1; door <= 4; door++) {
                if ((rule >> (door + 3) & 1) == 1) {
                    names.add(doors.get(door));
                }
            }
            return I18nUtil.i18nCode(names.size() == 1 ? "acc_apb_reader" : "acc_apb_reader" + names.size(), names.toArray());
        }
        if (rule == 7) {
            return I18nUtil.i18nCode("acc_apb_reader7");
        }
        // Machine type 101 is handled before the door count: code 1 and code 2 get their own keys,
        // any other code gets the in-and-out key, each formatted with the name of door 1.
        if (dev != null && dev.getMachineType() != null && dev.getMachineType() == 101) {
            String key = rule == 1 ? "acc_apb_controlOut" : rule == 2 ? "acc_apb_controlIn" : "acc_apb_controlInOut";
            return String.format(I18nUtil.i18nCode(key), doors.get(1));
        }
        // For four doors the key is picked by code minus one from the array. Code 2 names only
        // doors 3 and 4, the other codes pass all four door names, and codes outside 1 to 6 give
        // an empty string.
        if (doors.size() == AccConstants.ACPANEL_4_DOOR) {
            String[] keys = {"acc_apb_twoDoor", "acc_apb_twoDoor", "acc_apb_fourDoor", "acc_apb_fourDoor2", "acc_apb_fourDoor3", "acc_apb_fourDoor4"};
            return rule < 1 || rule > 6 ? "" : rule == 2 ? I18nUtil.i18nCode(keys[1], doors.get(3), doors.get(4))
                : I18nUtil.i18nCode(keys[rule - 1], doors.get(1), doors.get(2), doors.get(3), doors.get(4));
        }
        if (doors.size() == AccConstants.ACPANEL_2_DOOR) {
            // For two doors, code 1 reads as two doors when the device has exactly two readers,
            // otherwise as door 1's reader.
            boolean twoReaders = accReaderService.countReaderNumByDevId(model.getAccDevice().getId()) == 2;
            switch (rule) {
                case 1:
                    return twoReaders ? I18nUtil.i18nCode("acc_apb_twoDoor", doors.get(1), doors.get(2)) : I18nUtil.i18nCode("acc_apb_reader", doors.get(1));
                case 2:
                    return I18nUtil.i18nCode("acc_apb_reader", doors.get(2));
                case 3:
                    return I18nUtil.i18nCode("acc_apb_reader2", doors.get(1), doors.get(2));
                case 4:
                    return I18nUtil.i18nCode("acc_apb_twoDoor", doors.get(1), doors.get(2));
                default:
                    return "";
            }
        }
        // Any other door count falls back to the reader text for door 1.
        return I18nUtil.i18nCode("acc_apb_reader", doors.get(1));
    }

    @Override
    public void delAntipassbackByDevId(String devId) {
        // Removes the records only; unlike deleteByIds, no device sync is started here.
        accAntiPassbackDao.deleteAll(accAntiPassbackDao.findByAccDevice_Id(devId));
    }

    @Override
    public Boolean validApbByDevIds(List<String> devIds) {
        // True as soon as any device's readers are in a global anti-passback; an empty list gives
        // false.
        return devIds.stream().anyMatch(this::validGlobalApb);
    }

    /**
     * Takes over the anti-passbacks of another version: each is saved under its name.
     */
    @Override
    public void handlerTransfer(List<AccAntiPassbackItem> items) {
        for (AccAntiPassbackItem item : items) {
            // Matching is by name: an existing record with that name is updated, and a new one is
            // created otherwise.
            AccAntiPassback exist = accAntiPassbackDao.findFirstByName(item.getName());
            item.setId(exist == null ? null : exist.getId());
            saveItem(item);
        }
    }

    @Override
    public List<AccAntiPassbackItem> getItemsByDevId(String devId) {
        // Each record is reloaded through getItemById so it comes back with its groups filled in,
        // at the cost of one query and group lookups per record.
        return accAntiPassbackDao.findByAccDevice_Id(devId).stream().map(model -> getItemById(model.getId())).collect(Collectors.toList());
    }

    /**
     * @return whether the device has an anti-passback set
     */
    @Override
    public Boolean validDetermineApb(String devId) {
        return !accAntiPassbackDao.findByAccDevice_Id(devId).isEmpty();
    }

    @Override
    public boolean nameExists(String name) {
        return accAntiPassbackDao.existsByName(name);
    }

    /**
     * Fills in the doors or readers of the groups (ids, names) and the business ids of the groups.
     */
    @Override
    public AccAntiPassbackItem completionItem(AccAntiPassbackItem item) {
        AccAntiPassback model = accAntiPassbackDao.findById(item.getId()).orElse(null);
        if (model != null) {
            // Only apbRuleType 1 reads the groups as readers; 0, any other value and null read
            // them as doors.
            boolean readers = Short.valueOf((short) 1).equals(model.getApbRuleType());
            List<String> group1 = groupIds(model.getTriggerGroup1());
            List<String> group2 = groupIds(model.getTriggerGroup2());
            item.setGroup1Ids(StrUtil.collectionToStr(group1));
            item.setGroup1Names(names(group1, readers));
            item.setGroup2Ids(StrUtil.collectionToStr(group2));
            item.setGroup2Names(names(group2, readers));
            item.setTriggerGroup1BussinessId(model.getTriggerGroup1() == null ? null : model.getTriggerGroup1().getBussinessId());
            item.setTriggerGroup2BussinessId(model.getTriggerGroup2() == null ? null : model.getTriggerGroup2().getBussinessId());
        }
        return item;
    }

    private List<String> groupIds(AccTriggerGroup group) {
        // A group's addresses are the door or reader ids; no group gives an empty list.
        return group == null ? new ArrayList<>()
            : accTriggerGroupAddrService.getItemsByTriggerGroupId(group.getId()).stream().map(AccTriggerGroupAddrItem::getAddress)
                .collect(Collectors.toList());
    }

    private String names(List<String> ids, boolean readers) {
        if (ids.isEmpty()) {
            return "";
        }
        // Names are joined with commas, in the order the services return them.
        return readers ? accReaderService.getItemsByIdList(ids).stream().map(AccReaderItem::getName).collect(Collectors.joining(","))
            : accDoorService.getItemsByIds(ids).stream().map(AccDoorItem::getName).collect(Collectors.joining(","));
    }

    /**
     * Refuses an anti-passback whose groups (or, with reverse, the swapped groups) another one of
     * the device has already.
     */
    @Override
    public void apbIsExists(AccAntiPassbackItem item, Boolean reverse) {
        // Nothing is checked without a device or a first group.
        if (StringUtils.isBlank(item.getDeviceId()) || StringUtils.isBlank(item.getGroup1Ids())) {
            return;
        }
        // Sets make the comparison ignore order and repeats, so "a,b" matches a stored group
        // "b,a".
        Set<String> group1 = new HashSet<>(StrUtil.strToList(item.getGroup1Ids()));
        Set<String> group2 = new HashSet<>(StrUtil.strToList(item.getGroup2Ids()));
        for (AccAntiPassback other : accAntiPassbackDao.findByAccDevice_Id(item.getDeviceId())) {
            // The record being edited is skipped so it does not clash with itself; a new item has
            // no id and matches none.
            if (other.getId().equals(item.getId())) {
                continue;
            }
            Set<String> other1 = new HashSet<>(groupIds(other.getTriggerGroup1()));
            Set<String> other2 = new HashSet<>(groupIds(other.getTriggerGroup2()));
            if (other1.equals(group1) && other2.equals(group2) || Boolean.TRUE.equals(reverse) && other1.equals(group2) && other2.equals(group1)) {
                throw ZKBusinessException.warnException("acc_apb_isExist");
            }
        }
    }

    @Override
    public AccAntiPassbackItem getItemByName(String antiPassBackName) {
        AccAntiPassback model = accAntiPassbackDao.findFirstByName(antiPassBackName);
        return model == null ? null : getItemById(model.getId());
    }

    /**
     * @param id the device
     * @return how many anti-passbacks the device has (data)
     */
    @Override
    public ZKResultMsg validApbCount(String id) {
        return new ZKResultMsg(accAntiPassbackDao.findByAccDevice_Id(id).size());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The device ids are read before the delete, deduplicated and kept without nulls, so each
        // device is synced once, after its records are gone.
        List<AccAntiPassback> models = accAntiPassbackDao.findAllById(StrUtil.strToList(ids));
        List<String> devIds = models.stream().map(model -> model.getAccDevice().getId()).filter(Objects::nonNull).distinct()
            .collect(Collectors.toList());
        accAntiPassbackDao.deleteAll(models);
        devIds.forEach(this::syncToDevice);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is used as the row type of the page.
        return accAntiPassbackDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
