/*
 * Declares the POST endpoints a client calls for login, device and alarm lists, equipment data,
 * person lookup and password updates, each answering with a ZKResultMsg. Spring joins each method
 * path to the class prefix, so getDeviceList is served at /public/sis/getDeviceList. Most inputs
 * are JSON request bodies; getAlarmInfoList takes none and the phone lookup reads one cellNum
 * parameter.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.wx.AlarmInfoItem;
import com.quanetia.zkbiosecurity.pers.vo.wx.AppUserLoginItem;
import com.quanetia.zkbiosecurity.pers.vo.wx.EquipmentItem;
import com.quanetia.zkbiosecurity.pers.vo.wx.PersAppDeviceItem;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The prefix ends in a slash and no method path starts with one, so joined paths get exactly one
 * separator.
 */
@RequestMapping("/public/sis/")
public interface MiniAppApiRemote {

    @PostMapping("getIEDDataList")
    ZKResultMsg getIEDDataList(PersAppDeviceItem persAppDeviceItem);

    @PostMapping("wxlogin")
    ZKResultMsg wechatExpressLogin(AppUserLoginItem appUserLoginItem);

    @PostMapping("getDeviceList")
    ZKResultMsg getDeviceList(PersAppDeviceItem persAppDeviceItem);

    /**
     * No parameters, so the caller cannot narrow this list.
     */
    @PostMapping("getAlarmInfoList")
    ZKResultMsg getAlarmInfoList();

    @PostMapping("getSuspectAlarmInfoList")
    ZKResultMsg getSuspectAlarmInfoList(@RequestBody AlarmInfoItem alarmInfoItem);

    @PostMapping("getEyesAwayInfoList")
    ZKResultMsg getEyesAwayInfoList(@RequestBody AlarmInfoItem alarmInfoItem);

    @PostMapping("getSecurityDoorData")
    ZKResultMsg getSecurityDoorData(@RequestBody EquipmentItem equipmentItem);

    @PostMapping("getSecurityMachineData")
    ZKResultMsg getSecurityMachineData(@RequestBody EquipmentItem equipmentItem);

    @PostMapping("getFluidInspectionMachineData")
    ZKResultMsg getFluidInspectionMachineData(@RequestBody EquipmentItem equipmentItem);

    @PostMapping("getUnderCarScanningSystemDataList")
    ZKResultMsg getUnderCarScanningSystemDataList(@RequestBody PersAppDeviceItem persAppDeviceItem);

    @PostMapping("getExplosiveDrugInspectionMachine")
    ZKResultMsg getExplosiveDrugInspectionMachine(@RequestBody EquipmentItem equipmentItem);

    @PostMapping("getEquipmentStatusList")
    ZKResultMsg getEquipmentStatusList(@RequestBody EquipmentItem equipmentItem);

    @PostMapping("getToolsLocationList")
    ZKResultMsg getToolsLocationList(@RequestBody EquipmentItem equipmentItem);

    /**
     * The phone number arrives as a required cellNum request parameter, not a JSON body.
     */
    @PostMapping("getPersonItemByPhone")
    ZKResultMsg getPersonItemByPhone(@RequestParam("cellNum") String cellNum);

    @PostMapping("getPersonByItem")
    ZKResultMsg getPersonByItem(@RequestBody PersPersonItem persPersonItem);

    @PostMapping("updateDevPassword")
    ZKResultMsg updateDevPassword(@RequestBody PersPersonItem persPersonItem);

    @PostMapping("changePassword")
    ZKResultMsg changePassword(@RequestBody ZKMessage message);
}
