/*
 * Serves the mini program's requests. Each device, alarm and inspection query answers with a
 * result wrapping an empty list, while the person lookups and the password changes are passed on
 * to PersPersonService. updateDevPassword first finds the stored person by pin and only then saves
 * the new device password against that person's id and pin.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.wx.MiniAppApiService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.wx.AlarmInfoItem;
import com.quanetia.zkbiosecurity.pers.vo.wx.EquipmentItem;
import com.quanetia.zkbiosecurity.pers.vo.wx.PersAppDeviceItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The mini program's data (/public/sis/). The devices, alarms and inspection data belong to the
 * security inspection module; with none joined there are none. The persons are pers's own.
 */
@Service
public class MiniAppApiServiceImpl implements MiniAppApiService {

    @Autowired
    private PersPersonService persPersonService;

    @Override
    public ZKResultMsg getIEDDataList(PersAppDeviceItem item) {
        return none();
    }

    @Override
    public ZKResultMsg getDeviceList(PersAppDeviceItem item, String deviceType) {
        return none();
    }

    @Override
    public ZKResultMsg getAlarmInfoList() {
        return none();
    }

    @Override
    public ZKResultMsg getSuspectAlarmInfoList(AlarmInfoItem item) {
        return none();
    }

    @Override
    public ZKResultMsg getEyesAwayInfoList(AlarmInfoItem item) {
        return none();
    }

    @Override
    public ZKResultMsg getSecurityDoorData(EquipmentItem item) {
        return none();
    }

    @Override
    public ZKResultMsg getSecurityMachineData(EquipmentItem item) {
        return none();
    }

    @Override
    public ZKResultMsg getFluidInspectionMachineData(EquipmentItem item) {
        return none();
    }

    @Override
    public ZKResultMsg getUnderCarScanningSystemDataList(PersAppDeviceItem item) {
        return none();
    }

    @Override
    public ZKResultMsg getExplosiveDrugInspectionMachine(EquipmentItem item) {
        return none();
    }

    @Override
    public ZKResultMsg getEquipmentStatusList(EquipmentItem item) {
        return none();
    }

    @Override
    public ZKResultMsg getToolsLocationList(EquipmentItem item) {
        return none();
    }

    @Override
    public PersPersonItem getPersonItemByPhone(String phone) {
        return persPersonService.getItemByMobile(phone);
    }

    @Override
    public List<PersPersonItem> getPersonByItem(PersPersonItem persPersonItem) {
        return persPersonService.getByCondition(persPersonItem);
    }

    /**
     * The person of that pin takes the device password (personPwd) given.
     */
    @Override
    public Boolean updateDevPassword(PersPersonItem dItem) {
        // The pin decides the person; an unknown pin returns false and nothing is saved.
        PersPersonItem stored = persPersonService.getItemByPin(dItem.getPin());
        if (stored == null) {
            return false;
        }
        // The item is built fresh rather than from stored, so it holds only the stored id and pin
        // and the given personPwd; saveItem gets null for its second and third arguments and an
        // empty map.
        persPersonService.saveItem(new PersPersonItem().setId(stored.getId()).setPin(stored.getPin()).setPersonPwd(dItem.getPersonPwd()),
            null, null, new HashMap<>());
        return true;
    }

    /**
     * @param rePassword the kind of the request, as the mini program sends it
     */
    @Override
    public ZKResultMsg changePassword(String pin, String opassword, String password, String rePassword) {
        // A false answer from changeSelfPwd is reported under the message key for a wrong old
        // password.
        return persPersonService.changeSelfPwd(pin, opassword, password, false) ? ZKResultMsg.successMsg()
            : ZKResultMsg.failMsg("pers_h5_oldPwdIsError");
    }

    /**
     * Wraps a new empty list, so callers get a result with no rows rather than a null.
     */
    private static ZKResultMsg none() {
        return new ZKResultMsg(new ArrayList<>());
    }
}
