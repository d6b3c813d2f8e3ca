/*
 * Opens a door for an outside caller and records the opening as an access event. The reader is
 * found by id and the person by pin. The reader's door is then opened for its lock delay through
 * the real-time monitor. AccAppService.dealResultData turns the device's answer into a result. A
 * transaction built from the person, the device, the door and the reader is saved only when the
 * door opened.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.service.AccApiThirdPartyService;
import com.quanetia.zkbiosecurity.acc.service.AccAppService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A third party opens the door of a reader for a person: the door opens for its lock delay and the
 * opening is recorded as a remote opening by that person at that reader.
 */
@Service
public class AccApiThirdPartyServiceImpl implements AccApiThirdPartyService {

    @Autowired
    private AccReaderService accReaderService;

    @Autowired
    private AccDoorService accDoorService;

    @Autowired
    private AccDeviceService accDeviceService;

    @Autowired
    private AccRTMonitorService accRTMonitorService;

    @Autowired
    private AccTransactionService accTransactionService;

    @Autowired
    private AccAppService accAppService;

    @Autowired
    private PersPersonService persPersonService;

    /**
     * @param sn the person's pin
     * @param eventType the reader
     */
    @Override
    public ApiResultMessage openDoorAndCreateEvent(String sn, String eventType) {
        // The reader is checked before the person, so when both are wrong the answer names the
        // reader.
        AccReaderItem reader = accReaderService.getItemById(eventType);
        if (reader == null) {
            return ApiResultMessage.message(AccConstants.API_PROGRAM_ERROR, I18nUtil.i18nCode("common_api_readerNotExist"));
        }
        PersPersonItem person = persPersonService.getItemByPin(sn);
        if (person == null) {
            return ApiResultMessage.message(-22, I18nUtil.i18nCode("pers_api_personNotExist"));
        }
        AccDoorItem door = accDoorService.getItemById(reader.getDoorId());
        // A door without a lock delay sends null as the interval.
        String interval = door.getLockDelay() == null ? null : String.valueOf(door.getLockDelay());
        // dealResultData gives "OK" only when the device is there and online, the command is
        // supported, and every command result came back non-negative.
        AppResultMessage result = accAppService.dealResultData(accRTMonitorService.operateDoor("openDoor", interval, door.getId()));
        if (!"OK".equals(result.getRet())) {
            // The failure message of dealResultData is passed on, and no event is saved.
            return ApiResultMessage.message(AccConstants.API_PROGRAM_ERROR, result.getMessage());
        }
        // The device gives the event's device id, serial number, alias and area name.
        AccDeviceItem device = accDeviceService.getItemById(door.getDeviceId());
        AccTransactionItem transaction = new AccTransactionItem();
        // The event time is the server's time when the record is built.
        transaction.setEventTime(new Date());
        transaction.setPin(person.getPin());
        transaction.setName(person.getName());
        transaction.setLastName(person.getLastName());
        transaction.setDeptCode(person.getDeptCode());
        transaction.setDeptName(person.getDeptName());
        transaction.setDevId(device.getId());
        transaction.setDevSn(device.getSn());
        transaction.setDevAlias(device.getAlias());
        transaction.setAreaName(device.getAuthAreaName());
        transaction.setEventPointType(AccConstants.EVENT_POINT_TYPE_DOOR.shortValue());
        transaction.setEventPointId(door.getId());
        transaction.setEventPointName(door.getName());
        transaction.setReaderName(reader.getName());
        transaction.setReaderState(reader.getReaderState());
        transaction.setEventNo(AccConstants.OPEN_DOOR.shortValue());
        // The event number and its name both come from the OPEN_DOOR constant, the name looked up
        // in PUBLIC_EVENT.
        transaction.setEventName(AccConstants.PUBLIC_EVENT.get(AccConstants.OPEN_DOOR));
        accTransactionService.saveItem(transaction);
        return ApiResultMessage.successMessage();
    }
}
