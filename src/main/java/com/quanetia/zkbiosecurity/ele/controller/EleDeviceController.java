/*
 * Spring MVC controller behind the ele module's device screens: it renders the device pages and
 * answers their requests, and leaves storage, device commands and status lookups to
 * EleDeviceService and the option, parameter, dictionary and channel services. Most device
 * operations follow one pattern. The service queues a command and returns its id, getCmdResultById
 * waits for the reply map, a negative "result" there means failure, and
 * EleBaseDictionaryService.getCommReason turns that code into a message key. Long batch jobs
 * report each step through the shared ProgressCache, opening with beginProcess and closing with
 * finishProcess, while the handler itself returns null or an empty message. getStatus yields a
 * string where "1" marks online and "2" marks disabled, and the screens sort devices into online,
 * disabled and offline lists by it.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.constants.BaseConstants;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.utils.Base64Util;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.IpUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.ele.constants.EleConstants;
import com.quanetia.zkbiosecurity.ele.remote.EleDeviceRemote;
import com.quanetia.zkbiosecurity.ele.service.EleBaseDictionaryService;
import com.quanetia.zkbiosecurity.ele.service.EleChannelService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceOptionService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleParamsService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceExportItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceOptionItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceParamItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageSelectDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleQueryDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleSearchAddDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleSearchDeviceItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 设备控制器
 */
@Controller
public class EleDeviceController extends ExportController implements EleDeviceRemote {

    /**
     * Main collaborator for this controller: device lookups, connection status, queuing device
     * commands, waiting for command results, and reading or deleting the keyed query-data entries
     * that devices fill in.
     */
    @Autowired
    private EleDeviceService eleDeviceService;

    @Autowired
    private EleDeviceOptionService eleDeviceOptionService;

    /**
     * Shared progress channel for the long batch operations below; each run opens it with
     * beginProcess, appends ProcessBean steps with setProcess and closes it with finishProcess, so
     * those steps must stay in that order.
     */
    @Autowired
    private ProgressCache progressCache;

    @Autowired
    private EleBaseDictionaryService eleBaseDictionaryService;

    @Autowired
    private EleParamsService eleParamsService;

    @Autowired
    private EleChannelService eleChannelService;


    /**
     * Passed together with the literal "localhost" to the service's firmware upgrade call; it
     * falls back to 8098 when server.port is not configured.
     */
    @Value("${server.port:8098}")
    private int serverPort;

    /**
     * Base folder for uploaded firmware; saveFile resolves it against ClassUtil.getRootPath() when
     * the configured value is a relative path.
     */
    @Value("${system.filePath:BioSecurityFile}")
    private String systemFilePath;

    /**
     * Reported to the search page and echoed in searchDev results as hostPort; it falls back to
     * 8088 when adms.push.port is missing.
     */
    @Value("${adms.push.port:8088}")
    private int hostPort;

    /**
     * Kept as a String, not a boolean: modifyIPAddress compares it with "true" to choose between
     * an https and an http server URL, and searchDev returns it unchanged.
     */
    @Value("${security.require-ssl:false}")
    private String isSupportHttps;

    /**
     * 固件升级文件名称
     */
    private static final String DEV_UPGRADEFIRMWARE_FILENAME = "emfw.cfg";



    /**
     * Entry page of the device module; only users holding the ele:device permission reach it.
     */
    @RequiresPermissions("ele:device")
    public ModelAndView index() {
        return new ModelAndView("ele/device/eleDevice");
    }

    /**
     * 添加设备界面
     *
     * @param id 设备id
     * @return
     */
    @RequiresPermissions(value = {"ele:device:add", "ele:device:edit"})
    public ModelAndView edit(String id) {
        // A blank id opens the add form; otherwise the stored item is loaded and feature number 52
        // from the device's function list decides the isSupportExtBoard flag. Both paths also
        // expose the configured device mode and offline flag so the form can offer the right
        // choices.
        if (StringUtils.isNotBlank(id)) {
            EleDeviceItem item = eleDeviceService.getItemById(id);
            boolean isSupportExtBoard = eleDeviceOptionService.isSupportFunList(item.getSn(), 52);
            request.setAttribute("isSupportExtBoard", isSupportExtBoard);
            request.setAttribute("item", item);
            request.setAttribute("editPage", "true");
        }
        request.setAttribute("eleDeviceMode",eleParamsService.getValByName("ele.deviceMode"));
        request.setAttribute("offlineFunFlag",eleParamsService.getValByName("ele.offlineFlag"));
        return new ModelAndView("ele/device/editEleDevice");
    }

    /**
     * 保存设备
     *
     * @param item 设备item
     * @return
     */
    @RequiresPermissions(value = {"ele:device:add", "ele:device:edit"})
    @LogRequest(module = "ele_module", object = "common_leftMenu_device", opType = "common_op_edit", requestParams = "alias", opContent = "ele_dev_device")
    public ZKResultMsg save(EleDeviceItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // An empty id means a new device, and the device mode picks between the offline and the
        // pull add paths; any other id updates the existing record through saveItem.
        if (StringUtils.isEmpty(item.getId())) {
            if (EleConstants.DEV_MODE_OFFLINE.equals(item.getDeviceMode())) {
                //脱机设备
                eleDeviceService.addOfflineDevice(item);
            } else {
                //拉模式设备
                eleDeviceService.addPullDevice(item);
            }

        } else {
            eleDeviceService.saveItem(item);
        }

        return I18nUtil.i18nMsg(res);
    }

    /**
     * 分页查询设备
     *
     * @param condition 设备item
     * @return
     */
    @RequiresPermissions("ele:device:refresh")
    public DxGrid list(EleDeviceItem condition) {
        // The session id lets the service restrict the page to the areas the logged-in user may
        // see; the pager is converted to a grid using the condition's class for column mapping.
        Pager pager = eleDeviceService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除设备
     *
     * @param ids 设备ids
     * @return
     */
    @RequiresPermissions("ele:device:del")
    @LogRequest(module = "ele_module", object = "common_leftMenu_device", opType = "common_op_del", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg del(String ids) {
        // The ids string is handed to the service unchanged; the LogRequest annotation records the
        // alias parameter for the audit log.
        eleDeviceService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 设置设备启用
     *
     * @param ids 设备ids
     * @return
     */
    @RequiresPermissions("ele:device:enable")
    public ZKResultMsg setDevEnable(String ids) {
        eleDeviceService.setDevEnbale(ids);
        return new ZKResultMsg();
    }

    /**
     * 设置设备禁用
     *
     * @param ids 设备ids
     * @return
     */
    @RequiresPermissions("ele:device:disable")
    public ZKResultMsg setDevDisable(String ids) {
        eleDeviceService.setDevDisable(ids);
        return new ZKResultMsg();
    }

    /**
     * 获取所有设备名称
     *
     * @return
     */
    public ZKResultMsg getAllDeviceList() {
        // Builds the select-box options for every device the empty condition item returns, using
        // the device id as value and the alias as the visible text.
        List<SelectItem> selectItems = new ArrayList<>();
        SelectItem selectItem = null;
        // 获取设备列表信息
        List<EleDeviceItem> items = eleDeviceService.getByCondition(new EleDeviceItem());
        for (EleDeviceItem eleDeviceItem : items) {
            selectItem = new SelectItem();
            selectItem.setValue(eleDeviceItem.getId());
            selectItem.setText(eleDeviceItem.getAlias());
            selectItems.add(selectItem);
        }
        return new ZKResultMsg(selectItems);
    }

    /**
     * Always answers with ret "isAuthorizationOnLine", whatever the request holds, so the client
     * always treats authorisation as online.
     */
    public ZKResultMsg isAuthorization() {
        // 默认是否在线授权 不再提示叉
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        zkResultMsg.setRet("isAuthorizationOnLine");
        return I18nUtil.i18nMsg(zkResultMsg);
    }


    /**
     * 全局联动-选择设备列表
     *
     * @param condition 查询参数封装对象
     * @return
     */
    @RequiresPermissions("ele:device:refresh")
    public DxGrid getGlobalLinkageDevice(EleGlobalLinkageSelectDeviceItem condition) {
        // "-1" stands in for "nothing selected" so the IN and NOT IN filters built below never
        // receive an empty list.
        if (StringUtils.isBlank(condition.getSelectId())) {
            condition.setSelectId("-1");
        }

        // For example selectId "a,b" with filterId "c" gives notInId "a,b,c", so both the already
        // chosen and the filtered devices are excluded from the list.
        if ("noSelected".equals(condition.getType())) {
            // 获取时排除已选中的设备
            StringBuilder filterIds = new StringBuilder(condition.getSelectId());
            if (StringUtils.isNotBlank(condition.getFilterId())) {
                filterIds.append(",").append(condition.getFilterId());
            }
            condition.setNotInId(filterIds.toString());
        } else if ("selected".equals(condition.getType())) {
            // 获取已选中
            condition.setInId(condition.getSelectId());
        }
        // 数据权限过滤
        String authAreaIds = eleDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
        if (StringUtils.isNotBlank(authAreaIds)) {
            condition.setAuthAreaIdIn(authAreaIds);
        }

        Pager pager = eleDeviceService.getGlobalLinkageSelectDevices(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 搜索设备
     *
     * @param nowTime
     * @return
     */
    @RequiresPermissions("ele:device:searchDev")
    public ZKResultMsg searchDev(Long nowTime) {
        // 获取设备信息
        JSONObject devInfoJson = new JSONObject();
        try {
            // Any failure here, including the local host lookup further down, is wrapped into a
            // ZKBusinessException, so the caller sees either a complete device list or an error.
            List<EleSearchDeviceItem> deviceItems = eleDeviceService.searchDeviceList();
            //搜索设备成功标记
            devInfoJson.put("ret", "ok");
            devInfoJson.put("devCount", deviceItems.size());
            JSONArray jsonArray = new JSONArray();
            // Each found device becomes one row whose key names are the ones the search page
            // reads, such as IP, MAC, NetMask and SN.
            deviceItems.forEach(item -> {
                JSONObject rowData = new JSONObject();
                rowData.put("IP", item.getIp());
                rowData.put("MAC", item.getMacAddress());
                rowData.put("NetMask", item.getSubnetMask());
                rowData.put("GATEIPAddress", item.getGateway());
                rowData.put("SN", item.getSn());
                rowData.put("Device", item.getDeviceName());
                rowData.put("Protype", item.getProtype());
                rowData.put("ModeType", item.getModeType());
                rowData.put("IsSupportSSL", item.getIsSupportSSL());
                rowData.put("DNSFunOn", item.getDnsFunOn());
                // Null DNS and server URL values are sent as empty strings so the page never shows
                // "null".
                rowData.put("DNS", StringUtils.defaultString(item.getDns(), ""));
                rowData.put("WebServerURL", StringUtils.defaultString(item.getServerUrl(), ""));
                // The isSupportMultiCard key is only present when the device reported the flag;
                // the value is sent as its string form.
                if(item.getIsSupportMultiCard() != null){
                    rowData.put("isSupportMultiCard", item.getIsSupportMultiCard().toString());
                }
                jsonArray.add(rowData);
            });
            devInfoJson.put("devData", jsonArray);
            // nowTime is returned unchanged so the caller can match this reply to the search it
            // started.
            devInfoJson.put("nowTime", nowTime);
            devInfoJson.put("isSupportHttps", isSupportHttps);
            // The server's own address and the push port are returned so the page can suggest them
            // as the server address for found devices.
            devInfoJson.put("hostAddress", InetAddress.getLocalHost().getHostAddress());
            devInfoJson.put("hostPort", hostPort);
        } catch (Exception e) {
            throw new ZKBusinessException(e);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg(devInfoJson));
    }

    public ZKResultMsg getAllIPSn() {
        // 获取所有SN
        JSONObject devInfoJson = new JSONObject();
        try {
            // The service returns JSON text; a parse or service failure is rethrown as an
            // unchecked RuntimeException.
            String ret = eleDeviceService.getAllIPSn();
            devInfoJson = JSONObject.parseObject(ret);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg(devInfoJson));
    }

    /**
     * 选中的设备是否在线
     *
     * @param deviceId
     * @return
     */
    public ZKResultMsg isOnline(String deviceId) {
        // Only status "0" counts as offline here; disabled devices (status "2") are not reported.
        // For devices A online and B, C offline the reply is ids "B-id,C-id" and alias "B,C".
        List<EleDeviceItem> eleDeviceItemList = eleDeviceService.getItemListByIds(deviceId);
        StringBuffer offLineAlias = new StringBuffer("");
        StringBuffer offLineIds = new StringBuffer("");
        JSONObject retJson = new JSONObject();
        for (EleDeviceItem dev : eleDeviceItemList) {
            if (eleDeviceService.getStatus(dev.getSn()).equals(String.valueOf(0))) {
                offLineIds.append(dev.getId()).append(",");
                offLineAlias.append(dev.getAlias()).append(",");
            }
        }
        // The trailing comma left by the loop is cut off; with no offline device both values are
        // the empty string.
        retJson.put("ids", offLineIds.length() > 0 ? offLineIds.substring(0, offLineIds.length() - 1) : offLineIds.toString());
        retJson.put("alias", offLineAlias.length() > 0 ? offLineAlias.substring(0, offLineAlias.length() - 1) : offLineAlias.toString());
        return I18nUtil.i18nMsg(new ZKResultMsg(retJson));
    }

    /**
     * 修改设备IP，网关，子网掩码 或设置服务器地址
     *
     * @param item 参数封装对象
     * @return
     */
    public ZKResultMsg modifyIPAddress(EleSearchAddDeviceItem item) {
        // Handles both the IP change and the server-address change of a device found by the
        // network search, addressing the device by MAC and current IP.
        ZKResultMsg resultMsg = new ZKResultMsg();
        String mac = item.getMac();
        String options = "";
        // The communication password arrives Base64 encoded and is decoded before use; a blank
        // value is sent as the empty string.
        String commPwd = StringUtils.isNotBlank(item.getCommPwd()) ? Base64Util.getFromBase64(item.getCommPwd()) : "";
        String ipAddress = item.getIpAddress();
        if ("devIP".equals(item.getType())) {
            // The new device IP must differ from the address IpUtil takes from this request and
            // from every address in IpUtil.getAllIPAddr(), otherwise the server and the device
            // would share an address.
            String ip = IpUtil.getLocalIpAddr(request);
            //添加二期网卡的功能,同IP冲突
            List<String> ipList = IpUtil.getAllIPAddr();
            String newIP = item.getNewIP();
            String gateway = item.getGateway();
            String subnetMask = item.getSubnetMask();
            // A clash returns ret "500" with the ele_dev_addDevIpTip message and sends nothing to
            // the device.
            if (newIP.equals(ip) || ipList.contains(newIP)) {
                resultMsg.setRet("500");
                resultMsg.setMsg("ele_dev_addDevIpTip");
                return I18nUtil.i18nMsg(resultMsg);
            }
            // The device receives one comma-separated key=value option string; Reboot=1 is always
            // appended so the new network settings apply.
            options = String.format("MAC=%s,SRCIPAddress=%s,IPAddress=%s,GATEIPAddress=%s,NetMask=%s,Reboot=1", mac, ipAddress, newIP, gateway, subnetMask);

        } else {
            String webServerIP = item.getWebServerIP();
            String webServerPort = item.getWebServerPort();
            if (isSupportHttps.equals("true")) {
                options = String.format("MAC=%s,SRCIPAddress=%s,WebServerURL=%s,Reboot=1", mac, ipAddress, "https://" + webServerIP + ":" + webServerPort);
            } else {
                options = String.format("MAC=%s,SRCIPAddress=%s,WebServerURL=%s,Reboot=1", mac, ipAddress, "http://" + webServerIP + ":" + webServerPort);
            }
        }
        String msgStr = "ele_dev_rebootAfterOperate";
        // A negative return from modifyDeviceOptions means the device rejected or missed the
        // change.
        int ret = eleDeviceService.modifyDeviceOptions(options, commPwd);
        if (ret < 0) {
            // A result of -14 selects a password-error message key that depends on the request
            // type; other negative codes are looked up through getCommReason.
            if ("devIP".equals(item.getType()) && "-14".equals(String.valueOf(ret))) {
                msgStr = "common_dev_modifyAndCommPwdError";
            } else if ("webServerIP".equals(item.getType()) && "-14".equals(String.valueOf(ret))) {
                msgStr = "common_commStatus_commPwdError";
            } else {
                msgStr = eleBaseDictionaryService.getCommReason(ret);
            }
            // When the dictionary has no text for the code, the translated "unknown" text is used
            // instead of an empty message.
            if ("".equals(msgStr)) {
                msgStr = I18nUtil.i18nCode("common_unknown");
            }
            // Every failure is reported with ret "pwdError", not only password failures, so the
            // page uses this value as its general failure marker.
            resultMsg.setRet("pwdError");
            resultMsg.setMsg(msgStr);
        } else {
            // Only the server-address path does more work on success; the IP path returns without
            // a message.
            if ("webServerIP".equals(item.getType())) {
                try {
                    //手动设置等待3秒后，设备才同步完服务器信息
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    log.error(e.getMessage());
                }
                // authDevice runs after the pause so the device has taken the new server URL
                // before it is authorised.
                eleDeviceService.authDevice(item.getSn(), item);
                resultMsg.setMsg(msgStr);
            }
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 同步数据-返回界面
     *
     * @param ids 设备ids
     * @return
     */
    @RequiresPermissions("ele:device:syncAllData")
    public ModelAndView getDevIdsBySyncData(String ids) {
        // A blank ids value returns no view at all.
        if (StringUtils.isNotBlank(ids)) {
            // 获取符合条件的设备idList
            List<EleDeviceItem> devList = eleDeviceService.getItemListByIds(ids);
            StringBuilder devName = new StringBuilder("");
            StringBuilder disabledDevName = new StringBuilder("");
            StringBuilder offlineDevName = new StringBuilder("");
            StringBuilder retIds = new StringBuilder();
            //设备型号与设备名称展示映射关系
            Map<String, StringBuffer> devNameMap = new HashMap<>();
            for (EleDeviceItem dev : devList) {
                String status = eleDeviceService.getStatus(dev.getSn());
                // Status "1" (online) devices are the only ones whose ids are returned for
                // syncing.
                if (String.valueOf(1).equals(status)) {
                    short machineType = dev.getMachineType();
                    retIds.append(dev.getId()).append(",");
                    // A machine type missing from MACHINETYPE_DEVTYPE falls back to the
                    // DEVICE_CONTROL type name, so unknown types join that group instead of
                    // failing.
                    String devTypeName = EleConstants.MACHINETYPE_DEVTYPE.get(machineType);
                    if (devTypeName == null) {
                        //门禁产品
                        devTypeName = EleConstants.MACHINETYPE_DEVTYPE.get(EleConstants.DEVICE_CONTROL);
                    }
                    if (devNameMap.containsKey(devTypeName)) {
                        devNameMap.get(devTypeName).append(dev.getAlias() + "&" + dev.getId() + ",");
                    } else {
                        // The first device of a type opens its section as
                        // "typeName-translatedName:alias&id,"; later devices of that type only
                        // append "alias&id,".
                        StringBuffer devNameBuf = new StringBuffer(devTypeName + "-"
                                + I18nUtil.i18nCode(EleConstants.DEV_NAME_MAP.get(devTypeName))
                                + ":" + dev.getAlias() + "&" + dev.getId() + ",");
                        devNameMap.put(devTypeName, devNameBuf);
                    }
                } else if (String.valueOf(2).equals(status)
                        && !dev.getDeviceMode().equals(EleConstants.DEV_MODE_OFFLINE)) {
                    disabledDevName.append(dev.getAlias() + ",");
                } else {
                    offlineDevName.append(dev.getAlias()).append(",");
                }
            }
            // Sections are joined with ";" after each loses its trailing comma; their order
            // follows HashMap iteration, which Java leaves unspecified.
            for (StringBuffer nameBuf : devNameMap.values()) {
                devName.append(nameBuf.substring(0, nameBuf.length() - 1) + ";");
            }

            // Each list loses its trailing separator, and an empty list is passed as null so the
            // page can test for its absence.
            request.setAttribute("retIds", retIds.length() > 0 ? retIds.substring(0, retIds.length() - 1) : null);
            request.setAttribute("devicesName", devName.length() > 0 ? devName.substring(0, devName.length() - 1) : null);
            request.setAttribute("disabledDevName", disabledDevName.length() > 0 ? disabledDevName.substring(0, disabledDevName.length() - 1) : null);
            request.setAttribute("offlineDevName", offlineDevName.length() > 0 ? offlineDevName.substring(0, offlineDevName.length() - 1) : null);
            return new ModelAndView("ele/device/opEleSyncAllData");
        }
        return null;
    }

    /**
     * 根据设备名称查询数据库
     *
     * @param alias 设备名称
     * @return 返回true，不存在，false，存在
     */
    public boolean isExistByAlias(String alias) {
        // Exact match on the alias, because setEquals(true) asks for equality rather than a like
        // search.
        EleDeviceItem item = new EleDeviceItem();
        item.setAlias(alias);
        item.setEquals(true);
        List<EleDeviceItem> itemList = eleDeviceService.getByCondition(item);
        // True means no device carries this alias, which is the answer a form validator needs to
        // accept the name.
        return itemList == null || itemList.size() <= 0;
    }

    /**
     * 根据通讯设备地址查询数据库
     *
     * @param comAddress
     * @return 返回true，重复，false，不重复
     */
    public boolean isComAddressExist(String comAddress, String id, String deviceMode) {
        // True when another device already uses this communication address; the id and mode are
        // passed so the service can judge the match.
        return eleDeviceService.isComAddressExist(comAddress, id, deviceMode);
    }

    /**
     * 根据SN查询数据库
     *
     * @param sn 设备名称
     * @return 返回true，不存在，false，存在
     */
    public boolean isSnExist(String sn) {
        // True when no device has this serial number, so the value can be used directly as an "is
        // free" check.
        EleDeviceItem item = eleDeviceService.getItemBySn(sn);
        return item == null;
    }

    /**
     * 同步数据
     *
     * @param devType 设备类型
     * @param devId   设备型号
     * @return
     */
    public ZKResultMsg syncAllDataByDevType(String devType, String devId) {
        // With a blank type or id the reply is an empty array; otherwise each function name from
        // the service is copied into the array in the set's order.
        Set<String> funcSet = new LinkedHashSet<>();
        JSONArray dataArray = new JSONArray();
        if (StringUtils.isNotBlank(devType) && StringUtils.isNotBlank(devId)) {
            funcSet = eleDeviceService.syncAllDataByDevType(devType, devId);
            if (funcSet.size() > 0) {
                int i = 0;
                for (String func : funcSet) {
                    dataArray.add(func);
                    ++i;
                }
            }
        }
        return I18nUtil.i18nMsg(new ZKResultMsg(dataArray));
    }

    /**
     * Shared builder for the upgrade, upload, log and time dialogs: it sorts the chosen devices
     * into online, disabled and offline lists, groups online devices by device name, and picks the
     * view from type.
     */
    private ModelAndView getDevStatusByIds(String ids, String type) {
        if (StringUtils.isNotBlank(ids) && StringUtils.isNotBlank(type)) {
            StringBuffer retIds = new StringBuffer();
            StringBuffer devName = new StringBuffer("");
            StringBuffer disabledDevName = new StringBuffer("");
            StringBuffer offlineDevName = new StringBuffer("");
            // 获取符合条件的设备idList
            List<EleDeviceItem> devList = eleDeviceService.getItemListByIds(ids);
            // Iteration runs over a copy because devList is shortened inside the loop, and
            // changing the list being iterated would fail.
            List<EleDeviceItem> devListTemp = new ArrayList<>();
            devListTemp.addAll(devList);
            List<String> devNameList = new ArrayList<>();
            for (EleDeviceItem dev : devListTemp) {
                String status = eleDeviceService.getStatus(dev.getSn());
                // An online device adds its id and, once per distinct name, its device name, then
                // continue skips the removal below.
                if (String.valueOf(1).equals(status)) {
                    retIds.append(dev.getId()).append(",");
                    if (!devNameList.contains(dev.getDeviceName())) {
                        devNameList.add(dev.getDeviceName());
                    }
                    continue;
                } else if (String.valueOf(2).equals(status)
                        && !dev.getDeviceMode().equals(EleConstants.DEV_MODE_OFFLINE)) {
                    disabledDevName.append(dev.getAlias()).append(",");
                } else {
                    offlineDevName.append(dev.getAlias()).append(",");
                }
                // After this loop devList holds only the devices that were online, which the
                // grouping pass below relies on.
                devList.remove(dev);
            }
            boolean isNeed = false;
            // Builds "name:alias&id,alias&id,;" per device name. With devices A and B of name X
            // online the text becomes "X:A&a,B&b,;" before the final trim.
            for (String currDev : devNameList) {
                isNeed = false;
                devName.append(currDev).append(":");
                for (EleDeviceItem dev : devList) {
                    // Status is read again here, so a device that turned to "2" since the first
                    // pass is left out of its group.
                    String status = eleDeviceService.getStatus(dev.getSn());
                    if (currDev.equals(dev.getDeviceName()) && !String.valueOf(2).equals(status)) {
                        isNeed = true;
                        devName.append(dev.getAlias() + "&" + dev.getId()).append(",");
                    }
                }
                if (isNeed) {
                    devName.append(";");
                } else {
                    // When no device was added for this name, the dangling "name:" header is cut
                    // back to the last ";", or the whole text is cleared when no earlier group
                    // exists.
                    if (!(devName.indexOf(";") < 0)) {
                        devName.setLength(devName.lastIndexOf(";") + 1);
                    } else {
                        devName = new StringBuffer("");
                    }
                }
            }

            // Trailing separators are trimmed, and empty lists are sent as empty strings.
            request.setAttribute("retIds", ("".equals(retIds.toString()) ? "" : retIds.substring(0, retIds.length() - 1)));
            request.setAttribute("devicesName", ("".equals(devName.toString()) ? "" : devName.substring(0, devName.length() - 1)));
            request.setAttribute("disabledDevName", ("".equals(disabledDevName.toString()) ? "" : disabledDevName.substring(0, disabledDevName.length() - 1)));
            request.setAttribute("offlineDevName", ("".equals(offlineDevName.toString()) ? "" : offlineDevName.substring(0, offlineDevName.length() - 1)));

            // The type value picks the dialog view; an unmatched type returns null even though the
            // attributes were set.
            switch (type) {
                // 获取设备固件版本号-返回界面
                case "upgradeFirmware":
                    return new ModelAndView("ele/device/opEleUpgradeFirmware");

                // 上传人员信息-返回界面
                case "uploadUserInfo":
                    return new ModelAndView("ele/device/opEleUploadUserInfo");

                // 上传设备日志和人员信息-返回界面
                case "uploadEleLogs":
                    return new ModelAndView("ele/device/opEleUploadDevLogs");

                //同步设备当前时间-返回界面
                case "syncTime":
                    return new ModelAndView("ele/device/opEleSetDevTime");
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * 重启设备
     *
     * @param ids 设备ids
     * @return
     */
    @RequiresPermissions("ele:device:rebootDevice")
    public ZKResultMsg rebootDevice(String ids) {
        // Collects offline aliases while gathering the ids of online devices to reboot.
        String offline = "";
        List<String> rebootDevIdList = new ArrayList<>();
        if (StringUtils.isNotBlank(ids)) {
            List<EleDeviceItem> devList = eleDeviceService.getItemListByIds(ids);
            for (EleDeviceItem dev : devList) {
                // Any status other than "1", including disabled, is reported as offline and
                // skipped.
                if (!String.valueOf(1).equals(eleDeviceService.getStatus(dev.getSn()))) {
                    offline += dev.getAlias() + I18nUtil.i18nCode("common_dev_offlinePrompt") + ",";
                } else {
                    rebootDevIdList.add(dev.getId());
                }
            }
            // The reboot is requested for the online devices before the exception below, so a
            // partly offline selection still reboots the rest.
            eleDeviceService.rebootDevice(rebootDevIdList, false);
            if (StringUtils.isNotBlank(offline)) {
                offline = offline.substring(0, offline.length() - 1);
                // The thrown message lists every skipped device as alias plus the offline prompt,
                // separated by commas.
                throw new ZKBusinessException(offline);
            }
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 从设备获取参数
     *
     * @param ids 设备ids
     * @return
     */
    @RequiresPermissions("ele:device:getOptFromDev")
    @LogRequest(module = "ele_module", object = "common_leftMenu_device", opType = "common_dev_getDevOpt", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg getOptFromDev(String ids) {
        // Sends get-options commands to each online device and then waits for their replies,
        // collecting per-device failure text in failedDev.
        StringBuffer failedDev = new StringBuffer("");
        ZKResultMsg resultMsg = new ZKResultMsg();
        String retStr = "ok";
        try {
            if (StringUtils.isNotBlank(ids)) {
                List<EleDeviceItem> devList = eleDeviceService.getItemListByIds(ids);
                List<Long> cmdIdList = new ArrayList<>();
                Map<Long, String> cmdIdAndDevNameMap = new HashMap<>();
                for (EleDeviceItem dev : devList) {
                    // An offline device sets ret "500" at once; a later command failure in the
                    // same request can overwrite this with "400".
                    if (!eleDeviceService.getStatus(dev.getSn()).equals(String.valueOf(1))) {
                        failedDev.append(dev.getAlias() + "," + I18nUtil.i18nCode("common_dev_offlinePrompt") + "</br>");
                        retStr = "500";
                        resultMsg.setRet(retStr);
                        resultMsg.setMsg(failedDev.toString());
                    } else {
                        long cmdIdTemp = 0L;
                        // The service returns one or more command ids for the device; a negative
                        // id means a command could not be queued.
                        List<Long> cmdIds = eleDeviceService.getOptFromDev(dev.getSn(), true);
                        //判断获取参数的命令是否有效
                        for (Long cmdId : cmdIds) {
                            if (cmdId < 0) {
                                //设备出现问题时，上一轮循环中取出数据（cmdId）需要从集合中去掉
                                if (cmdIdTemp != 0L) {
                                    cmdIdList.remove(cmdIdTemp);
                                    cmdIdAndDevNameMap.remove(cmdIdTemp);
                                }
                                failedDev.append(dev.getAlias() + ":" + I18nUtil.i18nCode("common_op_failed"));
                                retStr = "400";
                                resultMsg.setRet(retStr);
                                resultMsg.setMsg(I18nUtil.i18nCode("common_op_failed"));
                                break;
                            } else {
                                cmdIdTemp = cmdId;
                                cmdIdList.add(cmdId);
                                cmdIdAndDevNameMap.put(cmdId, dev.getAlias());
                            }
                        }
                    }
                }
                //根据返回的命令id从Redis集合中获取设备返回的数据，没有数据即为失败
                if (cmdIdList.size() > 0) {
                    // Each command is waited on with a timeout argument of 30; a null result map
                    // is simply skipped.
                    for (long cmdId : cmdIdList) {
                        Map<String, String> resultMap = eleDeviceService.getCmdResultById(cmdId, 30);
                        if (Objects.nonNull(resultMap)) {
                            Integer result = Integer.valueOf(resultMap.get("result"));
                            // Devices already named in failedDev are not reported a second time.
                            if (failedDev.indexOf(cmdIdAndDevNameMap.get(cmdId)) == -1) {
                                //response的返回码没有包含命令执行的结果，放在了Redis里面，所以需要判断是否结果
                                if (Objects.isNull(result)) {
                                    failedDev.append(cmdIdAndDevNameMap.get(cmdId) + "," + I18nUtil.i18nCode("common_op_failed") + "<br>");
                                    retStr = "400";
                                } else if (result < 0) {
                                    String failedInfo = eleBaseDictionaryService.getCommReason(result);
                                    failedInfo = StringUtils.isNotBlank(failedInfo) ? I18nUtil.i18nCode(failedInfo) : result.toString();
                                    failedDev.append(cmdIdAndDevNameMap.get(cmdId) + "," + I18nUtil.i18nCode("common_op_failed") + "," + I18nUtil.i18nCode("common_dev_errorCode") + ":" + failedInfo + "<br>");
                                    retStr = "400";
                                }
                            }
                        }
                    }
                    // On any failure, ret "400" comes with a summary message that replaces the
                    // per-device detail collected in failedDev.
                    if ("400".equals(retStr)) {
                        resultMsg.setRet(retStr);
                        resultMsg.setMsg(I18nUtil.i18nCode("common_dev_getDevOptFails"));
                    }
                }
            }
        }catch (Exception e) {
            // Any exception in the whole process is reported as the same "get device options
            // failed" business error.
            throw ZKBusinessException.errorException(I18nUtil.i18nCode("common_dev_getDevOptFails"));
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 更改设备IP地址-返回界面
     *
     * @param ids 设备ids
     * @return
     */
    @RequiresPermissions("ele:device:changeDevIp")
    public ModelAndView getDevIPAddressInfo(String ids, String type) {
        // Shares getDevById with the other single-device dialogs; type selects which dialog is
        // returned.
        return getDevById(ids, type);
    }

    /**
     * Opens the password-change dialog through getDevById when type is "changeDevPwd".
     */
    @RequiresPermissions("ele:device:changeDevPwd")
    public ModelAndView getDevCommPwdInfo(String ids, String type) {
        return getDevById(ids, type);
    }

    /**
     * 更新RS485地址-返回界面
     *
     * @param ids 设备ids
     * @return
     */
    @RequiresPermissions("ele:device:updateRs485Addr")
    public ModelAndView getDevRs485AddressInfo(String ids, String type) {
        // Delegates to getDevById, which blocks the RS485 dialog for devices whose communication
        // type is 3.
        return getDevById(ids, type);
    }

    /**
     * 更改设备用户分值-返回界面
     *
     * @param ids 设备ids
     * @return
     */
    @RequiresPermissions("ele:device:changeDevMThreshold")
    public ModelAndView getDevMThresholdInfo(String ids, String type) {
        // Delegates to getDevById, which loads the device's current MThreshold value for the
        // dialog.
        return getDevById(ids, type);
    }

    /**
     * 根据SN查询设备，设备在线即返回页面，离线提示无法执行操作
     *
     * @param id   设备ids
     * @param type 类型
     * @return
     */
    private ModelAndView getDevById(String id, String type) {
        // Checks the device's connection state before any dialog opens, so operations are only
        // offered for online devices.
        if (StringUtils.isNotBlank(id)) {
            EleDeviceItem tempDev = eleDeviceService.getItemById(id);
            request.setAttribute("editPage", true);
            request.setAttribute("tempEleDevice", tempDev);
            if (StringUtils.isNotBlank(type) && tempDev != null) {
                String status = eleDeviceService.getStatus(tempDev.getSn());
                //脱机模式的设备需单独提示
                if (!status.equals(String.valueOf(1))) {
                    if (tempDev.getDeviceMode().equals(EleConstants.DEV_MODE_OFFLINE)) {
                        request.setAttribute("failedReason", (short) 0);
                    } else {
                        request.setAttribute("failedReason", status);
                    }
                    return new ModelAndView("ele/device/opDevNotSupportFeatureTips");
                } else {
                    if ("changeDevIp".equals(type)) {
                        // Devices reporting feature 28 get the second network card fields; each
                        // option found is set as a request attribute under its own name, such as
                        // IPAddress1.
                        if (eleDeviceOptionService.isSupportFunList(tempDev.getSn(), 28)) {
                            request.setAttribute("isSupportDualCard", true);
                            EleDeviceOptionItem devOpt = eleDeviceOptionService.getDevOptValueBySnAndName(tempDev.getSn(), "IPAddress1");
                            if (devOpt != null) {
                                request.setAttribute(devOpt.getName(), devOpt.getValue());
                            }
                            devOpt = eleDeviceOptionService.getDevOptValueBySnAndName(tempDev.getSn(), "NetMask1");
                            if (devOpt != null) {
                                request.setAttribute(devOpt.getName(), devOpt.getValue());
                            }
                            devOpt = eleDeviceOptionService.getDevOptValueBySnAndName(tempDev.getSn(), "GATEIPAddress1");
                            if (devOpt != null) {
                                request.setAttribute(devOpt.getName(), devOpt.getValue());
                            }
                        }

                        return new ModelAndView("ele/device/opEleChangeDevCommAddr");
                    } else if ("changeDevPwd".equals(type)) {
                        boolean isExistOldPwd = true;
                        // A null or empty stored password hides the old-password field on the
                        // change form.
                        if (tempDev.getCommPwd() == null || "".equals(tempDev.getCommPwd())) {
                            isExistOldPwd = false;
                        }
                        request.setAttribute("isExistOldPwd", isExistOldPwd);
                        return new ModelAndView("ele/device/opEleChangeDevPwd");
                    } else if ("changeDevMThreshold".equals(type)) {
                        // The current MThreshold option is looked up by device id and shown as the
                        // form's starting value.
                        String mThreshold = eleDeviceOptionService.getDevOptionValueByDevId(id, "MThreshold");
                        request.setAttribute("mThreshold", mThreshold);
                        return new ModelAndView("ele/device/opEleChangeDevMThreshold");
                    } else if ("updateRs485Addr".equals(type)) {
                        // 通讯类型为3的设备提示不支持操作，其他设备跳转对应界面
                        if (tempDev.getCommType().shortValue() == 3) {
                            // Communication type 3 devices are shown the not-supported view
                            // instead of the RS485 form.
                            request.setAttribute("failedReason", EleConstants.DEV_NOT_SUPPORT_FEATURE);
                            return new ModelAndView("ele/device/opDevNotSupportFeatureTips");
                        } else {
                            return new ModelAndView("ele/device/opEleUpdateRs485Addr");
                        }
                    }
                }
            }
        }

        // Null is returned when the id is blank, the device is missing, type is blank, or type
        // matches no branch.
        return null;
    }

    /**
     * 升级设备固件
     *
     * @param devIds    设备ids
     * @param devRadio  单选框ids
     * @param devFile   上传文件
     * @return
     */
    public ZKResultMsg upgradeFirmware(String devIds, String devRadio, MultipartFile devFile) {
        // Uploads the firmware file, sends the upgrade command to each device, waits for results,
        // reboots successful devices, waits for them to reconnect and refreshes their options, all
        // reported through progressCache.
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(devIds) && StringUtils.isNotBlank(devRadio)) {
            try {
                progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
                // 首先保存上传的文件
                File filePath = saveFile(devFile, DEV_UPGRADEFIRMWARE_FILENAME);
                progressCache.setProcess(new ProcessBean(0, 5, "<font>" + I18nUtil.i18nCode("common_dev_fileUploadSuccess") + "...</font><br/>"));
                List<EleDeviceItem> deviceItemList = eleDeviceService.getItemListByIds(devIds);
                // One command id is returned per device; the loop below matches results to devices
                // by the sn in each reply, not by list position.
                List<Long> cmdIdList = eleDeviceService.upgradeFirmware(devIds, filePath, "localhost",
                        serverPort);
                progressCache.setProcess(new ProcessBean(0, 10, "<font>" + I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "," + I18nUtil.i18nCode("common_dev_upgrade") + "...</font><br/>"));
                List<EleDeviceItem> successDevList = new ArrayList<>();
                List<String> devIdList = new ArrayList<>();
                for (int index = 0; index < cmdIdList.size(); index++) {
                    long cmdId = cmdIdList.get(index);
                    // The long 1800 timeout argument leaves room for the device to download and
                    // flash the firmware.
                    Map<String, String> resultMap = eleDeviceService.getCmdResultById(cmdId,
                            1800);
                    if (Objects.nonNull(resultMap)) {
                        // Integer division comes first: with 3 devices 50/3 is 16, so the first
                        // reply shows 46 and the third 78.
                        int total = 50 / deviceItemList.size() * (index + 1) + 30;
                        Integer result = Integer.parseInt(resultMap.get("result"));
                        EleDeviceItem dev = eleDeviceService.getItemBySn(resultMap.get("sn"));
                        // A non-negative result counts as success; the device is queued for the
                        // reboot and the reconnect check below.
                        if (result >= 0) {
                            // 在命令返回后重启设备
                            progressCache
                                    .setProcess(
                                            new ProcessBean(70, total,
                                                    "<font>" + dev.getAlias() + ":"
                                                            + I18nUtil.i18nCode("common_dev_upgradeSuccess") + ","
                                                            + I18nUtil.i18nCode("common_dev_reboot") + "..." + "</font><br/>"));

                            successDevList.add(dev);
                            devIdList.add(dev.getId());
                        } else {
                            // The failure line shows the dictionary reason when one exists,
                            // otherwise the raw result code.
                            String failedInfo = eleBaseDictionaryService.getCommReason(result);
                            failedInfo = StringUtils.isNotBlank(failedInfo)?I18nUtil.i18nCode(failedInfo):result.toString();
                            progressCache
                                    .setProcess(new ProcessBean(total + 20, total + 20, "<font class='zk-msg-error'>"
                                            + dev.getAlias() + ":" + I18nUtil.i18nCode("common_dev_upgradeFail") + ","
                                            + I18nUtil.i18nCode("common_dev_errorCode") + ":" + failedInfo + "..."
                                            + "</font><br/>"));
                        }
                    }
                }
                // Only devices whose upgrade succeeded are rebooted, with the service's second
                // flag set to true.
                if (devIdList.size() > 0) {
                    eleDeviceService.rebootDevice(devIdList, true);
                }
                if (successDevList.size() > 0) {
                    // Polls every 15 seconds; each later pass in which some upgraded device is
                    // still not online adds one more pass, and pass 12 always stops the loop, so
                    // at most 11 sleeps (about 165 seconds) occur.
                    int count = 5;
                    // 15秒判断一次设备在线状态
                    for (int i = 1; i <= count; i++) {
                        // Reached only when repeated offline checks have pushed count up to 12 or
                        // more; it writes a final "..." line and stops waiting.
                        if (i == 12) {
                            progressCache.setProcess(
                                    new ProcessBean(70 + i, 70 + i, "<font>" + "..." + "</font><br/>"));
                            break;
                        }
                        // The first pass only announces the reconnect phase and its three-minute
                        // notice without checking status, since the devices have just been told to
                        // reboot.
                        if (i == 1) {
                            progressCache.setProcess(
                                    new ProcessBean(70 + i, 70 + i,
                                            "<font>" + I18nUtil.i18nCode("common_devOpType_connect") + "..."
                                                    + "</font><br/>"));
                            progressCache.setProcess(new ProcessBean(70 + i, 70 + i,
                                    I18nUtil.i18nCode("common_dev_dealTimeout",
                                            new Object[]{3 + I18nUtil.i18nCode("common_minutes")}) + "<br/>"));
                        } else {
                            // getStatus must return a number here; Short.parseShort would throw on
                            // any other text and jump to the catch block.
                            progressCache.setProcess(new ProcessBean(70 + i, 70 + i));
                            if (successDevList.stream().anyMatch(successDev -> Short.parseShort(
                                    eleDeviceService.getStatus(successDev.getSn())) != 1)) {
                                count++;
                            }
                        }
                        Thread.sleep(15000);
                    }
                    // Once waiting ends, options are fetched again from each upgraded device so
                    // stored values match the new firmware.
                    for (EleDeviceItem dev : successDevList) {
                        progressCache.setProcess(
                                new ProcessBean(85, 85,
                                        "<font>" + dev.getAlias() + ":"
                                                + I18nUtil.i18nCode("common_devOpType_dataUpdate") + "..."
                                                + "</font><br/>"));
                        eleDeviceService.getOptFromDev(dev.getSn(), false);
                        progressCache.setProcess(
                                new ProcessBean(90, 90,
                                        "<font>" + dev.getAlias() + ":"
                                                + I18nUtil.i18nCode("common_dev_upgradeSuccess") + "</font><br/>"));
                    }
                }
            } catch (Exception e) {
                // On an exception the catch posts a failure line, and the finally block below
                // still closes the progress with the finish text.
                progressCache.finishProcess("<font class='zk-msg-error'>" + I18nUtil.i18nCode("common_dev_upgradeFail") + "..." + "</font><br/>");
                log.error("exception ", e);
            } finally {
                // Runs on every path, so the progress dialog is always closed once devIds and
                // devRadio were present.
                progressCache.finishProcess("<font>" + I18nUtil.i18nCode("common_progress_finish") + "</font><br/>");
            }
        }
        // The returned message is always empty; the outcome reaches the client only through
        // progressCache.
        return resultMsg;
    }

    /**
     * 上传界面的文件到服务器
     * @param devFile
     * @param fileName
     * @return
     * @throws Exception
     */
    private File saveFile(MultipartFile devFile, String fileName) throws Exception {
        // Builds systemFilePath/upload/ele/firmware; a relative result is re-rooted at
        // ClassUtil.getRootPath().
        String realPath = systemFilePath + "/upload/ele/firmware";
        File tempFile = new File(realPath);
        if (!tempFile.isAbsolute()) {
            realPath = ClassUtil.getRootPath() + "/" + realPath;
            tempFile = new File(realPath);
        }
        // Missing folders are created before the file is written.
        if (!tempFile.exists()) {
            tempFile.mkdirs();
        }
        File file = new File(realPath + "/" + fileName);
        // An existing file of the same name is deleted first so transferTo writes a fresh copy.
        if (file.exists()) {
            file.delete();
        }
        devFile.transferTo(file);
        return file;
    }

    /**
     * 上传人员信息，需从设备下载人员信息，然后再新增到数据库中
     *
     * @param devIds       设备IDS
     * @param dataType     需要下载的数据类型
     * @param tempClientId 客户端生成的随机串，用于防止重复提交
     * @return
     */
    @RequiresPermissions("ele:device:uploadUserInfo")
    @LogRequest(module = "ele_module", object = "common_leftMenu_device", opType = "common_dev_getPersonInfo", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg uploadUserInfo(String devIds, String dataType, String tempClientId) {
        // 客户端生成的随机字符串，多次请求会有多次的重复提交
        if (!tempClientId.equals((String) request.getSession().getAttribute("beforeClientId"))) {
            // The new client id is stored before the upload starts, so a resubmission with the
            // same id is ignored; the method always returns null and reports through
            // progressCache.
            request.getSession().setAttribute("beforeClientId", tempClientId);
            uploadPersonInfoFromDev(devIds, dataType);
        }
        return null;
    }

    /**
     * 上传人员信息，给设备发送命令，并从设备获取信息，与数据库中的数据进行关联
     *
     * @param devIds   设备IDS
     * @param dataType 数据类型
     */
    private void uploadPersonInfoFromDev(String devIds, String dataType) {
        // Sends the person-info command to each device, collects every returned command id, then
        // waits for all uploads together.
        List<String> devIdList = Lists.newArrayList(devIds.split(","));
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "...<br/>");
        List<String> cmdIdList = Lists.newArrayList();
        String devId = null;
        Map<String, String> dataMap = null;
        // total stays 0 during sending, so every "command sent" line is posted at zero progress.
        int total = 0;
        int devSize = devIdList.size();
        for (int i = 0; i < devSize; i++) {
            devId = devIdList.get(i);
            dataMap = eleDeviceService.getPersonInfoFromDev(devId, dataType);
            // Command ids arrive as one comma-separated string; a missing or empty value adds
            // nothing for that device.
            if (dataMap.containsKey("cmdIds") && !"".equals(dataMap.get("cmdIds"))) {
                String cmdIds = dataMap.get("cmdIds");
                String[] cmdIdArray = cmdIds.split(",");
                for (String cmdId : cmdIdArray) {
                    cmdIdList.add(cmdId);
                }
            }
            progressCache.setProcess(new ProcessBean(100, total, dataMap.get("devName")
                    + I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "<br/>"));
        }

        //进度条是根据发送指令的总数/上传日志和人员信息所需要上传的总时间来间接体现的。 因设备上传数据完成后是直接更新redis，所以这里需要一次性全部超时
        List<String> cmdIdArray = Lists.newArrayList(cmdIdList);
        // The timeout is in milliseconds: 1200000 allows 300 polling passes of 4 seconds each.
        int ret = dealQueryDataFromRedis(cmdIdArray, 1200000, progressCache, false);
        // On a full finish, each command's conflict-card key is checked, and every non-empty value
        // is reported as an error line.
        if (ret == 0) {
            for (String cmdId : cmdIdList) {
                // Conflict cards found during the upload are stored under this key for each
                // command id.
                String key = "ele:queryConflictCard:" + cmdId;
                String conflictCard = eleDeviceService.getQueryData(key);
                if (!"".equals(conflictCard)) {
                    String msg = I18nUtil.i18nCode("ele_dev_conflictCardNo", new Object[]{conflictCard});
                    progressCache.setProcess(new ProcessBean(100, 99, "<font class='zk-msg-error'>" + msg + "</font><br/>"));
                }
            }
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
        } else if (ret == -1) {
            // A -1 result means an exception while reading the uploads.
            progressCache.finishProcess("<font class='zk-msg-error'>"
                    + I18nUtil.i18nCode("common_progress_getDataFailed") + "..." + "</font><br/>");
        } else if (ret == 1) {
            // A result of 1 means the time budget ran out before every command was finished.
            progressCache.finishProcess("<font class='zk-msg-warn'>"
                    + I18nUtil.i18nCode("common_progress_busyFailed") + "</font><br/>");
        }
    }

    /**
     * 处理从Redis中获取的数据
     *
     * @param cmdIdList 命令ID集合
     * @param timeout   超时时间
     * @param dealRate  设备工具提供的进度条对象
     * @param newLog    是否只上传新增的记录 true-只上传新增； false-所有
     * @return 0--处理完成；-1-出现异常，处理失败； 1-时间超出预期的阈值
     */
    private int dealQueryDataFromRedis(List<String> cmdIdList, int timeout, ProgressCache dealRate, boolean newLog) {
        // Polls the query-data entry of every pending command id, reports progress per data
        // packet, and removes a command from cmdIdList once it is finished, failed or unknown;
        // cmdIdList is changed in place.
        int ret = 0;
        String key = null;
        EleQueryDeviceItem dev = null;
        int cmdLen = cmdIdList.size();
        int time = timeout;
        try {
            dealRate.setProcess(new ProcessBean(100, 0, I18nUtil.i18nCode("common_op_processing") + "<br/>"));
            // Each command owns an equal share of 100, for example 25 for four commands; an empty
            // list makes this division throw, which the catch turns into -1.
            int everyProcess = 100 / cmdLen;
            // Each pass spends 4000 ms of the budget, matching the sleep at its end.
            for (; time > 0; time -= 4000) {
                // All commands handled: the loop ends early and time stays positive, so the result
                // is 0.
                if (cmdIdList.size() == 0) {
                    break;
                }
                for (int j = 0; j < cmdIdList.size(); j++) {
                    key = "ele:queryData:" + cmdIdList.get(j);
                    String queryData = eleDeviceService.getQueryData(key);
                    // An empty string means the device has not written anything for this command
                    // yet.
                    if (!"".equals(queryData)) {
                        // @remind key中没有上传的总数时，根据currIdx, totalIdx判断是否处理完成
                        // 当前处理到第几条 表示是当前数据包数量
                        JSONObject tempJson = JSONObject.parseObject(queryData);
                        dev = eleDeviceService.getQueryItemBySn(tempJson.getString("sn"));
                        // 根据总数和次数计算百分比
                        int process = everyProcess * (cmdLen - cmdIdList.size());
                        if (dev != null) {
                            // An exception entry ends the command: both the failure line and the
                            // translated exception text are shown, and the key is deleted.
                            if (tempJson.containsKey("exception")) {
                                dealRate.setProcess(new ProcessBean(100, 99, "<font class='zk-msg-error'>" + dev.getAlias() + ":"
                                        + I18nUtil.i18nCode("ele_dev_getInfoFail") + "</font><br/>"
                                        + "<font class='zk-msg-error'>" + dev.getAlias() + ":"
                                        + I18nUtil.i18nCode(tempJson.getString("exception")) + "</font><br/>"));
                                eleDeviceService.delQueryData(key);
                                cmdIdList.remove(j);
                            } else {
                                // 如果没有处理完，需要重新遍历
                                if (tempJson.getIntValue("packIdx") <= tempJson.getIntValue("packCnt")) {
                                    //计算当前处理进度， 总数根据数据包中的总数计算
                                    if (tempJson.getIntValue("packCnt") != 0) {
                                        // For example with 4 commands, 1 done, and packet 2 of 4,
                                        // process is 25 + 25*2/4 = 37.
                                        process = everyProcess * (cmdLen - cmdIdList.size())
                                                + everyProcess * tempJson.getIntValue("packIdx") / tempJson.getIntValue("packCnt");
                                    }
                                    // A value of exactly 100 is held at 99 so the bar does not
                                    // look complete before finishProcess.
                                    process = process == 100 ? process - 1 : process;
                                    dealRate.setProcess(new ProcessBean(100, process));
                                    // 当前数据包上传完成，需要处理该包数据
                                    if (tempJson.getIntValue("packCnt") == tempJson.getIntValue("packIdx")) {
                                        // The last packet of a table has arrived; the optional
                                        // table name is translated through the opType dictionary
                                        // for the summary.
                                        String tableDesc = "";
                                        if (tempJson.containsKey("table")) {
                                            // 转换拉模式数据类型-table
                                            tableDesc = I18nUtil.i18nCode(
                                                    eleBaseDictionaryService.getBaseDictionaryMap("opType").get(tempJson.getString("table")));
                                        }
                                        StringBuffer desc = new StringBuffer("");
                                        // A packet count of 0 means the device had no data for
                                        // this table.
                                        if (tempJson.getIntValue("packCnt") == 0) {
                                            desc.append(dev.getAlias() + ":"
                                                    + I18nUtil.i18nCode("ele_dev_getInfoXSuccess", new Object[]{tableDesc}) + "<br/>")
                                                    .append(" " + I18nUtil.i18nCode("ele_dev_noData") + "<br/>");
                                        } else {
                                            // A count of 0 for the transaction table reads as "no
                                            // new data"; for other tables it reads as "no data".
                                            if (Long.parseLong(tempJson.getString("count")) == 0) {
                                                desc.append(
                                                        dev.getAlias() + ":" + I18nUtil.i18nCode("ele_dev_getInfoXSuccess", new Object[]{tableDesc}) + "<br/>");
                                                if ("transaction".equals(tempJson.getString("table"))) {
                                                    desc.append(" " + I18nUtil.i18nCode("ele_dev_noNewData") + "<br/>");
                                                } else {
                                                    desc.append(" " + I18nUtil.i18nCode("ele_dev_noData") + "<br/>");
                                                }
                                            } else {
                                                // Duplicates are count minus update minus insert, so
                                                // count 10, update 3 and insert 5 report 2 duplicate
                                                // records.
                                                desc.append(
                                                        dev.getAlias() + ":" + I18nUtil.i18nCode("ele_dev_getInfoXSuccess", new Object[]{tableDesc}) + "<br/>")
                                                        .append(I18nUtil.i18nCode("common_dev_getTotal") + " "
                                                                + Long.valueOf(tempJson.getString("count")))
                                                        .append(" " + I18nUtil.i18nCode("common_dev_record") + ",")
                                                        .append(I18nUtil.i18nCode("common_dev_duplicateData") + " "
                                                                + (Long.parseLong(tempJson.getString("count"))
                                                                - Long.parseLong(tempJson.getString("update"))
                                                                - Long.parseLong(tempJson.getString("insert"))))
                                                        .append(" " + I18nUtil.i18nCode("common_dev_record") + ",")
                                                        .append(I18nUtil.i18nCode("common_dev_insertData") + " "
                                                                + Long.valueOf(tempJson.getString("insert")) + " ")
                                                        .append(I18nUtil.i18nCode("common_dev_record") + ",")
                                                        .append(I18nUtil.i18nCode("common_dev_updateData") + " "
                                                                + Long.valueOf(tempJson.getString("update")) + " ")
                                                        .append(I18nUtil.i18nCode("common_dev_record") + "<br/>");
                                            }
                                        }
                                        // After the summary the key is deleted and the command is
                                        // removed, so later passes no longer poll it.
                                        dealRate.setProcess(new ProcessBean(100, process, desc.toString()));
                                        eleDeviceService.delQueryData(key);
                                        cmdIdList.remove(j);
                                    }
                                }
                            }
                        } else {
                            // A serial number unknown to the query service is reported with its SN
                            // and dropped from polling.
                            dealRate.setProcess(new ProcessBean(100, process, "<font class='zk-msg-error'>"
                                    + I18nUtil.i18nCode("common_dev_notExistDev") + ", SN=" + tempJson.getString("sn") + "</font><br/>"));
                            eleDeviceService.delQueryData(key);
                            cmdIdList.remove(j);
                        }
                    }
                }
                // Sleeps even after the last command was removed; the next pass then exits at the
                // empty-list check.
                Thread.sleep(4000);
            }
            // The budget ran out with commands still pending, so 1 is returned.
            if (time <= 0) {
                ret = 1;
            }
        } catch (Exception e) {
            // Any exception, including interruption of the sleep, ends polling with -1.
            ret = -1;
            log.error("exception" + e);
        }
        return ret;
    }

    /**
     * 获取设备的数据数量并显示处理进度 同步调用
     *
     * @param dataType 数据类型
     * @param devIds   设备id
     */
    private void sendCmdAndGetDataCount(Short dataType, String devIds) {
        // Sends a count command to each device for one data type, then waits on each command and
        // reports how many records the device holds.
        if (StringUtils.isNotBlank(devIds)) {
            // 根据多个ID分割得到多个设备ID
            List<String> devIdList = Lists.newArrayList(devIds.split(","));
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "...<br/>");
            StringBuffer retCmdBuf = new StringBuffer();
            String devId = null;
            Map<String, String> dataMap = null;
            for (int i = 0, lastTotal; i < devIdList.size(); ++i) {
                devId = devIdList.get(i);
                // Marks 30 percent into each device's slot, for example 7 then 32 with four
                // devices.
                lastTotal = (int) ((i + 0.3) / (float) devIdList.size() * 100);
                dataMap = eleDeviceService.sendCmdAndGetDataCount(dataType, devId);
                // Command ids of all devices are joined into one comma-separated list; Java's
                // split drops the final trailing empty entry.
                retCmdBuf.append(dataMap.get("cmdIds")).append(",");
                progressCache.setProcess(new ProcessBean(100, lastTotal,
                        dataMap.get("devName") + ":" + I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "...<br/>"));
            }
            // A second beginProcess starts the waiting phase.
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            String[] cmdIdArray = retCmdBuf.toString().split(",");
            int cmdIdArrayLen = cmdIdArray.length;
            String cmdId;
            int total;
            Map<String, String> resultMap = null;
            for (int index = 0; index < cmdIdArrayLen; index++) {
                cmdId = cmdIdArray[index];
                if (!"".equals(cmdId)) {
                    // Spreads the waiting phase over 100, for example 25, 50, 75 and then 99 with
                    // four commands, since 100 is held at 99.
                    total = (int) (((index + 1) * 1.0) / cmdIdArrayLen * 100);
                    total = total == 100 ? 99 : total;
                    resultMap = eleDeviceService.getCmdResultById(Long.valueOf(cmdId), 20);
                    if (Objects.nonNull(resultMap)) {
                        Integer result = Integer.valueOf(resultMap.get("result"));
                        String sn = resultMap.get("sn");
                        EleQueryDeviceItem dev = eleDeviceService.getQueryItemBySn(sn);
                        eleDeviceOptionService.getValueByDevSnAndName(sn, "~ZKFPVersion");
                        if (Objects.nonNull(dev)) {
                            if (result.intValue() >= 0) {
                                // An empty IS_ERROR_USER entry counts as success; otherwise its
                                // value is shown as the error code and then deleted.
                                if ("".equals(eleDeviceService.getQueryData("IS_ERROR_USER"))) {
                                    String showText = "";
                                    String dataCount = "0";
                                    JSONObject dataCountJson = JSONObject.parseObject(
                                            eleDeviceService.getQueryData("ele:dataCount:" + cmdId));
                                    // The data type chooses which count field is read from the
                                    // stored JSON and which label is shown.
                                    if (dataType.equals(EleConstants.DEV_TYPE_ZERO)) {
                                        dataCount = dataCountJson.get("user").toString();
                                        showText = I18nUtil.i18nCode("ele_dev_getPersonCount") + ":" + dataCount
                                                + "<br/>";
                                    } else if (dataType.equals(EleConstants.DEV_TYPE_FIRST)) {

                                        // For the fingerprint type, biodata is preferred over
                                        // templatev10 when both exist.
                                        if (dataCountJson.containsKey("biodata")) {
                                            dataCount = dataCountJson.get("biodata").toString();
                                        } else {
                                            dataCount = dataCountJson.get("templatev10").toString();
                                        }
                                        showText = I18nUtil.i18nCode("ele_dev_getFPCount") + ":" + dataCount + "<br/>";
                                    } else if (BaseConstants.BaseBioType.PALM_BIO_TYPE.equals(dataType)) {
                                        dataCount = dataCountJson.get("biodata").toString();
                                        showText = I18nUtil.i18nCode("ele_dev_getPalmCount") + ":" + dataCount + "<br/>";
                                    }else if (BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE.equals(dataType)) {
                                        dataCount = dataCountJson.get("biodata").toString();
                                        showText = I18nUtil.i18nCode("pers_person_faceBiodataCount") + ":" + dataCount + "<br/>";
                                    }
                                    // Both branches post the same line; the only difference is
                                    // that an existing SUM_RECORD_USER entry is deleted.
                                    if (!"".equals(eleDeviceService.getQueryData("SUM_RECORD_USER"))) {
                                        progressCache.setProcess(new ProcessBean(100, total, dev.getAlias() + ":"
                                                + I18nUtil.i18nCode("ele_dev_getInfoSuccess") + "<br/>" + showText));
                                        eleDeviceService.delQueryData("SUM_RECORD_USER");
                                    } else {
                                        progressCache.setProcess(new ProcessBean(100, total, dev.getAlias() + ":"
                                                + I18nUtil.i18nCode("ele_dev_getInfoSuccess") + "<br/>" + showText));
                                    }
                                } else {
                                    progressCache.setProcess(new ProcessBean(100, total, dev.getAlias() + ":"
                                            + I18nUtil.i18nCode("ele_dev_getInfoFail") + "<br/>"
                                            + I18nUtil.i18nCode("common_dev_errorCode") + ":"
                                            + eleDeviceService.getQueryData("IS_ERROR_USER") + "</br>"));
                                    eleDeviceService.delQueryData("IS_ERROR_USER");
                                }
                                // The count entry for this command is removed after use so it is
                                // not read again.
                                eleDeviceService.delQueryData("ele:dataCount:" + cmdId);
                            } else {
                                // A negative command result is reported with the dictionary
                                // reason, or the raw code when none exists.
                                String failedInfo = eleBaseDictionaryService.getCommReason(result);
                                failedInfo = StringUtils.isNotBlank(failedInfo)?I18nUtil.i18nCode(failedInfo):result.toString();
                                progressCache.setProcess(new ProcessBean(100, total,
                                        "<font class='zk-msg-error'>" + dev.getAlias() + ":"
                                                + I18nUtil.i18nCode("ele_dev_getInfoFail") + "</font>,"
                                                + I18nUtil.i18nCode("common_dev_errorCode") + ":"
                                                + failedInfo + "</br>"));
                            }
                        } else {
                            // A reply from a serial number the query service does not know is
                            // reported with its SN.
                            progressCache.setProcess(new ProcessBean(100, total,
                                    "<font class='zk-msg-error'>" + I18nUtil.i18nCode("common_dev_notExistDev") + ", SN="
                                            + sn + "</font><br/>"));
                        }
                    } else {
                        // No result within the timeout argument of 20 is reported as a plain
                        // failure.
                        progressCache.setProcess(new ProcessBean(100, total,
                                "<font class='zk-msg-error'>" + I18nUtil.i18nCode("ele_dev_getInfoFail")
                                        + "</font></br>"));
                    }
                }
            }
            // The progress is always closed once at least one device id was given.
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
        }
    }

    /**
     * 上传设备日志和人员信息-确定操作
     *
     * @param devIds  设备id
     * @param records 是否上传新增数据
     * @return
     */
    @RequiresPermissions("ele:device:uploadEleLogs")
    @LogRequest(module = "ele_module", object = "common_leftMenu_device", opType = "common_dev_getTrans", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg uploadEleLogs(String devIds, String records) {
        // 是否上传新增, true--只上传新增数据
        boolean newLog = "1".equals(records);
        // newLog is computed from records, and records itself goes to the service for each device.
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "...<br/>");
        List<String> cmdIdList = new ArrayList<>();
        // 百分比，上传日志和人员信息所需要上传的总时间
        int total = 0;
        // Every device receives its own upload command; the returned aliases label the "command
        // sent" lines.
        String[] devIdArray = devIds.split(",");
        Map<String, String> devDataMap;
        for (String devId : devIdArray) {
            devDataMap = eleDeviceService.uploadEleLogs(devId, records);
            // Each device may return several command ids as one comma-separated value; all join
            // the list that dealQueryDataFromRedis consumes.
            cmdIdList.addAll(Lists.newArrayList(devDataMap.get("cmdId").split(",")));
            progressCache.setProcess(new ProcessBean(100, total,
                    devDataMap.get("alias") + ":" + I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "<br/>"));
        }

        // A 3600000 ms budget allows 900 polling passes of 4 seconds.
        int ret = dealQueryDataFromRedis(cmdIdList, 3600000, progressCache, newLog);
        // The return code picks the closing progress line: 0 finished, -1 error, 1 timed out.
        if (ret == 0) {
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
        } else if (ret == -1) {
            progressCache.finishProcess("<font class='zk-msg-error'>"
                    + I18nUtil.i18nCode("common_commStatus_getEventFailed") + "..." + "</font><br/>");
        } else if (ret == 1) {
            progressCache.finishProcess("<font class='zk-msg-warn'>"
                    + I18nUtil.i18nCode("common_progress_busyFailed") + "</font><br/>");
        }
        return null;
    }

    /**
     * 同步全部数据到设备
     *
     * @param devIds     设备ids
     * @param optBoxValue 选定项目
     * @return
     */
    @RequiresPermissions("ele:device:syncAllData")
    @LogRequest(module = "ele_module", object = "common_leftMenu_device", opType = "common_dev_syncAllDataToDev", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg syncAllData(String devIds, String optBoxValue) {
        // Set to the failure text by the catch before its return, so the finally block always
        // closes the progress with the right message.
        String finishMsg = I18nUtil.i18nCode("common_progress_finish");
        try {
            // optBoxValue is a comma-separated list of the data items chosen in the dialog.
            String[] optBox = optBoxValue.split(",");
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");

            // 根据多个ID分割得到多个设备ID
            List<EleDeviceItem> devList = eleDeviceService.getItemListByIds(devIds);
            int total;
            int lastTotal;
            EleDeviceItem dev;
            List<String> devIdList = new ArrayList<>();
            for (int i = 0, size = devList.size(); i < size; i++) {
                dev = devList.get(i);
                devIdList.add(dev.getId());
                // With four devices the second device shows 32 before syncing and 50 after, so
                // each device moves the bar within its own slot.
                total = (int) ((i + 1) / (float) size * 100);
                lastTotal = (int) ((i + 0.3) / (float) size * 100);
                progressCache.setProcess(new ProcessBean(30, lastTotal,
                        dev.getAlias() + ":" + I18nUtil.i18nCode("common_dev_syncPrompt") + "<br/>"));
                // Devices are synced one after another in list order; a failure stops the
                // remaining devices and skips informOtherModuleSyncData.
                eleDeviceService.syncDataToDev(dev.getSn(), optBox);
                progressCache.setProcess(new ProcessBean(100, total,
                        dev.getAlias() + ":" + I18nUtil.i18nCode("common_dev_syncSuccess") + "<br/>"));
            }
            // 通知其他模块
            eleDeviceService.informOtherModuleSyncData(devIdList);
        } catch (Exception e) {
            log.error("exception", e);
            // The returned value is null on both paths; only the progress text tells success from
            // failure.
            finishMsg = "<font class='zk-msg-error'>" + I18nUtil.i18nCode("common_op_failed") + "</font><br/>";
            return null;
        } finally {
            progressCache.finishProcess(finishMsg);
        }
        return null;
    }

    /**
     * 更改设备IP地址-确定操作
     *
     * @param id    设备id
     * @param ipAddress    设备IP
     * @param subnetMask   设备子网
     * @param gateway      设备网关
     * @return
     */
    public ZKResultMsg changeDevIp(String id, String ipAddress, String subnetMask, String gateway, String ipAddressSec, String netMaskSec, String gateIPAddressSec) {
        // Changes the primary network settings, stores them once the device confirms, optionally
        // changes the second card, and finally requests a reboot.
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(id)) {
            // Starts at -1 so a missing command id or a missing result is treated as failure.
            Integer result = -1;
            EleDeviceItem eleDeviceItem = eleDeviceService.getItemById(id);
            Long updateIpAddrCmdId = eleDeviceService.changeDevIp(id, ipAddress, subnetMask, gateway);
            if (updateIpAddrCmdId != null && updateIpAddrCmdId > 0){
                Map<String, String> resultMap = eleDeviceService.getCmdResultById(updateIpAddrCmdId, 20);
                if (Objects.nonNull(resultMap)) {
                    result = Integer.valueOf(resultMap.get("result"));
                }
            }
            // The change stops here with a 400 error, before any stored value is touched.
            if (result.intValue() < 0) {
                String failedInfo = eleBaseDictionaryService.getCommReason(result);
                failedInfo = StringUtils.isNotBlank(failedInfo)?I18nUtil.i18nCode(failedInfo):result.toString();
                String msgStr = I18nUtil.i18nCode("common_op_failed") + I18nUtil.i18nCode("common_dev_errorCode") + ":" + failedInfo;
                throw new ZKBusinessException("400", msgStr);
            }
            //更新DB
            eleDeviceItem.setIpAddress(ipAddress);
            eleDeviceItem.setSubnetMask(subnetMask);
            eleDeviceItem.setGateway(gateway);
            // The stored device record is updated only after the device accepted the change.
            eleDeviceService.updateItemByParam(eleDeviceItem);

            //更新基础信息
            eleDeviceService.updateAdmsDevIpAddr(eleDeviceItem.getSn(), ipAddress, subnetMask, gateway);
            // The cached device info is refreshed after the adms copy, so the cache reflects the
            // new address.
            eleDeviceService.updateCacheDevInfoBySn(eleDeviceItem.getSn());

            eleDeviceService.updateAdmsDevOption(eleDeviceItem);
            String msgStr = I18nUtil.i18nCode("common_op_failed");
            Integer ret = null;
            // 修改第二网卡的IP
            if (eleDeviceOptionService.isSupportFunList(eleDeviceItem.getSn(), 28)) {
                // Only devices reporting feature 28 get the second card change; a missing command
                // id or result is skipped without error.
                Long cmdId = eleDeviceService.updateIpAddrEx(id, ipAddressSec, netMaskSec, gateIPAddressSec);
                if(cmdId != null && cmdId > 0){
                    Map<String, String> resultMap = eleDeviceService.getCmdResultById(cmdId, 20);
                    if (Objects.nonNull(resultMap)) {
                        ret = Integer.valueOf(resultMap.get("result"));
                        // A failure here throws after the primary card change was already saved
                        // and before the reboot request.
                        if (ret < 0) {
                            String failedInfo = StringUtils.isNotBlank(eleBaseDictionaryService.getCommReason(ret))?I18nUtil.i18nCode(eleBaseDictionaryService.getCommReason(ret)):ret.toString();
                            msgStr = I18nUtil.i18nCode("common_op_failed") + I18nUtil.i18nCode("common_dev_errorCode") + ":" + failedInfo;
                            throw new ZKBusinessException("400", msgStr);
                        }
                        // The second card options are stored only after the device accepted them.
                        eleDeviceOptionService.setDevOptValByName(id, "IPAddress1", ipAddressSec);
                        eleDeviceOptionService.setDevOptValByName(id, "GATEIPAddress1", gateIPAddressSec);
                        eleDeviceOptionService.setDevOptValByName(id, "NetMask1", netMaskSec);
                    }
                }
            }
        }
        //修改网络参数后，设备需要重启才能更新生效
        eleDeviceService.rebootDevice(Lists.newArrayList(id), false);
        // The reboot message is a key that i18nMsg is expected to translate.
        resultMsg.setMsg("ele_dev_rebootAfterOperate");
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 更改设备通讯密码-确定操作
     *
     * @param id    设备id
     * @param newCommPwd    新密码
     * @return
     */
    public ZKResultMsg changeDevPwd(String id, String newCommPwd) {
        // Changes the device's communication password and then updates the stored record and the
        // adms copy.
        if (StringUtils.isNotBlank(id)) {
            EleDeviceItem eleDeviceItem = eleDeviceService.getItemById(id);
            Long cmdId = eleDeviceService.changeDevPwd(id, newCommPwd);
            if(cmdId != null && cmdId > 0){
                Map<String, String> resultMap = eleDeviceService.getCmdResultById(cmdId, 20);
                // No reply within the timeout argument of 20 fails the request.
                if (!Objects.nonNull(resultMap)) {
                    throw new ZKBusinessException("400", I18nUtil.i18nCode("common_op_failed"));
                }

                Integer ret = Integer.valueOf(resultMap.get("result"));
                //更新DB
                if (ret < 0) {
                    String failedInfo = eleBaseDictionaryService.getCommReason(ret);
                    failedInfo = StringUtils.isNotBlank(failedInfo)?I18nUtil.i18nCode(failedInfo):ret.toString();
                    String msgStr = I18nUtil.i18nCode("common_op_failed") + I18nUtil.i18nCode("common_dev_errorCode") + ":" + failedInfo;
                    throw new ZKBusinessException("400", msgStr);
                }
                // The new password is stored only after the device accepted it, so the stored
                // password keeps matching the device.
                eleDeviceItem.setCommPwd(newCommPwd);
                eleDeviceService.updateItemByParam(eleDeviceItem);

                eleDeviceService.updateCommPwdToAdms(eleDeviceItem.getSn(), newCommPwd);
            }
        }
        // Success is returned also when the id is blank or no command id came back.
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }


    /**
     * 验证通信密码
     * @param deviceId　设备id
     * @param oldCommPwd　通信密码
     * @return　true/false
     */
    public ZKResultMsg checkPwd(String deviceId, String oldCommPwd) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(deviceId) && StringUtils.isNotBlank(oldCommPwd)) {
            // The data is true or false from the service; blank arguments leave the data unset.
            boolean isExist = eleDeviceService.checkPwd(deviceId, oldCommPwd);
            resultMsg.setData(isExist);
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 更新RS485地址-确定操作
     *
     * @param devId    设备id
     * @param comAddr      新通信地址
     * @return
     */
    public ZKResultMsg updateRs485Addr(String devId, String comAddr) {
        // Sends the new RS485 address to the device and stores it as the ComAddress option only
        // after the device accepts it.
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(devId) && StringUtils.isNotBlank(comAddr)) {
            //先修改设备数据库
            Long cmdId =  eleDeviceService.updateRs485Addr(devId, comAddr);
            // A missing or non-positive command id fails the request as well.
            if(cmdId != null && cmdId > 0){
                Map<String, String> resultMap = eleDeviceService.getCmdResultById(cmdId, 20);
                if (!Objects.nonNull(resultMap)) {
                    throw new ZKBusinessException("400", I18nUtil.i18nCode("common_op_failed"));
                }
                Integer ret = Integer.valueOf(resultMap.get("result"));
                if (ret < 0) {
                    String failedInfo = eleBaseDictionaryService.getCommReason(ret);
                    failedInfo = StringUtils.isNotBlank(failedInfo)?I18nUtil.i18nCode(failedInfo):ret.toString();
                    String msgStr = I18nUtil.i18nCode("common_op_failed") + I18nUtil.i18nCode("common_dev_errorCode") + ":" + failedInfo;
                    throw new ZKBusinessException("400", msgStr);
                }
                // The option is written only after the device reported success.
                eleDeviceOptionService.setDevOptValByName(devId, "ComAddress", comAddr);
            } else {
                throw new ZKBusinessException("400", I18nUtil.i18nCode("common_op_failed"));
            }
        }
        resultMsg.setMsg("common_op_succeed");
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 更改设备用户分值-确定操作
     *
     * @param devId    设备id
     * @param mThreshold    分值
     * @return
     */
    public ZKResultMsg changeDevMThreshold(String devId, String mThreshold) {
        // Sends the new MThreshold to the device, stores it after acceptance, and then reboots the
        // device.
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(devId) && StringUtils.isNotBlank(mThreshold)) {
            //先修改设备数据库
            Long cmdId = eleDeviceService.changeDevMThreshold(devId, mThreshold);
            if(cmdId != null && cmdId > 0){
                Map<String, String> resultMap = eleDeviceService.getCmdResultById(cmdId, 20);
                if (!Objects.nonNull(resultMap)) {
                    throw new ZKBusinessException("400", I18nUtil.i18nCode("common_op_failed"));
                }
                Integer ret = Integer.valueOf(resultMap.get("result"));
                if (ret < 0) {
                    String failedInfo = eleBaseDictionaryService.getCommReason(ret);
                    failedInfo = StringUtils.isNotBlank(failedInfo)?I18nUtil.i18nCode(failedInfo):ret.toString();
                    String msgStr = I18nUtil.i18nCode("common_op_failed") + I18nUtil.i18nCode("common_dev_errorCode") + ":" + failedInfo;
                    throw new ZKBusinessException("400", msgStr);
                }
                //根据修改后的设备数据库去更新DB
                eleDeviceOptionService.setDevOptValByName(devId, "MThreshold", mThreshold);
                // The reboot is requested only on success; without a command id the reply carries
                // no message.
                eleDeviceService.rebootDevice(Lists.newArrayList(devId), false);
                resultMsg.setMsg("ele_dev_rebootAfterOperate");
            }
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 获取设备当前时间-返回界面
     *
     * @param ids 设备ids
     * @return
     */
    public ModelAndView getDevSyncTimeInfo(String ids, String type) {
        // The type value must be "syncTime" for getDevStatusByIds to return the time dialog.
        return getDevStatusByIds(ids, type);
    }

    /**
     * 上传人员信息-返回界面
     *
     * @param ids 设备ids
     * @return
     */
    @RequiresPermissions("ele:device:uploadUserInfo")
    public ModelAndView getUploadUserInfo(String ids) {
        // ids is treated as one device id here.
        if (StringUtils.isNotBlank(ids)) {
            // 根据ID获取设备
            EleDeviceItem dev = eleDeviceService.getItemById(ids);

            Map<String, String> devNameMap = new HashMap<>();
            StringBuffer disabledDevName = new StringBuffer("");
            StringBuffer offlineDevName = new StringBuffer("");
            StringBuffer supportDevFun = new StringBuffer("");
            StringBuffer retIds = new StringBuffer();
            // Status is read up to twice, once for the online check and once for the disabled
            // check.
            if (String.valueOf(1).equals(eleDeviceService.getStatus(dev.getSn()))) {
                request.setAttribute("devicesName", dev.getDeviceName() + ":" + dev.getAlias());
                retIds.append(dev.getId());
                devNameMap.put(dev.getDeviceName(), dev.getDeviceName());
                EleDeviceOptionItem bioDataSupport = eleDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "MultiBioDataSupport");
                if(bioDataSupport != null){
                    supportDevFun.append(bioDataSupport.getValue());
                }else{
                    // 设备未上报多生物支持参数时使用默认值
                    String authority = "0:1:0:0:0:0:0:0:0:0";
                    supportDevFun.append(authority);
                }
            } else if (String.valueOf(2).equals(eleDeviceService.getStatus(dev.getSn()))
                    && !dev.getDeviceMode().equals(EleConstants.DEV_MODE_OFFLINE)) {
                disabledDevName.append(dev.getAlias());
            } else {
                offlineDevName.append(dev.getAlias());
            }
            // Empty buffers are replaced by the empty string; non-empty ones are passed as the
            // buffer object itself.
            request.setAttribute("retIds", retIds.toString().equals("") ? "" : retIds);
            request.setAttribute("disabledDevName", disabledDevName.toString().equals("") ? "" : disabledDevName);
            request.setAttribute("offlineDevName", offlineDevName.toString().equals("") ? "" : offlineDevName);
            request.setAttribute("supportDevFun", supportDevFun.toString().equals("") ? "" : supportDevFun);
        }
        return new ModelAndView("ele/device/opEleUploadUserInfo");
    }

    /**
     * 上传设备日志和人员信息-返回界面
     *
     * @param ids 设备ids
     * @return
     */
    @RequiresPermissions("ele:device:uploadEleLogs")
    public ModelAndView getUploadEleLogs(String ids, String type) {
        return getDevStatusByIds(ids, type);
    }

    /**
     * 同步设备当前时间-确定操作
     *
     * @param ids 设备ids
     * @return
     */
    @RequiresPermissions("ele:device:syncTime")
    @LogRequest(module = "ele_module", object = "common_leftMenu_device", opType = "common_dev_syncTime", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg syncTime(String ids) {
        // Sends a time sync command to every device, then waits for each reply; the first half of
        // the bar covers sending and the second half the replies.
        if (StringUtils.isNotBlank(ids)) {
            List<EleDeviceItem> eleDeviceItemList = eleDeviceService.getItemListByIds(ids);
            if (eleDeviceItemList != null && !eleDeviceItemList.isEmpty()) {
                progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
                StringBuffer cmdIdBuf = new StringBuffer();
                Map<Long, String> devDataMap = Maps.newHashMap();
                EleDeviceItem dev = null;
                int len = eleDeviceItemList.size();
                for (int i = 0, total; i < len; ++i) {
                    dev = eleDeviceItemList.get(i);
                    // With four devices the sending phase shows 12, 25, 37 and 50.
                    total = (int) (((i + 1) * 0.5 / (float) eleDeviceItemList.size()) * 100);
                    long cmdId = eleDeviceService.syncTime(dev.getSn());
                    cmdIdBuf.append(cmdId).append(",");
                    // Maps each command id back to its alias; two devices returning the same id
                    // would leave only the later alias.
                    devDataMap.put(cmdId, dev.getAlias());
                    progressCache.setProcess(new ProcessBean(100, total,
                            dev.getAlias() + " : " + I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "...<br/>"));
                }
                // The bar jumps to 50 to mark the start of the waiting phase.
                progressCache.setProcess(new ProcessBean(10, 50, I18nUtil.i18nCode("common_dev_syncTime") + "...<br/>"));
                String cmdId;
                long currCmdId = 0L;
                int total;
                int j = 1;
                String[] cmdIdArray = cmdIdBuf.toString().split(",");
                int cmdIdArrayLen = cmdIdArray.length;
                Map<String, String> resultMap = null;
                for (int index = 0; index < cmdIdArrayLen; index++) {
                    cmdId = cmdIdArray[index];
                    // Ids of zero or below are skipped, and j only counts commands actually waited
                    // on.
                    if (!"".equals(cmdId) && Long.parseLong(cmdId) > 0) {
                        currCmdId = Long.parseLong(cmdId);
                        // With four devices the waiting phase shows 62, 75, 87 and 100.
                        total = (int) ((0.5 + j * 0.5 / (float) eleDeviceItemList.size()) * 100);
                        resultMap = eleDeviceService.getCmdResultById(currCmdId, 20);
                        String alias = devDataMap.get(currCmdId);
                        Integer ret;
                        if (Objects.nonNull(resultMap)) {
                            ret = Integer.valueOf(resultMap.get("result"));
                            if (ret >= 0) {
                                progressCache.setProcess(new ProcessBean(100, total,
                                        alias + ":" + I18nUtil.i18nCode("common_dev_syncTimeSuccess") + "...<br/>"));
                            } else {
                                String failedInfo = StringUtils.isNotBlank(eleBaseDictionaryService.getCommReason(ret))?I18nUtil.i18nCode(eleBaseDictionaryService.getCommReason(ret)):ret.toString();
                                progressCache.setProcess(new ProcessBean(100, total, alias + ":" + I18nUtil.i18nCode("common_dev_syncTimeFail")
                                        + "," + I18nUtil.i18nCode("common_dev_errorCode") + ":" + failedInfo + "...<br/>"));
                            }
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


    /**
     * 校验设备信息（卡号长度、工号、多卡支持）
     *
     * @return
     */
    public ZKResultMsg checkDevInfo() {
        // The two request parameters and the stored pers.pinLen and pers.cardLen values must be
        // numeric; a missing one makes parseInt throw.
        String commTypeVal = request.getParameter("commTypeVal");
        String maxMCUCardBits =  request.getParameter("maxMCUCardBits");
        String pinLen = eleParamsService.getValByName("pers.pinLen");
        String cardLen = eleParamsService.getValByName("pers.cardLen");
        String pinSupportLetter = eleParamsService.getValByName("pers.pinSupportLetter");
        String multiCard = eleParamsService.getValByName("pers.cardsSupport");
        // The checks run in order: card length first, then PIN rules for communication types 1 and
        // 2, then the multi-card setting.
        if (Integer.parseInt(maxMCUCardBits) < Integer.parseInt(cardLen)) {
            throw new ZKBusinessException("400", I18nUtil.i18nCode("common_dev_beyondCardLen",new Object[]{maxMCUCardBits}));
        } else if (("1".equals(commTypeVal) || "2".equals(commTypeVal)) && ((Integer.parseInt(pinLen) > 9) || "true".equals(pinSupportLetter))) {
            throw new ZKBusinessException("400", I18nUtil.i18nCode("common_dev_deviceNotSupportPin"));
        } else if(multiCard.equals("true")){
            throw new ZKBusinessException(I18nUtil.i18nCode("common_dev_noSupportMultiCardTip"));
        } else {
            return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
        }
    }

    public ZKResultMsg getDevInfo(EleDeviceParamItem item) {
        // The service builds the whole result; the controller only passes it through i18nMsg.
        return I18nUtil.i18nMsg(eleDeviceService.getDevInfo(item));
    }

    /**
     * 查询指定的IP地址是否存在
     *
     * @param ipAddress
     * @return
     */
    public boolean isExistIpAddress(String ipAddress) {
        // Delegates the IP lookup to the service; the return value is the service's answer
        // unchanged.
        return eleDeviceService.isExistIpAddress(ipAddress);
    }

    /**
     * Exports the filtered device list to Excel, translating communication type, connection state
     * and area into readable text.
     */
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        EleDeviceExportItem eleDeviceItem = new EleDeviceExportItem();
        setConditionValue(eleDeviceItem);
        // 根据用户在线会话获取对应的用户id
        String userId = eleDeviceService.getUserIdBySessionId(request.getSession().getId());
        if (StringUtils.isNotBlank(userId)) {
            eleDeviceItem.setUserId(userId);
        }

        Set<String> offlineSns = new HashSet<>();
        Set<String> onLineSns = new HashSet<>();
        String connectState = eleDeviceItem.getConnectState();
        // State "2" (disabled) is expressed as enabled = false, and no status sets are loaded.
        if(StringUtils.isNotBlank(connectState) && connectState.equals("2")){
            eleDeviceItem.setEnabled(false);
        }else{
            // The map is keyed by status: 0 holds offline serial numbers and 1 holds online ones.
            Map<Short, Set<String>> snsMap = eleDeviceService.getDevSnsByRedis();
            offlineSns = snsMap.get((short) 0);
            onLineSns = snsMap.get((short) 1);
            // 将查询关键字转换为附加字段，进行二次查询
            if(StringUtils.isNotBlank(connectState)){
                eleDeviceItem.setEnabled(true);
                // "1" excludes the offline serial numbers; any other non-blank state keeps only
                // offline ones, and both also require enabled = true.
                if(connectState.equals("1")){
                    eleDeviceItem.setSnsNotIn(StrUtil.collectionToStr(offlineSns));
                }else{
                    eleDeviceItem.setSnIn(StrUtil.collectionToStr(offlineSns));
                }
            }
        }
        List<EleDeviceExportItem> eleDeviceItemList = eleDeviceService.getExportItemList(eleDeviceItem, getBeginIndex(), getEndIndex());
        Map<String, String> commTypeValue = Maps.newHashMap();
        Map<String, String> netConnectModeValue = Maps.newHashMap();
        Map<String, String> connectStateValue = Maps.newHashMap();

        // Lookup tables that turn stored codes into export text, for example communication type
        // "2" into "RS485".
        commTypeValue.put("1", "TCP/IP");
        commTypeValue.put("2", "RS485");
        commTypeValue.put("3", "HTTP");
        netConnectModeValue.put("0", I18nUtil.i18nCode("ele_dev_netModeWired"));
        netConnectModeValue.put("1", I18nUtil.i18nCode("ele_dev_netMode4G"));
        netConnectModeValue.put("2", I18nUtil.i18nCode("ele_dev_netModeWifi"));
        connectStateValue.put("0", I18nUtil.i18nCode("common_offline"));
        connectStateValue.put("1", I18nUtil.i18nCode("common_online"));
        connectStateValue.put("2", I18nUtil.i18nCode("common_disable"));
        // 获取设备所属区域
        Map<String, String> authAreaMap = eleDeviceService.getAuthAreaByDev(eleDeviceItemList);

        Set<String> offlineSnSet = new HashSet<>();
        Set<String> onLineSnSet = new HashSet<>();
        offlineSnSet.addAll(offlineSns);
        onLineSnSet.addAll(onLineSns);
        eleDeviceItemList.stream().forEach(exportItem ->{
            if (exportItem.getAuthAreaId() != null) {
                exportItem.setAuthAreaName(authAreaMap.get(exportItem.getAuthAreaId()));
            }
            exportItem.setCommType(commTypeValue.get(exportItem.getCommType()));
            // Enabled devices found in neither status set keep their stored connect state;
            // disabled ones always get the disabled label.
            if(exportItem.getEnabled()){
                if(offlineSnSet.size() > 0 &&offlineSnSet.contains(exportItem.getSn())){
                    exportItem.setConnectState(connectStateValue.get("0"));
                }else if(onLineSnSet.size() > 0 && onLineSnSet.contains(exportItem.getSn())){
                    exportItem.setConnectState(connectStateValue.get("1"));
                }
            }else{
                exportItem.setConnectState(connectStateValue.get("2"));
            }
            if (exportItem.getComPort() != null && exportItem.getComAddress() != null) {
                // Produces text such as "COM1(5) 9600" from port, address and baud rate when both
                // port and address are set.
                String rs485Param = String.format("COM%s(%s) %s",exportItem.getComPort(),exportItem.getComAddress(),exportItem.getBaudrate());
                exportItem.setRs485Param(rs485Param);
            }
        });
        excelExport(eleDeviceItemList,EleDeviceExportItem.class);
    }

    /**
     * Builds a flat tree: every device becomes a child of the root "0", with its alias as the
     * label.
     */
    public TreeItem getDevicetree() {
        // 创建树对象
        List<TreeItem> items = new ArrayList<>();
        // 获取设备列表信息
        List<EleDeviceItem> eleDeviceItemList = eleDeviceService.getByCondition(new EleDeviceItem());
        if (!eleDeviceItemList.isEmpty()) {
            TreeItem item = null;
            for (EleDeviceItem eleDeviceItem : eleDeviceItemList) {
                item = new TreeItem();
                item.setId(eleDeviceItem.getId());
                item.setText(eleDeviceItem.getAlias());
                item.setParent(new TreeItem("0"));
                items.add(item);
            }

        }
        // TreeBuilder links the items to their parents by id and returns the root's children.
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    public TreeItem getCancelEmergencySupportDeviceTree() {
        // The session id lets the service limit the tree to what the user is allowed to see.
        return eleDeviceService.getCancelEmergencySupportDeviceTree(request.getSession().getId());
    }

    /**
     * 获取设备固件版本号-返回界面
     *
     * @param ids 设备ids
     * @return
     */
    @RequiresPermissions("ele:device:upgradeFirmware")
    public ModelAndView getUpgradeFirmware(String ids, String type) {
        return getDevStatusByIds(ids, type);
    }


    /**
     * 根据设备id获取绑定的视频通道
     *
     * @return 视频通道选择界面
     */
    public ModelAndView getChannelByEntityId() {
        // Shows the channel picker with the channels already bound to this device preselected.
        String entityId = request.getParameter("entityId");
        request.setAttribute("entityId", entityId);
        request.setAttribute("entityName", "EleDevice");
        String channel2EntityIds = eleChannelService.getBindChannelIds(Arrays.asList(entityId), "EleDevice");
        request.setAttribute("value", channel2EntityIds);
        return new ModelAndView("ele/device/eleDeviceSelectChannelContent");
    }

    @RequiresPermissions("ele:device:bindChannel")
    @LogRequest(module = "ele_module", object = "common_dev_entity", opType = "common_vid_bindOrUnbindChannel", requestParams = {},opContent = "common_vid_bindOrUnbindChannel")
    public ZKResultMsg bindOrUnbindChannel() {
        String entityId = request.getParameter("entityId");
        String entityName = request.getParameter("entityName");
        String channelIds = request.getParameter("channelIds");
        // The service decides from the submitted channel ids what to bind or unbind for the
        // entity.
        ZKResultMsg ret = eleChannelService.bindOrUnbindChannel(channelIds, entityName, entityId);
        return I18nUtil.i18nMsg(ret);
    }

    /**
     * 授权
     *
     * @param item
     * @return
     */
    public ZKResultMsg grantAuthority(EleSearchAddDeviceItem item) {
        // Any non-blank clearAllData value is normalized to "true" before the service sees it.
        if (StringUtils.isNotBlank(item.getClearAllData())) {
            item.setClearAllData("true");
        }
        eleDeviceService.grantAuthority(item);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    /**
     * 验证推模式的设备授权数量
     *
     * @param sn
     * @return
     */
    public ZKResultMsg validPushDevCount(String sn) {
        // The service checks the licensed count for push devices; the controller only translates
        // the reply.
        ZKResultMsg resultMsg = eleDeviceService.validPushDevCount(sn);
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 根据设备名称查询数据库
     *
     * @param alias 设备名称
     * @return 返回true，不存在，false，存在
     */
    public boolean isExistAlias(String alias) {
        // Delegates to the service; the return value is whatever isExistAlias reports, with no
        // inversion.
        return eleDeviceService.isExistAlias(alias);
    }

    /**
     * 搜索设备界面
     *
     * @return
     */
    @RequiresPermissions("ele:device:searchDev")
    public ModelAndView getSearchDevInfo() {
        // Preloads ele and pers parameters and the push port so the search page can fill in
        // defaults.
        request.setAttribute("eleParams", eleParamsService.getEleParams());
        request.setAttribute("persParams", eleParamsService.getPersParams());
        request.setAttribute("hostPort", hostPort);
        return new ModelAndView("ele/device/opEleSearchDev");
    }

    /**
     * 查询设备容量
     *
     * @param ids
     * @return
     */
    @RequiresPermissions("ele:device:queryDevUsage")
    @LogRequest(module = "ele_module", object = "common_leftMenu_device", opType = "ele_dev_queryDevCapacity", requestParams = "alias", opContent = "common_dev_name")
    public ModelAndView queryDevUsage(String ids) {
        // 获取符合条件的设备idList
        List<List<String>> retList = eleDeviceService.queryDevInfo(ids);
        // Each entry of retList is one device's row as a list of strings, rendered by the view.
        request.setAttribute("retList", retList);

        StringBuffer devIds = new StringBuffer();
        for (List<String> list : retList){
            if(list.get(8) != null && list.get(8) == ""){
                devIds.append(list.get(7) + ",");
            }
        }
        // devIds collects the ids from rows that passed the check above; when none did, the page's
        // getAll control is disabled.
        if(devIds.length() > 0){
            request.setAttribute("devIds", devIds.substring(0, devIds.length() - 1));
        }else{
            request.setAttribute("getAll", "disabled='disabled'");
        }
        return new ModelAndView("ele/device/opEleQueryDevUsage");
    }

    @RequiresPermissions("ele:device:queryDevUsage")
    public ZKResultMsg getDevUsage(String devId) {
        // Queries user, fingerprint, palm and face counts for one device and returns them as
        // "count/capacity" strings keyed by the device id.
        ZKResultMsg resultMsg = new ZKResultMsg();
        JSONObject retObject = new JSONObject();
        JSONObject userJson = new JSONObject();
        JSONObject fingerJson = new JSONObject();
        JSONObject palmJson = new JSONObject();
        JSONObject faceBiodataJson  = new JSONObject();
        // Each biometric entry starts as "false" so the page can tell unsupported or missing data
        // from a real count.
        fingerJson.put(devId, "false");
        faceBiodataJson.put(devId, "false");
        palmJson.put(devId, "false");

        retObject.put("id",devId);
        EleDeviceItem dev = eleDeviceService.getItemById(devId);
        String sn = dev.getSn();
        Map<String, Long> cmdMap = eleDeviceService.getDevUserAndTempCounts(devId);
        // The fingerprint version comes from the ~ZKFPVersion option unless MultiBioVersion
        // overrides it below.
        String fingerVersion = eleDeviceOptionService.getValueByDevSnAndName(dev.getSn(), "~ZKFPVersion");
        // 从option表中获取多生物模板的最大容量
        EleDeviceOptionItem maxMultiBioDataCount = eleDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(),"MaxMultiBioDataCount");

        String pvVersion = "";
        // 可见光人脸版本
        String vislightFaceVersion = "";
        Map<String, String> devOptionMap = eleDeviceOptionService.getDevOptionBySn(sn);
        // MultiBioVersion is colon-separated and indexed by bio type; a "0" at a position means no
        // version for that type.
        if(devOptionMap.containsKey("MultiBioVersion")){
            String multiBioVersion = devOptionMap.get("MultiBioVersion");
            String[] multiBioVersionAry = multiBioVersion.split(":");
            if(multiBioVersionAry != null){
                //解析值，此处做了兼容处理
                fingerVersion = multiBioVersionAry[BaseConstants.BaseBioType.FP_BIO_TYPE.shortValue()].equals("0") ? "" : multiBioVersionAry[BaseConstants.BaseBioType.FP_BIO_TYPE.shortValue()];
                pvVersion = multiBioVersionAry[BaseConstants.BaseBioType.PALM_BIO_TYPE.shortValue()].equals("0") ? "" : multiBioVersionAry[BaseConstants.BaseBioType.PALM_BIO_TYPE.shortValue()];
                vislightFaceVersion = multiBioVersionAry[BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE.shortValue()].equals("0") ? "" : multiBioVersionAry[BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE.shortValue()];
            }
        }else{
            if(devOptionMap.containsKey("PvVersion")){
                pvVersion = devOptionMap.get("PvVersion");
            }
        }

        // A version without a dot gets ".0", so "12" becomes "12.0" and an empty value becomes
        // ".0".
        fingerVersion = StringUtils.isNotBlank(fingerVersion) && fingerVersion.contains(".")?fingerVersion:fingerVersion + ".0";
        pvVersion = StringUtils.isNotBlank(pvVersion) && pvVersion.contains(".")?pvVersion:pvVersion + ".0";
        vislightFaceVersion = StringUtils.isNotBlank(vislightFaceVersion) && vislightFaceVersion.contains(".")?vislightFaceVersion:vislightFaceVersion + ".0";
        // Keys may carry the bio type after an underscore, which decides which count a biodata
        // reply belongs to.
        for (String key : cmdMap.keySet()) {
            String[] cmdIdKey = key.split("_");
            Long cmdId = cmdMap.get(key);
            if (cmdId > 0) {
                Map<String, String> resultMap = eleDeviceService.getCmdResultById(cmdId, 20);
                if (Objects.nonNull(resultMap)) {
                    int ret = Integer.parseInt(resultMap.get("result"));
                    if (ret >= 0) {
                        // Counts are read only while no IS_ERROR_USER entry exists; that entry is
                        // deleted after every successful command.
                        if ("".equals(eleDeviceService.getQueryData("IS_ERROR_USER"))) {
                            JSONObject dataCountJson = null;
                            if (!"".equals(eleDeviceService.getQueryData("ele:dataCount:" + cmdId))) {
                                dataCountJson = JSONObject.parseObject(eleDeviceService.getQueryData("ele:dataCount:" + cmdId));
                                if (dataCountJson.containsKey("user")) {
                                    String maxUserCountOpt = eleDeviceOptionService.getValueByDevSnAndName(dev.getSn(), "~MaxUserCount");
                                    // ~MaxUserCount "30" gives 3000; "0" falls back to 90 for
                                    // communication type 3 and 300 otherwise, giving 9000 or
                                    // 30000.
                                    int maxUserCount = Integer.parseInt(!"0".equals(maxUserCountOpt) ? maxUserCountOpt :
                                            (dev.getCommType().shortValue() == 3 ? "90" : "300")) * 100;
                                    userJson.put(devId, dataCountJson.get("user").toString() + "/" + maxUserCount);
                                }else if(dataCountJson.containsKey("templatev10") || (dataCountJson.containsKey("biodata") && cmdIdKey.length > 1 && BaseConstants.BaseBioType.FP_BIO_TYPE.shortValue() == Short.parseShort(cmdIdKey[1])) ){
                                    int maxFingerCount = 0;
                                    if(maxMultiBioDataCount != null){
                                        // MaxMultiBioDataCount is colon-separated like
                                        // MultiBioVersion, so the fingerprint capacity sits at the
                                        // fingerprint type's index.
                                        maxFingerCount = Integer.parseInt(maxMultiBioDataCount.getValue().split(":")[BaseConstants.BaseBioType.FP_BIO_TYPE.shortValue()]);
                                        fingerJson.put(devId, dataCountJson.get("biodata").toString() + "/" + maxFingerCount);
                                    }else{
                                        String maxFingerCountOpt = eleDeviceOptionService.getValueByDevSnAndName(dev.getSn(), "~MaxFingerCount");
                                        if (maxFingerCountOpt != null)
                                            maxFingerCount = Integer.parseInt(maxFingerCountOpt) * 100;
                                        // Version 12.0 devices report fingerprints as biodata;
                                        // others as templatev10.
                                        if("12.0".equals(fingerVersion)){
                                            fingerJson.put(devId, dataCountJson.get("biodata").toString() + "/" + maxFingerCount);
                                        }else{
                                            fingerJson.put(devId, dataCountJson.get("templatev10").toString() + "/" + maxFingerCount);
                                        }
                                    }
                                    fingerJson.put("fingerVersion", "V" + fingerVersion);
                                }else if(dataCountJson.containsKey("biodata") && cmdIdKey.length > 1 && BaseConstants.BaseBioType.PALM_BIO_TYPE.shortValue() == Short.parseShort(cmdIdKey[1])){
                                    int maxPalmCount = 0;
                                    if(maxMultiBioDataCount != null){
                                        maxPalmCount = Integer.parseInt(maxMultiBioDataCount.getValue().split(":")[BaseConstants.BaseBioType.PALM_BIO_TYPE.shortValue()]);
                                    }else{
                                        String maxPalmCountOpt = eleDeviceOptionService.getValueByDevSnAndName(dev.getSn(), "~MaxPvCount");
                                        if (maxPalmCountOpt != null)
                                            maxPalmCount = Integer.parseInt(maxPalmCountOpt);
                                    }
                                    palmJson.put(devId + "", dataCountJson.get("biodata").toString() + "/" + maxPalmCount);
                                    palmJson.put("pvVersion", "V" + pvVersion);
                                }else if(dataCountJson.containsKey("biodata") && cmdIdKey.length > 1 && BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE.shortValue() == Short.parseShort(cmdIdKey[1])){
                                    int maxVislightFaceTempCount = 0;
                                    if(maxMultiBioDataCount != null){
                                        maxVislightFaceTempCount = Integer.parseInt(maxMultiBioDataCount.getValue().split(":")[BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE.shortValue()]);
                                    }else{
                                        String maxBiophotoCountOpt = eleDeviceOptionService.getValueByDevSnAndName(dev.getSn(), "~MaxFaceCount");
                                        if (maxBiophotoCountOpt != null)
                                            maxVislightFaceTempCount = Integer.parseInt(maxBiophotoCountOpt);
                                    }
                                    faceBiodataJson.put(devId, dataCountJson.get("biodata").toString() + "/" + maxVislightFaceTempCount);
                                    faceBiodataJson.put("vislightFaceVersion", "V" + vislightFaceVersion);
                                }
                                // Each count entry is deleted after use so a later query does not
                                // read a stale value.
                                eleDeviceService.delQueryData("ele:dataCount:" + cmdId);
                            }
                            eleDeviceService.delQueryData("SUM_RECORD_USER");
                        }
                        eleDeviceService.delQueryData("IS_ERROR_USER");
                    }
                }
            }
        }
        retObject.put("user", userJson);
        retObject.put("finger", fingerJson);
        retObject.put("palm", palmJson);
        retObject.put("faceBiodata", faceBiodataJson);
        resultMsg.setData(retObject);
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 扩展参数设置-跳转页面
     *
     * @param ids 设备id
     * @return
     */
    public ModelAndView getDevExtendInfo(String ids) {
        // Opens the extended parameter page only for online devices that support feature 57 and
        // have voice module options stored.
        EleDeviceItem eleDeviceItem = eleDeviceService.getItemById(ids);
        short devConnectState = Short.parseShort(eleDeviceService.getStatus(eleDeviceItem.getSn()));
        if (devConnectState != 1) {
            if (eleDeviceItem.getDeviceMode().equals(EleConstants.DEV_MODE_OFFLINE)) {
                request.setAttribute("failedReason", (short) 0);
            } else {
                request.setAttribute("failedReason", devConnectState);
            }
            return new ModelAndView("ele/device/opDevNotSupportFeatureTips");
        }
        // The three voice module option names that the page edits.
        List<String> voiceModuleOptions = Arrays.asList("VoiceModuleType,VoiceModuleCancelTime,VoiceModuleCancelCount".split(","));
        List<EleDeviceOptionItem> items = eleDeviceOptionService.getDevExtendParams(ids, voiceModuleOptions);

        // Collectors.toMap throws on two options with the same name, so the service must return
        // each name once.
        Map<String, EleDeviceOptionItem> deviceOptionItemMap = items.stream().collect(
                Collectors.toMap(EleDeviceOptionItem::getName,
                        eleDeviceOptionItem -> eleDeviceOptionItem));

        // Feature 57 in the device's function list gates the voice module page.
        if(eleDeviceOptionService.isSupportFunList(eleDeviceItem.getSn(), 57)){

            Map<String, String> voiceModuleParamMap = new HashMap<>();
            for (String voiceModuleOption : voiceModuleOptions) {
                if(deviceOptionItemMap.containsKey(voiceModuleOption))
                    voiceModuleParamMap.put(voiceModuleOption, deviceOptionItemMap.get(voiceModuleOption).getValue());
            }

            // 未获取到语音模块参数时提示不支持操作
            if(voiceModuleParamMap.size() <= 0){
                // Supported devices with none of the three options stored get the not-supported
                // view.
                request.setAttribute("failedReason", EleConstants.DEV_NOT_SUPPORT_FEATURE);
                return new ModelAndView("ele/device/opDevNotSupportFeatureTips");
            }else{
                request.setAttribute("voiceModuleParamMap", voiceModuleParamMap);
                request.setAttribute("item", eleDeviceItem);
                return new ModelAndView("ele/device/opEleSetExtendParam");
            }
        } else {
            request.setAttribute("failedReason", EleConstants.DEV_NOT_SUPPORT_FEATURE);
            return new ModelAndView("ele/device/opDevNotSupportFeatureTips");
        }
    }

    /**
     * 扩展参数设置-确定操作
     *
     * @param params 扩展参数
     * @return
     */
    @RequiresPermissions("ele:device:updateDevExtendParam")
    @LogRequest(module = "ele_module", object = "common_leftMenu_device", opType = "ele_dev_setExtendParam", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg updateDevExtendParam(Map<String, String> params) {
        // The service applies the parameters; the controller only translates its reply.
        ZKResultMsg resultMsg = eleDeviceService.updateDevExtendParam(params);
        return I18nUtil.i18nMsg(resultMsg);
    }

    @RequiresPermissions("ele:device:clearCmdCache")
    @LogRequest(module = "ele_module", object = "common_leftMenu_device", opType = "common_devMonitor_clearCmdCache", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg clearCmdCache(String sn) {
        // The success key is returned without passing through i18nMsg.
        ZKResultMsg resultMsg = new ZKResultMsg();
        eleDeviceService.clearCmdCache(sn);
        resultMsg.setMsg("common_devMonitor_clearCmdSuccess");
        return resultMsg;
    }

    /**
     * 根据SN，获取设备信息
     *
     * @param devSns 设备Sns
     * @return
     */
    public ZKResultMsg getDeviceStatus(String devSns) {
        // Starts as a failure message, so a blank serial list returns failure.
        ZKResultMsg zkResultMsg = ZKResultMsg.failMsg();
        if (StringUtils.isNotBlank(devSns)) {
            // 用于返回客户端的封装对象 devStatus:devCount
            JSONArray stateArray = new JSONArray();
            List<String> snList = Lists.newArrayList(devSns.split(","));
            // Each serial number gets its current status and pending command count in the order
            // given.
            snList.forEach(sn -> {
                JSONObject devStatus = new JSONObject();
                String status = eleDeviceService.getStatus(sn);
                Long cmdCount = eleDeviceService.getCmdCount(sn);
                devStatus.put("connectState", status);
                devStatus.put("cmdCount", cmdCount);
                devStatus.put("sn", sn);
                stateArray.add(devStatus);
            });
            zkResultMsg = ZKResultMsg.successMsg();
            zkResultMsg.setData(stateArray);
        }
        return zkResultMsg;
    }
}
