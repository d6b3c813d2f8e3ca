/*
 * Keeps first-open records, each pairing a door with a time segment, along with the persons linked
 * to each record, and mirrors them onto the door's device. Every change to a record or to its
 * persons ends in syncToDev, which rebuilds the door's whole first-card list on the device from
 * the stored links. Deleting a record or moving it to another door calls clearDoor on the door it
 * leaves. Queries build their SQL from item conditions through SQLUtil, and list results get their
 * person counts added by fill. Each device command goes to the target given by
 * AccLevelServiceImpl.cmdTarget and takes the MQTT form or the other command form, depending on
 * AccDeviceServiceImpl.isMqtt.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccFirstOpenDao;
import com.quanetia.zkbiosecurity.acc.dao.AccPersonFirstOpenDao;
import com.quanetia.zkbiosecurity.acc.model.AccDevice;
import com.quanetia.zkbiosecurity.acc.model.AccDoor;
import com.quanetia.zkbiosecurity.acc.model.AccFirstOpen;
import com.quanetia.zkbiosecurity.acc.model.AccPersonFirstOpen;
import com.quanetia.zkbiosecurity.acc.model.AccTimeSeg;
import com.quanetia.zkbiosecurity.acc.service.AccFirstOpenService;
import com.quanetia.zkbiosecurity.acc.vo.AccFirstOpenItem;
import com.quanetia.zkbiosecurity.acc.vo.AccFirstOpenSelectDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonFirstOpenItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonOptItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.FirstCardDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.firstcard.MqttCmdFirstCardConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.firstcard.CmdFirstCard;
import com.quanetia.zkbiosecurity.cmd.sec.firstcard.CmdFirstCardConstructor;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 首卡常开: a door stays open in its time segment once one of its persons has passed first. The
 * persons go to the door's device (firstcard table) and the door's first-card option is on while
 * it has any.
 */
@Service
@Transactional
public class AccFirstOpenServiceImpl implements AccFirstOpenService {

    @Autowired
    private AccFirstOpenDao accFirstOpenDao;
    @Autowired
    private AccPersonFirstOpenDao accPersonFirstOpenDao;
    /**
     * The concrete level service is injected because its cmdDevice and sendCmd methods build and
     * send every device command in this class.
     */
    @Autowired
    private AccLevelServiceImpl accLevelServiceImpl;
    /**
     * Supplies proDevice, the device form that the MQTT command constructors take.
     */
    @Autowired
    private AccDeviceServiceImpl accDeviceService;
    /**
     * Turns the linked person ids into the pins that are written to devices.
     */
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private AuthAreaService authAreaService;
    /**
     * Loads doors and time segments by id in saveItem and runs the per-device query in
     * sendToDevice.
     */
    @Autowired
    private EntityManager entityManager;

    @Override
    public AccFirstOpenItem saveItem(AccFirstOpenItem item) {
        // A blank id, or an id with no stored record, gives a new record, so an edit of a deleted
        // record saves a fresh one.
        AccFirstOpen firstOpen = StringUtils.isBlank(item.getId()) ? new AccFirstOpen()
            : accFirstOpenDao.findById(item.getId()).orElseGet(AccFirstOpen::new);
        // A blank door id or time segment id keeps the record's current value, so an edit can
        // change just one of them.
        AccDoor door = StringUtils.isBlank(item.getDoorId()) ? firstOpen.getAccDoor() : entityManager.find(AccDoor.class, item.getDoorId());
        AccTimeSeg timeSeg = StringUtils.isBlank(item.getTimeSegId()) ? firstOpen.getAccTimeSeg()
            : entityManager.find(AccTimeSeg.class, item.getTimeSegId());
        // A new record with either value blank gets null here, and so does an id that matches no
        // row; both cases stop before anything is saved.
        if (door == null || timeSeg == null) {
            throw ZKBusinessException.warnException("common_jqMsg_required");
        }
        // The old door is read before the setters replace it, because it is needed to clear the
        // device the record leaves.
        AccDoor oldDoor = firstOpen.getAccDoor();
        accFirstOpenDao.save(firstOpen.setAccDoor(door).setAccTimeSeg(timeSeg));
        // Example: a record moved from door A to door B has A's first-card list and option
        // cleared, and B's list is then built by syncToDev.
        if (oldDoor != null && !oldDoor.getId().equals(door.getId())) {
            clearDoor(oldDoor);
        }
        // The sync runs after the save so the record has its id for the link lookup; a new record
        // has no persons, so a non-MQTT device gets a delete and then a disable.
        syncToDev(firstOpen);
        // The generated id is copied back so the caller can find a newly created record.
        item.setId(firstOpen.getId());
        return item;
    }

    @Override
    public List<AccFirstOpenItem> getByCondition(AccFirstOpenItem item) {
        return fill(accFirstOpenDao.getItemsBySql(AccFirstOpenItem.class, SQLUtil.getSqlByItem(item)));
    }

    private List<AccFirstOpenItem> fill(List<AccFirstOpenItem> items) {
        // Runs one count query per row and stores the count as a string on the item in place.
        items.forEach(item -> item.setPersonCount(String.valueOf(accPersonFirstOpenDao.countByAccFirstOpen_Id(item.getId()))));
        return items;
    }

    @Override
    public AccFirstOpenItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AccFirstOpenItem condition = new AccFirstOpenItem();
        condition.setId(id);
        // The id is the only condition, so at most the first match is returned, or null when
        // nothing matches.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public Pager loadPagerByAuthFilter(String userId, AccFirstOpenItem item, int page, int pageSize) {
        // Limits the rows to the areas that the user's auth filter allows before paging.
        item.setAuthAreaIdIn(authAreaService.getAreaIdsByAuthFilter(userId));
        Pager pager = getItemsByPage(item, page, pageSize);
        // Fills the person counts on the page's rows in place, so the returned pager carries them.
        fill(pager.getData());
        return pager;
    }

    @Override
    public Pager loadFirstOpenSelectDoorByAuthFilter(String userId, AccFirstOpenSelectDoorItem item, int page, int pageSize) {
        item.setAuthAreaIdIn(authAreaService.getAreaIdsByAuthFilter(userId));
        // These rows are door choices, not records, so no person counts are filled.
        return getItemsByPage(item, page, pageSize);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The row class comes from the condition's own class, which lets one method page both
        // records and door choices.
        return accFirstOpenDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<?> getItemsData(Class<?> objs, BaseItem item) {
        return accFirstOpenDao.getItemsBySql(objs, SQLUtil.getSqlByItem(item));
    }

    @Override
    public String getFilterDoorId() {
        // Loads every record; for records on doors d1, d1 and d2 it gives "d1,d2", and an empty
        // string when there are none.
        return accFirstOpenDao.findAll().stream().map(firstOpen -> firstOpen.getAccDoor().getId()).distinct().collect(Collectors.joining(","));
    }

    @Override
    public List<AccFirstOpenItem> getItemsByDoorIds(List<String> ids) {
        // A null or empty list returns at once, without building a condition that has no door ids.
        if (ids == null || ids.isEmpty()) {
            return new ArrayList<>();
        }
        AccFirstOpenItem condition = new AccFirstOpenItem();
        condition.setDoorIdsIn(StrUtil.collectionToStr(ids));
        return getByCondition(condition);
    }

    @Override
    public ZKResultMsg addPerson(String keyId, List<String> personIds) {
        AccFirstOpen firstOpen = accFirstOpenDao.findById(keyId).orElse(null);
        // An unknown record gives a failure message; a null or empty person list succeeds without
        // touching the device.
        if (firstOpen == null || personIds == null || personIds.isEmpty()) {
            return firstOpen == null ? ZKResultMsg.getFailMsg("common_prompt_exception_datanoexists") : ZKResultMsg.successMsg();
        }
        // Finds the persons already linked, so that adding them again creates no duplicate links.
        Set<String> stored = accPersonFirstOpenDao.findByAccFirstOpen_IdAndPersPersonIdIn(keyId, personIds).stream()
            .map(AccPersonFirstOpen::getPersPersonId).collect(Collectors.toSet());
        // Example: input p1, p1, p2 with p2 already stored saves a single new link, for p1.
        accPersonFirstOpenDao.saveAll(personIds.stream().distinct().filter(personId -> !stored.contains(personId))
            .map(personId -> new AccPersonFirstOpen().setPersPersonId(personId).setAccFirstOpen(firstOpen)).collect(Collectors.toList()));
        // Sends the record's full person list, not just the added persons, because syncToDev
        // replaces the door's list.
        syncToDev(firstOpen);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg delPerson(String keyId, String personId) {
        // The person id string may hold several comma-separated ids; a blank string succeeds with
        // no change.
        if (StringUtils.isBlank(personId)) {
            return ZKResultMsg.successMsg();
        }
        accPersonFirstOpenDao.deleteAll(accPersonFirstOpenDao.findByAccFirstOpen_IdAndPersPersonIdIn(keyId, StrUtil.strToList(personId)));
        // The device is synced only when the record still exists; success is returned either way.
        accFirstOpenDao.findById(keyId).ifPresent(this::syncToDev);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg getPersonCount(String fristOpenId, String operSessionId) {
        // Wraps the link count in a result message.
        return new ZKResultMsg(countPersonByAccFirstOpenId(fristOpenId));
    }

    @Override
    public Long countPersonByAccFirstOpenId(String keyId) {
        return accPersonFirstOpenDao.countByAccFirstOpen_Id(keyId);
    }

    @Override
    public List<AccPersonFirstOpenItem> getAccPersonFirstOpenItemById(String id) {
        AccPersonFirstOpenItem condition = new AccPersonFirstOpenItem();
        condition.setAccFirstOpenId(id);
        return accPersonFirstOpenDao.getItemsBySql(AccPersonFirstOpenItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public List<String> getPersonFirstOpenIdsByFirstOpenIdAndPersonIds(String firstOpenId, List<String> personIds) {
        // A null or empty list gives an empty result without a query; the ids returned are those
        // of the links, not of the persons.
        return personIds == null || personIds.isEmpty() ? new ArrayList<>() : accPersonFirstOpenDao.findByAccFirstOpen_IdAndPersPersonIdIn(firstOpenId, personIds).stream().map(AccPersonFirstOpen::getId)
            .collect(Collectors.toList());
    }

    @Override
    public void deleteAccPersonFirstOpen(List<String> ids) {
        List<AccPersonFirstOpen> links = accPersonFirstOpenDao.findAllById(ids);
        // The records are collected before the links are deleted, and into a set, so each record
        // is synced once even when several of its links go.
        Set<AccFirstOpen> firstOpens = links.stream().map(AccPersonFirstOpen::getAccFirstOpen).collect(Collectors.toSet());
        accPersonFirstOpenDao.deleteAll(links);
        firstOpens.forEach(this::syncToDev);
    }

    /**
     * The persons leave the first-card lists of their doors on the devices.
     */
    @Override
    public void delFirstOpenFromDev(List<AccPersonOptItem> personOpts) {
        // Maps each person id to its pin; when an id repeats, the first pin is kept.
        Map<String, String> pins = personOpts.stream().collect(Collectors.toMap(AccPersonOptItem::getId, AccPersonOptItem::getPin, (a, b) -> a));
        if (pins.isEmpty()) {
            return;
        }
        // Groups the persons' links by record and collects their pins, so each record's door gets
        // one delete command; the stored links are left as they are.
        accPersonFirstOpenDao.findByPersPersonIdIn(pins.keySet()).stream()
            .collect(Collectors.groupingBy(AccPersonFirstOpen::getAccFirstOpen, Collectors.mapping(link -> pins.get(link.getPersPersonId()),
                Collectors.toList())))
            .forEach((firstOpen, doorPins) -> {
                AccDevice device = AccLevelServiceImpl.cmdTarget(firstOpen.getAccDoor().getDevice());
                // The MQTT command removes the pins on their own, while the other form also names
                // the door number.
                accLevelServiceImpl.sendCmd(device, AccDeviceServiceImpl.isMqtt(device)
                    ? MqttCmdFirstCardConstructor.delFirstCardByPerson(accDeviceService.proDevice(device), doorPins)
                    : CmdFirstCardConstructor.delFirstCardByPinsAndDoorNo(doorPins, firstOpen.getAccDoor().getDoorNo()));
            });
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored record are skipped; for each record found, its links go first, then
        // the record, and then its door is cleared on the device.
        for (AccFirstOpen firstOpen : accFirstOpenDao.findAllById(StrUtil.strToList(ids))) {
            accPersonFirstOpenDao.deleteAll(accPersonFirstOpenDao.findByAccFirstOpen_Id(firstOpen.getId()));
            accFirstOpenDao.delete(firstOpen);
            // The door is still held by the deleted entity in memory, so clearDoor can reach its
            // device.
            clearDoor(firstOpen.getAccDoor());
        }
        return true;
    }

    @Override
    public void delFirstOpenByDoorIds(String doorIds) {
        List<String> ids = StrUtil.strToList(doorIds);
        if (!ids.isEmpty()) {
            // Door ids are turned into record ids and passed through deleteByIds, so the links and
            // device clearing are handled the same way.
            deleteByIds(accFirstOpenDao.findByAccDoor_IdIn(ids).stream().map(AccFirstOpen::getId).collect(Collectors.joining(",")));
        }
    }

    @Override
    public void handlerTransfer(List<AccFirstOpenItem> items) {
        // Saves each item in order, with a device sync for each one.
        items.forEach(this::saveItem);
    }

    @Override
    public boolean checkTimeSegUsed(String id) {
        return countByTimeSegId(id) > 0;
    }

    @Override
    public int countByTimeSegId(String timeSegId) {
        // The long count is narrowed to int.
        return (int) accFirstOpenDao.countByAccTimeSeg_Id(timeSegId);
    }

    // ------------------------------------------------------------------ device

    /**
     * The door's first-card persons on its device are replaced by those of the first open, with
     * its time segment; the door's first-card option follows whether there are any (an MQTT device
     * takes the persons alone, in the form of its protocol).
     */
    private void syncToDev(AccFirstOpen firstOpen) {
        AccDoor door = firstOpen.getAccDoor();
        AccDevice device = AccLevelServiceImpl.cmdTarget(door.getDevice());
        // With no target device, only the database changes.
        if (device == null) {
            return;
        }
        List<Short> doorNos = Collections.singletonList(door.getDoorNo());
        Collection<String> personIds = accPersonFirstOpenDao.findByAccFirstOpen_Id(firstOpen.getId()).stream()
            .map(AccPersonFirstOpen::getPersPersonId).collect(Collectors.toList());
        Collection<String> pins = persPersonService.getPinsByPersonIds(personIds).values();
        // The MQTT path deletes the door's list and then sets the pins, even an empty set, and
        // sends no enable or disable command.
        if (AccDeviceServiceImpl.isMqtt(device)) {
            CmdProDevice proDevice = accDeviceService.proDevice(device);
            accLevelServiceImpl.sendCmd(device, MqttCmdFirstCardConstructor.delFirstCard(proDevice, doorNos));
            accLevelServiceImpl.sendCmd(device, MqttCmdFirstCardConstructor.setFirstCard(proDevice, pins.stream().map(pin -> new FirstCardDTO(pin,
                door.getDevice().getBusinessId(), firstOpen.getAccTimeSeg().getBusinessId(), door.getDoorNo())).collect(Collectors.toList())));
            return;
        }
        CmdDevice cmdDevice = accLevelServiceImpl.cmdDevice(device);
        // The delete comes first so that persons removed from the record also leave the device
        // before the list is set again.
        accLevelServiceImpl.sendCmd(device, CmdFirstCardConstructor.delFirstCard(cmdDevice, doorNos));
        // With no pins the door's first-card option is turned off rather than left on with an
        // empty list.
        if (pins.isEmpty()) {
            accLevelServiceImpl.sendCmd(device, CmdFirstCardConstructor.disableFirstCard(cmdDevice, doorNos));
            return;
        }
        // Each pin becomes one entry with the device's business id, the time segment's business id
        // and the door number; the option is enabled only after the list is set.
        accLevelServiceImpl.sendCmd(device, CmdFirstCardConstructor.setFirstCard(cmdDevice, pins.stream()
            .map(pin -> new CmdFirstCard(pin, door.getDevice().getBusinessId(), firstOpen.getAccTimeSeg().getBusinessId(), door.getDoorNo()))
            .collect(Collectors.toList())));
        accLevelServiceImpl.sendCmd(device, CmdFirstCardConstructor.enableFirstCard(cmdDevice, doorNos));
    }

    /**
     * The first opens of the device's doors are written to it again (the device's data sent again).
     */
    void sendToDevice(String deviceId) {
        // Selects the records whose door belongs to the device and rebuilds each one's list;
        // package-private so other services in this package can call it.
        entityManager.createQuery("SELECT f FROM AccFirstOpen f WHERE f.accDoor.device.id = :devId", AccFirstOpen.class)
            .setParameter("devId", deviceId).getResultList().forEach(this::syncToDev);
    }

    /**
     * The door has no first open any more: its first-card persons and option go from its device.
     */
    private void clearDoor(AccDoor door) {
        AccDevice device = AccLevelServiceImpl.cmdTarget(door.getDevice());
        // An MQTT device gets only the list delete; any other device gets the delete and the
        // option disable, and a null device gets nothing in that branch.
        if (AccDeviceServiceImpl.isMqtt(device)) {
            accLevelServiceImpl.sendCmd(device, MqttCmdFirstCardConstructor.delFirstCard(accDeviceService.proDevice(device),
                Collections.singletonList(door.getDoorNo())));
        } else if (device != null) {
            CmdDevice cmdDevice = accLevelServiceImpl.cmdDevice(device);
            List<Short> doorNos = Collections.singletonList(door.getDoorNo());
            accLevelServiceImpl.sendCmd(device, CmdFirstCardConstructor.delFirstCard(cmdDevice, doorNos));
            accLevelServiceImpl.sendCmd(device, CmdFirstCardConstructor.disableFirstCard(cmdDevice, doorNos));
        }
    }
}
