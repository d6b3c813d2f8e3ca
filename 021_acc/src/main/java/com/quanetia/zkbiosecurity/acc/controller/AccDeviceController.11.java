package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.remote.AccDeviceRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceParamItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.AccHepParamItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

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
    private AccReaderService accReaderService;

    @Autowired
    private AccDoorService accDoorService;

    public ZKResultMsg getDevTreeJson(String type, String area, String getDstime) {
        boolean getTime = StringUtils.isNotBlank(getDstime);
        JSONObject devsJson = new JSONObject();
        devsJson.put("id", 0);
        JSONArray devJsonArray = new JSONArray();
        AccDeviceItem accDeviceItem = new AccDeviceItem();
        String areaIds = accDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
        if (StringUtils.isNotBlank(areaIds)) {
            if (StringUtils.isNotBlank(area)) {
                areaIds = areaIds + "," + area;
            }
            accDeviceItem.setAreaIdIn(areaIds);
        } else if (StringUtils.isNotBlank(area)) {
            accDeviceItem.setAreaIdIn(area);
        }
        List<AccDeviceItem> accDeviceItemList = accDeviceService.getByCondition(accDeviceItem);
        JSONObject devInfoJson = null;
        for (AccDeviceItem dev : accDeviceItemList) {
            if (getTime) {
                if (accDeviceOptionService.isSupportFun(dev.getSn(), "DSTFunOn")
                    || accDeviceOptionService.isSupportDevParam(dev.getSn(), "~DSTF")) {
                    if (dev.getParentDeviceId() == null) {
                        devInfoJson = new JSONObject();
                        devInfoJson.put("id", dev.getId());
                        devInfoJson.put("text", dev.getAlias());
                        devInfoJson.put("open", 1);
                        devJsonArray.add(devInfoJson);
                    }
                }
            } else {
                devInfoJson = new JSONObject();
                devInfoJson.put("id", dev.getId());
                devInfoJson.put("text", dev.getAlias());
                devInfoJson.put("open", 1);
                devJsonArray.add(devInfoJson);
            }

        }
        if (type != null && type.equals("all")) {
            if (devJsonArray.size() > 0) {
                JSONObject childJson = new JSONObject();
                JSONArray childArray = new JSONArray();
                childJson.put("id", "-1");
                childJson.put("open", "1");
                childJson.put("text", I18nUtil.i18nCode("common_all"));
                childJson.put("item", devJsonArray);
                childArray.add(childJson);
                devsJson.put("item", childArray);
            } else {
                devsJson.put("item", new JSONArray());
            }
        } else {
            devsJson.put("item", devJsonArray);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg(devsJson));
    }

    @RequiresPermissions("acc:device:addChildDevice")
    public ZKResultMsg authorizeChildDevice(String devId, String devSns) {
        ZKResultMsg resultMsg = accDeviceService.authorizeChildDevice(devId, devSns);
        if ("subEmpty".equals(resultMsg.getRet())) {
            throw ZKBusinessException.errorException(I18nUtil.i18nCode(resultMsg.getMsg()));
        } else if ("noLicense".equals(resultMsg.getRet())) {
            throw ZKBusinessException.errorException(
            String.format(I18nUtil.i18nCode(resultMsg.getMsg()), resultMsg.getData()));
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    public ZKResultMsg checkServerConnection(String devId, String parentDevId, String serverAddress) {
        ZKResultMsg resultMsg = ZKResultMsg.failMsg();
        if (StringUtils.isNotBlank(devId)) {
            resultMsg = accDeviceService.checkServerConnection(devId, parentDevId, serverAddress);
            if ("fail".equals(resultMsg.getRet()) && Objects.nonNull(resultMsg.getData())) {
                resultMsg.setMsg(String.format(I18nUtil.i18nCode(resultMsg.getMsg()), resultMsg.getData()));
            }
        }
        return resultMsg;
    }

    public ZKResultMsg isOnlineByDevSn(String devSns) {
        ZKResultMsg zkResultMsg = ZKResultMsg.failMsg();
        if (StringUtils.isNotBlank(devSns)) {
            zkResultMsg.setRet("ok");
            JSONArray stateArray = new JSONArray();
            List<String> snList = Lists.newArrayList(devSns.split(","));
            snList.stream().forEach(sn -> {
                JSONObject devStatus = new JSONObject();
                String status = accDeviceService.getStatus(sn);
                devStatus.put("connectState", status);
                devStatus.put("sn", sn);
                stateArray.add(devStatus);
            });
            zkResultMsg.setData(stateArray);
        }
        return zkResultMsg;
    }


    public ZKResultMsg getDevInfo(AccDeviceParamItem item) {
        return I18nUtil.i18nMsg(accDeviceService.getDevInfo(item));
    }

    public ModelAndView lookUpChildDeviceInfo(String id) {
        request.setAttribute("parentDevId", id);
        return new ModelAndView("acc/device/opAccChildDevList");
    }

    public DxGrid getChildDevList(String parentDevId) {
        Pager pager = new Pager();
        List<AccDeviceItem> deviceItemList = accDeviceService.getChildDevList(parentDevId);
        pager.setData(deviceItemList);
        pager.setTotal(deviceItemList.size());
        pager.setPage(getPageNo());
        pager.setSize(getPageSize());
        return GridUtil.convert(pager, AccDeviceItem.class);
    }

    public ZKResultMsg isSupportClearAdministrator(String devIds) {
        ZKResultMsg zkResultMsg = ZKResultMsg.successMsg();
        AccDeviceItem dev = accDeviceService.getItemById(devIds);
        if (dev != null && dev.getMachineType().shortValue() != 101) {
            zkResultMsg.setRet("400");
            zkResultMsg.setMsg(I18nUtil.i18nCode(("acc_dev_devNotSupportFunction")));
        }
        return zkResultMsg;
    }

    public ZKResultMsg clearAdministrator(String devIds) {
        return accDeviceService.clearAdministrator(devIds);
    }

    public ZKResultMsg setDevIOState() {
        String devId = request.getParameter("devId");
        String devIOState = request.getParameter("InOrOutState");
        if (StringUtils.isNotBlank(devId)) {
            Map<Long, String> cmdIdMap = accDeviceService.setDevIOState(devId, devIOState);
            for (Map.Entry<Long, String> entry : cmdIdMap.entrySet()) {
                Map<String, String> resultMap = accDeviceService.getCmdResultById(entry.getKey(), 20);
                Integer ret = Integer.valueOf(resultMap.get("result"));
                if (ret >= 0) {
                    accDeviceOptionService.setDevOptValByName(entry.getValue(), "Reader1IOState", devIOState);
                    accDoorService.setDoorHostStatus(entry.getValue(), devIOState);
                }
            }
        }
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    @Override
    public ZKResultMsg validDevRegDeviceType(String regDeviceType) {
        ZKResultMsg zkResultMsg = ZKResultMsg.successMsg();
        zkResultMsg.setData(accDeviceService.validDevRegDeviceType(regDeviceType));
        return zkResultMsg;
    }

    public DxGrid getRemoteRegistDev() {
        String optionName = request.getParameter("optionName");
        String deviceAlias = request.getParameter("deviceAlias");
        Pager remoteRegistDev = accDeviceService.getRemoteRegistDev(optionName, request.getSession().getId(), deviceAlias,
        getPageNo(), getPageSize());
        AccDeviceSelectItem accDeviceSelectItem = new AccDeviceSelectItem();
        return GridUtil.convert(remoteRegistDev, accDeviceSelectItem.getClass());
    }

    public ZKResultMsg remoteRegistration() {
        String devId = request.getParameter("devId");
        String templateType = request.getParameter("templateType");
        String templateNo = request.getParameter("templateNo");
        String pin = request.getParameter("pin");
        String readerId = request.getParameter("readerId");
        Short readerNo = null;
        // 从读头发起登记
        if (StringUtils.isBlank(devId) && StringUtils.isNotBlank(readerId)) {
            AccReaderItem readerItem = accReaderService.getItemById(readerId);
            List<AccReaderItem> readerItems = new ArrayList<>();
            readerItems.add(readerItem);
            accReaderService.getReaderStatusForList(readerItems);
            if (!"1".equals(readerItems.get(0).getOnlineStatus())) {
                return ZKResultMsg.failMsg(I18nUtil.i18nCode("acc_sysEventNo_AA0008"));
            }
            readerNo = readerItem.getReaderNo();
            devId = readerItem.getDevId();
        }
        Long cmdId = accDeviceService.remoteRegistration(devId, Integer.parseInt(templateType), Integer.parseInt(templateNo), pin, readerNo);
        return cmdId == -1 ? ZKResultMsg.failMsg(I18nUtil.i18nCode("acc_dev_devNotSupportFunction")) : new ZKResultMsg(cmdId);
    }

    public ZKResultMsg getRemoteTemplate() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        long sendTime = System.currentTimeMillis();
        Long cmdId = Long.parseLong(request.getParameter("cmdId"));
        if (cmdId != null && cmdId > 0L) {
            int ret = -1;
            Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId, 30);
            if (Objects.nonNull(resultMap)) {
                ret = Integer.valueOf(resultMap.get("result"));
            }
            if (ret != 0) {
                zkResultMsg.setRet("400");
                zkResultMsg.setMsg(I18nUtil.i18nCode("base_remote_cancle"));
                String remark = accDeviceService.getCmdRemarkById(cmdId);
                if (ret == 6 || "D00E0017".equals(remark)) {
                    // 登记人员或注册人员已取消操作
                    zkResultMsg.setMsg(I18nUtil.i18nCode("base_remote_cancle"));
                } else if (ret == 4 || "D00E0016".equals(remark)) {
                    // 登记人员或注册人员资质不符
                    zkResultMsg.setMsg(I18nUtil.i18nCode("base_remote_qualified"));
                } else if (ret == 2 || ret == 5 || "D00E0014".equals(remark)) {
                    // 登记人员或注册人员重复
                    zkResultMsg.setMsg(I18nUtil.i18nCode("base_remote_repeat"));
                } else if (ret == -12 || "D00E0012".equals(remark)) {
                    // 设备忙
                    zkResultMsg.setMsg(I18nUtil.i18nCode("base_remote_busyDevice"));
                } else if ("D00E0013".equals(remark)) {
                    // 不支持远程采集或认证功能
                    zkResultMsg.setMsg(I18nUtil.i18nCode("pers_remote_noSupport"));
                } else if ("D00E0015".equals(remark)) {
                    // 通讯超时，请稍候再试
                    zkResultMsg.setMsg(I18nUtil.i18nCode("pers_remote_timeOut"));
                }
            } else {
                // 获取远程登记模板
                String personPin = request.getParameter("personPin");
                String fpvType = request.getParameter("fpvType");
                zkResultMsg = accDeviceService.getRemoteTemplate(personPin, fpvType, sendTime);
            }
        }
        return zkResultMsg;
    }

    public ZKResultMsg getReadIDCardInfo() {
        ZKResultMsg result = new ZKResultMsg();
        if (StringUtils.isNotBlank(request.getParameter("cmdId"))) {
            String type = request.getParameter("type");
            result = accDeviceService.getReadIDCardInfo(Long.parseLong(request.getParameter("cmdId")), type);
        }
        return result;
    }

    @RequiresPermissions("acc:device:updateDevHepParam")
    public ModelAndView getDevHepInfo(String ids) {
        AccDeviceItem device = accDeviceService.getItemById(ids);
        if (device != null) {
            short devConnectState = Short.valueOf(accDeviceService.getStatus(device.getSn()));
            if (devConnectState != 1) {
                request.setAttribute("failedReason", devConnectState);
                return new ModelAndView("acc/device/opDevNotSupportFeatureTips");
            }
        }
        if (device != null &&
                accDeviceOptionService.isSupportFun(device.getSn(), "MaskDetectionFunOn") &&
                accDeviceOptionService.isSupportFun(device.getSn(), "IRTempDetectionFunOn")
        ) {
            request.setAttribute("editPage", true);
            AccHepParamItem accHepParamItem = new AccHepParamItem();
            accHepParamItem.setDevId(device.getId());
            accHepParamItem.setAlias(device.getAlias());
            accHepParamItem.setEnableIRTempDetection(accDeviceOptionService.getValueByNameAndDevSn(device.getSn(), "EnalbeIRTempDetection"));
            accHepParamItem.setEnableNormalIRTempPass(accDeviceOptionService.getValueByNameAndDevSn(device.getSn(), "EnableNormalIRTempPass"));
            accHepParamItem.setEnableMaskDetection(accDeviceOptionService.getValueByNameAndDevSn(device.getSn(), "EnalbeMaskDetection"));
            accHepParamItem.setEnableWearMaskPass(accDeviceOptionService.getValueByNameAndDevSn(device.getSn(), "EnableWearMaskPass"));
            accHepParamItem.setEnableUnregisterPass(accDeviceOptionService.getValueByNameAndDevSn(device.getSn(), "EnableUnregisterPass"));
            accHepParamItem.setEnableTriggerAlarm(accDeviceOptionService.getValueByNameAndDevSn(device.getSn(), "EnableTriggerAlarm"));
            String tempIrTempThreshold = accDeviceOptionService.getValueByNameAndDevSn(device.getSn(), "IRTempThreshold");
            BigDecimal irTempThreshold = new BigDecimal(tempIrTempThreshold).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
            accHepParamItem.setIrTempThreshold(irTempThreshold);
            String tempIrTempCorrection = accDeviceOptionService.getValueByNameAndDevSn(device.getSn(), "IRTempCorrection");
            BigDecimal irTempCorrection = new BigDecimal(tempIrTempCorrection).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
            accHepParamItem.setIrTempCorrection(irTempCorrection);
            accHepParamItem.setIrTempUnit(accDeviceOptionService.getValueByNameAndDevSn(device.getSn(), "IRTempUnit"));
            request.setAttribute("item", accHepParamItem);
            return new ModelAndView("acc/device/opAccHep");
        } else {
            request.setAttribute("failedReason", AccConstants.DEV_NOT_SUPPORT_FEATURE);
            return new ModelAndView("acc/device/opDevNotSupportFeatureTips");
        }

    }

    @RequiresPermissions("acc:device:updateDevHepParam")
    @LogRequest(
            module = "acc_module",
            object= "common_leftMenu_device",
            opType = "acc_dev_setHep",
            requestParams = "alias",
            opContent = "common_dev_name"
    )
    public ZKResultMsg updateDevHepParam(AccHepParamItem accHepParamItem) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        int result = -1;
        // 界面输入的是真实值，后台存储值是真实值 * 100
        accHepParamItem.setIrTempThreshold(accHepParamItem.getIrTempThreshold().multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_HALF_UP));
        accHepParamItem.setIrTempCorrection(accHepParamItem.getIrTempCorrection().multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_HALF_UP));
        Long updateDevHepParamCmdId = accDeviceService.updateDevHepParam(accHepParamItem);
        if (updateDevHepParamCmdId != null && updateDevHepParamCmdId > 0) {
            Map<String, String> resultMap = accDeviceService.getCmdResultById(updateDevHepParamCmdId, 20);
            if (Objects.nonNull(resultMap)) {
                result = Integer.valueOf(resultMap.get("result"));
            }
        }
        if (result >= 0) {
            accDeviceOptionService.setDevOptValByName(accHepParamItem.getDevId(), "EnalbeIRTempDetection", accHepParamItem.getEnableIRTempDetection());
            accDeviceOptionService.setDevOptValByName(accHepParamItem.getDevId(), "EnableNormalIRTempPass", accHepParamItem.getEnableNormalIRTempPass());
            accDeviceOptionService.setDevOptValByName(accHepParamItem.getDevId(), "EnalbeMaskDetection", accHepParamItem.getEnableMaskDetection());
            accDeviceOptionService.setDevOptValByName(accHepParamItem.getDevId(), "EnableWearMaskPass", accHepParamItem.getEnableWearMaskPass());
            accDeviceOptionService.setDevOptValByName(accHepParamItem.getDevId(), "IRTempThreshold", accHepParamItem.getIrTempThreshold().toString());
            accDeviceOptionService.setDevOptValByName(accHepParamItem.getDevId(), "IRTempCorrection", accHepParamItem.getIrTempCorrection().toString());
            accDeviceOptionService.setDevOptValByName(accHepParamItem.getDevId(), "IRTempUnit", accHepParamItem.getIrTempUnit());
            accDeviceOptionService.setDevOptValByName(accHepParamItem.getDevId(), "EnableUnregisterPass", accHepParamItem.getEnableUnregisterPass());
            accDeviceOptionService.setDevOptValByName(accHepParamItem.getDevId(), "EnableTriggerAlarm", accHepParamItem.getEnableTriggerAlarm());
            return I18nUtil.i18nMsg(resultMsg);
        } else {
            throw new ZKBusinessException("400", "common_op_failed");
        }
    }

    public Boolean isShowSetHepParam() {
        return accDeviceService.isShowSetHepParam();
    }

}
