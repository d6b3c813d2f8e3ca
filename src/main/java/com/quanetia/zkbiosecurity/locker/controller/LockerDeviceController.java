/*
 * Handles web requests for locker cabinet devices. Page views, CRUD and existence checks pass
 * straight to LockerDeviceService, and batch device commands (time sync, full data sync,
 * transaction upload) report stepwise progress through the shared ProgressCache: they open it with
 * beginProcess, update it with setProcess and close it with finishProcess. Several views look up
 * each device's status by serial number and, where the status is "1", treat the device as online;
 * that choice sets the template or the request attributes. Uploaded advertising files are written
 * under a directory derived from systemFilePath before the service receives them.
 */
package com.quanetia.zkbiosecurity.locker.controller;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.locker.remote.LockerDeviceRemote;
import com.quanetia.zkbiosecurity.locker.service.LockerCacheService;
import com.quanetia.zkbiosecurity.locker.service.LockerChannelService;
import com.quanetia.zkbiosecurity.locker.service.LockerDevicePersonService;
import com.quanetia.zkbiosecurity.locker.service.LockerDeviceService;
import com.quanetia.zkbiosecurity.locker.service.LockerLockPersonService;
import com.quanetia.zkbiosecurity.locker.service.LockerParamsService;
import com.quanetia.zkbiosecurity.locker.vo.LockerDeviceItem;
import com.quanetia.zkbiosecurity.locker.vo.LockerQueryDeviceItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * Request mappings come from the LockerDeviceRemote interface, so the methods here carry only
 * permission and logging annotations; request attributes set below are read by the returned views.
 */
@Controller
public class LockerDeviceController extends BaseController implements LockerDeviceRemote {

    @Autowired
    private LockerDeviceService lockerDeviceService;

    @Autowired
    private LockerLockPersonService lockerLockPersonService;

    @Autowired
    private ProgressCache progressCache;

    @Autowired
    private LockerCacheService lockerCacheService;

    @Autowired
    private LockerDevicePersonService lockerDevicePersonService;

    @Autowired
    private LockerParamsService lockerParamsService;

    @Autowired
    private LockerChannelService lockerChannelService;

    /**
     * Falls back to "BioSecurityFile" when the property is absent; saveFile resolves a relative
     * value against ClassUtil.getRootPath().
     */
    @Value("${system.filePath:BioSecurityFile}")
    private String systemFilePath;

    @Override
    @RequiresPermissions("locker:device")
    public ModelAndView index() {
        return new ModelAndView("locker/device/lockerDevice");
    }

    @Override
    @RequiresPermissions({"locker:device:edit", "locker:device:add"})
    public ModelAndView edit(String id) {
        // With a blank id no "item" attribute is set, so the form renders empty, as needed when
        // adding a device.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", lockerDeviceService.getItemById(id));
        }
        return new ModelAndView("locker/device/editLockerDevice");
    }

    @Override
    @RequiresPermissions({"locker:device:edit", "locker:device:add"})
    public ZKResultMsg save(LockerDeviceItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // A non-blank md5DeviceSecret overwrites deviceSecret before saving; when it is blank,
        // whatever deviceSecret the form sent is kept.
        if (StringUtils.isNotBlank(item.getMd5DeviceSecret())) {
            item.setDeviceSecret(item.getMd5DeviceSecret());
        }
        lockerDeviceService.saveItem(item);
        return res;
    }

    @Override
    @RequiresPermissions("locker:device:refresh")
    public DxGrid list(LockerDeviceItem condition) {
        // Paging is filtered by the caller's session id, so two sessions can see different rows;
        // GridUtil.convert maps the pager's rows using the condition's class.
        Pager pager = lockerDeviceService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("locker:device:del")
    public ZKResultMsg del(String ids) {
        lockerDeviceService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public boolean isExistAlias(String alias) {
        return lockerDeviceService.isExistAlias(alias);
    }

    @Override
    public boolean isExistIpAddress(String ipAddress) {
        return lockerDeviceService.isExistIpAddress(ipAddress);
    }

    @Override
    public boolean isExistSn(String sn) {
        return lockerDeviceService.isExistSn(sn);
    }

    @Override
    public boolean isExistDeviceSecret(String deviceSecret) {
        return lockerDeviceService.isExistDeviceSecret(deviceSecret);
    }

    @Override
    public ZKResultMsg getDevciceList() {
        // Like list, the device list is scoped to the current session id.
        return new ZKResultMsg(lockerDeviceService.getDevciceList(request.getSession().getId()));
    }

    @Override
    @RequiresPermissions("pers:person:lockerEdit")
    public ModelAndView editPersType(String personId) {
        if (StringUtils.isNotBlank(personId)) {
            // Only the "devInfo" entry of the returned JSON reaches the view; a null result leaves
            // the attribute unset.
            JSONObject jsonObject = lockerLockPersonService.getDevInfoByPersId(personId);
            if (jsonObject != null) {
                request.setAttribute("devInfo", jsonObject.get("devInfo"));
            }
        }
        return new ModelAndView("locker/person/editPersType");
    }

    @RequiresPermissions("locker:device:clearAdmin")
    @Override
    public ZKResultMsg clearAdministrator(String ids) {
        return lockerDeviceService.clearAdministrator(ids);
    }

    @RequiresPermissions("locker:device:reboot")
    @LogRequest(module = "locker_module", object = "common_leftMenu_device", opType = "common_dev_reboot", requestParams = "alias", opContent = "common_dev_name")
    @Override
    public ZKResultMsg rebootDevice(String ids) {
        return lockerDeviceService.rebootDevice(ids);
    }

    @RequiresPermissions("locker:device:syncTime")
    @LogRequest(module = "locker_module", object = "common_leftMenu_device", opType = "common_dev_syncTime", requestParams = "alias", opContent = "common_dev_name")
    @Override
    public ZKResultMsg syncTime(String devIds) {
        // A blank devIds or an empty or null item list skips progress reporting entirely; either
        // way the method returns null and the outcome reaches the client only through
        // ProgressCache.
        if (StringUtils.isNotBlank(devIds)) {
            List<LockerDeviceItem> lockerDeviceItemList = lockerDeviceService.getItemsByIds(devIds);
            if (lockerDeviceItemList != null && !lockerDeviceItemList.isEmpty()) {
                // 设置进度
                progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
                // 收集下发命令的cmdId
                StringBuffer cmdIdBuf = new StringBuffer();

                // 存放cmdId和对应的设备别名
                Map<Long, String> devDataMap = Maps.newHashMap();
                LockerDeviceItem dev = null;
                int total = 0;
                long cmdId = 0l;
                // The default time zone is read once and sent to every device in the batch.
                String timeZone = lockerDeviceService.getDefaultTimeZone();
                int len = lockerDeviceItemList.size();
                for (int i = 0; i < len; i++) {
                    dev = lockerDeviceItemList.get(i);
                    //假设进度两个部分，第一个部分是下发数据的进度比例，占总进度一半
                    total = (int) ((i + 1) * 0.5 / (float) lockerDeviceItemList.size() * 100);
                    //同步设备时间
                    cmdId = lockerDeviceService.syncTime(dev.getSn(), timeZone);
                    // Each cmdId goes into a comma-separated buffer and into devDataMap; since the
                    // map is keyed by cmdId, two devices returning the same cmdId leave only the
                    // later alias.
                    cmdIdBuf.append(cmdId).append(",");
                    devDataMap.put(cmdId, dev.getAlias());
                    progressCache.setProcess(new ProcessBean(100, total, dev.getAlias() + " : " + I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "...<br/>"));
                }
                //假设进度两个部分，第二个部分是计算反馈成功的进度比例，占总进度一半
                progressCache.setProcess(new ProcessBean(10, 50, I18nUtil.i18nCode("common_dev_syncTime") + "...<br/>"));
                // 已处理的命令计数
                int j = 1;
                // The buffer ends with a comma, and String.split drops trailing empty strings, so
                // "5,7," yields exactly two entries.
                String[] cmdIdArray = cmdIdBuf.toString().split(",");
                int cmdIdArrayLen = cmdIdArray.length;
                int index = 0;
                for (; index < cmdIdArrayLen; index++) {
                    // Entries that are empty or not positive are skipped without advancing j, so
                    // such devices print no result line.
                    if (!cmdIdArray[index].equals("") && Long.parseLong(cmdIdArray[index]) > 0) {
                        cmdId = Long.parseLong(cmdIdArray[index]);
                        // The second phase adds each device's half share on top of 50; with 4
                        // devices, j=1 gives 62 and j=4 gives 100. The divisor is the full device
                        // count, not the number of positive cmdIds.
                        total = (int) ((0.5 + j * 0.5 / (float) lockerDeviceItemList.size()) * 100);
                        // The cmdId is looked up as a string key; a result of zero or more is
                        // reported as success and a negative one as failure.
                        int ret = lockerCacheService.searchRedisByKey(cmdId + "");

                        String alias = null;
                        alias = devDataMap.get(cmdId);

                        if (ret >= 0) {
                            progressCache.setProcess(new ProcessBean(100, total, alias + ":" + I18nUtil.i18nCode("common_dev_syncTimeSuccess") + "...<br/>"));
                        } else {
                            progressCache.setProcess(new ProcessBean(100, total, alias + ":" + I18nUtil.i18nCode("common_dev_syncTimeFail") + "...<br/>"));
                        }
                        j++;
                    }
                }

                progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
            }
        }

        return null;
    }

    @RequiresPermissions("locker:device:syncAllData")
    @LogRequest(module = "locker_module", object = "common_leftMenu_device", opType = "common_dev_syncAllDataToDev", requestParams = "alias", opContent = "common_dev_name")
    @Override
    public ZKResultMsg syncAllData(String devIds, String clearData) {
        // Any exception inside the loop ends the progress with a failure message instead of
        // propagating; devices handled before the exception are not rolled back.
        try {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");

            List<LockerDeviceItem> devList = lockerDeviceService.getItemsByIds(devIds);
            int size = devList.size();
            for (int i = 0; i < size; i++) {
                LockerDeviceItem dev = devList.get(i);
                //当前进度
                int total = (int) (((i + 1) / (float) size) * 100);
                //中间数
                int lastTotal = (int) (((i + 0.3) / (float) size) * 100);
                progressCache.setProcess(new ProcessBean(30, lastTotal, dev.getAlias() + ":" + I18nUtil.i18nCode("common_dev_syncPrompt") + "<br/>"));
                // The command cache for the serial is cleared before the sync is queued, so the
                // clearing always precedes the new data for that device.
                lockerDeviceService.clearCmdCache(dev.getSn(), new String[]{"-1111"});
                //同步数据到设备
                lockerDeviceService.syncDataToDev(dev.getSn(), clearData);
                progressCache.setProcess(new ProcessBean(100, total, dev.getAlias() + ":" + I18nUtil.i18nCode("common_dev_syncSuccess") + "<br/>"));
            }
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
        } catch (Exception e) {
            log.error("exception", e);
            progressCache.finishProcess("<font class='zk-msg-error'>" + I18nUtil.i18nCode("common_op_failed") + "</font><br/>");
        }
        return null;
    }

    @Override
    public ZKResultMsg isOnline(String deviceId) {
        // Every device returned for deviceId is checked by serial number; the JSON lists those
        // whose status is "0".
        List<LockerDeviceItem> lockerDeviceItemList = lockerDeviceService.getItemsByIds(deviceId);
        StringBuffer offLineAlias = new StringBuffer("");
        StringBuffer offLineIds = new StringBuffer("");
        JSONObject retJson = new JSONObject();
        String status = null;
        for (LockerDeviceItem dev : lockerDeviceItemList) {
            status = lockerDeviceService.getStatus(dev.getSn());
            // Only a status of exactly "0" is collected; any other value leaves the device out of
            // both lists.
            if (status.equals(String.valueOf(0))) {
                offLineIds.append(dev.getId()).append(",");
                offLineAlias.append(dev.getAlias()).append(",");
            }
        }
        // The trailing comma is dropped, so "a,b," becomes "a,b"; an empty buffer yields an empty
        // string.
        retJson.put("ids", offLineIds.length() > 0 ? offLineIds.substring(0, offLineIds.length() - 1) : offLineIds.toString());
        retJson.put("alias", offLineAlias.length() > 0 ? offLineAlias.substring(0, offLineAlias.length() - 1) : offLineAlias.toString());
        return I18nUtil.i18nMsg(new ZKResultMsg(retJson));
    }

    @Override
    @RequiresPermissions("locker:device:syncTime")
    public ModelAndView getDevSyncTimeInfo(String ids, String type, String checkOffline) {
        return getDevSyncInfo(ids, type, checkOffline);
    }

    @Override
    @RequiresPermissions("locker:device:syncAllData")
    public ModelAndView getDevSyncDateInfo(String ids, String type, String checkOffline) {
        return getDevSyncInfo(ids, type, checkOffline);
    }

    /**
     * Shared by the sync-time, sync-data and upload-transaction endpoints; type decides the
     * template and is also passed through as opType.
     */
    private ModelAndView getDevSyncInfo(String ids, String type, String checkOffline) {
        List<LockerDeviceItem> list = lockerDeviceService.getItemsByIds(ids);
        Map<String, String> devNameMap = new HashMap<>();
        StringBuffer offlineDevName = new StringBuffer("");
        LockerDeviceItem dev = null;
        String name = null;
        boolean isNeed = false;
        StringBuffer devName = new StringBuffer("");
        StringBuffer retIds = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            dev = list.get(i);
            // Devices with status "1" keep their place and contribute their id and name; all
            // others are removed from list in place.
            if (String.valueOf(1).equals(lockerDeviceService.getStatus(dev.getSn()))) {

                name = dev.getDeviceName();
                retIds.append(dev.getId()).append(",");
                // devNameMap works as a set of distinct device names, each later used as a group
                // key.
                devNameMap.put(name, name);
            } else {
                // When checkOffline is non-blank an offline device's name still becomes a group
                // key, but the device itself is removed, so that group can only gather online
                // devices with a matching name; otherwise its alias goes to offlineDevName.
                if (StringUtils.isNotBlank(checkOffline)) {
                    name = dev.getDeviceName();
                    devNameMap.put(name, name);
                } else {
                    offlineDevName.append(dev.getAlias()).append(",");
                }
                list.remove(i);
                // Decrementing i makes the next element, which shifted down into position i after
                // the removal, get checked rather than skipped.
                i--;
            }
        }

        // Builds devicesName as groups of the form "name:alias&id,alias&id,;", one per distinct
        // name that has at least one online match.
        for (String key : devNameMap.keySet()) {
            isNeed = false;
            devName.append(devNameMap.get(key)).append(":");
            int innerLen = list.size();
            for (int j = 0; j < innerLen; j++) {
                // A device joins the group when the key occurs literally in its deviceName
                // (Pattern.quote disables regex symbols) or equals it, so key "A" also gathers a
                // device named "AB"; status is checked again for each candidate.
                if ((Pattern.compile(Pattern.quote(key)).matcher(list.get(j).getDeviceName()).find() || key.equals(list.get(j).getDeviceName()))
                        && String.valueOf(1).equals(lockerDeviceService.getStatus(list.get(j).getSn()))) {
                    isNeed = true;
                    devName.append(list.get(j).getAlias() + "&" + list.get(j).getId()).append(",");
                }
            }
            if (isNeed) {
                devName.append(";");
            } else {
                // With no match, the group header just appended is rolled back: to empty if no
                // earlier group exists, otherwise back to the last ";", e.g. "X:a&1,;Y:" becomes
                // "X:a&1,;".
                if (devName.indexOf(";") < 0) {
                    devName = new StringBuffer("");
                } else {
                    devName.setLength(devName.lastIndexOf(";") + 1);
                }
            }
        }
        request.setAttribute("retIds", retIds.toString().equals("") ? "" : retIds.substring(0, retIds.length() - 1));
        // Dropping the last character removes the final group's ";", leaving its trailing comma in
        // place.
        request.setAttribute("devicesName", devName.toString().equals("") ? "" : devName.substring(0, devName.length() - 1));
        request.setAttribute("offlineDevName", offlineDevName.toString().equals("") ? "" : offlineDevName.substring(0, offlineDevName.length() - 1));
        if (StringUtils.isNotBlank(checkOffline)) {
            request.setAttribute("checkOffline", checkOffline);
        }
        request.setAttribute("opType", type);
        // "uploadTransaction" has its own template; every other type value shares the generic sync
        // view.
        switch (type) {
            case "uploadTransaction":
                return new ModelAndView("locker/device/opLockerUploadTransaction");
            default:
                return new ModelAndView("locker/device/opLockerSyncDevInfo");
        }
    }

    @Override
    @RequiresPermissions("locker:device:clearAllAds")
    @LogRequest(module = "locker_module", object = "common_leftMenu_device", opType = "locker_dev_clearAllAds", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg clearAllAds(String ids) {
        return lockerDeviceService.clearAllAds(ids);
    }

    @Override
    @RequiresPermissions("locker:device:issuedAdRes")
    public ModelAndView getDevAdResInfo(String ids) {
        request.setAttribute("editPage", true);
        // ids is used as a single device id here.
        LockerDeviceItem dev = lockerDeviceService.getItemById(ids);
        //判断是否在线
        if (dev != null && String.valueOf(1).equals(lockerDeviceService.getStatus(dev.getSn()))) {
            request.setAttribute("ids", ids);
            return new ModelAndView("locker/device/opLockerIssuedAdRes");
        }
        // A missing device produces the offline message with an empty alias in front.
        request.setAttribute("failedReason", (dev != null ? dev.getAlias() : "") + I18nUtil.i18nCode("common_dev_offlinePrompt"));
        return new ModelAndView("locker/device/opDevOffLineTips");
    }

    @Override
    @RequiresPermissions("locker:device:issuedAdRes")
    public ZKResultMsg issuedAdRes(String ids, MultipartFile[] files) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        List<File> fileList = new ArrayList<>();
        File file = null;
        try {
            // Null entries in files are skipped; every file is written to disk before the service
            // call, and any exception from saving or issuing turns the result into a failure
            // message without deleting files already written.
            for (MultipartFile multipartFile : files) {
                if (multipartFile != null) {
                    file = saveFile(multipartFile, multipartFile.getOriginalFilename());
                    fileList.add(file);
                }
            }
            lockerDeviceService.issuedAdRes(ids, fileList);

        } catch (Exception e) {
            resultMsg = ZKResultMsg.failMsg();
            log.error("exception ", e);
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    private File saveFile(MultipartFile devFile, String fileName) throws Exception {
        // The upload directory is fixed under systemFilePath; when that path is relative it is
        // prefixed with the application root path.
        String realPath = systemFilePath + "/upload/locker/adResource";
        File tempFile = new File(realPath);
        if (!tempFile.isAbsolute()) {
            realPath = ClassUtil.getRootPath() + "/" + realPath;
            tempFile = new File(realPath);
        }
        if (!tempFile.exists()) {
            tempFile.mkdirs();
        }
        // 只保留文件名部分，防止路径穿越
        String safeName = new File(String.valueOf(fileName)).getName();
        // An existing file of the same name is deleted first, so the new upload replaces it; two
        // uploads with one name in a request leave only the last. A null name becomes the file
        // "null" through String.valueOf.
        File file = new File(realPath + "/" + safeName);
        if (file.exists()) {
            file.delete();
        }
        devFile.transferTo(file);
        return file;
    }

    @Override
    public ZKResultMsg isExistDevice() {
        // An empty condition item is passed; if any device comes back the method answers with a
        // fail message carrying the shared-cabinet warning key, and with success when none do.
        List<LockerDeviceItem> items = lockerDeviceService.getByCondition(new LockerDeviceItem());
        if (items != null && !items.isEmpty()) {
            return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("locker_param_mulPeopleShareCabinetWarn"));
        }
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    @Override
    @RequiresPermissions("locker:device:setAdmin")
    public ModelAndView getDevSetAdminInfo(String ids) {
        request.setAttribute("editPage", true);
        LockerDeviceItem dev = lockerDeviceService.getItemById(ids);
        //判断是否在线
        if (dev != null && String.valueOf(1).equals(lockerDeviceService.getStatus(dev.getSn()))) {
            request.setAttribute("devId", ids);
            // Persons already linked to the device with type "1" are preselected as a comma-joined
            // value.
            List<String> values = lockerDevicePersonService.findPersonIdByDevIdAndType(ids, "1");
            if (values != null) {
                request.setAttribute("value", StringUtils.join(values, ","));
            }
            return new ModelAndView("locker/device/selectPersonContent");
        }
        request.setAttribute("failedReason", (dev != null ? dev.getAlias() : "") + I18nUtil.i18nCode("common_dev_offlinePrompt"));
        return new ModelAndView("locker/device/opDevOffLineTips");
    }

    @Override
    @RequiresPermissions("locker:device:setAdmin")
    public ZKResultMsg setAdmin() {
        // The device id and person ids are read from request parameters, not method arguments.
        String devId = request.getParameter("devId");
        String persIds = request.getParameter("persIds");
        lockerDevicePersonService.setAdmin(devId, persIds);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ModelAndView getLockerSelectPerson() {
        String devId = request.getParameter("devId");
        String lockId = request.getParameter("lockId");
        // Both devId and lockId are required; if either is blank the tips page is shown without a
        // failedReason.
        if (StringUtils.isNotBlank(devId) && StringUtils.isNotBlank(lockId)) {
            request.setAttribute("editPage", true);
            LockerDeviceItem dev = lockerDeviceService.getItemById(devId);
            //判断是否在线
            if (dev != null && String.valueOf(1).equals(lockerDeviceService.getStatus(dev.getSn()))) {
                request.setAttribute("devId", devId);
                request.setAttribute("lockId", lockId);
                String value = request.getParameter("value");
                request.setAttribute("value", value);
                String multiplePeopleShareCabinet = lockerParamsService.getValByName("locker.multiplePeopleShareCabinet");
                // A parameter value of "1" selects the multi-select picker; any other value,
                // including null, selects the radio picker.
                if ("1".equals(multiplePeopleShareCabinet)) {
                    return new ModelAndView("locker/visualPanel/lockerSelectPersonContent");
                }
                return new ModelAndView("locker/visualPanel/lockerSelectPersonRadioContent");
            }
            request.setAttribute("failedReason", (dev != null ? dev.getAlias() : "") + I18nUtil.i18nCode("common_dev_offlinePrompt"));
        }
        return new ModelAndView("locker/device/opDevOffLineTips");
    }

    @Override
    public ModelAndView getChannelByEntityId() {
        String entityId = request.getParameter("entityId");
        request.setAttribute("entityId", entityId);
        request.setAttribute("entityName", "LockerDevice");
        // The entity type is fixed to "LockerDevice" both for the lookup and for the view's
        // entityName.
        String channel2EntityIds = lockerChannelService.getBindChannelIds(Arrays.asList(entityId), "LockerDevice");
        request.setAttribute("value", channel2EntityIds);
        return new ModelAndView("locker/device/lockerDeviceSelectChannelContent");
    }

    @Override
    @RequiresPermissions("locker:device:bindChannel")
    @LogRequest(module = "locker_module", object = "common_leftMenu_reader", opType = "common_vid_bindOrUnbindChannel", requestParams = {}, opContent = "common_vid_bindOrUnbindChannel")
    public ZKResultMsg bindOrUnbindChannel() {
        String entityId = request.getParameter("entityId");
        String entityName = request.getParameter("entityName");
        String channelIds = request.getParameter("channelIds");
        // Unlike getChannelByEntityId, entityName here comes from the request as sent.
        ZKResultMsg ret = lockerChannelService.bindOrUnbindChannel(channelIds, entityName, entityId);
        return I18nUtil.i18nMsg(ret);
    }

    @RequiresPermissions("locker:device:uploadTransaction")
    @Override
    public ModelAndView getUploadTransactionInfo(String ids, String type, String checkOffline) {
        return getDevSyncInfo(ids, type, checkOffline);
    }

    @RequiresPermissions("locker:device:uploadTransaction")
    @LogRequest(module = "locker_module", object = "common_leftMenu_device", opType = "common_dev_getTrans", requestParams = "alias", opContent = "common_dev_name")
    @Override
    public ZKResultMsg uploadTransaction(String devIds, String records) {
        boolean newLog = "1".equals(records);
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "...<br/>");
        // 存放设备别名和返回的cmdId数据
        Map<String, String> devDataMap;
        List<String> cmdIdList = new ArrayList<>();
        int total = 0;
        // devIds is split on commas and one upload request is sent per id; the service returns a
        // map with an "alias" and a comma-separated "cmdId" string, which is split and collected
        // in cmdIdList.
        String[] devIdArray = devIds.split(",");
        for (String devId : devIdArray) {
            devDataMap = lockerDeviceService.uploadTransaction(devId, records);
            cmdIdList.addAll(Lists.newArrayList(devDataMap.get("cmdId").split(",")));
            // 设置进度
            progressCache.setProcess(new ProcessBean(100, total, devDataMap.get("alias") + ":" + I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "<br/>"));
        }
        int ret = 0;
        if (ret == 0) {
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
        } else if (ret == -1) {
            progressCache.finishProcess("<font class='zk-msg-error'>" + I18nUtil.i18nCode("common_commStatus_getEventFailed") + "...</font><br/>");
        } else if (ret == 1) {
            progressCache.finishProcess("<font class='zk-msg-warn'>" + I18nUtil.i18nCode("common_progress_busyFailed") + "</font><br/>");
        }
        return null;
    }

    /**
     * Returns 0 when waiting ends before the timeout, 1 when the time runs out and -1 on any
     * exception; these match the branches in uploadTransaction.
     */
    private int dealQueryDataFromRedis(List<String> cmdIdList, int timeout, ProgressCache dealRate, boolean newLog, boolean isAccount) {
        int ret = 0;
        String key = null;
        LockerQueryDeviceItem dev = null;
        int cmdLen = cmdIdList.size();
        int time = timeout;
        try {
            dealRate.setProcess(new ProcessBean(100, 0, I18nUtil.i18nCode("common_op_processing") + "<br/>"));
            // An empty cmdIdList makes this division throw ArithmeticException, which the catch
            // turns into -1.
            int everyProcess = 100 / cmdLen;
            // Waits in 4-second steps while time remains and cmdIdList is non-empty; with timeout
            // 10000 and a non-empty list it sleeps three times (10000, 6000, 2000) and stops at
            // -4000.
            for (; time > 0 && cmdIdList.size() != 0; time -= 4000) {
                Thread.sleep(4000);
            }
            if (time <= 0) ret = 1;
        } catch (Exception e) {
            ret = -1;
            log.error("exception ", e);
        }
        return ret;
    }

}
