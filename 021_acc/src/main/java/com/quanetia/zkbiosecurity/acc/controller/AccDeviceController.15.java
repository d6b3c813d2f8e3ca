package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.remote.AccDeviceRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceNtpServerService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceOptionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceVideoIntercomItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * Controller for access control devices.
 */
@Controller
public class AccDeviceController extends ExportController implements AccDeviceRemote {

    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private AccDeviceOptionService accDeviceOptionService;
    @Autowired
    private ProgressCache progressCache;
    @Autowired
    private AccDeviceNtpServerService accDeviceNtpServerService;

    /**
     * Builds the video intercom settings page for a comma-separated id list and returns null when
     * ids is blank. The option values are shared across the loop, so each one shown is the value
     * from the last listed device that has that option, whatever that device's status or support.
     */
    @Override
    public ModelAndView getDevIdsBySetVideoIntercom(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            List<AccDeviceItem> accDeviceItemList = accDeviceService.getItemByIds(ids);
            String modelType = "1";
            StringBuffer open = new StringBuffer("open:");
            StringBuffer close = new StringBuffer("close:");
            StringBuffer idsBuffer = new StringBuffer();
            StringBuffer devNameBuffer = new StringBuffer();
            StringBuffer disabledDevName = new StringBuffer("");
            StringBuffer noSupportDevName = new StringBuffer("");
            StringBuffer offlineDevName = new StringBuffer("");
            // Becomes "1" once any online device reports its intercom switch as on, and it never
            // goes back to "0".
            String enableVideoIntercom = "0";
            //categorizedSearch 是否分类搜索  默认0
            String enableCategorySearch = "0";
            //classificationLabelName 分类标签名称  默认Organization
            String classificationTagName = "Organization";
            //searchDescription 搜索描述  默认Name
            String searchDescription = "Name";
            //videoCodeRate 视频码率  默认2
            String videoCodeRate = "2";

            // These stay empty when no listed device has the option, so the page then gets empty
            // strings rather than null.
            String videoIntercomServerAddress = "";
            String videoIntercomUserServerPort = "";
            String videoIntercomUserTransportProtocol = "";
            String videoIntercomUserAccount = "";
            String videoIntercomUserPassword = "";
            String authorizationId = "";
            String accountType = "0";
            String gatewayAddress = "";
            String gatewayUser = "";
            String gatewayKey = "";
            String gatewayTransferProtocol = "";

            for (AccDeviceItem dev : accDeviceItemList) {
                //是否分类搜索
                AccDeviceOptionItem enableCategorySearchOptionItem = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "categorizedSearch");
                if (Objects.nonNull(enableCategorySearchOptionItem)) {
                    enableCategorySearch = enableCategorySearchOptionItem.getValue();
                }
                //classificationLabelName 分类标签名称
                AccDeviceOptionItem classificationTagNameOptionItem = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "classificationLabelName");
                if (Objects.nonNull(classificationTagNameOptionItem)) {
                    classificationTagName = classificationTagNameOptionItem.getValue();
                }
                //searchDescription 搜索描述
                AccDeviceOptionItem searchDescriptionOptionItem = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "searchDescription");
                if (Objects.nonNull(searchDescriptionOptionItem)) {
                    searchDescription = searchDescriptionOptionItem.getValue();
                }
                // 视频码率
                AccDeviceOptionItem videoCodeRateOptionItem = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "videoCodeRate");
                if (Objects.nonNull(videoCodeRateOptionItem)) {
                    videoCodeRate = videoCodeRateOptionItem.getValue();
                }

                //服务器地址 videoIntercomServerAddress

                AccDeviceOptionItem videoIntercomServerAddressOptionItem = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "videoIntercomServerAddress");
                if (Objects.nonNull(videoIntercomServerAddressOptionItem)) {
                    videoIntercomServerAddress = videoIntercomServerAddressOptionItem.getValue();
                }
                //服务器端口  videoIntercomServerPort
                AccDeviceOptionItem videoIntercomServerPortOptionItem = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "videoIntercomServerPort");
                if (Objects.nonNull(videoIntercomServerPortOptionItem)) {
                    videoIntercomUserServerPort = videoIntercomServerPortOptionItem.getValue();
                }
                //传输协议名称 videoIntercomTransportProtocol
                AccDeviceOptionItem videoIntercomTransportProtocolOptionItem = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "videoIntercomTransportProtocol");
                if (Objects.nonNull(videoIntercomTransportProtocolOptionItem)) {
                    videoIntercomUserTransportProtocol = videoIntercomTransportProtocolOptionItem.getValue();
                }
                //服务器用户名 deviceVideoIntercomUserName
                AccDeviceOptionItem deviceVideoIntercomUserNameOptionItem = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "deviceVideoIntercomUserName");
                if (Objects.nonNull(deviceVideoIntercomUserNameOptionItem)) {
                    videoIntercomUserAccount = deviceVideoIntercomUserNameOptionItem.getValue();
                }
                //服务器密码 deviceVideoIntercomUserPassword
                AccDeviceOptionItem deviceVideoIntercomUserPasswordOptionItem = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "deviceVideoIntercomUserPassword");
                if (Objects.nonNull(deviceVideoIntercomUserPasswordOptionItem)) {
                    videoIntercomUserPassword = deviceVideoIntercomUserPasswordOptionItem.getValue();
                }
                // 授权编号  deviceVideoIntercomAuthorizationId
                AccDeviceOptionItem authorizationIdOptionItem = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "deviceVideoIntercomAuthorizationId");
                // A stored value of "false" counts as unset here and keeps the earlier value. The
                // same goes for the three gateway fields below, but not for the other options.
                if (Objects.nonNull(authorizationIdOptionItem) && !"false".equals(authorizationIdOptionItem.getValue())) {
                    authorizationId = authorizationIdOptionItem.getValue();
                }
                //用户种类  accountType  默认0
                AccDeviceOptionItem accountTypeOptionItem = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "accountType");
                if (Objects.nonNull(accountTypeOptionItem)) {
                    accountType = accountTypeOptionItem.getValue();
                }
                //电话网关服务器地址 gatewayAddress
                AccDeviceOptionItem gatewayAddressOptionItem = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "gatewayAddress");
                if (Objects.nonNull(gatewayAddressOptionItem) && !"false".equals(gatewayAddressOptionItem.getValue())) {
                    gatewayAddress = gatewayAddressOptionItem.getValue();
                }
                //电话网关用户名 gatewayUser
                AccDeviceOptionItem gatewayUserOptionItem = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "gatewayUser");
                if (Objects.nonNull(gatewayUserOptionItem) && !"false".equals(gatewayUserOptionItem.getValue())) {
                    gatewayUser = gatewayUserOptionItem.getValue();
                }
                //电话网关密码 gatewayKey
                AccDeviceOptionItem gatewayKeyOptionItem = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "gatewayKey");
                if (Objects.nonNull(gatewayKeyOptionItem) && !"false".equals(gatewayKeyOptionItem.getValue())) {
                    gatewayKey = gatewayKeyOptionItem.getValue();
                }
                // 传输协议 gatewayTransferProtocol
                AccDeviceOptionItem gatewayTransferProtocolOptionItem = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "gatewayTransferProtocol");
                if (Objects.nonNull(gatewayTransferProtocolOptionItem)) {
                    gatewayTransferProtocol = gatewayTransferProtocolOptionItem.getValue();
                }
                // The order of checks decides the list: an unsupported or MQTT device is reported
                // as unsupported even when it is disabled or offline. Only status "1" devices
                // reach the open/close split and the ids list.
                if (!accDeviceOptionService.getAccSupportFunListVal(dev.getId(), 63) || accDeviceService.isMqttDev(dev)) {
                    noSupportDevName.append(dev.getAlias() + ",");
                    continue;
                } else if (accDeviceService.getStatus(dev.getSn()).equals(String.valueOf(2))) {
                    disabledDevName.append(dev.getAlias() + ",");
                    continue;
                } else if (accDeviceService.getStatus(dev.getSn()).equals(String.valueOf(1))) {
                    // A device whose switch is already on goes into the close list, and any other
                    // device goes into the open list.
                    if (getVideoIntercomParamByDev(dev)) {//开关是打开的
                        close.append(dev.getAlias()).append("&").append(dev.getId()).append(",");
                        if (enableVideoIntercom.equals("0")) {
                            enableVideoIntercom = "1";
                        }
                        // Only devices with the switch on can set modelType, and the last such
                        // device wins.
                        AccDeviceOptionItem modelTypeOptionItem = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "videoIntercomModelType");
                        modelType = modelTypeOptionItem.getValue();

                    } else {
                        open.append(dev.getAlias()).append("&").append(dev.getId()).append(",");
                    }
                    idsBuffer.append(dev.getId()).append(",");
                    devNameBuffer.append(dev.getAlias()).append(",");
                } else {
                    offlineDevName.append(dev.getAlias() + ",");
                }
            }
            // Drops the trailing comma. When no listed device is online, ids and alias are not set
            // at all.
            if (idsBuffer.length() > 0) {
                request.setAttribute("ids", idsBuffer.substring(0, idsBuffer.length() - 1));
                request.setAttribute("alias", devNameBuffer.substring(0, devNameBuffer.length() - 1));
            }
            String ret = "";
            // "open:" is 5 characters and every entry adds at least "&,", so a length over 6 means
            // at least one entry. The non-empty list goes first. For example, close "Door1&12,"
            // with open empty gives "close:Door1&12;open", because trimming the bare "open:"
            // leaves "open".
            if (open.length() > 6) {
                ret = open.substring(0, open.length() - 1) + ";" + close.substring(0, close.length() - 1);

            } else {
                ret = close.substring(0, close.length() - 1) + ";" + open.substring(0, open.length() - 1);

            }
            request.setAttribute("devicesName", ret);
            // 设备支持的可视对讲模型类型
            request.setAttribute("modelType", StringUtils.isNotBlank(modelType) ? modelType : "1");
            // Empty name lists are passed as null, while the NTP page passes "".
            request.setAttribute("disabledDevName", disabledDevName.length() > 0 ? disabledDevName.substring(0, disabledDevName.length() - 1) : null);
            request.setAttribute("noSupportDevName", noSupportDevName.length() > 0 ? noSupportDevName.substring(0, noSupportDevName.length() - 1) : null);
            request.setAttribute("offlineDevName", offlineDevName.length() > 0 ? offlineDevName.substring(0, offlineDevName.length() - 1) : null);

            // 设备视频对讲配置
            request.setAttribute("enableVideoIntercom", enableVideoIntercom);
            // 是否分类搜索
            request.setAttribute("categorizedSearch", enableCategorySearch);
            // 分类标签名称
            request.setAttribute("classificationLabelName", classificationTagName);
            // 搜索描述
            request.setAttribute("searchDescription", searchDescription);
            // 视频码率
            request.setAttribute("videoCodeRate", videoCodeRate);

            request.setAttribute("videoIntercomServerAddress", videoIntercomServerAddress);
            request.setAttribute("videoIntercomUserServerPort", videoIntercomUserServerPort);
            request.setAttribute("videoIntercomUserTransportProtocol", videoIntercomUserTransportProtocol);
            request.setAttribute("videoIntercomUserAccount", videoIntercomUserAccount);
            request.setAttribute("videoIntercomUserPassword", videoIntercomUserPassword);
            request.setAttribute("authorizationId", authorizationId);
            // 用户种类 默认0
            request.setAttribute("accountType", accountType);
            //电话网关服务器地址
            request.setAttribute("gatewayAddress", gatewayAddress);

            //电话网关用户名
            request.setAttribute("gatewayUser", gatewayUser);
            //电话网关密码
            request.setAttribute("gatewayKey", gatewayKey);
            //传输协议
            request.setAttribute("gatewayTransferProtocol", gatewayTransferProtocol);
            return new ModelAndView("acc/device/opAccVideoIntercomParam");
        } else {
            return null;
        }
    }

    /**
     * 获取电话网关配置页面
     *
     * @param devId
     * @return
     */
    @Override
    public ModelAndView getVideoIntercomPhoneGatewayView(String devId) {
        // An unknown devId still renders the gateway page, with empty fields and no devId
        // attribute.
        AccDeviceItem accDeviceItem = accDeviceService.getItemById(devId);
        String gatewayAddress = "";
        String gatewayUser = "";
        String gatewayKey = "";
        String gatewayTransferProtocol = "";
        if (Objects.nonNull(accDeviceItem)) {

            String status = accDeviceService.getStatus(accDeviceItem.getSn());
            // The status check runs before the support check. A device that is not at status "1"
            // gets its raw status string as failedReason.
            if (!status.equals(String.valueOf(1))) {
                request.setAttribute("failedReason", status);
                return new ModelAndView("acc/device/opDevNotSupportFeatureTips");
            }
            if (!accDeviceOptionService.getAccSupportFunListVal(accDeviceItem.getId(), 63) || accDeviceService.isMqttDev(accDeviceItem)) {
                request.setAttribute("failedReason", AccConstants.DEV_NOT_SUPPORT_FEATURE);
                return new ModelAndView("acc/device/opDevNotSupportFeatureTips");
            }
            request.setAttribute("devId", accDeviceItem.getId());
            //电话网关服务器地址 gatewayAddress
            AccDeviceOptionItem gatewayAddressOptionItem = accDeviceOptionService.getDevOptValueBySnAndName(accDeviceItem.getSn(), "gatewayAddress");
            // Unlike the list page, "false" values are shown as stored here.
            if (Objects.nonNull(gatewayAddressOptionItem)) {
                gatewayAddress = gatewayAddressOptionItem.getValue();
            }
            //电话网关用户名 gatewayUser
            AccDeviceOptionItem gatewayUserOptionItem = accDeviceOptionService.getDevOptValueBySnAndName(accDeviceItem.getSn(), "gatewayUser");
            if (Objects.nonNull(gatewayUserOptionItem)) {
                gatewayUser = gatewayUserOptionItem.getValue();
            }
            //电话网关密码 gatewayKey
            AccDeviceOptionItem gatewayKeyOptionItem = accDeviceOptionService.getDevOptValueBySnAndName(accDeviceItem.getSn(), "gatewayKey");
            if (Objects.nonNull(gatewayKeyOptionItem)) {
                gatewayKey = gatewayKeyOptionItem.getValue();
            }
            //传输协议 gatewayTransferProtocol
            AccDeviceOptionItem gatewayTransferProtocolOptionItem = accDeviceOptionService.getDevOptValueBySnAndName(accDeviceItem.getSn(), "gatewayTransferProtocol");
            if (Objects.nonNull(gatewayTransferProtocolOptionItem)) {
                gatewayTransferProtocol = gatewayTransferProtocolOptionItem.getValue();
            }
        }
        request.setAttribute("gatewayAddress", gatewayAddress);
        request.setAttribute("gatewayUser", gatewayUser);
        request.setAttribute("gatewayKey", gatewayKey);
        request.setAttribute("gatewayTransferProtocol", gatewayTransferProtocol);

        return new ModelAndView("acc/device/opAccVideoIntercomPhoneGateway");
    }

    /**
     * 设置电话网关配置
     *
     * @param gatewayAddress          服务器地址
     * @param gatewayUser             服务器用户名
     * @param gatewayKey              服务器密码
     * @param gatewayTransferProtocol 传输协议
     * @return
     */
    @Override
    public ZKResultMsg setVideoIntercomPhoneGateway(String devId,
                                                    String gatewayAddress,
                                                    String gatewayUser,
                                                    String gatewayKey,
                                                    String gatewayTransferProtocol) {
        // The service result is not inspected, and a new empty message is returned. Exceptions
        // from the service reach the caller.
        ZKResultMsg zkResultMsg = new ZKResultMsg();

        accDeviceService.setVideoIntercomPhoneGatewayFromDev(devId,
                gatewayAddress,
                gatewayUser,
                gatewayKey,
                gatewayTransferProtocol);

        return zkResultMsg;
    }

    //设置视频对讲参数下发给设备
    @Override
    public ZKResultMsg setVideoIntercomParamsToDev(AccDeviceVideoIntercomItem accDeviceVideoIntercomItem) {
        String message = "";
        // getDevIds is looked up as one id, so exactly one device is configured per call.
        AccDeviceItem accDeviceItem = accDeviceService.getItemById(accDeviceVideoIntercomItem.getDevIds());
        try {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            accDeviceService.setVideoIntercomDataFromDev(accDeviceItem, accDeviceVideoIntercomItem);
        } catch (Exception e) {
            log.error(e.getMessage());
            // The ":" prefix keeps message non-blank on failure, even when the exception has no
            // message text.
            message = ":" + e.getMessage();
        }
        if (StringUtils.isNotBlank(message)) {
            progressCache.setProcess(new ProcessBean(100, 100, accDeviceItem.getAlias() + ":" + I18nUtil.i18nCode("common_op_failed") + ": " + message + "<br/>"));
        } else {
            progressCache.setProcess(new ProcessBean(100, 100, accDeviceItem.getAlias() + ":" + I18nUtil.i18nCode("acc_dev_videoIntercomParamSuccess") + "<br/>"));
        }
        progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        // Always reports success. The real outcome reaches the client only through the progress
        // cache.
        return ZKResultMsg.successMsg();
    }

    /**
     * 使用默认账号
     *
     * @param devIds
     * @return
     */
    @Override
    public ZKResultMsg useVideoIntercomDefaultAccount(String devIds) {
        return accDeviceService.useVideoIntercomDefaultAccount(devIds);
    }

    /**
     * Returns false for a missing key, an empty value or a whitespace-only value.
     */
    private boolean mapHasValueByKey(@RequestParam Map<String, String> resMap, String key) {
        String value = resMap.get(key);
        if (value == null || StringUtils.isBlank(value)) {
            return false;
        }
        return true;
    }

    /**
     * Writes to the device named by the map's "id" entry. A blank value leaves the stored option
     * unchanged instead of clearing it.
     */
    private void saveOptByParamKeyAndOptName(@RequestParam Map<String, String> resMap, String key, String optName) {
        if (mapHasValueByKey(resMap, key)) {
            accDeviceOptionService.setDevOptValByName(resMap.get("id"), optName, resMap.get(key));
        }
    }

    /**
     * 填写ntp服务器信息参数入口
     * @return
     */
    @Override
    public ModelAndView inputNtpServerInfo(String ids) {
        // Sorts devices for the NTP page. The order matters: disabled comes first, then
        // sub-devices (those with a parent id) count as unsupported, then MQTT devices are the
        // only settable ones, and everything else is unsupported.
        List<AccDeviceItem> accDeviceItemList = accDeviceService.getItemByIds(ids);
        StringBuffer devName = new StringBuffer("");
        // 已存在参数
        StringBuffer setDevice = new StringBuffer("");
        // 禁用设备
        StringBuffer disabledDevName = new StringBuffer("");
        // 可设置设备
        StringBuffer enbaleDevs = new StringBuffer("");
        // 不支持的设备
        StringBuffer noSupportDevName = new StringBuffer("");
        for (AccDeviceItem item : accDeviceItemList) {
            String status = accDeviceService.getStatus(item.getSn());
            if (String.valueOf(2).equals(status)) {
                // 禁用设备
                disabledDevName.append(item.getAlias()).append(",");
            } else if (StringUtils.isNotBlank(item.getParentDeviceId())) {
                // 子设备
                noSupportDevName.append(item.getAlias()).append(",");
            } else if (accDeviceService.isMqttDev(item.getId())){
                boolean ntpStatus = accDeviceNtpServerService.getNtpStatusById(item.getId());
                // Every MQTT device that is not disabled goes into ids, whether or not NTP is
                // already on.
                enbaleDevs.append(item.getId()).append(",");
                if (ntpStatus) {
                    // NTP已开启
                    setDevice.append(item.getAlias()).append("&").append(item.getId()).append(",");
                } else {
                    devName.append(item.getAlias()).append("&").append(item.getId()).append(",");
                }
            } else {
                noSupportDevName.append(item.getAlias()).append(",");
            }

        }
        // For example, devName "A&1," and setDevice "C&3," build "<notSet>:A&1;<hasBeanSet>:C&3,".
        // The final trim then removes the trailing "," here, or the ";" when only the not-set
        // group exists.
        StringBuffer devNameStr = new StringBuffer();
        if (devName.length() > 0) {
            devNameStr.append(I18nUtil.i18nCode("acc_common_notSet")).append(":").append(devName.substring(0, devName.length() - 1)).append(";");
        }
        if (setDevice.length() > 0) {
            devNameStr.append(I18nUtil.i18nCode("acc_common_hasBeanSet")).append(":").append(setDevice);
        }
        // Empty groups yield "" rather than null.
        request.setAttribute("devNameStr", devNameStr.length() > 0 ? devNameStr.substring(0, devNameStr.length() - 1) : "");
        request.setAttribute("disabledDevName", disabledDevName.length()>0?disabledDevName.substring(0, disabledDevName.length() - 1):"");
        request.setAttribute("ids", enbaleDevs.length()>0?enbaleDevs.substring(0, enbaleDevs.length() - 1):"");
        request.setAttribute("noSupportDevName", noSupportDevName.length()>0?noSupportDevName.substring(0, noSupportDevName.length() - 1):"");
        request.setAttribute("editPage", false);
        return new ModelAndView("acc/device/opAccDevSetNtpServer");
    }

    /**
     * 配置ntp服务器信息
     *
     * @param ids
     * @return
     */
    @Override
    public ZKResultMsg setNtpServer(String ids, Short status, String serverAddress) {
        // With no matching devices, the progress only begins and finishes.
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "...<br/>");
        List<AccDeviceItem> items = accDeviceService.getItemByIds(ids);
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                String mess = "";
                AccDeviceItem deviceItem = items.get(i);
                try {
                    // A null address is sent as "".
                    if (serverAddress == null) {
                        serverAddress = "";
                    }
                    accDeviceNtpServerService.setNtpServer(deviceItem.getId(), status, serverAddress);
                } catch (ZKBusinessException e) {
                    log.error(e.getMessage());
                    // Only a ZKBusinessException marks the entry as failed, with its message
                    // appended after ":".
                    mess = ":" + e.getMessage();
                } catch (Exception e) {
                    log.error("set ntp server error", e);
                }
                String res = I18nUtil.i18nCode(StringUtils.isBlank(mess) ? "common_op_succeed" : "common_op_failed") + mess;
                // The percentage is taken before the device counts as done and uses integer
                // division. With 3 devices the entries read 0, 33 and 66, and finishProcess marks
                // completion.
                progressCache.setProcess(new ProcessBean(100, i * 100 / items.size(), I18nUtil.i18nCode(deviceItem.getAlias()) + "," + res + "<br/>"));
            }
        }
        progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>");
        return ZKResultMsg.successMsg();
    }
    /**
     * 验证sn有效性
     * @param newSn
     * @return
     */
    @Override
    public String validSn(String newSn) {
        // Returns the text "true" or "false" rather than a JSON result.
        boolean rs=accDeviceService.validSn(newSn);
        return rs + "";

    }
    /**
     * 替换设备信息
     * @param newSn 替换设备的sn
     * @return
     */
    @LogRequest( module = "acc_module"
            ,object = "common_leftMenu_device"
            ,opType = "acc_dev_replace"
            ,requestParams = "alias"
            ,opContent = "common_dev_name")
    @RequiresPermissions("acc:device:replace")
    @Override
    public ZKResultMsg replaceDevInfo(String newSn) {
        // The device to replace comes from the "devId" request parameter, not from a method
        // argument.
        String devId=request.getParameter("devId");
        accDeviceService.replaceDevInfo(devId,newSn);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * Only the first device of the list is offered for replacement. An empty or unknown list
     * renders the page without devId or alias.
     */
    @Override
    public ModelAndView getReplaceDevInfoView(String ids) {
        List<AccDeviceItem> items = accDeviceService.getItemByIds(ids);
        if (items != null && items.size() > 0) {
            request.setAttribute("devId", items.get(0).getId());
            request.setAttribute("alias", items.get(0).getAlias());
        }
        return new ModelAndView("acc/device/replaceAccDevInfo");
    }
}
