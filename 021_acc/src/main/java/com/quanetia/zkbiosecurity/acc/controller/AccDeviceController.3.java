package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.remote.AccDeviceRemote;
import com.quanetia.zkbiosecurity.acc.service.AccBaseDictionaryService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceResourceService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSearchAddDeviceItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.IpUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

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
    private AccBaseDictionaryService accBaseDictionaryService;

    @Autowired
    private AccDeviceResourceService accDeviceResourceService;

    @Autowired
    private BaseSysParamService baseSysParamService;


    /**
     * @Description：修改设备IP地址
     */
    public ZKResultMsg modifyIPAddress(AccSearchAddDeviceItem item) {
        String timeZone = request.getParameter("timeZone");
        if (StringUtils.isNotBlank(timeZone)) {
            item.setTimezone(timeZone);
        }
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNoneEmpty(item.getCommPwd())) {
            String decryptPwd = accDeviceService.aesDecryptCommPwd(item.getCommPwd());
            item.setCommPwd(decryptPwd);
        }
        if (StringUtils.isNoneEmpty(item.getNewPwd())) {
            String decryptPwd = accDeviceService.aesDecryptCommPwd(item.getNewPwd());
            item.setNewPwd(decryptPwd);
        }

        String mac = item.getMac();
        String door4ToDoor2 = item.getDoor4ToDoor2();
        String options = "";

        if (item.getType().equals("devIP") || item.getType().equals("")) {
            String newIP = item.getNewIP();
            String ip = IpUtil.getLocalIpAddr(request);
            List<String> ipList = IpUtil.getAllIPAddr();
            if(newIP.equals(ip) || ipList.contains(newIP)) {
                resultMsg.setRet("500");
                resultMsg.setMsg("acc_dev_addDevIpTip");
                return I18nUtil.i18nMsg(resultMsg);
            }
            String subnetMask = item.getSubnetMask();
            String gateway = item.getGateway();
            String commPwd = item.getCommPwd() != null ? item.getCommPwd() : "";

            options = String.format("MAC=%s,ComPwd=%s,IPAddress=%s,GATEIPAddress=%s,NetMask=%s,Reboot=1", mac, commPwd, newIP, gateway, subnetMask);
        } else {
            String webServerIP = item.getWebServerIP();
            String webServerPort = item.getWebServerPort();
            String newPwd = item.getNewPwd();
            String newWebServerType = item.getNewWebServerType();
            String newWebServerURL = item.getNewWebServerURL();
            String isSupportSSL = item.getIsSupportSSL();
            String httpsFlag = baseSysParamService.getValByName("adms.netty.protocol");
            boolean supportHttps = StringUtils.isEmpty(httpsFlag) || StringUtils.equals("true", httpsFlag);
            if(StringUtils.isNotBlank(newWebServerType) && newWebServerType.equals("2")) {
                options = String.format("MAC=%s,ComPwd=%s,WebServerURL=%s,WebServerURLModel=1", mac, newPwd, newWebServerURL);
            } else if (supportHttps) {
                options = String.format("MAC=%s,ComPwd=%s,WebServerURL=%s,WebServerURLModel=1", mac, newPwd, "https://" + webServerIP + ":" + webServerPort);
            } else if (isSupportSSL.equals("true")) {
                options = String.format("MAC=%s,ComPwd=%s,WebServerURL=%s,WebServerURLModel=1", mac, newPwd, "http://" + webServerIP + ":" + webServerPort);
            } else {
                options = String.format("MAC=%s,ComPwd=%s,WebServerIP=%s,WebServerPort=%s,WebServerURLModel=0", mac, newPwd,
                        webServerIP, webServerPort);
            }

            if (StringUtils.isNotBlank(door4ToDoor2)) {
                options += ",Door4ToDoor2=" + door4ToDoor2;
            }

            if (StringUtils.isNotBlank(options)) {
                options += ",Reboot=1";
            }
        }

        String msgStr = "acc_dev_rebootAfterOperate";
        int ret = accDeviceService.modifyDeviceOptions(options);
        if (ret < 0) {
            //修改设备IP、服务器地址时通讯密码错误，返回不同的提示
            if ("devIP".equals(item.getType()) && "-14".equals(String.valueOf(ret))) {
                msgStr = "common_dev_modifyAndCommPwdError";
            } else if ("webServerIP".equals(item.getType()) && "-14".equals(String.valueOf(ret))) {
                msgStr = "common_commStatus_commPwdError";
            } else {
                msgStr = accBaseDictionaryService.getCommReason(ret);
            }

            if ("".equals(msgStr)) {
                msgStr = I18nUtil.i18nCode("common_unknown");
            }
            resultMsg.setRet("pwdError");
            resultMsg.setMsg(msgStr);
        } else if ("webServerIP".equals(item.getType())) {//修改服务器地址后，自动认证设备一次
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                log.error(e.getMessage());
            }
            accDeviceService.authDevice(item.getSn(), item);
            resultMsg.setMsg(msgStr);
        }

        return I18nUtil.i18nMsg(resultMsg);
    }


    /**
     * @description：返回设备启用界面
     */
    public ModelAndView getDevEnable(String ids) {
        if (StringUtils.isNotEmpty(ids)) {
            List<AccDeviceItem> accDeviceItemList = accDeviceService.getItemByIds(ids);
            StringBuilder offlineDevName = new StringBuilder();
            StringBuilder idsBuffer = new StringBuilder();
            StringBuilder devNameBuffer = new StringBuilder();
            StringBuilder noSupportDevName = new StringBuilder();
            for (AccDeviceItem dev : accDeviceItemList) {
                if (accDeviceResourceService.isPadDevice(dev.getSn())) {

                    boolean isSupportModifyParam = accDeviceOptionService.isSupportFun(dev.getSn(), "~HW");
                    if (101 == dev.getMachineType().shortValue() && isSupportModifyParam) {
                        String status = accDeviceService.getStatus(dev.getSn());
                        if (!String.valueOf(1).equals(status) && !String.valueOf(2).equals(status)) {
                            offlineDevName.append(dev.getAlias() + ",");
                        } else {
                            idsBuffer.append(dev.getId()).append(",");
                            devNameBuffer.append(dev.getAlias()).append(",");

                        }
                    } else {
                        noSupportDevName.append(dev.getAlias() + ",");
                    }
                } else {
                    idsBuffer.append(dev.getId()).append(",");
                    devNameBuffer.append(dev.getAlias()).append(",");
                }
            }

            if (idsBuffer.length() > 0) {
                request.setAttribute("devIds", idsBuffer.substring(0, idsBuffer.length() - 1).toString());
                request.setAttribute("alias", devNameBuffer.substring(0, devNameBuffer.length() - 1).toString());
            }


            request.setAttribute("editPage", true);
            request.setAttribute("offlineDevName", offlineDevName.length() > 0 ? offlineDevName.substring(0, offlineDevName.length() - 1) : null);
            request.setAttribute("noSupportDevName", noSupportDevName.length() > 0 ? noSupportDevName.substring(0, noSupportDevName.length() - 1) : null);
        }

        return new ModelAndView("acc/device/opAccEnableDevice");
    }

    /**
     * @description：启用设备
     */
    @RequiresPermissions("acc:device:enable")
    @LogRequest(module="acc_module",object="common_leftMenu_device",opType="common_enable",requestParams="alias",opContent = "common_dev_name")
    public ZKResultMsg setDevEnable(String ids) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        accDeviceService.setDevEnable(ids);
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * @description：返回设备禁用界面
     */
    public ModelAndView getDevDisable(String ids) {
        if (StringUtils.isNotEmpty(ids)) {
            List<AccDeviceItem> accDeviceItemList = accDeviceService.getItemByIds(ids);
            StringBuilder offlineDevName = new StringBuilder();
            StringBuilder disabledDevName = new StringBuilder();
            StringBuilder idsBuffer = new StringBuilder();
            StringBuilder devNameBuffer = new StringBuilder();
            StringBuilder noSupportDevName = new StringBuilder();
            for (AccDeviceItem dev : accDeviceItemList) {
                if (accDeviceResourceService.isPadDevice(dev.getSn())) {
                    boolean isSupportModifyParam = accDeviceOptionService.isSupportFun(dev.getSn(), "~HW");
                    if (101 == dev.getMachineType().shortValue() && isSupportModifyParam) {
                        String status = accDeviceService.getStatus(dev.getSn());
                        if (String.valueOf(2).equals(status)) {//已禁用
                            disabledDevName.append(dev.getAlias() + ",");
                        } else if (String.valueOf(1).equals(status)) {//已启用
                            idsBuffer.append(dev.getId()).append(",");
                            devNameBuffer.append(dev.getAlias()).append(",");
                        } else {//未启用、离线
                            offlineDevName.append(dev.getAlias() + ",");
                        }
                    } else {
                        noSupportDevName.append(dev.getAlias() + ",");
                    }
                } else {
                    String status = accDeviceService.getStatus(dev.getSn());
                    if (String.valueOf(2).equals(status)) {//已禁用
                        disabledDevName.append(dev.getAlias() + ",");
                    } else {
                        idsBuffer.append(dev.getId()).append(",");
                        devNameBuffer.append(dev.getAlias()).append(",");
                    }
                }
            }

            if (idsBuffer.length() > 0) {
                request.setAttribute("devIds", idsBuffer.substring(0, idsBuffer.length() - 1).toString());
                request.setAttribute("alias", devNameBuffer.substring(0, devNameBuffer.length() - 1).toString());
            }

            if (accDeviceItemList.size() == 1) {
                Map<String, String> optionMap = accDeviceOptionService.getDevOptionBySn(accDeviceItemList.get(0).getSn());

                boolean isSupportModifyParam = accDeviceOptionService.isSupportFun(accDeviceItemList.get(0).getSn(), "~HW");

                if (isSupportModifyParam) {
                    request.setAttribute("option", optionMap);
                }
            }

            request.setAttribute("editPage", true);
            request.setAttribute("disabledDevName", disabledDevName.length() > 0 ? disabledDevName.substring(0, disabledDevName.length() - 1) : null);
            request.setAttribute("offlineDevName", offlineDevName.length() > 0 ? offlineDevName.substring(0, offlineDevName.length() - 1) : null);
            request.setAttribute("noSupportDevName", noSupportDevName.length() > 0 ? noSupportDevName.substring(0, noSupportDevName.length() - 1) : null);

        }
        return new ModelAndView("acc/device/opAccDisableDevice");
    }

    /**
     * @description：禁用设备
     */
    @RequiresPermissions("acc:device:disable")
    @LogRequest(module="acc_module",object="common_leftMenu_device",opType="common_disable",requestParams="alias", opContent="common_dev_name")
    public ZKResultMsg setDevDisable(String ids) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        accDeviceService.setDevDisable(ids);
        return I18nUtil.i18nMsg(resultMsg);
    }


    /**
     * @Description：全量同步数据,关联设备信息弹窗
     */
    @RequiresPermissions("acc:device:syncAllData")
    public ModelAndView getDevIdsBySyncData(String ids, String type) {
        if (type == null || type.isEmpty()) {
            return null;
        }
        List<AccDeviceItem> list = accDeviceService.getItemByIds(ids);
        StringBuffer devName = new StringBuffer("");
        StringBuffer disabledDevName = new StringBuffer("");
        StringBuffer offineDevName = new StringBuffer("");
        AccDeviceItem dev = null;

        StringBuffer retIds = new StringBuffer();

        Map<String, StringBuffer> devNameMap = new HashMap<>();
        List<AccDeviceItem> supportDev = new ArrayList<>();
        for (int i = 0, len = list.size(); i < len; i++) {
            dev = list.get(i);
            short machineType = dev.getMachineType();
            if (accDeviceService.isEnabled(dev.getSn())) {
                retIds.append(dev.getId()).append(",");
                String devTypeName = (String) AccConstants.MACHINETYPE_DEVTYPE.get(machineType);
                if (devTypeName == null) {
                    devTypeName = (String) AccConstants.MACHINETYPE_DEVTYPE.get(AccConstants.DEVICE_CONTROL);
                }

                String status = accDeviceService.getStatus(dev.getSn());// 当前状态
                if (StringUtils.isNotEmpty(status) && StringUtils.equals(status, String.valueOf(0))) { // 离线
                    offineDevName.append(dev.getAlias() + ",");
                } else if (devNameMap.containsKey(devTypeName)) {
                    devNameMap.get(devTypeName).append(dev.getAlias() + "&" + dev.getId() + ",");
                    supportDev.add(dev);
                } else {
                    StringBuffer devNameBuf = new StringBuffer(devTypeName + "-" + I18nUtil.i18nCode((String) AccConstants.DEV_NAME_MAP.get(devTypeName)) + ":" + dev.getAlias() + "&" + dev.getId() + ","); //格式：类型-名称:别名&id
                    devNameMap.put(devTypeName, devNameBuf);
                    supportDev.add(dev);
                }
            } else {
                disabledDevName.append(dev.getAlias() + ","); // 禁用的设备单独拼到一个字符串
            }
        }

        for (StringBuffer nameBuf : devNameMap.values()) {
            devName.append(nameBuf.substring(0, nameBuf.length() - 1) + ";");
        }

        request.setAttribute("devIds", retIds.length() > 0 ? retIds.substring(0, retIds.length() - 1) : null);
        request.setAttribute("deviceInfoJson", getInfoGroupByDeviceName(supportDev));
        request.setAttribute("devicesName", devName.length() > 0 ? devName.substring(0, devName.length() - 1) : null);
        request.setAttribute("disabledDevName", disabledDevName.length() > 0 ? disabledDevName.substring(0, disabledDevName.length() - 1) : null);
        request.setAttribute("offineDevName", offineDevName.length() > 0 ? offineDevName.substring(0, offineDevName.length() - 1) : null);

        if ("syncAllData".equals(type)) {
            return new ModelAndView("acc/device/opAccSyncAllData");
        }
        return null;
    }

    private String getInfoGroupByDeviceName(List<AccDeviceItem> items) {
        Map<String, String> regExMap = new HashMap<>();
        regExMap.put("(?i)(Inbio)(1|2|4)60", "InBioX60");
        regExMap.put("(?i)(Inbio)(2|4)80", "InBioX80");
        regExMap.put("(?i)(C)3-(1|2|4)00", "C3");
        regExMap.put("(?i)(K)2-(1|2|4)00", "K2");
        regExMap.put("^F20", "F20");
        regExMap.put("^TF2000", "TF2000");
        regExMap.put("^TA1200", "TA1200");
        regExMap.put("^FV300", "FV300");
        regExMap.put("^V300", "V300");

        JSONObject json = new JSONObject();
        for (AccDeviceItem item : items) {
            String deviceName = item.getDeviceName();
            for (String key : regExMap.keySet()) {
                if (Pattern.compile(key).matcher(deviceName).find()) {
                    deviceName = regExMap.get(key);
                    break;
                }
            }

            if (!json.containsKey(deviceName)) {
                JSONArray array = new JSONArray();
                json.put(deviceName, array);
            }

            JSONObject dev = new JSONObject();
            dev.put("id", item.getId());
            dev.put("name", item.getAlias());
            String devType = (String) AccConstants.MACHINETYPE_DEVTYPE.getOrDefault(
                    item.getMachineType(),
                    AccConstants.MACHINETYPE_DEVTYPE.get(AccConstants.DEVICE_CONTROL)
            );
            dev.put("devTypeByMachineType", devType);
            json.getJSONArray(deviceName).add(dev);
        }
        return json.isEmpty() ? "" : json.toJSONString();
    }


    /**
     * @Description：固件升级
     */
    @RequiresPermissions("acc:device:upgradeFirmware")
    public ModelAndView getDevIdsByUpgradeFirmware(String type, String checkOffline, String ids) {
        if (type == null || type.isEmpty()) {
            return null;
        }
        List<AccDeviceItem> list = accDeviceService.getItemByIds(ids);

        Map<String, String> devNameMap = new HashMap<>();
        StringBuffer disabledDevName = new StringBuffer("");
        StringBuffer offlineDevName = new StringBuffer("");
        StringBuffer supportDevFun = new StringBuffer("");
        StringBuffer rs485DevName = new StringBuffer("");
        AccDeviceItem dev = null;
        StringBuffer retIds = new StringBuffer();
        Map<String, String> regExMap = new HashMap<>();
        regExMap.put("(?i)(Inbio)(1|2|4)60", "InBioX60");
        regExMap.put("(?i)(Inbio)(2|4)80", "InBioX80");
        regExMap.put("(?i)(C)3-(1|2|4)00", "C3");
        regExMap.put("(?i)(K)2-(1|2|4)00", "K2");
        regExMap.put("^F20", "F20");
        regExMap.put("^TF2000", "TF2000");
        regExMap.put("^TA1200", "TA1200");
        regExMap.put("^FV300", "FV300");
        regExMap.put("^V300", "V300");
        for (int i = 0; i < list.size(); i++) {
            dev = list.get(i);
            String subCommType = accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(), "subCommType");
            if (StringUtils.isNotBlank(subCommType) && "rs485".equals(subCommType)) {
                rs485DevName.append(dev.getAlias()).append(",");
                continue;
            }
            //判断设备状态
            if (String.valueOf(1).equals(accDeviceService.getStatus(dev.getSn()))) {//需要升级的设备
                String name = dev.getDeviceName();
                String value = dev.getDeviceName();
                for (String regEx : regExMap.keySet()) {
                    if (Pattern.compile(regEx).matcher(dev.getDeviceName()).find()) {
                        name = regEx;
                        value = regExMap.get(regEx);
                        break;
                    }
                }
                retIds.append(dev.getId()).append(",");
                devNameMap.put(name, value);
            } else if (String.valueOf(2).equals(accDeviceService.getStatus(dev.getSn()))) {
                disabledDevName.append(dev.getAlias()).append(",");
                list.remove(i);
                i--;
            } else if (StringUtils.isNotBlank(checkOffline)) {//只检测离线
                String name = dev.getDeviceName();
                String value = dev.getDeviceName();
                devNameMap.put(name, value);
                list.remove(i);
                i--;
            } else {
                offlineDevName.append(dev.getAlias()).append(",");
                list.remove(i);
                i--;
            }
        }

        StringBuffer devName = new StringBuffer("");
        boolean isNeed = false;
        for (String key : devNameMap.keySet()) {
            // 类型中文名:设备别名_设备是否支持mqtt升级&设备id
            devName.append(devNameMap.get(key)).append(":");
            int innerLen = list.size();
            for (int j = 0; j < innerLen; j++) {
                if ((Pattern.compile(key).matcher(list.get(j).getDeviceName()).find() || key.equals(list.get(j).getDeviceName())) && String.valueOf(1).equals(accDeviceService.getStatus(list.get(j).getSn()))) {
                    isNeed = true;
                    String devId = list.get(j).getId();
                    boolean mqttDevById = accDeviceService.isMqttDevById(devId);
                    devName.append(list.get(j).getAlias() + "_" + mqttDevById + "&" + devId).append(",");
                }
            }
            if (isNeed) {
                devName.append(";");
            } else if (devName.indexOf(";") < 0) {
                devName = new StringBuffer("");
            } else {
                devName.substring(0, devName.lastIndexOf(";") - 1);
            }
        }

        request.setAttribute("retIds", retIds.toString().equals("") ? "" : retIds.substring(0, retIds.length() - 1));
        request.setAttribute("devicesName", devName.toString().equals("") ? "" : devName.substring(0, devName.length() - 1));
        request.setAttribute("disabledDevName", disabledDevName.toString().equals("") ? "" : disabledDevName.substring(0, disabledDevName.length() - 1));
        request.setAttribute("offlineDevName", offlineDevName.toString().equals("") ? "" : offlineDevName.substring(0, offlineDevName.length() - 1));
        request.setAttribute("supportDevFun", supportDevFun.toString().equals("") ? "" : supportDevFun.substring(0, supportDevFun.toString().length() - 1));
        request.setAttribute("rs485DevName", rs485DevName.toString().equals("") ? "" : rs485DevName.substring(0, rs485DevName.toString().length() - 1));

        if (StringUtils.isNotBlank(checkOffline)) {
            request.setAttribute("checkOffline", checkOffline);
        }

        if ("upgradeFirmware".equals(type)) {
            return new ModelAndView("acc/device/opAccUpgradeFirmware");
        }
        return null;
    }

}
