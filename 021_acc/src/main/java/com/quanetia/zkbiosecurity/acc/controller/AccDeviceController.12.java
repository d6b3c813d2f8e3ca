package com.quanetia.zkbiosecurity.acc.controller;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.remote.AccDeviceRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceOptionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccEchoParamItem;
import com.quanetia.zkbiosecurity.acc.vo.AccModifyParamItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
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

    @Override
    public ModelAndView getDevExtendInfo(String ids) {
        AccDeviceItem device = accDeviceService.getItemById(ids);
        short devConnectState = Short.valueOf(accDeviceService.getStatus(device.getSn()));
        if (devConnectState != 1) {
            request.setAttribute("failedReason", devConnectState);
            return new ModelAndView("acc/device/opDevNotSupportFeatureTips");
        }
        List<String> faceUiOption = Arrays.asList("VOLUME,EnableShowRegResult,FVInterval,EnableShowIP,EnableShowMacAddress,timeFormat,DtFmt"
                .split(","));
        List<String> faceOption = Arrays.asList("~FaceMThr,FacePitchThreshold,FaceRollYawThreshold,ModifyClarityCond,FaceMinThreshold,IsSupportFaceAntiFake,EnableIRTempImage,AttributeFunOn,EnalbeIRTempDetection,IRTempLowThreshold,IRTempThreshold,EnableNormalIRTempPass,EnalbeMaskDetection,EnableWearMaskPass,IRTempUnit,EnableUnregisterPass,EnableTriggerAlarm,IRTempCorrection"
                .split(","));
        List<String> accOption = Arrays.asList("ChannelMode,IsSupportQRcode,QRCodeEnable,IsConfigACMSKey,DynamicQRCodeDec,AmtQRCodeFunOn"
                .split(","));
        List<AccDeviceOptionItem> faceUiOptionItemList = accDeviceOptionService.getDevExtendParams(ids, faceUiOption);
        List<AccDeviceOptionItem> faceOptionItemList = accDeviceOptionService.getDevExtendParams(ids, faceOption);
        List<AccDeviceOptionItem> accOptionItemList = this.filterOption(accDeviceOptionService.getDevExtendParams(ids, accOption));

        boolean isExistFaceUiOption = Objects.nonNull(faceUiOptionItemList) && !faceUiOptionItemList.isEmpty();
        boolean isExistFaceOption = Objects.nonNull(faceOptionItemList) && !faceOptionItemList.isEmpty();
        boolean isExistAccOption = Objects.nonNull(accOptionItemList) && !accOptionItemList.isEmpty();
        if (!isExistFaceUiOption && !isExistFaceOption && !isExistAccOption) {
            request.setAttribute("failedReason", AccConstants.DEV_NOT_SUPPORT_FEATURE);
            return new ModelAndView("acc/device/opDevNotSupportFeatureTips");
        }

        Map<String, String> faceUiParamMap = new HashMap<>(16);
        for (AccDeviceOptionItem item : faceUiOptionItemList) {
            faceUiParamMap.put(item.getName(), item.getValue());
        }
        request.setAttribute("faceUiParamMap", faceUiParamMap);

        Map<String, String> faceParamMap = new HashMap<>(16);
        for (AccDeviceOptionItem item : faceOptionItemList) {
            faceParamMap.put(item.getName(), item.getValue());
        }
        request.setAttribute("faceParamMap", faceParamMap);

        Map<String, String> accParamMap = new HashMap<>(16);
        for (AccDeviceOptionItem item : accOptionItemList) {
            accParamMap.put(item.getName(), item.getValue());
        }
        request.setAttribute("accParamMap", accParamMap);

        request.setAttribute("item", device);
        return new ModelAndView("acc/device/opAccSetExtendParam");
    }

    private List<AccDeviceOptionItem> filterOption(List<AccDeviceOptionItem> accOptionItemList) {
        if (CollectionUtil.isEmpty(accOptionItemList)) {
            return new ArrayList<>();
        }
        List<AccDeviceOptionItem> accDeviceOptionItemList = new ArrayList<>(accOptionItemList);
        boolean containsQrCode = accOptionItemList.stream().map(AccDeviceOptionItem::getName)
                .anyMatch(name -> StringUtils.equals(name, "IsSupportQRcode"));
        if (!containsQrCode) {
            accDeviceOptionItemList = accOptionItemList.stream()
                    .filter(option -> !AccConstants.DEV_EXTEND_QRCODE_OPTION.contains(option.getName()))
                    .collect(Collectors.toList());
        }
        return accDeviceOptionItemList;
    }

    @Override
    @RequiresPermissions("acc:device:updateDevExtendParam")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_setExtendParam", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg updateDevExtendParam(@RequestParam Map<String, String> params) {
        ZKResultMsg resultMsg = accDeviceService.updateDevExtendParam(params);
        return I18nUtil.i18nMsg(resultMsg);
    }

    @RequiresPermissions("acc:device:setModifyParam")
    @Override
    public ModelAndView getModifyParam(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            List<AccDeviceItem> accDeviceItemList = accDeviceService.getItemByIds(ids);
            StringBuffer idsBuffer = new StringBuffer();
            StringBuffer devNameBuffer = new StringBuffer();

            StringBuffer disabledDevName = new StringBuffer("");
            StringBuffer offlineDevName = new StringBuffer("");
            StringBuffer noSupportDevName = new StringBuffer("");
            boolean isSupportModifyParam;
            for (AccDeviceItem dev : accDeviceItemList) {
                isSupportModifyParam = accDeviceOptionService.isSupportFun(dev.getSn(), "~HW");
                if (!(101 == dev.getMachineType().shortValue() && isSupportModifyParam)) {//不支持此功能
                    noSupportDevName.append(dev.getAlias() + ",");
                    continue;
                }
                String status = accDeviceService.getStatus(dev.getSn());
                if (String.valueOf(2).equals(status)) {
                    //禁用
                    disabledDevName.append(dev.getAlias() + ",");
                } else if (String.valueOf(1).equals(status)) {
                    idsBuffer.append(dev.getId()).append(",");
                    devNameBuffer.append(dev.getAlias()).append(",");
                } else {
                    offlineDevName.append(dev.getAlias() + ",");
                }
            }
            if (idsBuffer.length() > 0) {
                request.setAttribute("devIds", idsBuffer.substring(0, idsBuffer.length() - 1).toString());
                request.setAttribute("alias", devNameBuffer.substring(0, devNameBuffer.length() - 1).toString());

            }
            if (accDeviceItemList.size() == 1) {
                AccDeviceItem deviceItem = accDeviceItemList.get(0);
                Map<String, String> deviceOption = accDeviceOptionService.getDevOptionBySn(deviceItem.getSn());
                if (StringUtils.isNotEmpty(deviceOption.get("ModifyVCMPWD"))) {
                    deviceOption.put("ModifyVCMPWD", accDeviceService.aesDecrypt("ModifyVCMPWD", deviceOption.get("ModifyVCMPWD")));
                }
                request.setAttribute("option", deviceOption);
            }
            request.setAttribute("editPage", true);
            request.setAttribute("disabledDevName", disabledDevName.length() > 0 ? disabledDevName.substring(0, disabledDevName.length() - 1) : null);
            request.setAttribute("offlineDevName", offlineDevName.length() > 0 ? offlineDevName.substring(0, offlineDevName.length() - 1) : null);
            request.setAttribute("noSupportDevName", noSupportDevName.length() > 0 ? noSupportDevName.substring(0, noSupportDevName.length() - 1) : null);
        }
        return new ModelAndView("acc/device/opAccSetModifyParam");
    }

    @RequiresPermissions("acc:device:setModifyParam")
    @Override
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_setModifyParam", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg setModifyParam(String devIds, AccModifyParamItem item) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(devIds)) {
            if (StringUtils.isEmpty(item.getAsyncComparison())) {
                item.setAsyncComparison("0");
            }
            if (StringUtils.isBlank(item.getCloudServerUseAccessRules())) {
                item.setCloudServerUseAccessRules("0");
            }
            Map<Long, String> cmdIdMap = accDeviceService.setModifyParam(devIds, item);
            for (Map.Entry<Long, String> entry : cmdIdMap.entrySet()) {
                Map<String, String> resultMap = accDeviceService.getCmdResultById(entry.getKey(), 20);
                Integer ret = Integer.valueOf(resultMap.get("result"));
                if (ret < 0) {
                    continue;
                }
                String devId = entry.getValue();
                accDeviceOptionService.setDevOptValByName(devId, "OnlineVerifyMode", item.getOnlineVerifyMode());
                if (!"0".equals(item.getOnlineVerifyMode())) {
                    accDeviceOptionService.setDevOptValByName(devId, "ConfidenceValue", item.getConfidenceValue());
                    accDeviceOptionService.setDevOptValByName(devId, "EnableAsyncTest", item.getAsyncComparison());
                    accDeviceOptionService.setDevOptValByName(devId, "CloudServerUseAccessRules", item.getCloudServerUseAccessRules());

                    switch (item.getCloudServerType()) {
                        case "1":
                            accDeviceOptionService.setDevOptValByName(devId, "CloudServiceType", item.getCloudServerType());
                            accDeviceOptionService.setDevOptValByName(devId, "ModifyID", item.getModifyID());
                            accDeviceOptionService.setDevOptValByName(devId, "ModifyAppKey", item.getModifyAppKey());
                            accDeviceOptionService.setDevOptValByName(devId, "ModifyDeviceID", item.getModifyDeviceID());
                            accDeviceOptionService.setDevOptValByName(devId, "ModifyURL", item.getModifyURL());
                            break;
                        case "2":
                            accDeviceOptionService.setDevOptValByName(devId, "CloudServiceType", item.getCloudServerType());
                            break;
                        case "3":
                            accDeviceOptionService.setDevOptValByName(devId, "CloudServiceType", item.getCloudServerType());
                            accDeviceOptionService.setDevOptValByName(devId, "ModifyPanguURL", item.getModifyPanguURL());
                            accDeviceOptionService.setDevOptValByName(devId, "ModifyPanguID", item.getModifyPanguID());
                            accDeviceOptionService.setDevOptValByName(devId, "ModifyPanguAppKey", item.getModifyPanguAppKey());
                            accDeviceOptionService.setDevOptValByName(devId, "ModifyPanguDeviceID", item.getModifyPanguDeviceID());
                            accDeviceOptionService.setDevOptValByName(devId, "ModifySceneCode", item.getModifySceneCode());
                            break;
                        case "4":
                            accDeviceOptionService.setDevOptValByName(devId, "CloudServiceType", item.getCloudServerType());
                            break;
                        case "5":
                            accDeviceOptionService.setDevOptValByName(devId, "CloudServiceType", item.getCloudServerType());
                            accDeviceOptionService.setDevOptValByName(devId, "ModifyWisdomParkURL", item.getModifyWisdomParkURL());
                            accDeviceOptionService.setDevOptValByName(devId, "ModifyWisdomParkID", item.getModifyWisdomParkID());
                            accDeviceOptionService.setDevOptValByName(devId, "ModifyWisdomParkAppKey", item.getModifyWisdomParkAppKey());
                            accDeviceOptionService.setDevOptValByName(devId, "ModifyWisdomParkDeviceID", item.getModifyWisdomParkDeviceID());
                            break;
                        case "6":
                            accDeviceOptionService.setDevOptValByName(devId, "CloudServiceType", item.getCloudServerType());
                            accDeviceOptionService.setDevOptValByName(devId, "ModifyVCMURL", item.getModifyVCMURL());
                            accDeviceOptionService.setDevOptValByName(devId, "ModifyVCMAccount", item.getModifyVCMUsername());
                            accDeviceOptionService.setDevOptValByName(devId, "ModifyVCMPWD", accDeviceService.aesEncrypt("ModifyVCMPWD", item.getModifyVCMPassword()));
                            accDeviceOptionService.setDevOptValByName(devId, "VCMWhiteListid", item.getWhiteRepositoryId());
                            accDeviceOptionService.setDevOptValByName(devId, "VCMBlackListid", item.getBlackRepositoryId());
                            accDeviceOptionService.setDevOptValByName(devId, "ModifyVCMAlgorithmcode", item.getAlgorithmCode());
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    @RequiresPermissions("acc:device:setEchoParam")
    @Override
    public ModelAndView getEchoParam(String ids) {
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(ids)) {
            List<AccDeviceItem> accDeviceItemList = accDeviceService.getItemByIds(ids);
            StringBuilder idsBuffer = new StringBuilder();
            StringBuilder devNameBuffer = new StringBuilder();

            StringBuilder disabledDevName = new StringBuilder("");
            StringBuilder offlineDevName = new StringBuilder("");
            StringBuilder noSupportDevName = new StringBuilder("");
            boolean isSupportEchoParam;
            for (AccDeviceItem dev : accDeviceItemList) {
                isSupportEchoParam = accDeviceOptionService.getAccSupportFunListVal(dev.getId(), 41) && accDeviceOptionService.isSupportFun(dev.getSn(), "~HW") && !accDeviceService.isMqttDevBySn(dev.getSn());//支持此功能
                if (isSupportEchoParam) {
                    String status = accDeviceService.getStatus(dev.getSn());
                    if (String.valueOf(2).equals(status)) {
                        //禁用
                        disabledDevName.append(dev.getAlias()).append(",");
                    } else if (String.valueOf(1).equals(status)) {
                        idsBuffer.append(dev.getId()).append(",");
                        devNameBuffer.append(dev.getAlias()).append(",");
                    } else {
                        offlineDevName.append(dev.getAlias()).append(",");
                    }
                } else {
                    noSupportDevName.append(dev.getAlias()).append(",");
                }
            }
            if (idsBuffer.length() > 0) {
                request.setAttribute("devIds", idsBuffer.substring(0, idsBuffer.length() - 1).toString());
                request.setAttribute("alias", devNameBuffer.substring(0, devNameBuffer.length() - 1).toString());
            }
            if (accDeviceItemList.size() == 1) {
                request.setAttribute("VFInfoStyle", this.accDeviceOptionService.getValueByNameAndDevSn(accDeviceItemList.get(0).getSn(), "VFInfoStyle"));
            }
            request.setAttribute("editPage", true);
            request.setAttribute("disabledDevName", disabledDevName.length() > 0 ? disabledDevName.substring(0, disabledDevName.length() - 1) : null);
            request.setAttribute("offlineDevName", offlineDevName.length() > 0 ? offlineDevName.substring(0, offlineDevName.length() - 1) : null);
            request.setAttribute("noSupportDevName", noSupportDevName.length() > 0 ? noSupportDevName.substring(0, noSupportDevName.length() - 1) : null);
        }
        return new ModelAndView("acc/device/opAccSetEchoParams");
    }

    @RequiresPermissions("acc:device:setEchoParam")
    @Override
    public ZKResultMsg setEchoParam(String devIds, AccEchoParamItem accEchoParamItem) {
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(devIds)) {
            int VFInfoStyle = (accEchoParamItem.getPersonPin() != null) && accEchoParamItem.getPersonPin() ? 1 : 0;
            int size = org.apache.commons.lang3.StringUtils.split(devIds, ",").length;
            int total, lastTotal, count = 0;
            Map<Long, AccDeviceItem> cmdIdMap = accDeviceService.setEchoParam(devIds, String.valueOf(VFInfoStyle > 1 ? VFInfoStyle - 1 : VFInfoStyle), "", "");
            for (Map.Entry<Long, AccDeviceItem> entry : cmdIdMap.entrySet()) {
                total = (int) ((count + 1) / (float) size * 100);
                lastTotal = (int) ((count + 0.3) / (float) size * 100);
                AccDeviceItem dev = entry.getValue();
                progressCache.setProcess(new ProcessBean(30, lastTotal, dev.getAlias() + ":" + I18nUtil.i18nCode("acc_device_setEchoParaming") + "<br/>"));
                Map<String, String> resultMap = accDeviceService.getCmdResultById(entry.getKey(), 20);
                if (Objects.nonNull(resultMap)) {
                    Integer ret = Integer.valueOf(resultMap.get("result"));
                    if (ret < 0) {
                        progressCache.setProcess(new ProcessBean(100, total, "<font color='red'>" + dev.getAlias() + ":" + I18nUtil.i18nCode("acc_device_setEchoParamFail") + "</font><br/>"));
                    } else {
                        accDeviceOptionService.setDevOptValByName(dev.getId(), "VFInfoStyle", String.valueOf(VFInfoStyle));
                        progressCache.setProcess(new ProcessBean(100, total, dev.getAlias() + ":" + I18nUtil.i18nCode("acc_device_setEchoParamSuccess") + "<br/>"));
                    }
                } else {
                    progressCache.setProcess(new ProcessBean(100, total, "<font color='red'>" + dev.getAlias() + ":" + I18nUtil.i18nCode("acc_device_setEchoParamFail") + "</font><br/>"));
                }
                count++;
            }

        }
        progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
        return I18nUtil.i18nMsg(resultMsg);
    }

    @Override
    public ModelAndView getLoginPassword(String ids) {
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(ids)) {
            List<AccDeviceItem> accDeviceItemList = accDeviceService.getItemByIds(ids);
            StringBuilder offlineDevName = new StringBuilder();
            StringBuilder disabledDevName = new StringBuilder();
            StringBuilder idsBuffer = new StringBuilder();
            StringBuilder devNameBuffer = new StringBuilder();
            StringBuilder noSupportDevName = new StringBuilder();
            boolean isSupportModifyParam;
            for (AccDeviceItem dev : accDeviceItemList) {
                isSupportModifyParam = accDeviceOptionService.isSupportFun(dev.getSn(), "~HW");
                if (!(101 == dev.getMachineType().shortValue() && isSupportModifyParam)) {//不支持此功能
                    noSupportDevName.append(dev.getAlias() + ",");
                    continue;
                }
                String status = accDeviceService.getStatus(dev.getSn());
                if (String.valueOf(2).equals(status)) {
                    //禁用
                    disabledDevName.append(dev.getAlias() + ",");
                } else if (String.valueOf(1).equals(status)) {
                    idsBuffer.append(dev.getId()).append(",");
                    devNameBuffer.append(dev.getAlias()).append(",");
                } else {
                    offlineDevName.append(dev.getAlias() + ",");
                }
            }
            if (idsBuffer.length() > 0) {
                request.setAttribute("devIds", idsBuffer.substring(0, idsBuffer.length() - 1).toString());
                request.setAttribute("alias", devNameBuffer.substring(0, devNameBuffer.length() - 1).toString());
            }
            if (accDeviceItemList.size() == 1) {
                request.setAttribute("loginPassword", accDeviceService.aesDecrypt("loginPassword",
                        this.accDeviceOptionService.getValueByNameAndDevSn(accDeviceItemList.get(0).getSn(), "loginPassword")));
            }
            request.setAttribute("editPage", true);
            request.setAttribute("disabledDevName", disabledDevName.length() > 0 ? disabledDevName.substring(0, disabledDevName.length() - 1) : null);
            request.setAttribute("offlineDevName", offlineDevName.length() > 0 ? offlineDevName.substring(0, offlineDevName.length() - 1) : null);
            request.setAttribute("noSupportDevName", noSupportDevName.length() > 0 ? noSupportDevName.substring(0, noSupportDevName.length() - 1) : null);
        }
        return new ModelAndView("acc/device/opAccSetLoginPassword");
    }

}
