/*
 * Serves the door pages and actions of the access module: the list view, a paged grid, the edit
 * form and its save, enable and disable, and remote door commands. The edit form fills request
 * attributes with per-device capability flags and then picks one of four templates by device type.
 * Each remote command goes to accRTMonitorService.operateDoor, which returns a map of issued
 * command ids and of offline or unsupported doors. dealResultData then reads each command result
 * and merges every failure into one localized message. Access rules come from @RequiresPermissions
 * and audit entries from @LogRequest; request is inherited from BaseController.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccDoorRemote;
import com.quanetia.zkbiosecurity.acc.service.AccBaseDictionaryService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceVerifyModeService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccExtDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.SystemSecurityParamsService;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccDoorController extends BaseController implements AccDoorRemote {
    /**
     * Collaborators injected by Spring; the door, option and device services supply the edit-form
     * flags, and the monitor service sends door commands.
     */
    @Autowired
    private AccDoorService accDoorService;
    @Autowired
    private AccDeviceOptionService accDeviceOptionService;
    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private AccRTMonitorService accRTMonitorService;
    @Autowired
    private AccBaseDictionaryService accBaseDictionaryService;
    @Autowired
    private AccExtDeviceService accExtDeviceService;
    @Autowired
    private AccDeviceVerifyModeService accDeviceVerifyModeService;
    @Autowired
    private SystemSecurityParamsService systemSecurityParamsService;
    
    @Override
    @RequiresPermissions("acc:door")
    public ModelAndView index() {
        return new ModelAndView("acc/door/accDoor");
    }

    @Override
    @RequiresPermissions("acc:door:edit")
    public ModelAndView edit(String id) {
        // With a blank id no door is loaded, no flags are set, and the generic editAccDoor view is
        // returned.
        if (StringUtils.isNotBlank(id)) {
            // The id must resolve to an existing door, because item is dereferenced right away to
            // read its serial and device id.
            AccDoorItem item = accDoorService.getItemById(id);
            request.setAttribute("item", item);
            // Each capability flag is looked up by the device serial and stored as a request
            // attribute, so the view can show or hide the matching fields.
            boolean delayOpenDoorFunOn = accDeviceOptionService.isSupportFun(item.getDeviceSn(), "DelayOpenDoorFunOn");
            request.setAttribute("delayOpenDoorFunOn", delayOpenDoorFunOn);
            
            boolean userOpenDoorDelayFunOn = accDeviceOptionService.isSupportFun(item.getDeviceSn(), "UserOpenDoorDelayFunOn");
            request.setAttribute("userOpenDoorDelayFunOn", userOpenDoorDelayFunOn);
            
            boolean multiCardInterTimeFunOn = accDeviceOptionService.isSupportFun(item.getDeviceSn(), "MultiCardInterTimeFunOn");
            request.setAttribute("multiCardInterTimeFunOn", multiCardInterTimeFunOn);
            
            // Keyed by device id rather than serial; the flag is true only when the device is not
            // reported as a new access control device.
            boolean longLockDelay = !accDoorService.isNewAccessControlDevice(item.getDeviceId());
            request.setAttribute("longLockDelay", longLockDelay);
            
            // The function-list positions 8, 33 and 48 are passed unchanged, and each result is
            // stored under the attribute name beside it.
            boolean inputIOSettingFunOn = accDeviceOptionService.isSupportFunList(item.getDeviceSn(), 8);
            request.setAttribute("inputIOSettingFunOn", inputIOSettingFunOn);
            
            boolean supportWGDataProcess = accDeviceOptionService.isSupportFunList(item.getDeviceSn(), 33);
            request.setAttribute("supportWGDataProcess", supportWGDataProcess);
            
            boolean allowSUAccessLock = accDeviceOptionService.isSupportFunList(item.getDeviceSn(), 48);
            request.setAttribute("allowSUAccessLock", allowSUAccessLock);
            
            // 修改
            request.setAttribute("editPage", true);
            // 判断是否mqtt设备
            boolean isMqttDev = accDeviceService.isMqttDev(item.getDeviceId());
            // The MQTT flag is stored for every door; the verify-mode bit string below is added
            // only for MQTT devices.
            request.setAttribute("isMqttDev", isMqttDev);
            if (isMqttDev) {
                // The verify mode is rendered in base 2 for the view, so a value of 5 becomes
                // "101"; the value must be non-null here.
                request.setAttribute("verifyModeForMqtt", Integer.toBinaryString(item.getVerifyMode().shortValue()));
            }
           
            //判断是否是延长控制盒
            if(accDeviceService.isSupportDelayDev(item.getDeviceId())){
            	 // One of true or false is always set, so the view never sees this attribute
            	 // missing.
            	 request.setAttribute("isSupportDelayDev", true);
            }else{
            	 request.setAttribute("isSupportDelayDev", false);
            }
            // Unlike the other flags, this one is set directly from a device-service call on the
            // serial.
            request.setAttribute("isSupportLockdownBySuperUser", accDeviceService.isSupportLockdownBySuperUser(item.getDeviceSn()));
            Map<String, String> devicePasswordStrengthLevel = systemSecurityParamsService.getParams("devicePasswordStrengthLevel");
            // The strength level is read from the params map under the same key it was requested
            // with.
            request.setAttribute("passwordStrengthLevel", devicePasswordStrengthLevel.get("devicePasswordStrengthLevel"));
            // Device type is parsed from a string, so a non-numeric value throws; 301 is tested
            // first, then 101, then MQTT with Aperio, and anything else falls through to the
            // generic view. All flags above are already set, so whichever template is chosen
            // receives them.
            if(Short.valueOf(item.getDevMachineType()).shortValue()== 301){
                //凌云锁设备跳转到凌云锁的门编辑页面
                return new ModelAndView("acc/door/editAccDoorLock");
            }else if (Short.valueOf(item.getDevMachineType()).shortValue() == 101) {
                //ACD门禁设备跳转到门库编辑
                request.setAttribute("masterSlave", accDeviceOptionService.getMasterSlave(item.getDeviceSn()));
                // Only this branch adds masterSlave, so only the ACD template can rely on it.
                return new ModelAndView("acc/door/editAccDoorACD");
            }else if (accDeviceService.isMqttDev(item.getDeviceId()) && accExtDeviceService.isAperioByDoorId(id)) {
                // Aperio detection is checked by door id, and only for MQTT devices.
                return new ModelAndView("acc/door/editAccAperioDoor");
            }
        }
        // Reached for a blank id and for any device that matched none of the special branches.
        return new ModelAndView("acc/door/editAccDoor");
    }

    @Override
    @RequiresPermissions("acc:door:edit")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_door", opType = "common_op_edit", requestParams = "name", opContent = "acc_door_name")
    public ZKResultMsg save(AccDoorItem item, String applyTo) {
        // The response starts as a default message; saveItem does the work with applyTo passed
        // through, and any exception it throws skips the localized reply.
        ZKResultMsg res = new ZKResultMsg();
        accDoorService.saveItem(item, applyTo);
        return I18nUtil.i18nMsg(res);
    }   
   
    @RequiresPermissions("acc:door:refresh")
    public DxGrid list(AccDoorItem codition) {
        // The session id lets the service limit the rows to what the current user is allowed to
        // see; the grid is built from the runtime class of the condition.
        Pager pager = accDoorService.loadPagerByAuthFilter(request.getSession().getId(), codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 获取勾选的门id，返回新的id
     */
    @Override
    @RequiresPermissions({"acc:door:openDoor", "acc:door:closeDoor", "acc:door:cancelAlarm", "acc:door:normalOpenDoor",
            "acc:door:lockDoor", "acc:door:unLockDoor", "acc:door:enableNormalOpenDoor",
            "acc:door:disableNormalOpenDoor"})
    public ModelAndView getDoorIds(String ids) {
        // ids is a comma-separated list, split without trimming; the operation type comes from the
        // raw request parameter, not from a method argument.
        String[] idArr = ids.split(",");
        String type = request.getParameter("type");
        Map<String, String> retMap = accDoorService.getDoorIds(idArr, type);
        // The service groups the selected doors into the usable ids and the names of normal,
        // disabled, offline and unsupported doors; a key missing from the map leaves its attribute
        // null.
        request.setAttribute("retIds", retMap.get("retIds"));
        request.setAttribute("doorsName", retMap.get("doorsName"));
        request.setAttribute("disabledDoorsName",retMap.get("disabledDoorsName"));
        request.setAttribute("offlineDoorsName", retMap.get("offlineDoorsName"));
        request.setAttribute("notSupportDoorsName", retMap.get("notSupportDoorsName"));
        request.setAttribute("type", type);
        return new ModelAndView("acc/door/opAccDoor");
    }

    @Override
    public ZKResultMsg getVerifyMode(String deviceId) {
        List<SelectItem> selectItemList = accDoorService.getVerifyMode(deviceId);
        return new ZKResultMsg(selectItemList);
    }
    
    @Override
	public ZKResultMsg getWiegandFmtList() {
    	List<SelectItem> selectItemList = accDoorService.getWiegandFmtList();
        return new ZKResultMsg(selectItemList);
	}    

    @Override
    public boolean validGlobalApb(String doorId) {
        return accDoorService.validGlobalApb(doorId);
    }

    @Override
    public boolean isExist(String name) {
        return accDoorService.isExist(name);
    }

    @Override
    public boolean checkPwd(String forcePwd) {
        return accDoorService.checkPwd(forcePwd);
    }
    
    @Override
    public boolean checkSupperPwd(String supperPwd) {
        // Uses the same service check as checkPwd.
        return accDoorService.checkPwd(supperPwd);
    }

    public ZKResultMsg getAccDeviceOpt(String deviceId) {
        ZKResultMsg res = new ZKResultMsg();
        // The device option map is returned as the message data.
        Map<String, Object>  devOptMap = accDoorService.getAccDeviceOpt(deviceId);
        res.setData(devOptMap);
        return res;
    }

    @Override
    @RequiresPermissions("acc:door:enable")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_door", opType = "common_enable", requestParams = "name", opContent = "acc_door_name")
    public ZKResultMsg enable(String ids) {
        // The service builds the result message itself, whereas disable below returns a fresh
        // default one.
        ZKResultMsg res = accDoorService.enable(ids);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("acc:door:disable")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_door", opType = "common_disable", requestParams = "name", opContent = "acc_door_name")
    public ZKResultMsg disable(String ids) {
        ZKResultMsg res = new ZKResultMsg();
        accDoorService.disable(ids);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @LogRequest(module = "acc_module", object = "acc_leftMenu_door", opType = "acc_rtMonitor_remoteOpen", requestParams = "name", opContent = "acc_door_name")
    @RequiresPermissions("acc:door:openDoor")
    public ZKResultMsg openDoor(String ids, String openInterval) {
        // Only openDoor forwards openInterval; every other command passes null.
        Map<String, String> dataMap = accRTMonitorService.operateDoor("openDoor", openInterval, ids);
        return dealResultData(dataMap);
    }

    @Override
    @RequiresPermissions("acc:door:closeDoor")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_door", opType = "acc_rtMonitor_remoteClose", requestParams = "name", opContent = "acc_door_name")
    public ZKResultMsg closeDoor(String ids) {
        Map<String, String> dataMap = accRTMonitorService.operateDoor("closeDoor", null, ids);
        return dealResultData(dataMap);
    }

    @Override
    @LogRequest(module = "acc_module", object = "acc_leftMenu_door", opType = "acc_sysEventNo_AN0040", requestParams = "name", opContent = "acc_door_name")
    @RequiresPermissions("acc:door:cancelAlarm")
    public ZKResultMsg cancelAlarm(String ids) {
        Map<String, String> dataMap = accRTMonitorService.operateDoor("cancelAlarm", null, ids);
        return dealResultData(dataMap);
    }

    @Override
    @LogRequest(module = "acc_module", object = "acc_leftMenu_door", opType = "acc_rtMonitor_lockDoor", requestParams = "name", opContent = "acc_door_name")
    @RequiresPermissions("acc:door:lockDoor")
    public ZKResultMsg lockDoor(String ids) {
        Map<String, String> dataMap = accRTMonitorService.operateDoor("lockDoor", null, ids);
        return dealResultData(dataMap);
    }

    @Override
    @LogRequest(module = "acc_module", object = "acc_leftMenu_door", opType = "acc_rtMonitor_unLockDoor", requestParams = "name", opContent = "acc_door_name")
    @RequiresPermissions("acc:door:unLockDoor")
    public ZKResultMsg unLockDoor(String ids) {
        Map<String,String> dataMap = accRTMonitorService.operateDoor("unLockDoor", null, ids);
        return dealResultData(dataMap);
    }

    @Override
    @LogRequest(module = "acc_module", object = "acc_leftMenu_door", opType = "acc_rtMonitor_remoteNormalOpen", requestParams = "name", opContent = "acc_door_name")
    @RequiresPermissions("acc:door:normalOpenDoor")
    public ZKResultMsg normalOpenDoor(String ids) {
        Map<String, String> dataMap = accRTMonitorService.operateDoor("normalOpenDoor", null, ids);
        return dealResultData(dataMap);
    }

    @Override
    @LogRequest(module = "acc_module", object = "acc_leftMenu_door", opType = "common_rtMonitor_enableIntradayTZ", requestParams = "name", opContent = "acc_door_name")
    @RequiresPermissions("acc:door:enableNormalOpenDoor")
    public ZKResultMsg enableNormalOpenDoor(String ids) {
        Map<String, String> dataMap = accRTMonitorService.operateDoor("enableNormalOpenDoor", null, ids);
        return dealResultData(dataMap);
    }

    @Override
    @LogRequest(module = "acc_module", object = "acc_leftMenu_door", opType = "common_rtMonitor_disableIntradayTZ", requestParams = "name", opContent = "acc_door_name")
    @RequiresPermissions("acc:door:disableNormalOpenDoor")
    public ZKResultMsg disableNormalOpenDoor(String ids) {
        Map<String, String> dataMap = accRTMonitorService.operateDoor("disableNormalOpenDoor", null, ids);
        return dealResultData(dataMap);
    }
    
    /**
     * 处理返回结果
     */
    private ZKResultMsg dealResultData(Map<String, String> dataMap){
        String cmdIdData = dataMap.get("cmdId");
        String msg = "";
        ZKResultMsg resultMsg = new ZKResultMsg();
        // A missing device ends processing at once with ret 400 and no data set.
        if ("true".equals(dataMap.get("notExistDev"))) {
            msg = I18nUtil.i18nCode("common_dev_opFaileAndReason") + I18nUtil.i18nCode("common_dev_notExistDev");
            resultMsg.setRet("400");
            resultMsg.setMsg(msg);
            return resultMsg;
        } 
        // cmdId has the form "101=Door A,102=Door B"; each entry yields one lookup by command id,
        // and the door name is used in any message.
        if (!"".equals(cmdIdData)) {
            for (String cmdData : cmdIdData.split(",")) {
                String cmdId = cmdData.split("=")[0];
                String doorName = cmdData.split("=")[1];
                // A null result map means no result was found for the command, and it is reported
                // as a failed operation for that door.
                Map<String, String> resultMap = accDeviceService.getCmdResultById(Long.valueOf(cmdId), 20);
                if(Objects.isNull(resultMap)){
                    msg += doorName + "," + I18nUtil.i18nCode("common_op_failed") + ";";
                    continue;
                }
                Integer ret = Integer.valueOf(resultMap.get("result"));
                if(Objects.isNull(ret)){
                    msg += doorName + "," + I18nUtil.i18nCode("common_op_failed") + ";";
                }else if(ret < 0){
                    String failedInfo =I18nUtil.i18nCode(accBaseDictionaryService.getCommReason(ret));
                    msg += doorName  + "," + I18nUtil.i18nCode("common_dev_opFaileAndReason") + failedInfo + ";";
                }
            }
        }
        // Offline and unsupported doors each add one entry, giving a message like "Door A,<offline
        // prompt>;Door B,<not supported>;".
        if (!"".equals(dataMap.get("offline"))) {
            for (String doorName : dataMap.get("offline").split(",")) {
                msg += doorName + "," + I18nUtil.i18nCode("common_dev_offlinePrompt") + ";";
            }
        }
        if (!"".equals(dataMap.get("notSupport"))) {
            for (String doorName : dataMap.get("notSupport").split(",")) {
                msg += doorName + "," + I18nUtil.i18nCode("acc_dev_devNotSupportFunction") + ";";
            }
        }
        // Any collected text turns the reply into ret 400; otherwise the default ret stays, and
        // data is always set to an empty string.
        if (!"".equals(msg)) {
            resultMsg.setRet("400");
            resultMsg.setMsg(msg);
        }
        resultMsg.setData("");
        return resultMsg;
    }

    public ZKResultMsg getById(String id) {
        // A found door is returned as data; otherwise a plain success message comes back, so
        // callers must check for data rather than for an error.
        AccDoorItem door = accDoorService.getItemById(id);
        if (door != null) {
            return new ZKResultMsg(door);
        }
        return ZKResultMsg.successMsg();
    }
}
