/*
 * Serves a device's personnel lists and their persons from the platform's tables, and sends list
 * and person changes to the device. Each change goes through onDevice, which loads the device and
 * asks reachable for the face library. The library is given only for a non-SDC device that reports
 * online; otherwise onDevice answers with a data error or the device's offline message and runs
 * nothing. SYNCING, shared by all callers, marks devices with a list add under way, so a second
 * add for the same device is refused and checkAddPersonnelListStatus can report it. Several
 * methods throw UnsupportedOperationException naming themselves.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcDevice2ListDao;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcDeviceDao;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxDeviceService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxFaceLibSyncService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcDevice2ListService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcDevice2PersonService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcPersonnelListService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcSdcDeviceService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2ListItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2PersonItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersPersonItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersonSelectItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersonnelListItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersonnelListSelectItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

/**
 * A device's personnel lists and their persons, as the platform keeps them (ESDC_DEVICE2LIST,
 * ESDC_DEVICE2PERSON), listed with the platform's personnel lists that a device may take. What
 * changes a device's lists goes to the device: an AI box's through its face library service while
 * the box is online; an SDC camera is reached only through its maker's SDK, which is outside, so it
 * answers as offline.
 */
@Service
public class EsdcPersonnelListServiceImpl implements EsdcPersonnelListService {
    /** the devices whose lists are being sent to them */
    static final Set<String> SYNCING = ConcurrentHashMap.newKeySet();

    @Autowired
    private EsdcDeviceDao esdcDeviceDao;
    @Autowired
    private EsdcDevice2ListDao esdcDevice2ListDao;
    @Autowired
    private EsdcDevice2ListService esdcDevice2ListService;
    @Autowired
    private EsdcDevice2PersonService esdcDevice2PersonService;
    @Autowired
    private EsdcAiBoxDeviceService esdcAiBoxDeviceService;
    @Autowired
    private EsdcSdcDeviceService esdcSdcDeviceService;
    @Autowired
    private EsdcAiBoxFaceLibSyncService esdcAiBoxFaceLibSyncService;
    @Autowired(required = false)
    private PersPersonService persPersonService;

    /** the face library of the device where the device is an AI box that is online; null otherwise */
    private EsdcAiBoxFaceLibSyncService reachable(EsdcDeviceItem device) {
        // Any vendor other than the SDC constant counts as an AI box, a null vendor included. The
        // status check runs only for such devices.
        boolean aiBox = !EsdcConstants.ESDC_DEVICE_TYPE_SDC.equals(device.getVendor());
        return aiBox && esdcAiBoxDeviceService.getStatusById(device.getId()) ? esdcAiBoxFaceLibSyncService : null;
    }

    /** runs a change on the device's face library, or answers that the device is offline */
    private ZKResultMsg onDevice(String deviceId, Function<EsdcAiBoxFaceLibSyncService, ZKResultMsg> change) {
        EsdcDeviceItem device = esdcAiBoxDeviceService.getItemById(deviceId);
        // An unknown device id gives a data error, and no change is run.
        if (device == null) {
            return ZKResultMsg.failMsg("common_prompt_dataError");
        }
        EsdcAiBoxFaceLibSyncService library = reachable(device);
        // The offline message is the device name, or empty text when the device has none, followed
        // by the translated offline prompt.
        return library == null ? ZKResultMsg.failMsg(Objects.toString(device.getDeviceName(), "") + I18nUtil.i18nCode("common_dev_offlinePrompt"))
            : change.apply(library);
    }

    @Override
    public Pager getPersonnelListByPage(EsdcDevice2ListItem builder, int pageNum, int pageSize) {
        // the device's lists, each with the number of its persons that the device holds
        Pager pager = esdcDevice2ListDao.getItemsBySql(builder.getClass(), SQLUtil.getSqlByItem(builder), pageNum, pageSize);
        // Page rows are cast to EsdcDevice2ListItem, the class the query was built from.
        for (EsdcDevice2ListItem list : (List<EsdcDevice2ListItem>) pager.getData()) {
            // Each list's count is the size of the person ids held for its device and list, so the
            // page makes one extra lookup per row; for example, 20 rows make 20 lookups.
            list.setPersonCount(String.valueOf(esdcDevice2PersonService.getPersonIdsByDeviceIdAndPersonnelListId(list.getDeviceId(), list.getPersonnelListId()).size()));
        }
        return pager;
    }

    @Override
    public Pager getPersonnelListPersonByPage(EsdcDevice2PersonItem builder, int pageNum, int pageSize) {
        // Delegated as it is; the device is not asked.
        return esdcDevice2PersonService.getItemsByPage(builder, pageNum, pageSize);
    }

    @Override
    public ZKResultMsg delPersonnelList(String deviceId, String personnelListIds) {
        // Runs only when the device is reachable; otherwise nothing is removed here and the
        // offline message is returned.
        return onDevice(deviceId, library -> library.delPersonnelList(deviceId, personnelListIds));
    }

    @Override
    public ZKResultMsg delDeviceFace(EsdcDevice2PersonItem condition) {
        // the persons chosen (inId, their rows) leave the device's list
        return onDevice(condition.getDeviceId(), library -> {
            // Rows are read by the chosen ids inside the change, so nothing is read for an offline
            // device.
            List<EsdcDevice2PersonItem> persons = esdcDevice2PersonService.getItemByIds(condition.getInId());
            String personIds = persons.stream().map(EsdcDevice2PersonItem::getPersonId).collect(Collectors.joining(","));
            // No rows means success with no call. Otherwise every person is removed under the
            // first row's list, so the chosen rows must share one list; for example, rows for
            // persons p1 and p2 send "p1,p2".
            return persons.isEmpty() ? ZKResultMsg.successMsg() : library.delPerson(condition.getDeviceId(), persons.get(0).getPersonnelListId(), personIds);
        });
    }

    @Override
    public ZKResultMsg addPerson(EsdcDeviceItem device2PersonPin, String deviceIds, String personPin, int verifyType, boolean isObject) {
        // Adding persons by pin is not offered; callers get the exception.
        throw new UnsupportedOperationException("EsdcPersonnelListService.addPerson");
    }

    @Override
    public void sendAllPersonnelListToDev(EsdcDeviceItem device2PersonPin) {
        throw new UnsupportedOperationException("EsdcPersonnelListService.sendAllPersonnelListToDev");
    }

    @Override
    public ZKResultMsg sendPersPersonToDev(EsdcDeviceItem device2PersonPin, String deviceIds, String personPin) {
        throw new UnsupportedOperationException("EsdcPersonnelListService.sendPersPersonToDev");
    }

    @Override
    public ZKResultMsg delPersonToAllDev(String deviceIds) {
        throw new UnsupportedOperationException("EsdcPersonnelListService.delPersonToAllDev");
    }

    @Override
    public Pager getPersonnelList(EsdcPersonnelListSelectItem list, int pageNum, int pageSize, boolean isAddperson) {
        // the platform's personnel lists that the device does not hold yet (nor the dialog has chosen)
        StringBuilder notIn = new StringBuilder(Objects.toString(list.getSelectId(), ""));
        // The device's own list ids are added after the dialog's choice, each after a comma.
        esdcDevice2ListService.getPersonnelListIdsByDeviceId(list.getDeviceId()).forEach(id -> notIn.append(',').append(id));
        // Leading and trailing commas are stripped: for example, no choice and lists a and b give
        // ",a,b" and then "a,b". With neither, the filter is left unset.
        String ids = StringUtils.strip(notIn.toString(), ",");
        if (StringUtils.isNotBlank(ids)) {
            list.setNotInId(ids);
        }
        // The rows are typed by the item's class, and the device DAO runs the query.
        return esdcDeviceDao.getItemsBySql(list.getClass(), SQLUtil.getSqlByItem(list), pageNum, pageSize);
    }

    @Override
    public Pager getNoExistPerson(EsdcPersonSelectItem personSeleItem, int pageNum, int pageSize) {
        // the list's persons that the device does not hold in it yet
        if (StringUtils.isBlank(personSeleItem.getDevPersonnelListId())) {
            Pager pager = new Pager();
            pager.setData(new ArrayList<>());
            return pager;
        }
        return esdcDeviceDao.getItemsBySql(personSeleItem.getClass(), SQLUtil.getSqlByItem(personSeleItem), pageNum, pageSize);
    }

    @Override
    public Pager getPerPersonItemsByPager(EsdcPersonSelectItem persPerItem, int pageNum, int pageSize) {
        // Runs the same query as getNoExistPerson, including its empty page for a blank list id.
        return getNoExistPerson(persPerItem, pageNum, pageSize);
    }

    @Override
    public ZKResultMsg addPersonnelList(String deviceId, String personnelListId) {
        // add returns false when the device is already in SYNCING, so a second add while one is
        // running is refused at once rather than left to wait.
        if (!SYNCING.add(deviceId)) {
            return ZKResultMsg.failMsg("esdc_device_Library_syncPersonnelList");
        }
        try {
            return onDevice(deviceId, library -> library.addPersonnelList(deviceId, personnelListId, false));
        } finally {
            // Removed in finally, so an offline answer or an exception still frees the device for
            // the next add.
            SYNCING.remove(deviceId);
        }
    }

    @Override
    public ZKResultMsg reSyncPersonnelList(String deviceId, String devPersonnelListIds) {
        return onDevice(deviceId, library -> library.reSyncPersonnelList(deviceId, devPersonnelListIds));
    }

    @Override
    public ZKResultMsg reSyncPerson(String deviceId, String devPersonnelListId, String devPersonIds) {
        // the persons chosen (their rows) go to the device again
        return onDevice(deviceId, library -> {
            // The person ids are read before the list is checked. A list that no longer exists
            // gives a data error, and nothing is sent.
            EsdcDevice2ListItem list = esdcDevice2ListService.getItemById(devPersonnelListId);
            String personIds = esdcDevice2PersonService.getItemByIds(devPersonIds).stream().map(EsdcDevice2PersonItem::getPersonId)
                .collect(Collectors.joining(","));
            return list == null ? ZKResultMsg.failMsg("common_prompt_dataError") : library.sendPersonToDev(deviceId, list.getPersonnelListId(), personIds, false, true);
        });
    }

    @Override
    public void addAllPersonnelList(EsdcDeviceItem esdcDevice2PersonPin) {
        throw new UnsupportedOperationException("EsdcPersonnelListService.addAllPersonnelList");
    }

    @Override
    public boolean checkAddPersonnelListStatus(String deviceId) {
        // True only while an addPersonnelList call for this device is between its add and its
        // remove.
        return SYNCING.contains(deviceId);
    }

    @Override
    public Pager getPersPersonnelList(EsdcPersonnelListItem item, int pageNum, int pageSize) {
        // A blank list id gives an empty page without a query.
        if (StringUtils.isBlank(item.getPersonnelListId())) {
            Pager pager = new Pager();
            pager.setData(new ArrayList<>());
            return pager;
        }
        return esdcDeviceDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageNum, pageSize);
    }

    @Override
    public ZKResultMsg addStrangerToPers(EsdcPersPersonItem pers) {
        // a stranger that a camera saw becomes a person, with the picture taken of it
        if (persPersonService == null) {
            return ZKResultMsg.failMsg();
        }
        // A blank pin is refused with the same pin-exists message as a pin already taken, so no
        // person is saved without a pin.
        if (StringUtils.isBlank(pers.getPin()) || Boolean.TRUE.equals(persPersonService.isExistPin(pers.getPin()))) {
            return ZKResultMsg.failMsg("pers_import_pinIsExist");
        }
        // Only these six fields are copied from the stranger, and the picture goes over as the
        // person's photo path.
        PersPersonItem person = new PersPersonItem().setPin(pers.getPin()).setName(pers.getName()).setLastName(pers.getLastName())
            .setDeptId(pers.getDeptId()).setGender(pers.getGender()).setPhotoPath(pers.getPhotoPath());
        // The person is saved with null for the two middle arguments and an empty map. Success
        // follows whenever saveItem returns.
        persPersonService.saveItem(person, null, null, new HashMap<>());
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg delAllPersonnelListByDeviceId(EsdcDeviceItem personnelListPerson2PersonId) {
        throw new UnsupportedOperationException("EsdcPersonnelListService.delAllPersonnelListByDeviceId");
    }
}
