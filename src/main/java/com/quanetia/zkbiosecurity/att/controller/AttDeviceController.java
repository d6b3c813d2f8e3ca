/*
 * Serves the attendance-device screens and actions: it renders page views, answers grid,
 * validation and tree queries, and forwards device commands such as enable, sync, clear, reboot,
 * SMS and shortcut keys to AttDeviceService. Most results pass through I18nUtil.i18nMsg so message
 * keys reach the client translated. Page handlers store their inputs as request attributes and
 * return a view name. Action handlers read extra values from request parameters and return a
 * ZKResultMsg. Device capacity display reads a device's option map and picks one of two builders
 * depending on which keys are present. Firmware upgrade saves the uploaded file, sends commands,
 * waits on each command's result while updating the shared ProgressCache, and then reboots the
 * devices that succeeded.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.constants.AttDeviceConstant;
import com.quanetia.zkbiosecurity.att.remote.AttDeviceRemote;
import com.quanetia.zkbiosecurity.att.service.AttDeviceOptionService;
import com.quanetia.zkbiosecurity.att.service.AttDeviceService;
import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.att.vo.AttDeviceItem;
import com.quanetia.zkbiosecurity.att.vo.AttSearchDeviceItem;
import com.quanetia.zkbiosecurity.att.vo.AttShortcutKeyInfoItem;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 考勤设备管理Controller
 */
@Controller
public class AttDeviceController extends ExportController implements AttDeviceRemote {

    /**
     * Device persistence and command service; nearly every handler here delegates to it and
     * returns its message.
     */
    @Autowired
    private AttDeviceService attDeviceService;
    /**
     * Reads per-device option values, used both for the capacity display and for sorting devices
     * by upgrade protocol.
     */
    @Autowired
    private AttDeviceOptionService attDeviceOptionService;
    /**
     * Supplies the auto-add and receive-person flags shown on the device search page.
     */
    @Autowired
    private AttParamService attParamService;
    /**
     * Port handed to the device search page; 8088 is used when the property is absent.
     */
    @Value("${adms.push.port:8088}")
    private int hostPort;
    /**
     * Port passed, together with the host "localhost", to the firmware upgrade command; defaults
     * to 8098.
     */
    @Value("${server.port:8098}")
    private int serverPort;
    /**
     * Base directory for saved firmware; a relative value, such as the default, is resolved under
     * the application root in saveFile.
     */
    @Value("${system.filePath:BioSecurityFile}")
    private String systemFilePath;
    /**
     * Shared progress tracker: upgradeFirmware opens it with beginProcess, pushes ProcessBean
     * steps, and closes it with finishProcess in its finally block.
     */
    @Autowired
    private ProgressCache progressCache;
    /**
     * Queried by getCommReason to turn a negative command result code into a message key.
     */
    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;

    /**
     * Returns the device list page view only; the rows themselves are loaded separately through
     * list.
     */
    @Override
    @RequiresPermissions("att:device")
    public ModelAndView index() {
        return new ModelAndView("att/device/attDevice");
    }

    /**
     * 编辑
     * 
     * @param id
     * @return
     */
    @Override
    @RequiresPermissions("att:device:edit")
    public ModelAndView edit(String id) {
        // With an id, the stored device is loaded for editing. Without one, a blank item is
        // prefilled from the ipAddress and devSn parameters, using the serial number as the
        // default name, marking it as not a registration device and taking the JVM default zone
        // offset in the "Z" pattern, for example +0800.
        String ipAddress = request.getParameter("ipAddress");
        String devSn = request.getParameter("devSn");
        AttDeviceItem attDeviceItem = null;
        if (StringUtils.isNotBlank(id)) {
            attDeviceItem = attDeviceService.getItemById(id);
        } else {
            attDeviceItem = new AttDeviceItem();
            attDeviceItem.setDevName(devSn);
            attDeviceItem.setDevSn(devSn);
            attDeviceItem.setIpAddress(ipAddress);
            attDeviceItem.setIsRegDevice(false);
            attDeviceItem.setTimeZone(DateFormatUtils.format(new Date(), "Z"));
        }
        request.setAttribute("item", attDeviceItem);
        request.setAttribute("editPage", "true");
        return new ModelAndView("att/device/editAttDevice");
    }

    /**
     * 授权
     * 
     * @param item
     * @return
     */
    @RequiresPermissions("att:device:edit")
    @LogChangeRequest(module = "att_module", object = "att_leftMenu_device", opType = "common_op_add", vo = AttDeviceItem.class, service = AttDeviceService.class)
    public ZKResultMsg auth(AttDeviceItem item) {
        // Looks up any device already stored under the submitted serial. No id and no stored
        // device means a new device, which is only marked enabled. No id but a stored device
        // reuses that device's id, so the later calls act on the existing record. An explicit id
        // keeps that record. In both update cases name, area, time zone and registration flag are
        // written by updateEditInfo first.
        AttDeviceItem attDeviceItem = attDeviceService.getItemBySn(item.getDevSn());
        if (StringUtils.isBlank(item.getId()) && Objects.isNull(attDeviceItem)) {
        	// 添加模式：未注册设备
            item.setStatus(true);
        } else {
        	// 添加模式：曾注册过设备
            if (Objects.nonNull(attDeviceItem) && StringUtils.isBlank(item.getId())) {
                item.setId(attDeviceItem.getId());
            }
            attDeviceService.updateEditInfo(item.getId(), item.getDevName(), item.getAreaId(), item.getTimeZone(),
                    item.getIsRegDevice());
        }
        // authDevice runs in every case, after any edit update, and its message is translated
        // before returning.
        ZKResultMsg res = attDeviceService.authDevice(item);

        return I18nUtil.i18nMsg(res);
    }

    /**
     * 列表
     * 
     * @param condition
     * @return
     */
    @Override
    @RequiresPermissions("att:device:refresh")
    public DxGrid list(AttDeviceItem condition) {
        // The session id is passed along with the condition and paging values to scope the page to
        // the current user; the pager is then turned into grid rows shaped by the condition's
        // class.
        Pager pager = attDeviceService.getItemsByAuthUserPage(request.getSession().getId(), condition, getPageNo(),
                getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除
     * @param ids
     * @return
     */
    @Override
    @RequiresPermissions("att:device:del")
    @LogRequest(module = "att_module", object = "att_leftMenu_device", opType = "common_op_del", requestParams = "names", opContent = "common_dev_name")
    public ZKResultMsg delete(String ids) {
        // The deletion result is not inspected: an empty ZKResultMsg is returned, so the client
        // sees success unless deleteByIds throws.
        attDeviceService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * Enable and disable return the service's own message, translated; the audit annotation
     * records the names request parameter, not ids.
     */
    @Override
    @RequiresPermissions("att:device:enable")
    @LogRequest(module = "att_module", object = "att_leftMenu_device", opType = "common_enable", requestParams = "names", opContent = "common_dev_name")
    public ZKResultMsg enable(String ids) {
        ZKResultMsg zKResultMsg = attDeviceService.enable(ids);

        return I18nUtil.i18nMsg(zKResultMsg);
    }

    @Override
    @RequiresPermissions("att:device:disable")
    @LogRequest(module = "att_module", object = "att_leftMenu_device", opType = "common_disable", requestParams = "names", opContent = "common_dev_name")
    public ZKResultMsg disable(String ids) {
        ZKResultMsg zKResultMsg = attDeviceService.disable(ids);

        return I18nUtil.i18nMsg(zKResultMsg);
    }

    /**
     * isSyncClearData is forwarded unchanged as a string; how it is read is decided by syncDev in
     * the service.
     */
    @Override
    @LogRequest(module = "att_module", object = "att_leftMenu_device", opType = "att_op_syncDev", requestParams = "names", opContent = "common_dev_name")
    @RequiresPermissions("att:device:syncdev")
    public ZKResultMsg syncDev(String ids, String isSyncClearData) {
        ZKResultMsg zKResultMsg = attDeviceService.syncDev(ids, isSyncClearData);
        return I18nUtil.i18nMsg(zKResultMsg);
    }

    /**
     * Only stores the selected ids for the setTime view; nothing is sent to devices here.
     */
    @Override
    @RequiresPermissions("att:device:settime")
    public ModelAndView setTime(String ids) {
        request.setAttribute("ids", ids);
        return new ModelAndView("att/device/setTime");
    }

    @Override
    @LogRequest(module = "att_module", object = "att_leftMenu_device", opType = "att_op_account", requestParams = { "startTime",
            "endTime" }, opContent = "att_op_account")
    public ZKResultMsg verify(String ids) {
        // startTime and endTime are taken as raw strings from the request and forwarded without
        // parsing; the audit log records both.
        String startTime = request.getParameter("startTime");
        String endTime = request.getParameter("endTime");
        ZKResultMsg zKResultMsg = attDeviceService.verify(ids, startTime, endTime);
        return I18nUtil.i18nMsg(zKResultMsg);
    }

    @Override
    @RequiresPermissions("att:device:fillpin")
    public ModelAndView fillPin(String ids) {
        // Stores the ids for the fill-pin dialog; person lookup for it happens in getPersonInfo.
        request.setAttribute("ids", ids);
        return new ModelAndView("att/device/setFillPin");
    }

    @Override
    public ZKResultMsg getPersonInfo(String ids) {
        // The pin comes from the request parameters and is looked up against the given devices by
        // the service.
        String pin = request.getParameter("pin");
        ZKResultMsg zKResultMsg = attDeviceService.getPersonInfo(ids, pin);
        return I18nUtil.i18nMsg(zKResultMsg);
    }

    @Override
    @RequiresPermissions("att:device:setstamp")
    public ModelAndView setStamp(String ids) {
        // Besides the ids, the view receives the result of checkExitIsRegDevice for them as
        // isRegDevice.
        request.setAttribute("ids", ids);
        boolean isRegDevice = attDeviceService.checkExitIsRegDevice(ids);
        request.setAttribute("isRegDevice", isRegDevice);
        return new ModelAndView("att/device/setStamp");
    }

    @Override
    @LogRequest(module = "att_module", object = "att_leftMenu_device", opType = "att_op_check", requestParams = "ids", opContent = "att_common_deviceId")
    public ZKResultMsg reUpload(String ids) {
        // Each flag becomes "1" when its parameter is present at all, whatever its value, and "0"
        // when absent, so an empty parameter still counts as set.
        String isUploadAttLog = request.getParameter("isUploadAttLog") == null ? "0" : "1";
        String isUploadOperLog = request.getParameter("isUploadOperLog") == null ? "0" : "1";
        String isUploadAttPhoto = request.getParameter("isUploadAttPhoto") == null ? "0" : "1";
        ZKResultMsg zKResultMsg = attDeviceService.reUpload(ids, isUploadAttLog, isUploadOperLog, isUploadAttPhoto);
        return I18nUtil.i18nMsg(zKResultMsg);
    }

    @Override
    @RequiresPermissions("att:device:deletecmd")
    @LogRequest(module = "att_module", object = "att_leftMenu_device", opType = "att_op_deleteCmd", requestParams = "names", opContent = "common_dev_name")
    public ZKResultMsg deleteCmd(String ids) {
        // Pending commands for the selected devices are removed by the service; its message is
        // returned translated.
        ZKResultMsg zKResultMsg = attDeviceService.deleteCmd(ids);
        return I18nUtil.i18nMsg(zKResultMsg);
    }

    @RequiresPermissions("att:device:setsms")
    @Override
    public ModelAndView setSms(String ids) {
        // Shares the editPage attribute with the edit form and passes the ids to the SMS view.
        request.setAttribute("ids", ids);
        request.setAttribute("editPage", "true");
        return new ModelAndView("att/device/setSms");
    }

    @Override
    @LogRequest(module = "att_module", object = "att_leftMenu_device", opType = "att_op_dataSms", requestParams = "msg", opContent = "att_common_msg")
    public ZKResultMsg addSms(String ids) {
        // startTime, msg and min are forwarded unparsed to addSms; the audit log records the msg
        // parameter.
        String startTime = request.getParameter("startTime");
        String msg = request.getParameter("msg");
        String min = request.getParameter("min");
        ZKResultMsg zKResultMsg = attDeviceService.addSms(ids, startTime, msg, min);
        return I18nUtil.i18nMsg(zKResultMsg);
    }

    @Override
    @RequiresPermissions("att:device:clearattpic")
    @LogRequest(module = "att_module", object = "att_leftMenu_device", opType = "att_op_clearAttPic", requestParams = "names", opContent = "common_dev_name")
    public ZKResultMsg clearAttPic(String ids) {
        // Clears attendance photos on the selected devices; the message comes from the service.
        ZKResultMsg zKResultMsg = attDeviceService.clearAttPic(ids);
        return I18nUtil.i18nMsg(zKResultMsg);
    }

    @Override
    @RequiresPermissions("att:device:clearattlog")
    @LogRequest(module = "att_module", object = "att_leftMenu_device", opType = "att_op_clearAttLog", requestParams = "names", opContent = "common_dev_name")
    public ZKResultMsg clearAttLog(String ids) {
        // Clears attendance records on the selected devices; the message comes from the service.
        ZKResultMsg zKResultMsg = attDeviceService.clearAttLog(ids);
        return I18nUtil.i18nMsg(zKResultMsg);
    }

    @Override
    @RequiresPermissions("att:device:clearattpers")
    @LogRequest(module = "att_module", object = "att_leftMenu_device", opType = "att_op_clearAttPers", requestParams = "names", opContent = "common_dev_name")
    public ZKResultMsg clearAttPers(@RequestParam("ids") String ids) {
        ZKResultMsg zKResultMsg = attDeviceService.clearAttPers(ids);
        return I18nUtil.i18nMsg(zKResultMsg);
    }

    @Override
    @RequiresPermissions("att:device:reboot")
    @LogRequest(module = "att_module", object = "att_leftMenu_device", opType = "common_dev_reboot", requestParams = "names", opContent = "common_dev_name")
    public ZKResultMsg reboot(String ids) {
        // Sends the reboot command; upgradeFirmware reuses the same service call for devices that
        // upgraded.
        ZKResultMsg zKResultMsg = attDeviceService.reboot(ids);
        return I18nUtil.i18nMsg(zKResultMsg);
    }

    @Override
    @RequiresPermissions("att:device:getdevopt")
    public ZKResultMsg getDevOpt(String ids) {
        // Returns the service's device option result translated; the display form comes from
        // queryDeviceOption.
        ZKResultMsg zKResultMsg = attDeviceService.getDevOpt(ids);
        return I18nUtil.i18nMsg(zKResultMsg);
    }

    @Override
    public String devNameVaild() {
        // Answers a form validator with the literal text true or false; which outcome true means
        // is decided by vaildName.
        String devName = request.getParameter("devName");
        boolean ret = attDeviceService.vaildName(devName);
        return ret + "";
    }

    @Override
    public String devSnVaild() {
        // Same pattern for the serial number, delegated to vaildSn.
        String devSn = request.getParameter("devSn");
        boolean ret = attDeviceService.vaildSn(devSn);
        return ret + "";
    }

    /**
     * 验证设备ip是否与其他ip重复
     */
    @Override
    public String devIpVaild() {
        // Same pattern for the address, delegated to vaildIpAdress.
        String ipAddress = request.getParameter("ipAddress");
        boolean ret = attDeviceService.vaildIpAdress(ipAddress);
        return ret + "";
    }

    @Override
    public ZKResultMsg checkDeviceStatus(String ids) {
        // Fails with att_device_disabledOrOffline when the service reports false for the ids,
        // otherwise returns a plain success.
        if (!attDeviceService.checkDeviceStatus(ids)) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("att_device_disabledOrOffline"));
        }
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    @Override
    public ZKResultMsg checkExitIsRegDevice(String ids) {
        // Runs the same status check first, so a disabled or offline selection returns the failure
        // message. Otherwise ret carries isReg or noIsReg, and that response is returned without
        // i18nMsg.
        if (!attDeviceService.checkDeviceStatus(ids)) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("att_device_disabledOrOffline"));
        }
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (attDeviceService.checkExitIsRegDevice(ids)) {
            resultMsg.setRet("isReg");
        } else {
            resultMsg.setRet("noIsReg");
        }
        return resultMsg;
    }
    
    @Override
    @RequiresPermissions("att:device:search")
    @LogRequest(module = "att_module", object = "common_leftMenu_device", opType = "common_dev_searchDev", opContent = "common_dev_searchDev")
    public ZKResultMsg searchDev(Long nowTime) {
        // Packs the found devices, their count and the caller's nowTime, unchanged, into one map;
        // devCount always equals the size of devData.
        Map<String, Object> devInfo = new HashMap<>();
        List<AttSearchDeviceItem> devcieItems = attDeviceService.searchDeviceList();
        devInfo.put("devCount", devcieItems.size());
        devInfo.put("devData", devcieItems);
        devInfo.put("nowTime", nowTime);
        return I18nUtil.i18nMsg(new ZKResultMsg(devInfo));
    }

    @Override
    public ZKResultMsg getAllIPSn() {
        // Wraps the service's address and serial data as the message payload.
        return I18nUtil.i18nMsg(new ZKResultMsg(attDeviceService.getAllIPSn()));
    }

    @Override
    @RequiresPermissions("att:device:queryOption")
    public ZKResultMsg queryDeviceOption(String devId) {
        // An empty option map returns a result with no data set. Presence of either
        // MultiBioDataCount or MultiBioPhotoCount selects the newer multi-biometric layout;
        // otherwise the fixed-key layout is used.
        ZKResultMsg resultMsg = new ZKResultMsg();
        JSONArray jsonArray = null;
        Map<String, String> optionMap = attDeviceOptionService.getOptionMapByDevId(devId);
        if (optionMap.isEmpty()) {
            return resultMsg;
        }
        // 新协议
        if (optionMap.containsKey("MultiBioDataCount") || optionMap.containsKey("MultiBioPhotoCount")) {
            jsonArray = this.buildDevOptionInfoExp(optionMap);
        } else {// 旧协议
            jsonArray = this.buildDevOptionInfo(optionMap);
        }
        resultMsg.setData(jsonArray);
        return resultMsg;
    }

    /**
     * 设备参数信息组装（新协议）
     * 
     * @param optionMap 设备参数Map
     * @return JSONArray
     */
    private JSONArray buildDevOptionInfoExp(Map<String, String> optionMap) {
        JSONObject jsonObject = null;
        String optionName = null;
        String optionValue = null;
        String optionKey2 = "";
        String keyContent = "";
        // Each Multi value is a colon separated list indexed by biometric type number, so position
        // n of every array describes type n; MultiBioDataSupport of 0:1:0, for example, marks only
        // type 1 as supported. All seven keys must be present because split is called on each
        // value directly.
        String multiBioDataSupport = optionMap.get("MultiBioDataSupport");
        String[] bioDataSupportAry = multiBioDataSupport.split(":");
        String multiBioPhotoSupport = optionMap.get("MultiBioPhotoSupport");
        String[] bioPhotoSupportAry = multiBioPhotoSupport.split(":");
        String multiBioDataCount = optionMap.get("MultiBioDataCount");
        String[] bioDataCountAry = multiBioDataCount.split(":");
        String maxMultiBioDataCount = optionMap.get("MaxMultiBioDataCount");
        String[] maxBioDataCountAry = maxMultiBioDataCount.split(":");
        String multiBioPhotoCount = optionMap.get("MultiBioPhotoCount");
        String[] bioPhotoCountAry = multiBioPhotoCount.split(":");
        String maxMultiBioPhotoCount = optionMap.get("MaxMultiBioPhotoCount");
        String[] maxBioPhotoCountAry = maxMultiBioPhotoCount.split(":");
        String bioVersion = optionMap.get("MultiBioVersion");
        String[] bioVersionAry = bioVersion.split(":");

        // Each row is an object holding optionName, a translated label, and optionValue.
        JSONArray jsonArray = new JSONArray();
        // 每个分支自行推进下标
        for (int i = 0; i < AttDeviceConstant.NEW_DEVICE_OPTION_NAME.size();) {
            jsonObject = new JSONObject();
            String optionKey1 = "";
            String optionKey = "";
            String index = "";
            // Which case a position hits is fixed by its place in NEW_DEVICE_OPTION_NAME, so
            // reordering that list changes the output.
            switch (i) {
            case 0:
            case 8:
                // 当前数量/最大容量，占用两个参数名
                optionKey1 = AttDeviceConstant.NEW_DEVICE_OPTION_NAME.get(i);
                optionKey2 = AttDeviceConstant.NEW_DEVICE_OPTION_NAME.get(i + 1);
                optionName = I18nUtil.i18nCode(AttDeviceConstant.NEW_DEVICE_OPTION_I18N.get(optionKey1));
                keyContent = optionMap.get(optionKey2);
                // The maximum is multiplied by 10000 when the second key's name contains AttLog,
                // otherwise by 100, an empty value counting as 0. Values 120 and 30 give 120/3000
                // with the smaller factor.
                if (optionKey2.contains("AttLog")) {
                    optionValue = optionMap.get(optionKey1) + "/" + Integer.parseInt("".equals(keyContent) ? "0" : keyContent) * 10000;
                } else {
                    optionValue = optionMap.get(optionKey1) + "/" + Integer.parseInt("".equals(keyContent) ? "0" : keyContent) * 100;
                }

                jsonObject.put("optionName", optionName);
                jsonObject.put("optionValue", optionValue);
                jsonArray.add(jsonObject);
                // Skips past the second key, which this row has already used.
                i += 2;
                break;
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 18:
            case 19:
                // 按生物模板类型编号取当前数量/最大容量
                optionKey1 = AttDeviceConstant.NEW_DEVICE_OPTION_NAME.get(i);
                // The type number is the second underscore-separated part of the key name, so a
                // key ending in _2 reads index 2 of each array.
                index = optionKey1.split("_")[1];
                if (StringUtils.isNotBlank(index)) {
                    Integer bioDataType = Integer.parseInt(index);
                    // A row is added only when the type lies within the support array and is
                    // flagged 1 there; otherwise this position emits nothing.
                    if (bioDataType < bioDataSupportAry.length) {
                        if ("1".equals(bioDataSupportAry[bioDataType])) {
                            optionName = I18nUtil.i18nCode(AttDeviceConstant.NEW_DEVICE_OPTION_I18N.get(optionKey1));
                            // Count and maximum come unscaled from the same type index of the data
                            // arrays, for example 5/100.
                            optionValue = bioDataCountAry[bioDataType] + "/" + maxBioDataCountAry[bioDataType];
                            jsonObject.put("optionName", optionName);
                            jsonObject.put("optionValue", optionValue);
                            jsonArray.add(jsonObject);
                        }
                    }
                    // Position 3 is followed by the photo entry for the same type at position 4,
                    // which is checked against the photo support array and read from the photo
                    // count arrays; the extra increment then skips position 4.
                    if (3 == i) {// 同类型的照片数量信息
                        if (bioDataType < bioPhotoSupportAry.length) {
                            if ("1".equals(bioPhotoSupportAry[bioDataType])) {
                                // A fresh object is needed because the previous one may already be
                                // in the array, and reusing it would overwrite that row.
                                jsonObject = new JSONObject();
                                optionKey1 = AttDeviceConstant.NEW_DEVICE_OPTION_NAME.get(i + 1);
                                optionName = I18nUtil.i18nCode(AttDeviceConstant.NEW_DEVICE_OPTION_I18N.get(optionKey1));
                                optionValue = bioPhotoCountAry[bioDataType] + "/" + maxBioPhotoCountAry[bioDataType];
                                jsonObject.put("optionName", optionName);
                                jsonObject.put("optionValue", optionValue);
                                jsonArray.add(jsonObject);
                            }
                        }
                        i++;
                    }
                }
                i++;
                break;
            case 10:
            case 16:
            case 17:
                // 直接取参数值
                optionKey = AttDeviceConstant.NEW_DEVICE_OPTION_NAME.get(i);
                optionName = I18nUtil.i18nCode(AttDeviceConstant.NEW_DEVICE_OPTION_I18N.get(optionKey));
                optionValue = optionMap.get(optionKey);
                jsonObject.put("optionName", optionName);
                jsonObject.put("optionValue", optionValue);
                jsonArray.add(jsonObject);
                i++;
                break;
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 20:
            case 21:
                // 按生物模板类型编号取版本号
                optionKey = AttDeviceConstant.NEW_DEVICE_OPTION_NAME.get(i);
                // Rows appear only when the version at the type index is not 0. MultiBioVersion
                // 0:10 shows version 10 for type 1 and nothing for type 0.
                index = optionKey.split("_")[1];
                if (StringUtils.isNotBlank(index)) {
                    Integer bioDataType = Integer.parseInt(index);
                    if (bioDataType < bioVersionAry.length) {
                        if (!"0".equals(bioVersionAry[bioDataType])) {
                            optionName = I18nUtil.i18nCode(AttDeviceConstant.NEW_DEVICE_OPTION_I18N.get(optionKey));
                            optionValue = bioVersionAry[bioDataType];
                            jsonObject = new JSONObject();
                            jsonObject.put("optionName", optionName);
                            jsonObject.put("optionValue", optionValue);
                            jsonArray.add(jsonObject);
                        }
                    }
                }
                i++;
                break;
            default:
                break;
            }
        }
        return jsonArray;
    }

    /**
     * 设备参数信息组装（旧协议）
     * 
     * @param optionMap 设备参数Map
     * @return JSONArray
     */
    private JSONArray buildDevOptionInfo(Map<String, String> optionMap) {
        JSONObject jsonObject = null;
        String optionName = null;
        String optionValue = null;

        // Counts and maxima are read from fixed keys; the maximum keys begin with a tilde.
        String userCount = optionMap.get("UserCount");
        String maxUserCount = optionMap.get("~MaxUserCount");

        String faceCount = optionMap.get("FaceCount");
        String maxFaceCount = optionMap.get("~MaxFaceCount");

        String fPCount = optionMap.get("FPCount");
        String maxFingerCount = optionMap.get("~MaxFingerCount");

        String fvCount = optionMap.get("FvCount");
        String maxFvCount = optionMap.get("~MaxFvCount");

        String pvCount = optionMap.get("PvCount");
        String maxPvCount = optionMap.get("~MaxPvCount");

        String transactionCount = optionMap.get("TransactionCount");
        String maxAttLogCount = optionMap.get("~MaxAttLogCount");

        JSONArray jsonArray = new JSONArray();
        // Position in ATT_DEVICE_OPTION_SHOWLIST picks the formatting: the first six rows are
        // count/maximum pairs, later rows show the raw value stored under the list's own key.
        for (int i = 0; i < AttDeviceConstant.ATT_DEVICE_OPTION_SHOWLIST.size(); i++) {
            String optionKey = AttDeviceConstant.ATT_DEVICE_OPTION_SHOWLIST.get(i);
            optionName = I18nUtil.i18nCode(AttDeviceConstant.ATT_DEVICE_OPTION_I18N.get(optionKey));

            jsonObject = new JSONObject();
            if (i < 6) {
                switch (i) {
                case 0:
                    // User, fingerprint and finger-vein maxima are multiplied by 100 and the
                    // attendance log maximum by 10000, an empty value counting as 0; face and palm
                    // maxima are shown as stored. UserCount 15 with ~MaxUserCount 5 gives 15/500.
                    optionValue = userCount + "/" + Integer.parseInt("".equals(maxUserCount) ? "0" : maxUserCount) * 100;
                    break;
                case 1:
                    optionValue = faceCount + "/" + maxFaceCount;
                    break;
                case 2:
                    optionValue = fPCount + "/" + Integer.parseInt("".equals(maxFingerCount) ? "0" : maxFingerCount) * 100;
                    break;
                case 3:
                    optionValue = fvCount + "/" + Integer.parseInt("".equals(maxFvCount) ? "0" : maxFvCount) * 100;
                    break;
                case 4:
                    optionValue = pvCount + "/" + maxPvCount;
                    break;
                case 5:
                    optionValue = transactionCount + "/" + Integer.parseInt("".equals(maxAttLogCount) ? "0" : maxAttLogCount) * 10000;
                    break;

                default:
                    break;
                }
            } else {
                // Before the row at position 7, an extra row is inserted holding the translated
                // template-version label with a colon and an empty value.
                if (i == 7) {
                    JSONObject templateVersion = new JSONObject();
                    templateVersion.put("optionName", I18nUtil.i18nCode("pers_person_templateVersion") + ":");
                    templateVersion.put("optionValue", "");
                    jsonArray.add(templateVersion);
                }
                optionValue = optionMap.get(optionKey);
            }

            // Each position adds exactly one row, so the output is one row per list entry plus
            // that single heading row.
            jsonObject.put("optionName", optionName);
            jsonObject.put("optionValue", optionValue);
            jsonArray.add(jsonObject);
        }
        return jsonArray;
    }

    @Override
    @RequiresPermissions("att:device:search")
    public ModelAndView getSearchDevInfo() {
        // The search page receives the push port and the two parameter flags as request
        // attributes.
        request.setAttribute("hostPort", hostPort);
        request.setAttribute("autoAdd", attParamService.getAutoAddDevice());
        request.setAttribute("receivePersonOnlyDb", attParamService.getReceivePersonOnlyDb());
        return new ModelAndView("att/device/opAttSearchDev");
    }

    @Override
    @RequiresPermissions("att:device:authArea")
    public ZKResultMsg authArea(String authAreaId, String deviceIds) {
        // Returns the service result as is, without i18nMsg.
        return attDeviceService.authArea(authAreaId, deviceIds);
    }

    @Override
    @RequiresPermissions("att:device:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // An empty item is filled from the request conditions by setConditionValue, then the rows
        // in the begin/end window are loaded with the session id for authorization filtering.
        AttDeviceItem attDeviceItem = new AttDeviceItem();
        setConditionValue(attDeviceItem);
        List<AttDeviceItem> itemList = attDeviceService.loadListByAuthFilter(attDeviceItem, getBeginIndex(), getEndIndex(), request.getSession().getId());
        // Per-column translation maps turn stored codes into labels: isRegDevice true/false into
        // yes/no, and onlineStatus 0, 1 and 2 into offline, online and disabled.
        Map<String, Map<String, String>> map = new HashMap<String, Map<String, String>>();
        Map<String, String> isRegDevice = new HashMap<String, String>();
        isRegDevice.put("true", I18nUtil.i18nCode("common_yes"));
        isRegDevice.put("false", I18nUtil.i18nCode("common_no"));
        map.put("isRegDevice", isRegDevice);
        Map<String, String> onlineStatus = new HashMap<String, String>();
        onlineStatus.put("0", I18nUtil.i18nCode("common_offline"));
        onlineStatus.put("1", I18nUtil.i18nCode("common_online"));
        onlineStatus.put("2", I18nUtil.i18nCode("common_commStatus_disable"));
        map.put("onlineStatus", onlineStatus);
        excelExport(itemList, AttDeviceItem.class, map);
    }

    @Override
    @RequiresPermissions("att:device:upgradeFirmware")
    public ModelAndView getDevInfoWithUpgradeFirmware(String ids) {
        // Splits the comma separated ids and sorts the devices by getDevStatus: 1 goes to the
        // online lists, 2 to the disabled list, anything else to the offline list.
        List<AttDeviceItem> deviceItemList = attDeviceService.getItemsByIds(Arrays.asList((ids.split(","))));
        StringBuffer onlineOldProtocolDevName = new StringBuffer();
        StringBuffer onlineNewProtocolDevName = new StringBuffer();
        StringBuffer disabledDevName = new StringBuffer();
        StringBuffer offlineDevName = new StringBuffer();
        StringBuffer oldProtocolDeviceIds = new StringBuffer();
        StringBuffer newProtocolDeviceIds = new StringBuffer();
        for (int i = 0; i < deviceItemList.size(); i++) {
            AttDeviceItem dev = deviceItemList.get(i);
            if ("1".equals(attDeviceService.getDevStatus(dev.getDevSn()))) {
                // Online devices whose options lack SubcontractingUpgradeFunOn go to the
                // old-protocol lists, the rest to the new-protocol lists.
                if (!attDeviceOptionService.isSupportFunction(dev.getId(), "SubcontractingUpgradeFunOn")) {
                    oldProtocolDeviceIds.append(dev.getId()).append(",");
                    // Names are rendered as name-model; online entries end with a semicolon,
                    // disabled and offline entries with a comma.
                    onlineOldProtocolDevName.append(dev.getDevName()).append("-").append(dev.getDevModel()).append(";");
                } else {
                    newProtocolDeviceIds.append(dev.getId()).append(",");
                    onlineNewProtocolDevName.append(dev.getDevName()).append("-").append(dev.getDevModel()).append(";");
                }
            } else if ("2".equals(attDeviceService.getDevStatus(dev.getDevSn()))) {
                disabledDevName.append(dev.getDevName()).append("-").append(dev.getDevModel()).append(",");
            } else {
                offlineDevName.append(dev.getDevName()).append("-").append(dev.getDevModel()).append(",");
            }
        }
        // Each buffer ends with one separator, which is dropped by cutting its last character; an
        // empty buffer becomes an empty string. Ids a,b, become a,b.
        request.setAttribute("oldProtocolDeviceIds", oldProtocolDeviceIds.toString().equals("") ? "" : oldProtocolDeviceIds.substring(0, oldProtocolDeviceIds.length() - 1));
        request.setAttribute("newProtocolDeviceIds", newProtocolDeviceIds.toString().equals("") ? "" : newProtocolDeviceIds.substring(0, newProtocolDeviceIds.length() - 1));
        request.setAttribute("onlineOldProtocolDevName", onlineOldProtocolDevName.toString().equals("") ? "" : onlineOldProtocolDevName.substring(0, onlineOldProtocolDevName.length() - 1));
        request.setAttribute("onlineNewProtocolDevName", onlineNewProtocolDevName.toString().equals("") ? "" : onlineNewProtocolDevName.substring(0, onlineNewProtocolDevName.length() - 1));
        request.setAttribute("disabledDevName", disabledDevName.toString().equals("") ? "" : disabledDevName.substring(0, disabledDevName.length() - 1));
        request.setAttribute("offlineDevName", offlineDevName.toString().equals("") ? "" : offlineDevName.substring(0, offlineDevName.length() - 1));
        return new ModelAndView("att/device/opAttUpgradeFirmware");
    }

    @Override
    @RequiresPermissions("att:device:upgradeFirmware")
    public ZKResultMsg upgradeFirmware(String devIds, MultipartFile devFile) {
        // Blank devIds skip all work and return an empty translated message without touching the
        // progress cache.
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(devIds)) {
            String ret = "ok";
            try {
                // Opens the progress session; the finally block always closes it with either a
                // failure or a finish message.
                progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
                List<AttDeviceItem> deviceItemList = attDeviceService.getItemsByIds(Arrays.asList((devIds.split(","))));
                progressCache.setProcess(new ProcessBean(100, 0, "<font color='black'>" + I18nUtil.i18nCode("att_device_transferFilesTip") + "...</font><br/>"));
                File file = null;
                if (devFile != null) {
                    // Without an uploaded file, file stays null and is still passed to the
                    // service.
                    file = saveFile(devFile, "emfw.cfg");
                }
                progressCache.setProcess(new ProcessBean(100, 45, "<font color='black'>" + I18nUtil.i18nCode("common_dev_fileUploadSuccess") + "...</font><br/>"));
                // One command id comes back per device; the loop waits for each result in list
                // order.
                List<Long> cmdIdList = attDeviceService.upgradeFirmware(devIds, file, "localhost", serverPort);
                progressCache.setProcess(new ProcessBean(100, 50, "<font color='black'>" + I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "," + I18nUtil.i18nCode("common_dev_upgrade") + "...</font><br/>"));
                List<String> devIdList = new ArrayList<String>();
                for (int index = 0; index < cmdIdList.size(); index++) {
                    long cmdId = cmdIdList.get(index);
                    // A null result map skips that command with no progress update.
                    Map<String, String> resultMap = attDeviceService.getCmdResultById(cmdId, 1800);
                    if (Objects.nonNull(resultMap)) {
                        // The second half of the progress is spread over the commands: with 4
                        // commands, the first gives 50*1/4+50 = 62 and the last 100.
                        int total = 50 * (index + 1) / cmdIdList.size() + 50;
                        Integer result = Integer.parseInt(resultMap.get("result"));
                        AttDeviceItem dev = attDeviceService.getItemBySn(resultMap.get("sn"));
                        // Non-negative results count as success and queue the device for reboot.
                        // Negative ones are looked up through getCommReason, falling back to the
                        // raw number when the dictionary has no entry.
                        if (result >= 0) {
                            progressCache.setProcess(new ProcessBean(70, total, "<font color='black'>" + dev.getDevName() + ":" + I18nUtil.i18nCode("common_dev_upgradeSuccess") + "," + I18nUtil.i18nCode("common_dev_reboot") + "...</font><br/>"));
                            devIdList.add(dev.getId());
                        } else {
                            String failedInfo = this.getCommReason(result);
                            failedInfo = StringUtils.isNotBlank(failedInfo) ? I18nUtil.i18nCode(failedInfo) : result.toString();
                            progressCache.setProcess(new ProcessBean(total, total, "<font color='red'>" + dev.getDevName() + ":" + I18nUtil.i18nCode("common_dev_upgradeFail") + ","
                                    + I18nUtil.i18nCode("common_dev_errorCode") + ":" + failedInfo + "...</font><br/>"));
                        }
                    }
                }
                // Only devices that succeeded are rebooted, in one call with their ids joined by
                // commas.
                if (devIdList.size() > 0) {
                    attDeviceService.reboot(StringUtils.join(devIdList, ","));
                }
            } catch (Exception e) {
                // Any exception, including a failure to parse the result code, marks the whole
                // call failed with common_dev_upgradeFail.
                ret = "error";
                resultMsg.setRet(ret);
                resultMsg.setMsg("common_dev_upgradeFail");
            } finally {
                if (ret.equals("error")) {
                    progressCache.finishProcess("<font color='red'>" + I18nUtil.i18nCode("common_dev_upgradeFail") + "...</font><br/>");
                } else {
                    progressCache.finishProcess("<font color='black'>" + I18nUtil.i18nCode("common_progress_finish") + "</font><br/>");
                }
            }
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 保存固件文件
     * @param devFile
     * @param fileName
     * @return
     * @throws Exception
     */
    private File saveFile(MultipartFile devFile, String fileName) throws Exception {
        // With the default systemFilePath the path BioSecurityFile/upload/att/fireware is
        // relative, so it is rebuilt under ClassUtil.getRootPath(); an absolute setting is used as
        // is.
        String realPath = systemFilePath + "/upload/att/fireware";
        File tempFile = new File(realPath);
        if (!tempFile.isAbsolute()) {
            realPath = ClassUtil.getRootPath() + "/" + realPath;
            tempFile = new File(realPath);
        }
        // Missing parent directories are created before the file is written.
        if (!tempFile.exists()) {
            tempFile.mkdirs();
        }
        File file = new File(realPath + "/" + fileName);
        // An existing file of the same name is deleted first, so each upload replaces the previous
        // emfw.cfg.
        if (file.exists()) {
            file.delete();
        }
        devFile.transferTo(file);
        return file;
    }

    /**
     * 根据通信编码类型查询通信编码说明
     * 
     * @param ret
     * @return
     */
    private String getCommReason(int ret) {
        // Looks up the code's string form in the commStatus dictionary; an unknown code gives an
        // empty string, which upgradeFirmware replaces with the number itself.
        Map<String, String> commStatus = baseDictionaryValueService.getDictionaryValuesMap("commStatus");
        return commStatus.containsKey(String.valueOf(ret)) ? commStatus.get(String.valueOf(ret)) : "";
    }
    
    @Override
    public TreeItem tree() {
        // Loads every device through an empty condition and attaches each under one root with id
        // 0, giving a single level of children; the returned root also has id 0.
        List<AttDeviceItem> attDeviceItemList = attDeviceService.getByCondition(new AttDeviceItem());
        List<TreeItem> items = new ArrayList<>();
        TreeItem pItem = new TreeItem("0");
        TreeItem item = null;
        for (AttDeviceItem attDeviceItem : attDeviceItemList) {
            item = new TreeItem();
            item.setId(attDeviceItem.getId());
            item.setText(attDeviceItem.getDevName());
            item.setParent(pItem);
            items.add(item);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    //快捷键
    @Override
    public ModelAndView opAttSetShortcutKey(String ids) {
        request.setAttribute("ids", ids);
        // The names shown leave out null names and duplicates and are joined by commas.
        List<AttDeviceItem> list = attDeviceService.getItemsByIds(Arrays.asList((ids.split(","))));
        String names = list.stream().map(AttDeviceItem::getDevName).filter(Objects::nonNull).map(String::valueOf).distinct().collect(Collectors.joining(","));
        request.setAttribute("names",names);
        return new ModelAndView("att/device/opAttSetShortcutKey");
    }

    @Override
    @RequiresPermissions("att:device:setShortcutKey")
    @LogRequest(module = "att_module", object = "att_leftMenu_device", opType = "att_cardStatus_setting", requestParams = "names", opContent = "common_dev_name")
    public ZKResultMsg setShortcutKey(AttShortcutKeyInfoItem attShortcutKeyInfoItem) {
        // Returns the service result untranslated.
        return attDeviceService.setShortcutKey(attShortcutKeyInfoItem);
    }

    @Override
    public ZKResultMsg getShortcutKeyName() {
        // Each map entry becomes an option with the key as value and the name as label, in the
        // map's iteration order; the result is not passed through i18nMsg.
        Map<String, String> shortcutKeyNameMap = attDeviceService.getShortcutKeyNameMap();
        List<SelectItem> items = new ArrayList<>();
        for (Map.Entry<String, String> entry : shortcutKeyNameMap.entrySet()) {
            SelectItem selectItem = new SelectItem();
            selectItem.setValue(entry.getKey());
            selectItem.setText(entry.getValue());
            items.add(selectItem);
        }
        return new ZKResultMsg(items);
    }
}
