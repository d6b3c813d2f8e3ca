/*
 * Stores device-person links through LockerDevicePersonDao and mirrors changes onto the devices.
 * Each change that reaches a device is a command sent through LockerDeviceServiceImpl.sendCmd,
 * carrying the device's serial number and a dataList of entries built by personData. Removals use
 * cmd.control.delPerson and additions use cmd.control.addPerson, with added entries tagged with
 * the administrator type. Links are deleted or saved before the matching command is sent, and each
 * public call runs in one Spring transaction.
 */
package com.quanetia.zkbiosecurity.locker.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.locker.constants.LockerConstants;
import com.quanetia.zkbiosecurity.locker.dao.LockerDeviceDao;
import com.quanetia.zkbiosecurity.locker.dao.LockerDevicePersonDao;
import com.quanetia.zkbiosecurity.locker.model.LockerDevice;
import com.quanetia.zkbiosecurity.locker.model.LockerDevicePerson;
import com.quanetia.zkbiosecurity.locker.service.LockerDevicePersonService;
import com.quanetia.zkbiosecurity.locker.vo.LockerDevicePersonItem;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The persons a device knows: its administrators (type "1") and its normal persons (type "0").
 */
@Service
@Transactional
public class LockerDevicePersonServiceImpl implements LockerDevicePersonService {

    @Autowired
    private LockerDevicePersonDao lockerDevicePersonDao;

    @Autowired
    private LockerDeviceDao lockerDeviceDao;

    @Autowired
    private LockerDeviceServiceImpl lockerDeviceServiceImpl;

    @Override
    public LockerDevicePersonItem saveItem(LockerDevicePersonItem item) {
        // A blank id and an id with no stored row both lead to a new link, so saving with an
        // unknown id inserts a row rather than failing.
        LockerDevicePerson person = StringUtils.isBlank(item.getId()) ? null : lockerDevicePersonDao.findById(item.getId()).orElse(null);
        person = person == null ? new LockerDevicePerson() : person;
        // The device is looked up by id and set to null when none matches; nothing is sent to the
        // device by this method.
        person.setPersPersonId(item.getPersPersonId()).setPersType(item.getPersType())
            .setDevice(lockerDeviceDao.findById(item.getDeviceId()).orElse(null));
        lockerDevicePersonDao.save(person);
        // The id is read from the same object that was passed to save and written back into the
        // item the caller gets.
        item.setId(person.getId());
        return item;
    }

    @Override
    public void delByPersonIds(List<String> personIds) {
        // Links of every type for these persons are removed. Each one sends its own delPerson
        // command to its own device, so three links give three commands.
        for (LockerDevicePerson person : lockerDevicePersonDao.findByPersPersonIdIn(personIds)) {
            lockerDevicePersonDao.delete(person);
            lockerDeviceServiceImpl.sendCmd(person.getDevice().getSn(), "cmd.control.delPerson",
                new JSONObject().fluentPut("dataList", List.of(lockerDeviceServiceImpl.personData(person.getPersPersonId(), null))));
        }
    }

    @Override
    public List<String> findPersonIdByDevIdAndType(String devId, String persType) {
        return lockerDevicePersonDao.findByDevice_IdAndPersType(devId, persType).stream().map(LockerDevicePerson::getPersPersonId)
            .collect(Collectors.toList());
    }

    /**
     * Makes the persons of those ids (persIds) the administrators of the device: those no longer
     * chosen are taken from it, the new ones sent to it.
     */
    @Override
    public void setAdmin(String devId, String persIds) {
        LockerDevice device = lockerDeviceDao.findById(devId).orElse(null);
        if (device == null) {
            return;
        }
        List<String> chosen = StrUtil.strToList(persIds);
        List<LockerDevicePerson> admins = lockerDevicePersonDao.findByDevice_IdAndPersType(devId, LockerConstants.PERS_TYPE_ADMIN);
        JSONArray removed = new JSONArray();
        for (LockerDevicePerson admin : admins) {
            // remove both tests and consumes: an admin who is still chosen is taken out of chosen,
            // so after the loop chosen holds only new ids. Example: with stored admins A and B and
            // persIds "B,C", A goes to removed and is deleted, B is consumed, and C is left to
            // add.
            if (!chosen.remove(admin.getPersPersonId())) {
                removed.add(lockerDeviceServiceImpl.personData(admin.getPersPersonId(), null));
                lockerDevicePersonDao.delete(admin);
            }
        }
        JSONArray added = new JSONArray();
        for (String personId : chosen) {
            // New links carry the admin type and each added entry is tagged with it too; removed
            // entries carry only what personData gives.
            lockerDevicePersonDao.save(new LockerDevicePerson().setDevice(device).setPersPersonId(personId).setPersType(LockerConstants.PERS_TYPE_ADMIN));
            added.add(lockerDeviceServiceImpl.personData(personId, null).fluentPut("persType", LockerConstants.PERS_TYPE_ADMIN));
        }
        // The delete command goes before the add command, and an empty list sends no command. With
        // the example above the device receives delPerson [A], then addPerson [C].
        if (!removed.isEmpty()) {
            lockerDeviceServiceImpl.sendCmd(device.getSn(), "cmd.control.delPerson", new JSONObject().fluentPut("dataList", removed));
        }
        if (!added.isEmpty()) {
            lockerDeviceServiceImpl.sendCmd(device.getSn(), "cmd.control.addPerson", new JSONObject().fluentPut("dataList", added));
        }
    }

    @Override
    public void delByDeviceId(String deviceId) {
        // Only links of the admin and normal types are deleted, and nothing is sent to the device.
        lockerDevicePersonDao.deleteAll(lockerDevicePersonDao.findByDevice_IdAndPersType(deviceId, LockerConstants.PERS_TYPE_ADMIN));
        lockerDevicePersonDao.deleteAll(lockerDevicePersonDao.findByDevice_IdAndPersType(deviceId, LockerConstants.PERS_TYPE_NORMAL));
    }

    /**
     * Sends the administrators of each device (personList: person ids, all of them when blank) to it.
     */
    @Override
    public void syncAdmin(String personList, List<String> devIds) {
        List<String> personIds = StrUtil.strToList(personList);
        for (LockerDevice device : lockerDeviceDao.findByIdIn(devIds)) {
            JSONArray admins = new JSONArray();
            for (String personId : findPersonIdByDevIdAndType(device.getId(), LockerConstants.PERS_TYPE_ADMIN)) {
                // An empty person list means no filter, so every stored admin of the device is
                // sent.
                if (personIds.isEmpty() || personIds.contains(personId)) {
                    admins.add(lockerDeviceServiceImpl.personData(personId, null).fluentPut("persType", LockerConstants.PERS_TYPE_ADMIN));
                }
            }
            // The command goes even when no admin matched, carrying an empty dataList. Only the
            // devices the DAO returns for devIds are visited.
            lockerDeviceServiceImpl.sendCmd(device.getSn(), "cmd.control.addPerson", new JSONObject().fluentPut("dataList", admins));
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Links are removed by id without a command to any device, unlike delByPersonIds; the
        // result is true whenever the call returns.
        lockerDevicePersonDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The DAO receives the condition's runtime class together with SQL built from that same
        // item, with page and size unchanged.
        return lockerDevicePersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
