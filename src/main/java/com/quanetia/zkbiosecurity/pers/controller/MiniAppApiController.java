/*
 * Exposes the mini-app HTTP API: each endpoint method takes the bound request item, hands it to
 * MiniAppApiService and returns that service's ZKResultMsg unchanged, while WeChat login goes to
 * MiniAppLoginService instead. Request mappings come from the implemented MiniAppApiRemote
 * interface, so paths and verbs are changed there, not here. A few endpoints shape the reply
 * themselves, turning a list or a boolean from the service into a success or fail message. The
 * controller holds no state beyond its two injected services.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.pers.remote.MiniAppApiRemote;
import com.quanetia.zkbiosecurity.pers.service.wx.MiniAppApiService;
import com.quanetia.zkbiosecurity.pers.service.wx.MiniAppLoginService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.wx.AlarmInfoItem;
import com.quanetia.zkbiosecurity.pers.vo.wx.AppUserLoginItem;
import com.quanetia.zkbiosecurity.pers.vo.wx.EquipmentItem;
import com.quanetia.zkbiosecurity.pers.vo.wx.PersAppDeviceItem;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class MiniAppApiController extends BaseController implements MiniAppApiRemote {

    /**
     * Serves every service-backed endpoint except wechatExpressLogin.
     */
    @Autowired
    private MiniAppApiService miniAppApiService;

    @Autowired
    private MiniAppLoginService loginService;

    @Override
    public ZKResultMsg getIEDDataList(@RequestBody PersAppDeviceItem item) {
        return miniAppApiService.getIEDDataList(item);
    }

    @Override
    public ZKResultMsg wechatExpressLogin(@RequestBody AppUserLoginItem item) {
        return loginService.wxLogin(item);
    }

    @Override
    public ZKResultMsg getDeviceList(@RequestBody PersAppDeviceItem item) {
        // The HTTP session id from the inherited request is passed along; getSession() with no
        // argument creates a session when the caller has none, so an id is always supplied.
        return miniAppApiService.getDeviceList(item, request.getSession().getId());
    }

    @Override
    public ZKResultMsg getAlarmInfoList() {
        return miniAppApiService.getAlarmInfoList();
    }

    @Override
    public ZKResultMsg getSuspectAlarmInfoList(@RequestBody AlarmInfoItem alarmInfoItem) {
        return miniAppApiService.getSuspectAlarmInfoList(alarmInfoItem);
    }

    @Override
    public ZKResultMsg getEyesAwayInfoList(@RequestBody AlarmInfoItem alarmInfoItem) {
        return miniAppApiService.getEyesAwayInfoList(alarmInfoItem);
    }

    @Override
    public ZKResultMsg getSecurityDoorData(@RequestBody EquipmentItem equipmentItem) {
        return null;
    }

    @Override
    public ZKResultMsg getSecurityMachineData(@RequestBody EquipmentItem equipmentItem) {
        return miniAppApiService.getSecurityMachineData(equipmentItem);
    }

    @Override
    public ZKResultMsg getFluidInspectionMachineData(@RequestBody EquipmentItem equipmentItem) {
        return miniAppApiService.getSecurityMachineData(equipmentItem);
    }

    @Override
    public ZKResultMsg getUnderCarScanningSystemDataList(@RequestBody PersAppDeviceItem persAppDeviceItem) {
        return miniAppApiService.getUnderCarScanningSystemDataList(persAppDeviceItem);
    }

    @Override
    public ZKResultMsg getExplosiveDrugInspectionMachine(@RequestBody EquipmentItem equipmentItem) {
        return miniAppApiService.getExplosiveDrugInspectionMachine(equipmentItem);
    }

    @Override
    public ZKResultMsg getEquipmentStatusList(@RequestBody EquipmentItem equipmentItem) {
        return miniAppApiService.getEquipmentStatusList(equipmentItem);
    }

    @Override
    public ZKResultMsg getToolsLocationList(@RequestBody EquipmentItem equipmentItem) {
        return miniAppApiService.getToolsLocationList(equipmentItem);
    }

    @Override
    public ZKResultMsg getPersonItemByPhone(@RequestParam String cellNum) {
        // The service result is wrapped as data as-is; unlike getPersonByItem, no empty check
        // turns it into a fail message.
        return new ZKResultMsg(miniAppApiService.getPersonItemByPhone(cellNum));
    }

    @Override
    public ZKResultMsg getPersonByItem(PersPersonItem personItem){
        List<PersPersonItem> personItemList = miniAppApiService.getPersonByItem(personItem);
        // A null or empty list gives a fail message; when several people match, only the first in
        // the service's order is returned.
        if(CollectionUtils.isEmpty(personItemList)){
            return ZKResultMsg.failMsg();
        }
        return  new ZKResultMsg(personItemList.get(0));
    }

    @Override
    public ZKResultMsg updateDevPassword(@RequestBody PersPersonItem personItem) {
        // The service's boolean maps straight to the success or fail message, with no data
        // attached.
        return miniAppApiService.updateDevPassword(personItem)?ZKResultMsg.successMsg():ZKResultMsg.failMsg();
    }

    @Override
    public ZKResultMsg changePassword(@RequestBody ZKMessage zkMessage){
        // Reads personPin, oldPassword and newPassword from the message content; a missing key
        // passes null on, and a non-String value makes the cast throw ClassCastException.
        Map<String, Object> map=zkMessage.getContent();
        String personPin=(String) map.get("personPin");
        String oldPassword=(String) map.get("oldPassword");
        String newPassword=(String) map.get("newPassword");
        // The envelope's message type, not a content key, is forwarded as the fourth argument.
        String type=zkMessage.getMessageType();
        return miniAppApiService.changePassword(personPin,oldPassword,newPassword,type);
    }
}
