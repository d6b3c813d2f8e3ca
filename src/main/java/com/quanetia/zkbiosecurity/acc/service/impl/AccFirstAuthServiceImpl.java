/*
 * Keeps first-person authorisations, each linking one door to one time segment and holding a set
 * of person links. Every change to a record or to its persons ends in syncToDev. On an MQTT target
 * device, syncToDev first deletes the door's first-auth entries and then writes one entry per
 * person pin. Moving a record to another door, or deleting it, calls clearDoor on the old door.
 * Item queries pass through fill, which adds a person count to each item.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccFirstAuthDao;
import com.quanetia.zkbiosecurity.acc.dao.AccPersonFirstAuthDao;
import com.quanetia.zkbiosecurity.acc.model.AccDevice;
import com.quanetia.zkbiosecurity.acc.model.AccDoor;
import com.quanetia.zkbiosecurity.acc.model.AccFirstAuth;
import com.quanetia.zkbiosecurity.acc.model.AccPersonFirstAuth;
import com.quanetia.zkbiosecurity.acc.model.AccTimeSeg;
import com.quanetia.zkbiosecurity.acc.service.AccFirstAuthService;
import com.quanetia.zkbiosecurity.acc.vo.AccFirstAuthItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonFirstAuthItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonOptItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.FirstAuthDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.firstauth.MqttCmdFirstAuthConstructor;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 首人认证: the persons whose verification first opens a door in its time segment. The devices
 * that take it are those the door selection lets through (the multi-server ones, reached over
 * MQTT): the door's persons on its device are replaced by those of the first-person authorisation,
 * with its time segment; no push command carries it.
 */
@Service
@Transactional
public class AccFirstAuthServiceImpl implements AccFirstAuthService {

    @Autowired
    private AccFirstAuthDao accFirstAuthDao;
    @Autowired
    private AccPersonFirstAuthDao accPersonFirstAuthDao;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private EntityManager entityManager;
    @Autowired
    private AccDeviceServiceImpl accDeviceService;
    @Autowired
    private PersPersonService persPersonService;

    @Override
    public AccFirstAuthItem saveItem(AccFirstAuthItem item) {
        // An id that is not found creates a new record instead of failing. A blank door id or time
        // segment id keeps the current value, so a new record needs both, or the required-field
        // warning is thrown.
        AccFirstAuth firstAuth = StringUtils.isBlank(item.getId()) ? new AccFirstAuth()
            : accFirstAuthDao.findById(item.getId()).orElseGet(AccFirstAuth::new);
        // entityManager.find returns null for an unknown id, which also leads to the warning
        // below.
        AccDoor door = StringUtils.isBlank(item.getDoorId()) ? firstAuth.getAccDoor() : entityManager.find(AccDoor.class, item.getDoorId());
        AccTimeSeg timeSeg = StringUtils.isBlank(item.getTimeSegId()) ? firstAuth.getAccTimeSeg()
            : entityManager.find(AccTimeSeg.class, item.getTimeSegId());
        if (door == null || timeSeg == null) {
            throw ZKBusinessException.warnException("common_jqMsg_required");
        }
        // The old door is read before the setters run, because setAccDoor replaces it on the same
        // object.
        AccDoor oldDoor = firstAuth.getAccDoor();
        accFirstAuthDao.save(firstAuth.setAccDoor(door).setAccTimeSeg(timeSeg));
        // Example: moving from door A to door B sends a delete to A's device here, then a delete
        // and a set to B's device through syncToDev.
        if (oldDoor != null && !oldDoor.getId().equals(door.getId())) {
            clearDoor(oldDoor);
        }
        syncToDev(firstAuth);
        // The id generated by the save is copied back into the returned item.
        item.setId(firstAuth.getId());
        return item;
    }

    @Override
    public List<AccFirstAuthItem> getByCondition(AccFirstAuthItem item) {
        return fill(accFirstAuthDao.getItemsBySql(AccFirstAuthItem.class, SQLUtil.getSqlByItem(item)));
    }

    private List<AccFirstAuthItem> fill(List<AccFirstAuthItem> items) {
        // Runs one count query per item.
        items.forEach(item -> item.setPersonCount(String.valueOf(accPersonFirstAuthDao.countByAccFirstAuth_Id(item.getId()))));
        return items;
    }

    @Override
    public AccFirstAuthItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AccFirstAuthItem condition = new AccFirstAuthItem();
        condition.setId(id);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public Pager loadPagerByAuthFilter(String userId, AccFirstAuthItem item, int pageIndex, int pageSize) {
        // Restricts the page to the areas the user's authorisation allows.
        item.setAuthAreaIdIn(authAreaService.getAreaIdsByAuthFilter(userId));
        Pager pager = getItemsByPage(item, pageIndex, pageSize);
        // The page's items are filled in place with their person counts.
        fill(pager.getData());
        return pager;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accFirstAuthDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public String getFilterDoorId() {
        // The door id of each record, each id only once, joined with commas; the result is an
        // empty string when there are no records.
        return accFirstAuthDao.findAll().stream().map(firstAuth -> firstAuth.getAccDoor().getId()).distinct().collect(Collectors.joining(","));
    }

    @Override
    public List<AccFirstAuthItem> getItemsByDoorIds(List<String> doorIdList) {
        if (doorIdList == null || doorIdList.isEmpty()) {
            return new ArrayList<>();
        }
        AccFirstAuthItem condition = new AccFirstAuthItem();
        // The ids are joined into one string for the doorIdsIn filter.
        condition.setDoorIdsIn(StrUtil.collectionToStr(doorIdList));
        return getByCondition(condition);
    }

    /**
     * Adds the persons to the first-auth (doorId: its id).
     */
    @Override
    public ZKResultMsg addPerson(String doorId, List<String> personIds) {
        AccFirstAuth firstAuth = accFirstAuthDao.findById(doorId).orElse(null);
        if (firstAuth == null || personIds == null || personIds.isEmpty()) {
            // A missing record fails. An existing record with no persons given succeeds without
            // any change or device command.
            return firstAuth == null ? ZKResultMsg.getFailMsg("common_prompt_exception_datanoexists") : ZKResultMsg.successMsg();
        }
        // Persons already linked are collected so that only new links are saved; distinct also
        // drops repeats in the request. Example: ["p1","p1","p2"] with p2 already stored saves one
        // link, for p1.
        Set<String> stored = accPersonFirstAuthDao.findByAccFirstAuth_IdAndPersPersonIdIn(doorId, personIds).stream()
            .map(AccPersonFirstAuth::getPersPersonId).collect(Collectors.toSet());
        accPersonFirstAuthDao.saveAll(personIds.stream().distinct().filter(personId -> !stored.contains(personId))
            .map(personId -> new AccPersonFirstAuth().setPersPersonId(personId).setAccFirstAuth(firstAuth)).collect(Collectors.toList()));
        // The device is rewritten after the links are saved, since syncToDev reads the person list
        // from the DAO.
        syncToDev(firstAuth);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg delPerson(String doorId, String personIds) {
        if (StringUtils.isBlank(personIds)) {
            return ZKResultMsg.successMsg();
        }
        // Unknown person ids match nothing; the sync still runs whenever the record exists, even
        // if nothing was deleted.
        accPersonFirstAuthDao.deleteAll(accPersonFirstAuthDao.findByAccFirstAuth_IdAndPersPersonIdIn(doorId, StrUtil.strToList(personIds)));
        accFirstAuthDao.findById(doorId).ifPresent(this::syncToDev);
        return ZKResultMsg.successMsg();
    }

    /**
     * The persons leave the first-auth lists, and the doors' devices.
     */
    @Override
    public void delFirstAuthFromDev(List<AccPersonOptItem> maList) {
        if (maList == null || maList.isEmpty()) {
            return;
        }
        // Removes every link of these persons across all records; each affected record is then
        // synced once, thanks to distinct.
        List<AccPersonFirstAuth> links = accPersonFirstAuthDao.findByPersPersonIdIn(maList.stream().map(AccPersonOptItem::getId)
            .collect(Collectors.toList()));
        accPersonFirstAuthDao.deleteAll(links);
        links.stream().map(AccPersonFirstAuth::getAccFirstAuth).distinct().forEach(this::syncToDev);
    }

    /**
     * The number of persons of the first-auths (curDoorIds: their ids).
     */
    @Override
    public ZKResultMsg getPersonCount(String curDoorIds, String name) {
        // Sums the person counts over the listed record ids. Example: ids a and b with 3 and 2
        // persons give 5.
        return new ZKResultMsg(StrUtil.strToList(curDoorIds).stream().mapToLong(accPersonFirstAuthDao::countByAccFirstAuth_Id).sum());
    }

    @Override
    public List<AccPersonFirstAuthItem> getAccPersonFirstAuthItemById(String deviceId) {
        // Finds the records whose door is on this device, then runs one person query per record.
        List<String> ids = accFirstAuthDao.findByAccDoor_Device_IdIn(Collections.singletonList(deviceId)).stream().map(AccFirstAuth::getId)
            .collect(Collectors.toList());
        List<AccPersonFirstAuthItem> items = new ArrayList<>();
        for (String id : ids) {
            AccPersonFirstAuthItem condition = new AccPersonFirstAuthItem();
            condition.setAccFirstAuthId(id);
            items.addAll(accPersonFirstAuthDao.getItemsBySql(AccPersonFirstAuthItem.class, SQLUtil.getSqlByItem(condition)));
        }
        return items;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // For each record, the person links go first, then the record, then its door's entries on
        // the device. Unknown ids are skipped.
        for (AccFirstAuth firstAuth : accFirstAuthDao.findAllById(StrUtil.strToList(ids))) {
            accPersonFirstAuthDao.deleteAll(accPersonFirstAuthDao.findByAccFirstAuth_Id(firstAuth.getId()));
            accFirstAuthDao.delete(firstAuth);
            clearDoor(firstAuth.getAccDoor());
        }
        return true;
    }

    @Override
    public void handlerTransfer(List<AccFirstAuthItem> firstAuthItemList) {
        // Each item goes through saveItem, so it gets the same validation and sync; an item
        // without a door or time segment throws and stops the loop.
        firstAuthItemList.forEach(this::saveItem);
    }

    /**
     * The door's persons of the first-person authorisation on its MQTT device are replaced by those it has, with its
     * time segment.
     */
    private void syncToDev(AccFirstAuth firstAuth) {
        AccDoor door = firstAuth.getAccDoor();
        // Commands go to the device that cmdTarget gives for the door's device, and only when
        // isMqtt holds for it.
        AccDevice device = AccLevelServiceImpl.cmdTarget(door.getDevice());
        if (AccDeviceServiceImpl.isMqtt(device)) {
            CmdProDevice proDevice = accDeviceService.proDevice(device);
            // Deleting first lets persons removed from the record also leave the device; the set
            // command then writes the full current list.
            accDeviceService.sendCmd(device.getSn(), MqttCmdFirstAuthConstructor.delFirstAuth(proDevice, Collections.singletonList(door.getDoorNo())));
            List<String> personIds = accPersonFirstAuthDao.findByAccFirstAuth_Id(firstAuth.getId()).stream().map(AccPersonFirstAuth::getPersPersonId)
                .collect(Collectors.toList());
            // Each entry carries the person's pin, the business id of the door's device, the
            // business id of the time segment and the door number.
            accDeviceService.sendCmd(device.getSn(), MqttCmdFirstAuthConstructor.setFirstAuth(proDevice, persPersonService.getPinsByPersonIds(personIds)
                .values().stream().map(pin -> new FirstAuthDTO(pin, door.getDevice().getBusinessId(), firstAuth.getAccTimeSeg().getBusinessId(),
                    door.getDoorNo())).collect(Collectors.toList())));
        }
    }

    /**
     * The first-person authorisations of the device's doors are written to it again (the device's data sent again).
     */
    void sendToDevice(String deviceId) {
        // Each record of the device's doors is synced on its own, so each door gets its own delete
        // and then its own set.
        accFirstAuthDao.findByAccDoor_Device_IdIn(Collections.singletonList(deviceId)).forEach(this::syncToDev);
    }

    /** the door has no first-person authorisation any more: its persons of it go from its MQTT device */
    private void clearDoor(AccDoor door) {
        // Uses the same target and MQTT rule as syncToDev, but sends only the delete.
        AccDevice device = AccLevelServiceImpl.cmdTarget(door.getDevice());
        if (AccDeviceServiceImpl.isMqtt(device)) {
            accDeviceService.sendCmd(device.getSn(), MqttCmdFirstAuthConstructor.delFirstAuth(accDeviceService.proDevice(device),
                Collections.singletonList(door.getDoorNo())));
        }
    }
}
