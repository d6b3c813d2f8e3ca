package com.quanetia.zkbiosecurity.acc.controller;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.constants.AccMqttConstants;
import com.quanetia.zkbiosecurity.acc.remote.AccDeviceRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDSTimeService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceResourceService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.AccAuthorizeMqttChildDevItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDSTimeItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceOptionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSearchAddDeviceItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccDeviceController extends ExportController implements AccDeviceRemote {
    @Autowired
    private AccDeviceService accDeviceService;

    @Autowired
    private AccDeviceOptionService accDeviceOptionService;

    @Autowired
    private ProgressCache progressCache;
    @Autowired
    private AccDSTimeService accDSTimeService;


    @Autowired
    private AccDeviceResourceService accDeviceResourceService;


    @RequiresPermissions("acc:dev:queryTemperature")
    public ModelAndView queryTemperature(String ids) {
        // The option names listed here must match those in getTemperature, so the page and the
        // device read agree.
        return queryOptions(ids, "acc/device/opAccQueryTemperature",
                Lists.newArrayList("RealTimeTemperature", "LowTempThreshold", "HighTempThreshold"));
    }

    public ZKResultMsg getTemperature(String devIds) {
        return accDeviceService.getOptionsFromDev(devIds, Lists.newArrayList("RealTimeTemperature", "LowTempThreshold", "HighTempThreshold"));
    }

    @RequiresPermissions("acc:dev:queryAccessParams")
    public ModelAndView queryAccessParams(String ids) {
        // The option names listed here must match those in getAccessParams.
        return queryOptions(ids, "acc/device/opAccQueryAccessParams",
                Lists.newArrayList("ChannelMode", "DoorOpenMode", "Reader1IOState"));
    }

    public ZKResultMsg getAccessParams(String devIds) {
        return accDeviceService.getOptionsFromDev(devIds, Lists.newArrayList("ChannelMode", "DoorOpenMode", "Reader1IOState"));
    }

    @RequiresPermissions("acc:device:querySystemParams")
    public ModelAndView querySystemParams(String ids) {
        // The option name listed here must match the one in getSystemParams.
        return queryOptions(ids, "acc/device/opAccQuerySystemParams",
                Lists.newArrayList("FreeTime"));
    }

    public ZKResultMsg getSystemParams(String devIds) {
        return accDeviceService.getOptionsFromDev(devIds, Lists.newArrayList("FreeTime"));
    }

    /**
     * get online verify mode
     *
     * @param ids ids
     * @return ModelAndView
     */
    public ModelAndView getOnlineVerifyMode(String ids) {
        return getPadDevice(ids, "acc/device/opAccSetOnlineVerifyMode");
    }

    /**
     * set online verify mode
     *
     * @param devIds           devIds
     * @param onlineVerifyMode onlineVerifyMode
     * @return ZKResultMsg
     */
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_SetOnlineVerifyMode", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg setOnlineVerifyMode(String devIds, String onlineVerifyMode) {
        // Only "OnlineVerifyMode" is sent, and it is sent to every id in devIds.
        Map<String, String> optionsMap = Maps.newHashMap();
        optionsMap.put("OnlineVerifyMode", onlineVerifyMode);
        return accDeviceService.setOptionsToDev(devIds, optionsMap);
    }

    private ModelAndView queryOptions(String ids, String viewName, List<String> optionList) {
        if (StringUtils.isNotEmpty(ids)) {
            List<Map<String, String>> retList = accDeviceService.queryOptions(ids, optionList);
            request.setAttribute("retList", retList);
            StringBuffer devIds = new StringBuffer();
            for (Map<String, String> map : retList) {
                // Only devices whose "devStatus" entry passes this test go into the "devIds" list.
                if (map.get("devStatus") != null && map.get("devStatus") == "") {
                    devIds.append(map.get("devId") + ",");
                }
            }
            if (devIds.length() > 0) {
                request.setAttribute("devIds", devIds.substring(0, devIds.length() - 1));
            } else {
                // With no qualifying device, the page renders its "get all" control with the
                // disabled attribute.
                request.setAttribute("getAll", "disabled='disabled'");
            }
            request.setAttribute("editPage", true);

        }
        return new ModelAndView(viewName);
    }

    private ModelAndView getPadDevice(String devIds, String viewName) {
        if (StringUtils.isNotEmpty(devIds)) {
            List<AccDeviceItem> accDeviceItemList = accDeviceService.getItemByIds(devIds);
            StringBuilder offlineDevName = new StringBuilder();
            StringBuilder disabledDevName = new StringBuilder();
            StringBuilder idsBuffer = new StringBuilder();
            StringBuilder devNameBuffer = new StringBuilder();
            StringBuilder noSupportDevName = new StringBuilder();
            for (AccDeviceItem dev : accDeviceItemList) {
                // Pad and non-pad devices are classified by the same rule. A device is selectable
                // only if its machine type is 101, it supports "~HW", and its status is "1".
                // Status "2" lists it as disabled, any other status as offline, and a failed type
                // or "~HW" check as unsupported.
                if (accDeviceResourceService.isPadDevice(dev.getSn())) {
                    boolean isSupportModifyParam = accDeviceOptionService.isSupportFun(dev.getSn(), "~HW");
                    // getMachineType() is unboxed here, so the machine type must be set on every
                    // device.
                    if (101 == dev.getMachineType().shortValue() && isSupportModifyParam) {
                        String status = accDeviceService.getStatus(dev.getSn());
                        if (String.valueOf(2).equals(status)) {
                            disabledDevName.append(dev.getAlias() + ",");
                            continue;
                        }
                        if (String.valueOf(1).equals(status)) {
                            idsBuffer.append(dev.getId()).append(",");
                            devNameBuffer.append(dev.getAlias()).append(",");
                            continue;
                        }
                        offlineDevName.append(dev.getAlias() + ",");
                    } else {
                        noSupportDevName.append(dev.getAlias() + ",");
                    }
                } else {
                    boolean isSupportModifyParam = accDeviceOptionService.isSupportFun(dev.getSn(), "~HW");
                    if (101 == dev.getMachineType().shortValue() && isSupportModifyParam) {
                        String status = accDeviceService.getStatus(dev.getSn());
                        if (String.valueOf(2).equals(status)) {
                            disabledDevName.append(dev.getAlias() + ",");
                            continue;
                        }
                        if (String.valueOf(1).equals(status)) {
                            idsBuffer.append(dev.getId()).append(",");
                            devNameBuffer.append(dev.getAlias()).append(",");
                            continue;
                        }
                        offlineDevName.append(dev.getAlias() + ",");
                    } else {
                        noSupportDevName.append(dev.getAlias() + ",");
                    }
                }
            }

            // The trailing comma is cut off before the ids and aliases are exposed. When no device
            // is selectable, "devIds" and "alias" are not set at all.
            if (idsBuffer.length() > 0) {
                request.setAttribute("devIds", idsBuffer.substring(0, idsBuffer.length() - 1).toString());
                request.setAttribute("alias", devNameBuffer.substring(0, devNameBuffer.length() - 1).toString());
            }
            // Current option values are shown only when exactly one device is chosen and it
            // supports "~HW". A multi-device edit starts with no values.
            if (accDeviceItemList.size() == 1) {
                Map<String, String> optionMap = accDeviceOptionService.getDevOptionBySn(accDeviceItemList.get(0).getSn());
                boolean isSupportModifyParam = accDeviceOptionService.isSupportFun(accDeviceItemList.get(0).getSn(), "~HW");
                if (isSupportModifyParam) {
                    request.setAttribute("option", optionMap);
                }
            }
            request.setAttribute("editPage", true);
            // Each name list is comma-joined without a trailing comma, or null when empty, so the
            // page can test for presence.
            request.setAttribute("disabledDevName", disabledDevName.length() > 0 ? disabledDevName.substring(0, disabledDevName.length() - 1) : null);
            request.setAttribute("offlineDevName", offlineDevName.length() > 0 ? offlineDevName.substring(0, offlineDevName.length() - 1) : null);
            request.setAttribute("noSupportDevName", noSupportDevName.length() > 0 ? noSupportDevName.substring(0, noSupportDevName.length() - 1) : null);
        }
        return new ModelAndView(viewName);
    }

    @Override
    public ZKResultMsg getDeviceNameByIds(String devIds) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        List<AccDeviceItem> list = accDeviceService.getItemByIds(devIds);
        StringBuffer devName = new StringBuffer();
        // Aliases are comma-joined with no trailing comma. An empty list gives empty data.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                devName.append(list.get(i).getAlias());
            } else {
                devName.append("," + list.get(i).getAlias());
            }
        }
        zkResultMsg.setData(devName);
        return zkResultMsg;
    }

    /**
     * get log file
     *
     * @param ids ids
     * @return ModelAndView
     */
    @RequiresPermissions("acc:device:getLogFile")
    public ModelAndView getLogFile(String ids) {
        return getPadDevice(ids, "acc/device/opAccGetLogFile");
    }

    /**
     * get log file
     *
     * @param devIds devIds
     * @return ZKResultMsg
     */
    public ZKResultMsg getLogFileFromDev(String devIds) {
        //开始进行命令生成和发送
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
        Map<Long, AccDeviceItem> cmdIdMap = accDeviceService.getLogFile(devIds);
        AccDeviceItem dev = null;
        int size = cmdIdMap.size();
        int count = 0;
        for (Map.Entry<Long, AccDeviceItem> entry : cmdIdMap.entrySet()) {
            dev = entry.getValue();
            // Progress for the i-th of n devices runs from (i+0.3)/n to (i+1)/n of 100. For
            // example, with n = 4 the first device shows 7 and then 25, and the last shows 82 and
            // then 100. An empty command map skips the loop, so nothing is divided by zero.
            int total = (int) (((float) (count + 1) / (float) size) * 100);
            int lastTotal = (int) (((count + 0.3) / size) * 100);
            progressCache.setProcess(new ProcessBean(30, lastTotal, dev.getAlias() + ":" + I18nUtil.i18nCode("acc_dev_getLogFileing") + "<br/>"));
            // Each command is awaited in turn, so the total wait grows with the number of devices.
            // The second argument is the wait limit passed to getCmdResultById, 600 here.
            Map<String, String> tempMap = accDeviceService.getCmdResultById(entry.getKey(), 600);
            // A missing or empty result map counts as failure (-1). A non-numeric "result" value
            // makes Integer.valueOf throw NumberFormatException, which ends the loop before
            // finishProcess.
            Integer ret = CollectionUtils.isEmpty(tempMap) ? -1 : Integer.valueOf(tempMap.get("result"));
            if (ret >= 0) {
                progressCache.setProcess(new ProcessBean(100, total, dev.getAlias() + ":" + I18nUtil.i18nCode("acc_dev_getLogFileSuccess") + "<br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(100, total, "<font color='#ff4d4f'>" + dev.getAlias() + ":" + I18nUtil.i18nCode("acc_dev_getLogFileFail") + "</font><br/>"));
            }
            count++;
        }
        progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }


    /**
     * download log file
     *
     * @param sn sn
     * @return String
     */
    @RequiresPermissions("acc:device:downloadLogFile")
    public String downloadLogFile(String sn, HttpServletResponse response) {
        // the serial number must not leave the device log directory
        if (StringUtils.isNotEmpty(sn) && !StringUtils.containsAny(sn, '/', '\\') && !sn.contains("..")) {
            String path = ClassUtil.getRootPath() + File.separator + "PSIMPlatformFile/upload/acc/devicelogs/" + sn + File.separator + "runlog.tgz";
            File file = new File(path);
            if (file.exists()) {
                FileUtils.downloadZip(file, response);
            }
        }
        // This message is returned on every path, including after the file has been handed to
        // FileUtils.downloadZip.
        return I18nUtil.i18nCode("acc_dev_noLogFile");
    }

    /**
     * check if the log file is exist
     *
     * @param devId devId
     * @return ZKResultMsg
     */
    public ZKResultMsg isLogFileExist(String devId) {
        boolean isExit = false;
        Map<String, String> params = Maps.newHashMap();
        if (StringUtils.isNotEmpty(devId)) {
            AccDeviceItem item = accDeviceService.getItemById(devId);
            if (Objects.nonNull(item)) {
                // This path must match the one in downloadLogFile, or the existence check and the
                // download will disagree.
                String path = ClassUtil.getRootPath() + File.separator + "PSIMPlatformFile/upload/acc/devicelogs/" + item.getSn() + File.separator + "runlog.tgz";
                File file = new File(path);
                isExit = file.exists();
                params.put("SN", item.getSn());
            }
        }
        // "isExit" is "false" when devId is empty or unknown, and in that case "SN" is absent from
        // the result.
        params.put("isExit", String.valueOf(isExit));
        return new ZKResultMsg(params);
    }

    /**
     * get reset resource device
     *
     * @param ids ids
     * @return ModelAndView
     */
    public ModelAndView getResetResourceDevice(String ids) {
        return getPadDevice(ids, "acc/device/opAccResetResource");
    }

    /**
     * reset device resource
     *
     * @param devIds devIds
     * @return ZKResultMsg
     */
    public ZKResultMsg resetDeviceResource(String devIds) {
        //开始进行命令生成和发送
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
        Map<Long, AccDeviceItem> cmdIdMap = accDeviceService.resetDeviceResource(devIds);
        AccDeviceItem dev = null;
        int size = cmdIdMap.size();
        int count = 0;
        for (Map.Entry<Long, AccDeviceItem> entry : cmdIdMap.entrySet()) {
            dev = entry.getValue();
            int total = (int) (((float) (count + 1) / (float) size) * 100);
            int lastTotal = (int) (((count + 0.3) / size) * 100);
            progressCache.setProcess(new ProcessBean(30, lastTotal, dev.getAlias() + ":" + I18nUtil.i18nCode("acc_dev_resetResourceing") + "<br/>"));
            // The wait limit here is 20, much shorter than the 600 used when fetching log files.
            Map<String, String> tempMap = accDeviceService.getCmdResultById(entry.getKey(), 20);
            Integer ret = CollectionUtils.isEmpty(tempMap) ? -1 : Integer.valueOf(tempMap.get("result"));
            if (ret >= 0) {
                progressCache.setProcess(new ProcessBean(100, total, dev.getAlias() + ":" + I18nUtil.i18nCode("acc_dev_resetResourceSuccess") + "<br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(100, total, "<font color='#ff4d4f'>" + dev.getAlias() + ":" + I18nUtil.i18nCode("acc_dev_resetResourceFail") + "</font><br/>"));
            }
            ++count;
        }
        progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }


    /**
     * rs485 port settings
     *
     * @return ModelAndView
     */
    @RequiresPermissions("acc:device:rs485Setting")
    public ModelAndView rs485PortSettings(String ids) {
        // The id is taken from the "ids" request parameter, replacing the method argument.
        ids = request.getParameter("ids");
        if (StringUtils.isNotBlank(ids)) {
            AccDeviceItem devItem = accDeviceService.getItemById(ids);
            if (accDeviceService.isMqttDev(devItem)) {
                Map<Integer, String> protocol = AccConstants.DEV_OPTION_PROTOCOL;
                Map<Integer, String> baudrate = AccConstants.DEV_OPTION_BAUDRATE;
                List<Map> valList = new ArrayList<>(protocol.size() + 1);
                // A device counts as DU when its type is in the C6 series and is not 400. It is
                // treated as the host when it has no parent device.
                boolean isDu = devItem.getMachineType() != null && AccMqttConstants.C6_SERIES_DEVICE_TYPE.contains(devItem.getMachineType().shortValue())
                        && !devItem.getMachineType().equals((short) 400);
                if (isDu) {
                    if (StringUtils.isBlank(devItem.getParentDeviceId())) {
                        request.setAttribute("duIsHost", true);
                    }
                    request.setAttribute("isDU", true);
                }
                // The protocol and baudrate maps are read with keys 1 to protocol.size(), so both
                // must use the same keys and start at 1. There is one list entry per port, in key
                // order.
                for (int i = 1; i <= protocol.size(); i++) {
                    Map<String, String> val = new HashMap<>(4);
                    AccDeviceOptionItem proOpt = accDeviceOptionService.getDevOptValueBySnAndName(devItem.getSn(), protocol.get(i));
                    AccDeviceOptionItem bauOpt = accDeviceOptionService.getDevOptValueBySnAndName(devItem.getSn(), baudrate.get(i));
                    // Every port must have both options stored for the device, because getValue()
                    // is called on each lookup result.
                    val.put("protocol", proOpt.getValue());
                    val.put("baudrate", bauOpt.getValue());
                    valList.add(val);
                }
                request.setAttribute("valList", valList);
                request.setAttribute("deviceId", ids);
                if (accDeviceService.hasAperioLicense()) {
                    request.setAttribute("aperioLicense", true);
                }
                // 做协议兼容坐位图处理
                String protocolSupport = accDeviceOptionService.getValueByNameAndDevSn(devItem.getSn(), "iotProtocolSupport");
                // The flag string is reversed so the page can index it from its last character.
                // Values shorter than 5 characters are not passed on, and the page then sees no
                // "protocolSupport".
                if (StringUtils.isNotBlank(protocolSupport) && protocolSupport.length() >= 5) {
                    request.setAttribute("protocolSupport", new StringBuilder(protocolSupport).reverse().toString());
                }
                // Only child devices get "subCommType".
                if (StringUtils.isNotEmpty(devItem.getParentDeviceId())) {
                    request.setAttribute("subCommType", accDeviceOptionService.getValueByNameAndDevSn(devItem.getSn(), "subCommType"));
                }
                return new ModelAndView("acc/device/opAccDeviceRS485Port");
            }
        }
        // A blank id, or a device that is not MQTT, both end on the not-supported tips page.
        request.setAttribute("failedReason", AccConstants.DEV_NOT_SUPPORT_FEATURE);
        return new ModelAndView("acc/device/opDevNotSupportFeatureTips");
    }

    public ZKResultMsg saveRs485PortSettings(@RequestParam Map<String, String> resMap) {
        // Nothing is saved without an "id" entry, but success is still returned.
        if (mapHasValueByKey(resMap, "id")) {
            // Child RS485 settings are saved before the per-port options.
            accDeviceOptionService.saveChildRs485PortSettings(resMap);
            // Ports 1 to 3 are saved from request keys "baudrate_1" through "protocol_3". A port
            // whose key has no value is left to saveOptByParamKeyAndOptName.
            for (int i = 1; i <= 3; i++) {
                saveOptByParamKeyAndOptName(resMap, "baudrate_" + i, AccConstants.DEV_OPTION_BAUDRATE.get(i));
                saveOptByParamKeyAndOptName(resMap, "protocol_" + i, AccConstants.DEV_OPTION_PROTOCOL.get(i));
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public DxGrid getAuthorizeMqttChildDevList(String parentSn, Long cmdId) {
        Pager pager = accDeviceService.getAuthorizeMqttChildDevList(parentSn, cmdId, getPageNo(), getPageSize());
        return GridUtil.convert(pager, AccAuthorizeMqttChildDevItem.class);
    }

    @Override
    public ZKResultMsg authorizeMqttChildDevice(String parentSn, AccSearchAddDeviceItem item) {
        return accDeviceService.authorizeMqttChildDevice(parentSn, item);
    }

    public ZKResultMsg isMqttDev(String devId) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        zkResultMsg.setData(accDeviceService.isMqttDev(devId));
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg setTimeZoneAndDsTime(String devIds, String timeZone, String accDSTimeId) {
        //开始进行命令生成和发送
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
        // Each selected device is followed by its child devices. A child already listed is
        // skipped, so a child shared by two selected parents gets the commands only once.
        List<String> devIdList = Arrays.asList(devIds.split(","));
        List<String> devIdStrings = new ArrayList<>();
        for (String devId : devIdList) {
            devIdStrings.add(devId);
            List<AccDeviceItem> childDevList = accDeviceService.getChildDevList(devId);
            if (CollectionUtil.isEmpty(childDevList)) {
                continue;
            }
            for (AccDeviceItem accDeviceItem : childDevList) {
                if (!devIdStrings.contains(accDeviceItem.getId())) {
                    devIdStrings.add(accDeviceItem.getId());
                }
            }
        }
        // The expanded list is re-read by id, so the devices are processed in the order
        // getItemByIds returns them.
        devIds = devIdStrings.stream().collect(Collectors.joining(","));
        List<AccDeviceItem> accDeviceItemList = accDeviceService.getItemByIds(devIds);
        int size = accDeviceItemList.size();
        AccDeviceItem dev = null;
        AccDSTimeItem accDSTimeItem = null;
        // The DST item is only used to choose the progress message. setDSTime below always
        // receives the raw id, even a blank one, and the message then reads as a DST removal.
        if (StringUtils.isNotBlank(accDSTimeId)) {
            accDSTimeItem = accDSTimeService.getItemById(accDSTimeId);
        }
        for (int i = 0; i < size; i++) {
            dev = accDeviceItemList.get(i);
            int total = (int) (((float) (i + 1) / (float) size) * 100);
            int lastTotal = (int) (((i + 0.3) / size) * 100);
            // 指令下发
            progressCache.setProcess(new ProcessBean(30, lastTotal, dev.getAlias() + ":" + I18nUtil.i18nCode("acc_dev_timeZoneSetting") + "<br/>"));
            accDeviceService.setDeviceTimeZoneToDev(dev, timeZone);
            progressCache.setProcess(new ProcessBean(100, total, dev.getAlias() + ":" + I18nUtil.i18nCode("acc_dev_timeZoneCmdSuccess") + "<br/>"));

            if (accDSTimeItem != null) {
                progressCache.setProcess(new ProcessBean(30, lastTotal, dev.getAlias() + ":" + I18nUtil.i18nCode("acc_dev_dstSettingTip") + "<br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(30, lastTotal, dev.getAlias() + ":" + I18nUtil.i18nCode("acc_dev_dstDelTip") + "<br/>"));
            }

            accDSTimeService.setDSTime(accDSTimeId, dev.getId());
            progressCache.setProcess(new ProcessBean(100, total, dev.getAlias() + ":" + I18nUtil.i18nCode("acc_dev_dstCmdSuccess") + "<br/>"));
        }
        progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg isCheckDisableByDevIds(String devIds) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        boolean isCheckDisable = accDeviceService.isCheckDisableByDevIds(devIds);
        // The data field holds a single boolean covering all the given devices.
        zkResultMsg.setData(isCheckDisable);
        return zkResultMsg;
    }

    @Override
    public Boolean isSubDev(String devId) {
        AccDeviceItem itemById = accDeviceService.getItemById(devId);
        // An unknown id counts as not a sub-device. A parent id that is only whitespace also
        // counts as none.
        if (itemById != null) {
            return StringUtils.isNotBlank(itemById.getParentDeviceId());
        }
        return false;
    }
}
