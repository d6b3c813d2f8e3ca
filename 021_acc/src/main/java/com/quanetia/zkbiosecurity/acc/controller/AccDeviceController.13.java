package com.quanetia.zkbiosecurity.acc.controller;

import com.google.common.collect.Maps;
import com.quanetia.zkbiosecurity.acc.remote.AccDeviceRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceAccessModeItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceAccessRecordItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceDateTimeItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceFaceParamsItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceHepParamsItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSetLoginPasswordItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccDeviceController extends ExportController implements AccDeviceRemote {

    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private AccDeviceOptionService accDeviceOptionService;
    @Autowired
    private ProgressCache progressCache;

    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_setLoginPassword", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg setLoginPassword(String devIds, AccSetLoginPasswordItem accSetLoginPasswordItem) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotEmpty(devIds)) {
            resultMsg = accDeviceService.setLoginPassword(devIds, accSetLoginPasswordItem);
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_queryDeviceInfo", requestParams = "alias", opContent = "common_dev_name")
    @RequiresPermissions("acc:device:queryDevInfo")
    public ModelAndView queryDeviceInfo(String ids) {
        if (StringUtils.isNotEmpty(ids)) {
            List<List<String>> retList = accDeviceService.queryDeviceInfo(ids);
            request.setAttribute("retList", retList);
            StringBuffer devIds = new StringBuffer();
            for (List<String> list : retList) {
                if (list.get(9) != null && list.get(9) == "") {
                    devIds.append(list.get(10) + ",");
                }
            }
            if (devIds.length() > 0) {
                request.setAttribute("devIds", devIds.substring(0, devIds.length() - 1));
            } else {
                request.setAttribute("getAll", "disabled='disabled'");
            }
            request.setAttribute("editPage", true);
        }
        return new ModelAndView("acc/device/opAccQueryDeviceInfo");
    }

    public ZKResultMsg getDeviceInfo(String devIds) {
        return accDeviceService.getDeviceInfo(devIds);
    }

    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_queryFirmwareInfo", requestParams = "alias", opContent = "common_dev_name")
    @RequiresPermissions("acc:device:queryFirmwareInfo")
    public ModelAndView queryFirmwareInfo(String ids) {
        if (StringUtils.isNotEmpty(ids)) {
            List<List<String>> retList = accDeviceService.queryFirmwareInfo(ids);
            request.setAttribute("retList", retList);
            StringBuffer devIds = new StringBuffer();
            for (List<String> list : retList) {
                if (StringUtils.isEmpty(list.get(7))) {
                    devIds.append(list.get(8) + ",");
                }
            }
            if (devIds.length() > 0) {
                request.setAttribute("devIds", devIds.substring(0, devIds.length() - 1));
            } else {
                request.setAttribute("getAll", "disabled='disabled'");
            }
        }
        return new ModelAndView("acc/device/opAccQueryFirmwareInfo");
    }

    public ZKResultMsg getFirmwareInfo(String devIds) {
        return accDeviceService.getFirmwareInfo(devIds);
    }

    public ModelAndView getAccessMode(String ids) {
        if (StringUtils.isNotEmpty(ids)) {
            List<AccDeviceItem> accDeviceItemList = accDeviceService.getItemByIds(ids);
            StringBuilder offlineDevName = new StringBuilder();
            StringBuilder disabledDevName = new StringBuilder();
            StringBuilder idsBuffer = new StringBuilder();
            StringBuilder devNameBuffer = new StringBuilder();
            StringBuilder noSupportDevName = new StringBuilder();
            for (AccDeviceItem dev : accDeviceItemList) {
                boolean isSupportModifyParam = accDeviceOptionService.isSupportFun(dev.getSn(), "~HW");
                if (101 == dev.getMachineType().shortValue() && isSupportModifyParam) {
                    String status = accDeviceService.getStatus(dev.getSn());
                    if (String.valueOf(2).equals(status)) {
                        disabledDevName.append(dev.getAlias() + ",");
                    } else if (String.valueOf(1).equals(status)) {
                        idsBuffer.append(dev.getId()).append(",");
                        devNameBuffer.append(dev.getAlias()).append(",");
                    } else {
                        offlineDevName.append(dev.getAlias() + ",");
                    }
                } else {
                    noSupportDevName.append(dev.getAlias() + ",");
                }
            }
            if (idsBuffer.length() > 0) {
                request.setAttribute("devIds", idsBuffer.substring(0, idsBuffer.length() - 1).toString());
                request.setAttribute("alias", devNameBuffer.substring(0, devNameBuffer.length() - 1).toString());
            }
            if (accDeviceItemList.size() == 1) {
                Map<String, String> optionMap = accDeviceOptionService.getDevOptionBySn(accDeviceItemList.get(0).getSn());
                request.setAttribute("option", optionMap);
            }
            request.setAttribute("editPage", true);
            request.setAttribute("disabledDevName", disabledDevName.length() > 0 ? disabledDevName.substring(0, disabledDevName.length() - 1) : null);
            request.setAttribute("offlineDevName", offlineDevName.length() > 0 ? offlineDevName.substring(0, offlineDevName.length() - 1) : null);
            request.setAttribute("noSupportDevName", noSupportDevName.length() > 0 ? noSupportDevName.substring(0, noSupportDevName.length() - 1) : null);
        }
        return new ModelAndView("acc/device/opAccSetAccessMode");
    }

    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_setAccessMode", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg setAccessMode(String devIds, AccDeviceAccessModeItem item) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotEmpty(devIds)) {
            if (StringUtils.isEmpty(item.getGateMode())) {
                item.setGateMode("0");
            }
            Map<String, String> optionsMap = Maps.newHashMap();
            optionsMap.put("ChannelMode", item.getGateMode());
            optionsMap.put("DoorOpenMode", item.getOpenMode());
            resultMsg = accDeviceService.setOptionsToDev(devIds, optionsMap);
        }
        return resultMsg;
    }

    public ModelAndView getDateTime(String ids) {
        if (StringUtils.isNotEmpty(ids)) {
            List<AccDeviceItem> accDeviceItemList = accDeviceService.getItemByIds(ids);
            StringBuilder offlineDevName = new StringBuilder();
            StringBuilder disabledDevName = new StringBuilder();
            StringBuilder idsBuffer = new StringBuilder();
            StringBuilder devNameBuffer = new StringBuilder();
            StringBuilder noSupportDevName = new StringBuilder();
            for (AccDeviceItem dev : accDeviceItemList) {
                boolean isSupportModifyParam = accDeviceOptionService.isSupportFun(dev.getSn(), "~HW");
                if (101 == dev.getMachineType().shortValue() && isSupportModifyParam) {
                    String status = accDeviceService.getStatus(dev.getSn());
                    if (String.valueOf(2).equals(status)) {
                        disabledDevName.append(dev.getAlias() + ",");
                    } else if (String.valueOf(1).equals(status)) {
                        idsBuffer.append(dev.getId()).append(",");
                        devNameBuffer.append(dev.getAlias()).append(",");
                    } else {
                        offlineDevName.append(dev.getAlias() + ",");
                    }
                } else {
                    noSupportDevName.append(dev.getAlias() + ",");
                }

            }
            if (idsBuffer.length() > 0) {
                request.setAttribute("devIds", idsBuffer.substring(0, idsBuffer.length() - 1));
                request.setAttribute("alias", devNameBuffer.substring(0, devNameBuffer.length() - 1));
            }
            if (accDeviceItemList.size() == 1) {
                Map<String, String> optionMap = accDeviceOptionService.getDevOptionBySn(accDeviceItemList.get(0).getSn());
                request.setAttribute("option", optionMap);
            }
            request.setAttribute("editPage", true);
            request.setAttribute("disabledDevName", disabledDevName.length() > 0 ? disabledDevName.substring(0, disabledDevName.length() - 1) : null);
            request.setAttribute("offlineDevName", offlineDevName.length() > 0 ? offlineDevName.substring(0, offlineDevName.length() - 1) : null);
            request.setAttribute("noSupportDevName", noSupportDevName.length() > 0 ? noSupportDevName.substring(0, noSupportDevName.length() - 1) : null);
        }
        return new ModelAndView("acc/device/opAccSetDateTime");
    }

    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_setDateTime", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg setDateTime(String devIds, AccDeviceDateTimeItem item) {

        if (StringUtils.isEmpty(item.getTimeFormat())) {
            item.setTimeFormat("0");
        }
        if (StringUtils.isNotBlank(devIds)) {
            List<AccDeviceItem> accDeviceItemList = accDeviceService.getItemByIds(devIds);
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            int size = accDeviceItemList.size();
            AccDeviceItem dev = null;
            for (int i = 0; i < size; i++) {
                dev = accDeviceItemList.get(i);
                int total = (int) ((float) (i + 1) / size * 100);
                int lastTotal = (int) (((double) i + 0.3) / (float) size * 100);
                progressCache.setProcess(new ProcessBean(30, lastTotal, dev.getAlias() + ":" + I18nUtil.i18nCode("acc_dev_dateTimeSetting") + "<br/>"));
                ZKResultMsg zkResultMsg = accDeviceService.setDateTime(dev.getId(), item);

                if ("ok".equals(zkResultMsg.getRet())) {
                    progressCache.setProcess(new ProcessBean(100, total, dev.getAlias() + ":" + I18nUtil.i18nCode("acc_dev_dateTimeCmdSuccess") + "<br/>"));
                } else {
                    progressCache.setProcess(new ProcessBean(100, total, "<font color='#ff4d4f'>" + dev.getAlias() + ":" + I18nUtil.i18nCode("acc_dev_dateTimeCmdFail") + "</font><br/>"));
                }
            }
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    public ModelAndView getAccessRecord(String ids) {
        return getPadDevice(ids, "acc/device/opAccSetAccessRecord");
    }

    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_setAccessRecord", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg setAccessRecord(String devIds, AccDeviceAccessRecordItem item) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotEmpty(devIds)) {
            Map<String, String> optionsMap = Maps.newHashMap();
            optionsMap.put("VerifiedInfoDelay", item.getVerifiedInfoDelay());
            optionsMap.put("FVInterval", item.getFvInterval());
            resultMsg = accDeviceService.setOptionsToDev(devIds, optionsMap);
        }
        return resultMsg;
    }

    public ModelAndView getFaceParams(String ids) {
        return getPadDevice(ids, "acc/device/opAccSetFaceParams");
    }

    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_setFaceParam", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg setFaceParams(String devIds, AccDeviceFaceParamsItem item) {
        if (StringUtils.isEmpty(item.getLiveDetection())) {
            item.setLiveDetection("0");
        }
        if (StringUtils.isEmpty(item.getOnlineFaceOutput())) {
            item.setOnlineFaceOutput("0");
        }
        if (StringUtils.isEmpty(item.getWdr())) {
            item.setWdr("0");
        }
        if (StringUtils.isEmpty(item.getInfraredSecurity())) {
            item.setInfraredSecurity("0");
        }
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotEmpty(devIds)) {
            Map<String, String> optionsMap = Maps.newHashMap();
            optionsMap.put("~FaceMThr", item.getMatchThreshold());
            optionsMap.put("IsSupportFaceAntiFake", item.getLiveDetection());
            optionsMap.put("~FaceEThreshold", item.getFaceRegThreshold());
            optionsMap.put("FacePitchThreshold", item.getFacePitchAngle());
            optionsMap.put("FaceRollYawThreshold", item.getFaceRotationAngle());
            optionsMap.put("ModifyClarityCond", item.getImageQuality());
            optionsMap.put("LuxValue", item.getFillLightSensitivity());
            optionsMap.put("FaceMinThreshold", item.getFaceMinValue());
            optionsMap.put("FaceLivenessThreshold", item.getLivingDetectionThreshold());
            optionsMap.put("WDRStatus", item.getWdr());
            optionsMap.put("CameraWorkMode", item.getPreventFlicker());
            optionsMap.put("LiveFaceUploadMirrorImg", item.getOnlineFaceOutput());
            optionsMap.put("IRLivenessFunOn", item.getInfraredSecurity());
            resultMsg = accDeviceService.setOptionsToDev(devIds, optionsMap);
        }
        return resultMsg;
    }

    public ModelAndView getTempManger(String ids) {
        return getPadDevice(ids, "acc/device/opAccTempManger");
    }

    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_tempMange", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg setTemManger(String devIds, String lowTempThreshold, String highTempThreshold, String IRAccTempUnit) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotEmpty(devIds)) {
            Map<String, String> optionsMap = Maps.newHashMap();
            optionsMap.put("LowTempThreshold", lowTempThreshold.split("\\.")[0]);
            optionsMap.put("HighTempThreshold", highTempThreshold.split("\\.")[0]);
            if (!(StringUtils.isNotBlank(IRAccTempUnit) && "0".equals(IRAccTempUnit))) {
                throw ZKBusinessException.warnException("acc_dev_tempUnitNotSupport");
            }
            resultMsg = accDeviceService.setOptionsToDev(devIds, optionsMap);
        }
        return resultMsg;
    }

    public ModelAndView getInterface(String ids) {
        return getPadDevice(ids, "acc/device/opAccSetInterface");
    }

    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_setInterface", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg setInterface(String devIds, String freeTime) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotEmpty(devIds)) {
            Map<String, String> optionsMap = Maps.newHashMap();
            optionsMap.put("FreeTime", freeTime);
            resultMsg = accDeviceService.setOptionsToDev(devIds, optionsMap);
        }
        return resultMsg;
    }

    public ModelAndView getHepParam(String ids) {
        return getPadDevice(ids, "acc/device/opAccSetHepParams");
    }

    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_setHepParam", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg setHepParam(String devIds, AccDeviceHepParamsItem item) {
        if (StringUtils.isEmpty(item.getEnableIRTempDetection())) {
            item.setEnableIRTempDetection("0");
        }
        if (StringUtils.isEmpty(item.getEnableUnregisterPass())) {
            item.setEnableUnregisterPass("0");
        }
        if (StringUtils.isEmpty(item.getEnableMaskDetection())) {
            item.setEnableMaskDetection("0");
        }
        if (StringUtils.isEmpty(item.getEnableIRTempImage())) {
            item.setEnableIRTempImage("0");
        }
        if (StringUtils.isEmpty(item.getEnableShowTemp())) {
            item.setEnableShowTemp("0");
        }
        if (StringUtils.isEmpty(item.getEnableTriggerAlarm())) {
            item.setEnableTriggerAlarm("0");
        }
        if (StringUtils.isEmpty(item.getTakeOffMask())) {
            item.setTakeOffMask("0");
        }
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotEmpty(devIds)) {
            // devices whose temperature image setting changes are rebooted after a successful update
            ArrayList<String> needRebootIds = new ArrayList<>();
            List<AccDeviceItem> accDeviceItems = accDeviceService.getItemByIds(devIds);
            if (!accDeviceItems.isEmpty()) {
                for (AccDeviceItem accDeviceItem : accDeviceItems) {
                    String enableIRTempImage = accDeviceOptionService.getValueByNameAndDevSn(accDeviceItem.getSn(), "EnableIRTempImage");
                    if (StringUtils.isNotBlank(enableIRTempImage)) {
                        if (!enableIRTempImage.equals(item.getEnableIRTempImage())) {
                            needRebootIds.add(accDeviceItem.getId());
                        }
                    }
                }
            }
            Map<String, String> optionsMap = Maps.newHashMap();
            optionsMap.put("EnalbeIRTempDetection", item.getEnableIRTempDetection());
            optionsMap.put("EnalbeMaskDetection", item.getEnableMaskDetection());
            optionsMap.put("EnableUnregisterPass", item.getEnableUnregisterPass());
            optionsMap.put("IRTempThreshold", new BigDecimal(item.getIRTempThreshold()).multiply(new BigDecimal(100)) + "");
            optionsMap.put("IRTempUnit", item.getIRTempUnit());
            optionsMap.put("IRTempDetectDistance", item.getIRTempDetectDistance());
            optionsMap.put("EnableIRTempImage", item.getEnableIRTempImage());
            optionsMap.put("EnableShowTemp", item.getEnableShowTemp());
            optionsMap.put("EnableTriggerAlarm", item.getEnableTriggerAlarm());
            optionsMap.put("ExternalAlarmDelay", item.getExternalAlarmDelay());
            optionsMap.put("TakeOffMask", item.getTakeOffMask());
            resultMsg = accDeviceService.setOptionsToDev(devIds, optionsMap);
            if (resultMsg.isSuccess()) {
                accDeviceService.rebootDevice(needRebootIds, false);
            }
        }
        return resultMsg;
    }

    @RequiresPermissions("acc:device:queryDateTime")
    public ModelAndView queryDateTime(String ids) {
        if (StringUtils.isNotEmpty(ids)) {
            List<List<String>> retList = accDeviceService.queryDateTime(ids);
            request.setAttribute("retList", retList);
            StringBuffer devIds = new StringBuffer();
            for (List<String> list : retList) {
                if (list.get(7) != null && list.get(7) == "") {
                    devIds.append(list.get(8) + ",");
                }
            }
            if (devIds.length() > 0) {
                request.setAttribute("devIds", devIds.substring(0, devIds.length() - 1));
            } else {
                request.setAttribute("getAll", "disabled='disabled'");
            }
            request.setAttribute("editPage", true);
        }
        return new ModelAndView("acc/device/opAccQueryDateTime");
    }

    public ZKResultMsg getDateTimeByCmd(String devIds) {
        return accDeviceService.getDateTimeByCmd(devIds);
    }

    @RequiresPermissions("acc:device:queryTransactionSet")
    public ModelAndView queryTransactionSet(String ids) {
        if (StringUtils.isNotEmpty(ids)) {
            List<List<String>> retList = accDeviceService.queryTransactionSet(ids);
            request.setAttribute("retList", retList);
            StringBuffer devIds = new StringBuffer();
            for (List<String> list : retList) {
                if (list.get(3) != null && list.get(3) == "") {
                    devIds.append(list.get(4) + ",");
                }
            }
            if (devIds.length() > 0) {
                request.setAttribute("devIds", devIds.substring(0, devIds.length() - 1));
            } else {
                request.setAttribute("getAll", "disabled='disabled'");
            }
            request.setAttribute("editPage", true);
        }
        return new ModelAndView("acc/device/opAccQueryTransactionSet");
    }

    public ZKResultMsg getTransactionSet(String devIds) {
        return accDeviceService.getTransactionSet(devIds);
    }

}
