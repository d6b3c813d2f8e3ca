/*
 * Keeps per-person open times for doors, one row for each door and person. Reads build a query
 * from a condition item, then fill each row with its person's pin and names and its door's name,
 * number and device through one batched lookup per kind. Saves and deletes then push the access
 * levels again to the devices of the doors they touched, so a change reaches the hardware. The
 * paged read narrows rows to the doors of the session's areas before querying.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccDoorTimeByPersonDao;
import com.quanetia.zkbiosecurity.acc.model.AccDoorTimeByPerson;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorTimeByPersonService;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorTimeByPersonItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * How long a door's lock is driven open for a person. The times go to the doors' devices with the
 * persons' access (the device service's synchronisation of the access levels).
 */
@Service
@Transactional
public class AccDoorTimeByPersonServiceImpl implements AccDoorTimeByPersonService {

    @Autowired
    private AccDoorTimeByPersonDao accDoorTimeByPersonDao;
    @Autowired
    private AccDoorService accDoorService;
    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private PersPersonService persPersonService;

    @Override
    public AccDoorTimeByPersonItem getItemById(String accDoorTimeByPersonId) {
        // A blank id returns null without a query; otherwise the id goes into a condition item and
        // the first match is taken.
        return StringUtils.isBlank(accDoorTimeByPersonId) ? null
            : getByCondition(new AccDoorTimeByPersonItem(accDoorTimeByPersonId)).stream().findFirst().orElse(null);
    }

    /**
     * @return the times, with their persons and doors filled in
     */
    @Override
    public List<AccDoorTimeByPersonItem> getByCondition(AccDoorTimeByPersonItem item) {
        // SQLUtil turns the condition item into the query; the rows it returns are then enriched
        // by fill before being returned.
        return fill(accDoorTimeByPersonDao.getItemsBySql(AccDoorTimeByPersonItem.class, SQLUtil.getSqlByItem(item)));
    }

    private List<AccDoorTimeByPersonItem> fill(List<AccDoorTimeByPersonItem> items) {
        // Person ids are gathered into a set with nulls dropped, so each person is fetched once in
        // a single call; Collectors.toMap throws IllegalStateException if the returned list holds
        // one id twice.
        Map<String, PersPersonItem> persons = persPersonService.getItemsByIds(items.stream().map(AccDoorTimeByPersonItem::getPersonId)
            .filter(Objects::nonNull).collect(Collectors.toSet())).stream().collect(Collectors.toMap(PersPersonItem::getId, Function.identity()));
        // Door ids are made distinct and looked up in one call, keyed by door id.
        Map<String, AccDoorItem> doors =
            accDoorService.getItemsMapByDoorIds(items.stream().map(AccDoorTimeByPersonItem::getDoorId).distinct().collect(Collectors.toList()));
        for (AccDoorTimeByPersonItem item : items) {
            PersPersonItem person = persons.get(item.getPersonId());
            AccDoorItem door = doors.get(item.getDoorId());
            // A row whose person or door was not found keeps those fields as they were, so callers
            // can see rows with empty names.
            if (person != null) {
                item.setPin(person.getPin()).setName(person.getName()).setLastName(person.getLastName());
            }
            if (door != null) {
                item.setDoorName(door.getName()).setDoorNo(String.valueOf(door.getDoorNo())).setDeviceAlias(door.getDeviceAlias())
                    .setDeviceSn(door.getDeviceSn());
            }
        }
        // The list passed in is changed in place and returned; no copy is made.
        return items;
    }

    /**
     * @return how many of the persons have a time at the doors already (data)
     */
    @Override
    public ZKResultMsg getDoorTimeByPersonAndDoorCount(List<String> entryList, List<String> doorIdList) {
        // Counts the stored rows whose door and person are both in the lists; for example, two
        // persons each with a time at one of three doors gives 2.
        return new ZKResultMsg(accDoorTimeByPersonDao.findByDoorIdInAndPersonIdIn(doorIdList, entryList).size());
    }

    /**
     * @return the times the persons (personId) have at the doors (doorId) already (data)
     */
    @Override
    public ZKResultMsg getDoorTimeByPersonAndDoor(AccDoorTimeByPersonItem accDoorTimeByPerson) {
        AccDoorTimeByPersonItem condition = new AccDoorTimeByPersonItem();
        // A blank person or door id becomes "-1", so the condition still carries an IN filter and
        // only a row with id -1 could match.
        condition.setPersonIdIn(StringUtils.defaultIfBlank(accDoorTimeByPerson.getPersonId(), "-1"));
        condition.setDoorIdsIn(StringUtils.defaultIfBlank(accDoorTimeByPerson.getDoorId(), "-1"));
        return new ZKResultMsg(getByCondition(condition));
    }

    /**
     * Gives the persons (personId) the open time at the door; a person who has one there keeps it
     * unless personRepeat ("true" or "1") asks to replace it, or it is the time edited (id). The door's device gets the access again.
     *
     * @return the text of the result
     */
    @Override
    public String addPersonAndDoor(String doorTimeId, AccDoorTimeByPersonItem accDoorTimeByPerson) {
        List<String> personIds = StrUtil.strToList(accDoorTimeByPerson.getPersonId());
        // Any other value, null included, leaves existing times untouched.
        boolean replace = "true".equalsIgnoreCase(accDoorTimeByPerson.getPersonRepeat()) || "1".equals(accDoorTimeByPerson.getPersonRepeat());
        // The merge keeps the first row when a person has more than one at the door, so duplicates
        // do not throw.
        Map<String, AccDoorTimeByPerson> exist = accDoorTimeByPersonDao.findByDoorIdAndPersonIdIn(doorTimeId, personIds).stream()
            .collect(Collectors.toMap(AccDoorTimeByPerson::getPersonId, Function.identity(), (a, b) -> a));
        for (String personId : personIds) {
            AccDoorTimeByPerson model = exist.get(personId);
            // Example: with replace off and the request's id y, a person with no row gets one, a
            // person with row x is skipped, and the person whose row is y is updated.
            if (model == null || replace || model.getId().equals(accDoorTimeByPerson.getId())) {
                // A new row is tied to the door and person; an existing row keeps both, and only
                // its open time changes.
                model = model == null ? new AccDoorTimeByPerson().setDoorId(doorTimeId).setPersonId(personId) : model;
                accDoorTimeByPersonDao.save(model.setOpenTime(accDoorTimeByPerson.getOpenTime()));
            }
        }
        // The door's devices are synced even when every person was skipped.
        syncToDevices(List.of(doorTimeId));
        return I18nUtil.i18nCode("common_op_succeed");
    }

    private void syncToDevices(Collection<String> doorIds) {
        // Door ids are made distinct before mapping to devices; with no devices the device lookup
        // is skipped.
        List<String> devIds = accDoorService.getDevIdsByDoorIds(doorIds.stream().distinct().collect(Collectors.toList()));
        if (!devIds.isEmpty()) {
            accDeviceService.getItemByIds(StrUtil.collectionToStr(devIds)).forEach(dev -> accDeviceService.syncDataToDev(dev,
                new String[] {AccConstants.AccSyncDataType.ACCLEVEL.getValue()}, false));
        }
    }

    @Override
    public void delDoorTimeByDoorIds(String doorIds) {
        if (StringUtils.isNotBlank(doorIds)) {
            // Rows are removed for every listed door; no device sync follows here.
            accDoorTimeByPersonDao.deleteAll(accDoorTimeByPersonDao.findByDoorIdIn(StrUtil.strToList(doorIds)));
        }
    }

    @Override
    public void deleteAccDoorTimeByIds(List<String> doorTimeList) {
        // Ids with no stored row are simply not returned, so they are ignored.
        List<AccDoorTimeByPerson> models = accDoorTimeByPersonDao.findAllById(doorTimeList);
        // Door ids are read before the delete, since the rows are gone afterwards; the set syncs
        // each door's devices once.
        Set<String> doorIds = models.stream().map(AccDoorTimeByPerson::getDoorId).collect(Collectors.toSet());
        accDoorTimeByPersonDao.deleteAll(models);
        syncToDevices(doorIds);
    }

    @Override
    public boolean deleteByIds(String ids) {
        deleteAccDoorTimeByIds(StrUtil.strToList(ids));
        // Returns true in every case.
        return true;
    }

    /**
     * @return the times at the doors of the session's areas (condition sessionId), with their
     *         persons and doors filled in
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The area filter applies only to this item type when a session id is present.
        if (condition instanceof AccDoorTimeByPersonItem && ((AccDoorTimeByPersonItem) condition).getSessionId() != null) {
            String areaIds = accDeviceService.getAreaIdsByAuthFilter(((AccDoorTimeByPersonItem) condition).getSessionId());
            // Blank area ids leave the door filter unset, so all times are listed; areas with no
            // doors give "-1", matching nothing.
            if (StringUtils.isNotBlank(areaIds)) {
                String doorIds = accDoorService.getAccDoorByAreaIds(StrUtil.strToList(areaIds)).stream().map(AccDoorItem::getId)
                    .collect(Collectors.joining(","));
                ((AccDoorTimeByPersonItem) condition).setDoorIdsIn(StringUtils.defaultIfBlank(doorIds, "-1"));
            }
        }
        // The rows take the condition's own class as their type.
        Pager pager = accDoorTimeByPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        if (condition instanceof AccDoorTimeByPersonItem) {
            // fill changes the pager's list in place, so the returned page holds the filled rows.
            fill(pager.getData());
        }
        return pager;
    }
}
