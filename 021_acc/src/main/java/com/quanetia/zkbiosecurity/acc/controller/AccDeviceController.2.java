package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.remote.AccDeviceRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDSTimeService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccParamService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceOptionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSearchDeviceItem;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * Device controller for searching devices on the network and opening per-device settings pages.
 * Every settings entry point funnels into getById with its own permission.
 */
@Controller
public class AccDeviceController extends ExportController implements AccDeviceRemote {
    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private AccParamService accParamService;
    @Autowired
    private AccDeviceOptionService accDeviceOptionService;
    @Autowired
    private AccDSTimeService accDSTimeService;
    @Autowired
    private AuthSessionServcie authSessionServcie;
    @Autowired
    private BaseSysParamService baseSysParamService;
    /**
     * Push port sent to the search page, 8088 when the property is unset.
     */
    @Value("${adms.push.port:8088}")
    private int hostPort;
    /**
     * Kept as the raw property text, "false" by default, and passed through unchanged.
     */
    @Value("${security.require-ssl:false}")
    private String isSupportHttps;

    @RequiresPermissions({"acc:device:searchDev", "acc:device:add"})
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "common_dev_searchDev", opContent = "common_dev_searchDev")
    public ZKResultMsg searchDev(Long nowTime) {
        JSONObject devInfoJson = new JSONObject();
        SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(WebContextUtil.getCurrentSessionId());
        // A caller holding neither permission gets an empty result with no "ret" key and no device
        // data.
        if (!securitySubject.hasPermission("acc:device:searchDev") && !securitySubject.hasPermission("acc:device:add")) {
            return I18nUtil.i18nMsg(new ZKResultMsg(devInfoJson));
        }
        try {
            List<AccSearchDeviceItem> deviceItems = accDeviceService.searchDeviceList();
            List<AccDeviceItem> accDeviceItemList = accDeviceService.getByCondition(new AccDeviceItem());
            List<String> snList = accDeviceItemList.stream().map(AccDeviceItem::getSn).collect(Collectors.toList());
            devInfoJson.put("ret", "ok");
            devInfoJson.put("devCount", deviceItems.size());
            List<JSONObject> jsonObjects = new ArrayList<>();
            List<String> macList = Lists.newArrayList();
            List<String> showSn = new ArrayList<>();
            int addCount = 0;
            for (AccSearchDeviceItem item : deviceItems) {
                // the same device may answer the search more than once
                if (showSn.contains(item.getSn())) {
                    continue;
                }
                showSn.add(item.getSn());
                JSONObject rowData = new JSONObject();
                rowData.put("IP", item.getIp());
                if (item.getMacAddress() != null && !"".equals(item.getMacAddress())) {
                    // Only the first device with a given MAC keeps its MAC field. Later ones get a
                    // duplicate-MAC message instead, and their MAC is left out.
                    if (macList.contains(item.getMacAddress())) {
                        rowData.put("exception", I18nUtil.i18nCode("common_dev_macAddress", new Object[0]) + I18nUtil.i18nCode("common_dev_duplicateData", new Object[0]));
                    } else {
                        rowData.put("MAC", item.getMacAddress());
                        macList.add(item.getMacAddress());
                    }
                }
                rowData.put("NetMask", item.getSubnetMask());
                rowData.put("GATEIPAddress", item.getGateway());
                if (StringUtils.isNotBlank(item.getSn())) {
                    rowData.put("SN", item.getSn());
                } else {
                    // This writes the same "exception" key as the duplicate-MAC check, so a
                    // missing SN replaces that message.
                    rowData.put("exception", I18nUtil.i18nCode("common_dev_snNull", new Object[0]));
                }
                rowData.put("Device", item.getDeviceName());
                rowData.put("Authorize", item.getAuthFlag());
                rowData.put("Protype", item.getProtype());
                rowData.put("ModeType", item.getModeType());
                rowData.put("IsSupportSSL", item.getIsSupportSSL());
                // The per-row flag comes from the system parameter adms.netty.protocol. The
                // top-level isSupportHttps comes from the security.require-ssl property instead.
                rowData.put("isSupportHttps", baseSysParamService.getValByName("adms.netty.protocol"));
                rowData.put("DNSFunOn", item.getDnsFunOn());
                if (item.getDns() != null) {
                    rowData.put("DNS", item.getDns());
                }
                if (item.getServerUrl() != null) {
                    rowData.put("WebServerURL", item.getServerUrl());
                }
                if (item.getIsSupportMultiCard() != null) {
                    rowData.put("isSupportMultiCard", item.getIsSupportMultiCard().toString());
                }
                if (item.getMaxMCUCardBits() != null) {
                    rowData.put("MaxMCUCardBits", item.getMaxMCUCardBits());
                }
                if (item.getMachineType() != null) {
                    rowData.put("MachineType", item.getMachineType());
                }
                if (item.getSubControlOn() != null) {
                    rowData.put("SubControlOn", item.getSubControlOn());
                }
                if (item.getMasterControlOn() != null) {
                    rowData.put("MasterControlOn", item.getMasterControlOn());
                }
                if (item.getRegDeviceType() != null) {
                    rowData.put("RegDeviceType", item.getRegDeviceType());
                }
                // A device name containing INBIO in any case forces RegDeviceType to "1", whatever
                // the device reported.
                if (item.getDeviceName() != null && item.getDeviceName().toUpperCase().contains("INBIO")) {
                    rowData.put("RegDeviceType", "1");
                }
                if (item.getIsSupportVideoIntercom() != null) {
                    rowData.put("isSupportVideoIntercom", item.getIsSupportVideoIntercom().toString());
                }
                // addCount counts devices already in the system. Rows are unique by SN, so each
                // added device counts once.
                if (snList.contains(item.getSn())) {
                    addCount++;
                    rowData.put("addedDevice", true);
                } else {
                    rowData.put("addedDevice", false);
                }
                jsonObjects.add(rowData);
            }
            // devices not yet added come first, then by IP in descending order
            List<JSONObject> sortedList = jsonObjects.stream().sorted((json1, json2) -> {
                boolean isFlag1 = json1.getBoolean("addedDevice");
                boolean isFlag2 = json2.getBoolean("addedDevice");
                int booleanCompare = Boolean.compare(isFlag2, isFlag1);
                if (booleanCompare == 0) {
                    String str1 = json1.getString("IP");
                    String str2 = json2.getString("IP");
                    return str2.compareTo(str1);
                }
                return booleanCompare;
            }).collect(Collectors.toList());
            devInfoJson.put("devData", sortedList);
            devInfoJson.put("nowTime", nowTime);
            devInfoJson.put("isSupportHttps", isSupportHttps);
            // InetAddress.getLocalHost can throw UnknownHostException. Like every failure here,
            // the catch below logs it and rethrows it as ZKBusinessException.
            devInfoJson.put("hostAddress", InetAddress.getLocalHost().getHostAddress());
            devInfoJson.put("hostPort", hostPort);
            devInfoJson.put("addCount", addCount);
        } catch (Exception e) {
            log.error("search dev error", e);
            throw new ZKBusinessException(e);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg(devInfoJson));
    }

    @RequiresPermissions({"acc:device:searchDev", "acc:device:add"})
    public ModelAndView getSearchDevInfo() {
        request.setAttribute("accParams", accParamService.getAccParams());
        request.setAttribute("persParams", accParamService.getPersParams());
        request.setAttribute("hostPort", hostPort);
        request.setAttribute("timeZoneKey", accDSTimeService.getDefaultTimeZone());
        return new ModelAndView("acc/device/opAccSearchDev");
    }

    /**
     * The type argument, not the method, decides which page getById builds.
     */
    @RequiresPermissions("acc:device:updateMThreshold")
    public ModelAndView getDevMThresholdInfo(String ids, String type) {
        return getById(ids, type);
    }

    /**
     * 返回操作界面
     *
     * @param ids  String
     * @param type String
     * @return ModelAndView
     */
    @RequiresPermissions("acc:device:updateIpAddr")
    @Override
    public ModelAndView getDevIPAddressInfo(String ids, String type) {
        return getById(ids, type);
    }

    @RequiresPermissions("acc:device:updateCommPwd")
    @Override
    public ModelAndView getDevCommPwdInfo(String ids, String type) {
        return getById(ids, type);
    }

    @RequiresPermissions("acc:device:updateNetConnectMode")
    @Override
    public ModelAndView getDevNetConnectModeInfo(String ids, String type) {
        return getById(ids, type);
    }

    @RequiresPermissions("acc:device:addChildDevice")
    @Override
    public ModelAndView addChildDeviceInfo(String ids, String type) {
        return getById(ids, type);
    }

    @RequiresPermissions("acc:device:modParentDevice")
    @Override
    public ModelAndView modParentDeviceInfo(String ids, String type) {
        return getById(ids, type);
    }

    @RequiresPermissions("acc:device:configParentDevice")
    @Override
    public ModelAndView configParentDeviceInfo(String ids, String type) {
        return getById(ids, type);
    }

    @RequiresPermissions("acc:device:setDevIOState")
    @Override
    public ModelAndView getDevIOStateInfo(String ids, String type) {
        return getById(ids, type);
    }

    /**
     * Builds the edit page picked by type. It returns null when id or type is blank, or when type
     * matches no branch.
     */
    private ModelAndView getById(String id, String type) {
        if (StringUtils.isNotBlank(id)) {
            AccDeviceItem accDeviceItem = accDeviceService.getItemById(id);
            request.setAttribute("editPage", true);
            request.setAttribute("tempAccDevice", accDeviceItem);
            if (StringUtils.isNotBlank(type)) {

                // If no device matches the id, the status check is skipped.
                if (accDeviceItem != null) {
                    String status = accDeviceService.getStatus(accDeviceItem.getSn());
                    // Only status "1" proceeds. Any other status string is shown as the failure
                    // reason, and the feature page is not opened.
                    if (!status.equals(String.valueOf(1))) {
                        request.setAttribute("failedReason", status);
                        return new ModelAndView("acc/device/opDevNotSupportFeatureTips");
                    }
                }
                if (type.equals("updateIpAddr")) {
                    if (accDeviceService.isMqttDev(id)) {
                        request.setAttribute("failedReason", AccConstants.DEV_NOT_SUPPORT_FEATURE);
                        return new ModelAndView("acc/device/opDevNotSupportFeatureTips");
                    }
                    // devices with a second network card also show the second IP settings
                    if (accDeviceOptionService.isSupportFunList(accDeviceItem.getSn(), 28)) {
                        request.setAttribute("isSupportDualCard", true);
                        AccDeviceOptionItem devOpt = accDeviceOptionService.getDevOptValueBySnAndName(accDeviceItem.getSn(), "IPAddress1");
                        if (devOpt != null) {
                            request.setAttribute(devOpt.getName(), devOpt.getValue());
                        }
                        devOpt = accDeviceOptionService.getDevOptValueBySnAndName(accDeviceItem.getSn(), "NetMask1");
                        if (devOpt != null) {
                            request.setAttribute(devOpt.getName(), devOpt.getValue());
                        }
                        devOpt = accDeviceOptionService.getDevOptValueBySnAndName(accDeviceItem.getSn(), "GATEIPAddress1");
                        if (devOpt != null) {
                            request.setAttribute(devOpt.getName(), devOpt.getValue());
                        }
                    }
                    return new ModelAndView("acc/device/opAccUpdateIpAddr");
                } else if (type.equals("updateCommPwd")) {
                    boolean isExistOldPwd = true;
                    if (accDeviceService.isMqttDev(id)) {
                        request.setAttribute("failedReason", AccConstants.DEV_NOT_SUPPORT_FEATURE);
                        return new ModelAndView("acc/device/opDevNotSupportFeatureTips");
                    }
                    // For machine type 101, a stored password of "0" also counts as no existing
                    // password. Other types only treat null or empty as missing.
                    if (accDeviceItem.getMachineType().equals((short) 101)) {
                        request.setAttribute("isSupportChar", AccConstants.DEV_NOT_SUPPORT_FEATURE);
                        if (accDeviceItem.getCommPwd() == null || "".equals(accDeviceItem.getCommPwd()) || "0".equals(accDeviceItem.getCommPwd())) {
                            isExistOldPwd = false;
                        }
                    } else {
                        if (accDeviceItem.getCommPwd() == null || "".equals(accDeviceItem.getCommPwd())) {
                            isExistOldPwd = false;
                        }
                    }
                    request.setAttribute("isExistOldPwd", isExistOldPwd);
                    Boolean strongEncryption = false;
                    // InBio machine types and machine type 7 ask the page for strong encryption.
                    if (AccConstants.DEVICE_INBIO_MACHINE_TYPE.contains(accDeviceItem.getMachineType()) || accDeviceItem.getMachineType().shortValue() == 7) {
                        strongEncryption = true;
                    }
                    request.setAttribute("strongEncryption", strongEncryption);
                    return new ModelAndView("acc/device/opAccUpdateCommPwd");
                } else if (type.equals("updateMThreshold")) {
                    // MQTT devices skip the support checks below and read fpVerifyThreshold
                    // instead of MThreshold. A missing option shows an empty threshold.
                    if (accDeviceService.isMqttDev(id)) {
                        AccDeviceOptionItem accDeviceOpt = accDeviceOptionService.getDevOptValueBySnAndName(
                                accDeviceItem.getSn(), "fpVerifyThreshold");
                        String mThreshold = "";
                        if (accDeviceOpt != null) {
                            mThreshold = accDeviceOpt.getValue();
                        }
                        request.setAttribute("mThreshold", mThreshold);
                        return new ModelAndView("acc/device/opAccUpdateMThreshold");
                    }

                    boolean supportUpdateMThreshold = accDeviceOptionService.isSupportFun(accDeviceItem.getSn(), "FingerFunOn");
                    // Threshold editing is allowed when FingerFunOn is supported, the device is a
                    // TF1700, or it is not type 101 and not RF-only. Type 40 is refused even then.
                    if ("TF1700".equals(accDeviceItem.getDeviceName()) ||
                            ((accDeviceItem.getMachineType().shortValue() != 101) && !accDeviceOptionService.isSupportFun(accDeviceItem.getSn(), "~IsOnlyRFMachine"))) {
                        supportUpdateMThreshold = true;
                    }
                    if (supportUpdateMThreshold && accDeviceItem.getMachineType().shortValue() != 40) {
                        String mThreshold = "";
                        AccDeviceOptionItem accDeviceOpt = accDeviceOptionService.getDevOptValueBySnAndName(
                                accDeviceItem.getSn(), "MThreshold");
                        if (accDeviceOpt != null) {
                            mThreshold = accDeviceOpt.getValue();
                        }
                        request.setAttribute("mThreshold", mThreshold);
                        return new ModelAndView("acc/device/opAccUpdateMThreshold");
                    }
                    request.setAttribute("failedReason", AccConstants.DEV_NOT_SUPPORT_FEATURE);
                    return new ModelAndView("acc/device/opDevNotSupportFeatureTips");
                } else if (type.equals("updateNetConnectMode")) {
                    boolean isSupportWifi = accDeviceOptionService.getAccSupportFunListVal(accDeviceItem.getId(), 24);
                    boolean isSupport4G = accDeviceOptionService.getAccSupportFunListVal(accDeviceItem.getId(), 25);
                    // At least one of Wi-Fi or 4G must be supported, and MQTT devices are always
                    // refused.
                    if ((!isSupportWifi && !isSupport4G) || accDeviceService.isMqttDev(id)) {
                        request.setAttribute("failedReason", AccConstants.DEV_NOT_SUPPORT_FEATURE);
                        return new ModelAndView("acc/device/opDevNotSupportFeatureTips");
                    }
                    request.setAttribute("isSupportWifi", isSupportWifi);
                    request.setAttribute("isSupport4G", isSupport4G);
                    // The device must hold a numeric NetConnectMode option, since Integer.parseInt
                    // throws on null or non-numeric text.
                    int netConnectMode = Integer.parseInt(accDeviceOptionService.getValueByNameAndDevSn(accDeviceItem.getSn(),
                            "NetConnectMode"));
                    // 如果是连接WIFI
                    if (2 == netConnectMode) {
                        AccDeviceOptionItem devOpt = accDeviceOptionService.getDevOptValueBySnAndName(
                                accDeviceItem.getSn(), "WirelessSSID");
                        if (devOpt != null) {
                            request.setAttribute("wirelessSSID", devOpt.getValue());
                        }
                    }
                    request.setAttribute("netConnectMode", netConnectMode);
                    return new ModelAndView("acc/device/opAccUpdateNetConnectMode");
                } else if ("configParentDevice".equals(type) || "modParentDevice".equals(type)) {
                    request.setAttribute("type", type);
                    AccDeviceOptionItem devOpt = accDeviceOptionService.getDevOptValueBySnAndName(
                            accDeviceItem.getSn(), "WebServerURL");
                    if (Objects.nonNull(devOpt)) {
                        request.setAttribute("webServerURL", devOpt.getValue());
                    }
                    return new ModelAndView("acc/device/opAccConfigParentDev");
                } else if ("queryAuthorizeList".equals(type)) {
                    // The query command is issued when the page opens. Its cmdId goes to the page
                    // together with devId and the device SN as parentSn.
                    long cmdId = accDeviceService.queryAuthorizeListFromDev(accDeviceItem.getId());
                    request.setAttribute("cmdId", cmdId);
                    request.setAttribute("devId", accDeviceItem.getId());
                    request.setAttribute("parentSn", accDeviceItem.getSn());
                    return accDeviceService.isMqttDev(accDeviceItem.getId()) ? new ModelAndView("acc/device/opAccMqttDeviceAuthorize") : new ModelAndView("acc/device/opAccDeviceAuthorize");
                } else if ("setDevIOState".equals(type)) {
                    AccDeviceOptionItem devOpt = accDeviceOptionService.getDevOptValueBySnAndName(accDeviceItem.getSn(), "Reader1IOState");
                    // Requires both the Reader1IOState option and machine type 101.
                    if (devOpt == null || accDeviceItem.getMachineType().shortValue() != 101) {
                        request.setAttribute("failedReason", AccConstants.DEV_NOT_SUPPORT_FEATURE);
                        return new ModelAndView("acc/device/opDevNotSupportFeatureTips");
                    } else {
                        request.setAttribute("devId", accDeviceItem.getId());
                        request.setAttribute("alias", accDeviceItem.getAlias());
                        request.setAttribute("devIOState", devOpt.getValue());
                        return new ModelAndView("acc/device/opAccSetDevIOState");
                    }
                }
            }
        }
        return null;
    }

    /**
     * Delegates the push-device count check and localizes the result message.
     */
    public ZKResultMsg validPushDevCount(String sn, String machineType) {
        ZKResultMsg resultMsg = accDeviceService.validPushDevCount(sn, machineType);
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * Same check for several serial numbers passed as one string. Parsing of the string is left to
     * the service.
     */
    public ZKResultMsg batchValidPushDevCount(String devSns) {
        ZKResultMsg resultMsg = accDeviceService.batchValidPushDevCount(devSns);
        return I18nUtil.i18nMsg(resultMsg);
    }
}
