package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.constants.AccMqttConstants;
import com.quanetia.zkbiosecurity.acc.remote.AccDeviceRemote;
import com.quanetia.zkbiosecurity.acc.service.AccBaseDictionaryService;
import com.quanetia.zkbiosecurity.acc.service.AccCacheService;
import com.quanetia.zkbiosecurity.acc.service.AccDSTimeService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceNtpServerService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceResourceService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccLevelService;
import com.quanetia.zkbiosecurity.acc.service.AccParamService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonLevelByLevelService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4SetFaceVerifyServer;
import com.quanetia.zkbiosecurity.acc.vo.Acc4UploadAdFileItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAuthorizeChildDevItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAuthorizeMqttChildDevItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDSTimeItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceAccessModeItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceAccessRecordItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceDSTimeItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceDateTimeItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceExportItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceFaceParamsItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceHepParamsItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceOptionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceParamItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceVideoIntercomItem;
import com.quanetia.zkbiosecurity.acc.vo.AccEchoParamItem;
import com.quanetia.zkbiosecurity.acc.vo.AccHepParamItem;
import com.quanetia.zkbiosecurity.acc.vo.AccModifyParamItem;
import com.quanetia.zkbiosecurity.acc.vo.AccQueryDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSearchAddDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSearchDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectAuthDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSetLoginPasswordItem;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.constants.BaseConstants;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.IpUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * Access-control device pages and actions: edit form, save, paged list, delete, Excel export and
 * alias and IP/SN lookups.
 * <p>
 * Device controller for searching devices on the network and opening per-device settings pages.
 * Every settings entry point funnels into getById with its own permission.
 * <p>
 * Handles access-control device operations: reboot, reading options from devices, data sync, and
 * preparing the upload pages. The upload page renders for blank ids too, just without device
 * attributes.
 * <p>
 * This controller serves device operations and reports long-running work through ProgressCache
 * rather than through the returned message.
 * <p>
 * Device pages and actions for access control: registration device setting, access rule query and
 * capacity usage.
 * <p>
 * Controller for access control devices.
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
    private ProgressCache progressCache;
    @Autowired
    private AccBaseDictionaryService accBaseDictionaryService;
    @Autowired
    private AccDSTimeService accDSTimeService;
    @Autowired
    private AccReaderService accReaderService;
    @Autowired
    private AccDoorService accDoorService;
    @Autowired
    private AccLevelService accLevelService;
    @Autowired
    private AccDeviceResourceService accDeviceResourceService;
    @Autowired
    private AuthSessionServcie authSessionServcie;
    @Autowired
    private AccDeviceNtpServerService accDeviceNtpServerService;
    @Autowired
    private AccPersonLevelByLevelService accPersonLevelByLevelService;
    @Autowired
    private AccCacheService accCacheService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    /**
     * Push port sent to the search page, 8088 when the property is unset.
     */
    @Value("${adms.push.port:8088}")
    private int hostPort;

    /**
     * Defaults apply when the properties are absent. serverPort is the upgrade port used for every
     * type except "mqttDevice".
     */
    @Value("${server.port:8098}")
    private int serverPort;
    /**
     * Kept as the raw property text, "false" by default, and passed through unchanged.
     */
    @Value("${security.require-ssl:false}")
    private String isSupportHttps;
    @Value("${system.filePath:PSIMPlatformFile}")
    private String systemFilePath;
    /**
     * Unlike the neighbouring properties this one has no default, so system.productCode must be
     * defined or the placeholder cannot be resolved.
     */
    @Value("${system.productCode}")
    private String productCode;
    @Value("${system.packageType:Overseas}")
    private String packageType;
    private static final String DEV_UPGRADEFIRMWARE_FILENAME = "emfw.cfg";
    private static final String READER_UPGRADEFIRMWARE_FILENAME = "reader.bin";
    private static final String MQTTDEV_UPGRADEFIRMWARE_FILENAME = "crtlfw.ar";
    private static final int defWaitCount = 5;
    private static final int maxWaitCount = 12;

    @RequiresPermissions("acc:device")
    public ModelAndView index() {
        return new ModelAndView("acc/device/accDevice");
    }

    @RequiresPermissions("acc:device:edit")
    public ModelAndView edit(String id) {
        request.setAttribute("accParams", accParamService.getAccParams());
        request.setAttribute("persParams", accParamService.getPersParams());
        // The page flag comes from the adms.netty.protocol system parameter, not from the
        // isSupportHttps property above.
        request.setAttribute("isSupportHttps", StringUtils.equals("true", baseSysParamService.getValByName("adms.netty.protocol")));
        if (StringUtils.isNotBlank(id)) {
            AccDeviceItem accDeviceItem = accDeviceService.getItemById(id);
            if (Objects.nonNull(accDeviceItem)) {
                // Machine type 40 is always shown as a one-door panel, whatever panel type is
                // stored.
                if (accDeviceItem.getMachineType().shortValue() == 40) {
                    accDeviceItem.setAcpanelType(AccConstants.ACPANEL_1_DOOR);
                }
                if (accDeviceOptionService.isSupportFun(accDeviceItem.getSn(), "MachineTZFunOn")) {
                    request.setAttribute("supportTimeZone", 1);
                }
                request.setAttribute("masterSlave", accDeviceOptionService.getMasterSlave(accDeviceItem.getSn()));
                if (StringUtils.isNotBlank(accDeviceItem.getWgReaderId())) {
                    String readerName = "";
                    AccReaderItem accReader = accReaderService.getItemById(accDeviceItem.getWgReaderId());
                    if (Objects.nonNull(accReader)) {
                        readerName = accReader.getName();
                    }
                    request.setAttribute("readerName", readerName);
                }
            }
            request.setAttribute("editPage", true);
            // For MQTT devices the form also shows the fire-alarm options, and the IP/port comes
            // from the device cache rather than the stored record.
            if (Objects.nonNull(accDeviceItem) && accDeviceService.isMqttDev(accDeviceItem.getId())) {
                String resistor = accDeviceOptionService.getValueByNameAndDevSn(accDeviceItem.getSn(), "fireAlarmSupervisedResistor");
                String fireAlarmInputMode = accDeviceOptionService.getValueByNameAndDevSn(accDeviceItem.getSn(), "fireAlarmInputMode");
                String fireAlarmType = accDeviceOptionService.getValueByNameAndDevSn(accDeviceItem.getSn(), "fireAlarmType");
                AccQueryDeviceItem deviceInfo = accCacheService.getDeviceInfo(accDeviceItem.getSn());
                accDeviceItem.setIpPort(deviceInfo.getIpPort());
                request.setAttribute("fireAlarmSupervisedResistor", resistor);
                request.setAttribute("fireAlarmInputMode", fireAlarmInputMode);
                request.setAttribute("fireAlarmType", fireAlarmType);
            }
            request.setAttribute("tempAccDevice", accDeviceItem);
        } else {
            request.setAttribute("timeZoneKey", accDSTimeService.getDefaultTimeZone());
        }
        return new ModelAndView("acc/device/editAccDevice");
    }

    @RequiresPermissions("acc:device:edit")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "common_op_edit", requestParams = "alias",
            opContent = "common_dev_name")
    public ZKResultMsg save(AccDeviceItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // A missing four-to-two flag is stored as false, never null.
        if (item.getFourToTwo() == null) {
            item.setFourToTwo(false);
        }
        // MQTT devices are always saved directly. Their fire-alarm options are written from raw
        // request parameters, and only when the device already has an id.
        if (accDeviceService.isMqttDevBySn(item.getSn())) {
            if (StringUtils.isNotBlank(item.getId())) {
                String resistor = request.getParameter("fireAlarmSupervisedResistor");
                accDeviceOptionService.setDevOptValByName(item.getId(), "fireAlarmSupervisedResistor", resistor);
                String fireAlarmInputMode = request.getParameter("fireAlarmInputMode");
                accDeviceOptionService.setDevOptValByName(item.getId(), "fireAlarmInputMode", fireAlarmInputMode);
                String alarmType = request.getParameter("fireAlarmType");
                accDeviceOptionService.setDevOptValByName(item.getId(), "fireAlarmType", alarmType);
            }
            accDeviceService.saveItem(item);
        } else {
            if (StringUtils.isEmpty(item.getId())) {
                String acpanelOptions = request.getParameter("acpanelOptions");
                String accLevelId = request.getParameter("levelId");
                String clearAllData = request.getParameter("clearAllData");
                AccSearchAddDeviceItem tempInfo = new AccSearchAddDeviceItem();
                tempInfo.setLevelId(accLevelId);
                // Any presence of clearAllData counts, even an empty value, so the add request
                // carries "true".
                if (clearAllData != null) {
                    tempInfo.setClearAllData("true");
                }
                accDeviceService.addPullDevice(item, acpanelOptions,tempInfo);
            } else {
                // The old record must be read before saveItem so the previous Wiegand reader id
                // can be compared with the new one.
                AccDeviceItem oldDev = accDeviceService.getItemById(item.getId());
                item = accDeviceService.saveItem(item);
                // Level links are rebuilt only when a non-blank reader id differs from the old one
                // and that reader exists.
                if (StringUtils.isNotBlank(item.getWgReaderId()) && !item.getWgReaderId().equals(oldDev.getWgReaderId())) {
                    AccReaderItem accReaderItem = accReaderService.getItemById(item.getWgReaderId());
                    if (Objects.nonNull(accReaderItem)) {
                        List<String> delLevelIdList = accLevelService.getLevelByDevId(item.getId());
                        List<String> doorIdList = accDoorService.getIdByDevId(item.getId());
                        List<String> addLevelIdList = accLevelService.getLevelIdByDoorId(accReaderItem.getDoorId());
                        // Levels present in both lists are dropped from each, so their doors are
                        // neither removed nor re-added. Example: current levels {A,B}, levels of
                        // the reader's door {B,C}; the common part is {B}, so A is removed and C
                        // is added.
                        if (Objects.nonNull(delLevelIdList) && !delLevelIdList.isEmpty() && Objects.nonNull(addLevelIdList) && !addLevelIdList.isEmpty()) {
                            List< String > retainList = new ArrayList<>();
                            retainList.addAll(delLevelIdList);
                            retainList.retainAll(addLevelIdList);
                            if (!retainList.isEmpty()) {
                                delLevelIdList.removeAll(retainList);
                                addLevelIdList.removeAll(retainList);
                            }
                        }
                        if (Objects.nonNull(delLevelIdList) && !delLevelIdList.isEmpty()) {
                            // Removal runs before adding, and every remaining level gets all of
                            // this device's doors in one call.
                            delLevelIdList.forEach(delLevelId -> accLevelService.immeDelLevelDoor(delLevelId, doorIdList));
                        }
                        if (Objects.nonNull(addLevelIdList) && !addLevelIdList.isEmpty()) {
                            addLevelIdList.forEach(addLevelId -> accLevelService.addLevelDoor(addLevelId, doorIdList));
                            // Only the added levels are pushed again, passed as one
                            // comma-separated id string.
                            accLevelService.issuedDownloadByLevelIds(StringUtils.join(addLevelIdList, ","));
                        }
                    }
                }
            }
        }
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("acc:device:refresh")
    public DxGrid list(AccDeviceItem condition) {
        // Rows are limited by the area rights tied to the current session id.
        Pager pager = accDeviceService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("acc:device:del")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "common_op_del", requestParams = "alias",
            opContent = "common_dev_name")
    public ZKResultMsg del(String ids) {
        accDeviceService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions("acc:device:export")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "common_op_export",
            opContent = "common_op_export")
    public void export(HttpServletRequest request,HttpServletResponse response) {
        AccDeviceExportItem accDeviceItem = new AccDeviceExportItem();
        // 设置查询条件
        setConditionValue(accDeviceItem);
        String exportType = request.getParameter("exportType");
        // Export type 4 narrows the export to the selected ids. With no ids sent, the normal query
        // filter still applies.
        if ("4".equals(exportType)) {
            String ids = request.getParameter("ids");
            if (StringUtils.isNotEmpty(ids)) {
                accDeviceItem.setInId(ids);
            }
        }
        // The same session-based area filter as the grid. A blank result means no area restriction
        // is added.
        String areaIds = accDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
        if (StringUtils.isNotBlank(areaIds)) {
            accDeviceItem.setAreaIdIn(areaIds);
        }
        List<AccDeviceExportItem> accDeviceItemList = accDeviceService.getExportItemList(accDeviceItem, getBeginIndex(), getEndIndex());

        // Lookup tables turn stored codes into labels. A code missing from a table leaves the
        // column null.
        Map<String, String> netConnectModeValue = Maps.newHashMap();
        Map<String, String> ableValue = Maps.newHashMap();
        boolean isSupportHttpsForNetty = StringUtils.equals("true", baseSysParamService.getValByName("adms.netty.protocol"));
        netConnectModeValue.put("0",I18nUtil.i18nCode("acc_dev_netModeWired"));
        netConnectModeValue.put("1",I18nUtil.i18nCode("acc_dev_netMode4G"));
        netConnectModeValue.put("2",I18nUtil.i18nCode("acc_dev_netModeWifi"));
        ableValue.put("0",I18nUtil.i18nCode("common_offline"));
        ableValue.put("1",I18nUtil.i18nCode("common_online"));
        ableValue.put("2",I18nUtil.i18nCode("common_disable"));
        Map<String, String> authAreaMap = accDeviceService.getAuthAreaByDev(accDeviceItemList);
        accDeviceItemList.stream().forEach(item -> {
            if (item.getAuthAreaId() != null) {
                item.setAuthAreaName(authAreaMap.get(item.getAuthAreaId()));
            }
            item.setCommTypeView(accDeviceService.getCommTypeView(Short.valueOf(item.getCommType()),isSupportHttpsForNetty));
            item.setConnectState(ableValue.get(accDeviceService.getStatus(item.getSn())));
            // Only "0" or "f" mean no. Any other value, including null, is shown as yes.
            if ("0".equals(item.getIsRegistrationDevice())
                    || "f".equals(item.getIsRegistrationDevice())) {
                item.setIsRegistrationDevice(I18nUtil.i18nCode("common_no"));
            } else {
                item.setIsRegistrationDevice(I18nUtil.i18nCode("common_yes"));
            }
            // Example: port 1, address 2, baud rate 9600 gives "COM1(2) 9600". The line is only
            // built when both port and address are set.
            if (item.getComPort() != null && item.getComAddress() != null) {
                String rs485Param = String.format("COM%s(%s) %s", item.getComPort(),
                        item.getComAddress(), item.getBaudrate());
                item.setRs485Param(rs485Param);
            }
            String NetConnectMode=accDeviceOptionService.getValueByNameAndDevSn(item.getSn(), "NetConnectMode");
            item.setNetConnectMode(netConnectModeValue.get(NetConnectMode));
            // An empty or null intercom value keeps the disabled label. "0" gives an empty cell,
            // and unknown codes also keep the disabled label.
            String isVideoIntercomDevice= I18nUtil.i18nCode("common_disable");
            String videoIntercomOpen=accDeviceService.getVideoIntercomDevice(item.getSn());
            if(StringUtils.isNotEmpty(videoIntercomOpen)){
                switch (videoIntercomOpen){
                    case "0":
                        isVideoIntercomDevice="";
                        break;
                    case "1":
                        isVideoIntercomDevice= I18nUtil.i18nCode("acc_dev_registrationOnline");
                        break;
                    case "2":
                        isVideoIntercomDevice= I18nUtil.i18nCode("acc_dev_registrationOffline");
                        break;
                    case "3":
                        isVideoIntercomDevice= I18nUtil.i18nCode("acc_dev_registrationUnset");
                        break;
                    default:
                        break;
                }
            }
            item.setIsVideoIntercomDevice(isVideoIntercomDevice);
            // MQTT devices are always controllers. Other devices count as all-in-one only when
            // MachineType is blank or equals 101.
            String deviceType= I18nUtil.i18nCode("acc_dev_control");
            if(!accDeviceService.isMqttDev(item.getId())){
                deviceType= I18nUtil.i18nCode("acc_dev_oneMachine");
                String machineType=accDeviceOptionService.getValueByNameAndDevSn(item.getSn(), "MachineType");
                if(StringUtils.isNotBlank(machineType) && 101 != Short.valueOf(machineType)){
                    deviceType= I18nUtil.i18nCode("acc_dev_control");
                }
            }
            item.setDeviceType(deviceType);

        });
        // The rows are labelled in place before they are written, so the exported cells hold
        // display text, not codes.
        excelExport(accDeviceItemList, AccDeviceExportItem.class);
    }

    /**
     * Returns true only when no device uses the alias, so true means the alias is still free.
     */
    public boolean isExistByAlias(String alias) {
        AccDeviceItem accDeviceItem = new AccDeviceItem();
        accDeviceItem.setAlias(alias);
        return accDeviceService.getByCondition(accDeviceItem).size() <= 0;
    }

    public ZKResultMsg getAllIPSn() {
        JSONObject devInfoJson = new JSONObject();
        List<AccDeviceItem> accDeviceItemList = accDeviceService.getByCondition(new AccDeviceItem());
        JSONArray ipArray = new JSONArray();
        JSONArray snArray = new JSONArray();
        // Both arrays are filled in the same pass, so the same index refers to the same device in
        // each. Null IPs are added as entries too, which keeps the two arrays aligned.
        accDeviceItemList.stream().forEach(item -> {
            ipArray.add(item.getIpAddress());
            snArray.add(item.getSn());
        });
        devInfoJson.put("ipAddress", ipArray);
        devInfoJson.put("sn", snArray);
        return I18nUtil.i18nMsg(new ZKResultMsg(devInfoJson));
    }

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
                    String ip1 = json1.getString("IP");
                    String ip2 = json2.getString("IP");
                    return ip2.compareTo(ip1);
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

                // If no device matches the id, the status check is skipped and no page is built.
                if (accDeviceItem != null) {
                    String status = accDeviceService.getStatus(accDeviceItem.getSn());
                    // Only status "1" proceeds. Any other status string is shown as the failure
                    // reason, and the feature page is not opened.
                    if (!status.equals(String.valueOf(1))) {
                        request.setAttribute("failedReason", status);
                        return new ModelAndView("acc/device/opDevNotSupportFeatureTips");
                    }
                } else {
                    return null;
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
                String devTypeName = AccConstants.MACHINETYPE_DEVTYPE.get(machineType);
                if (devTypeName == null) {
                    devTypeName = AccConstants.MACHINETYPE_DEVTYPE.get(AccConstants.DEVICE_CONTROL);
                }

                String status = accDeviceService.getStatus(dev.getSn());// 当前状态
                if (StringUtils.isNotEmpty(status) && StringUtils.equals(status, String.valueOf(0))) { // 离线
                    offineDevName.append(dev.getAlias() + ",");
                } else if (devNameMap.containsKey(devTypeName)) {
                    devNameMap.get(devTypeName).append(dev.getAlias() + "&" + dev.getId() + ",");
                    supportDev.add(dev);
                } else {
                    StringBuffer devNameBuf = new StringBuffer(devTypeName + "-" + I18nUtil.i18nCode(AccConstants.DEV_NAME_MAP.get(devTypeName)) + ":" + dev.getAlias() + "&" + dev.getId() + ","); //格式：类型-名称:别名&id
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
            String devType = AccConstants.MACHINETYPE_DEVTYPE.getOrDefault(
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
            isNeed = false;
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
                devName.setLength(devName.lastIndexOf(";") + 1);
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

	/**
	 * Takes a single device id. retIds and supportDevFun are filled only when that device is
	 * online.
	 */
	private ModelAndView getMqttDevUploadPersonInfo(String ids) {
		if (StringUtils.isNotBlank(ids)) {
			AccDeviceItem dev = accDeviceService.getItemById(ids);
			Map<String, String> devNameMap = new HashMap<>();
			StringBuffer disabledDevName = new StringBuffer("");
			StringBuffer offlineDevName = new StringBuffer("");
			StringBuffer supportDevFun = new StringBuffer("");
			StringBuffer retIds = new StringBuffer();

			// 设备在线
			if (String.valueOf(1).equals(accDeviceService.getStatus(dev.getSn()))) {
				request.setAttribute("devicesName", dev.getDeviceName() + ":" + dev.getAlias());
				retIds.append(dev.getId());
				devNameMap.put(dev.getDeviceName(), dev.getDeviceName());

				//拼接设备支持的生物识别功能
				if(StringUtils.isNotEmpty(dev.getParentDeviceId())&&"rs485".equals(accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(),"subCommType"))){
					// A sub-device on an RS485 link reports no biometric capability at all, so
					// every one of the ten flags is 0.
					supportDevFun.append("0:0:0:0:0:0:0:0:0:0");
				}else {
					// The option name is tried first with an upper-case and then a lower-case
					// first letter. A stored value is passed on unchanged.
					AccDeviceOptionItem bioDataSupport = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "MultiBioDataSupport");
					if (bioDataSupport != null) {
						supportDevFun.append(bioDataSupport.getValue());
					} else  {
						bioDataSupport = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "multiBioDataSupport");
						if (bioDataSupport != null) {
							supportDevFun.append(bioDataSupport.getValue());
						} else {
							// Builds ten colon-separated flags in a fixed order: leading 0,
							// finger, face, four zeros, finger vein, palm vein, bio photo. For
							// example, finger on, face on, no bio photo, only palm vein gives
							// "0:1:1:0:0:0:0:0:1:0".
							String authority = "0";
							AccDeviceOptionItem fingerFunOn = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "FingerFunOn");
							AccDeviceOptionItem isOnlyRFMachine = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "~IsOnlyRFMachine");
							if (fingerFunOn != null) {
								authority += ":" + fingerFunOn.getValue();
							} else if (isOnlyRFMachine != null) {
								authority += "1".equals(isOnlyRFMachine.getValue()) ? ":0" : ":1";
							}
							// When BioPhotoFun is present the face slot is forced to 0, and the
							// face capability is reported in the last slot instead.
							if (accDeviceOptionService.isSupportFun(dev.getSn(), "BioPhotoFun")) {
								authority += ":0";
							} else {
								authority += accDeviceOptionService.isSupportFun(dev.getSn(), "FaceFunOn") ? ":1" : ":0";
							}
							authority += ":0";
							authority += ":0";
							authority += ":0:0";
							authority += accDeviceOptionService.isSupportFun(dev.getSn(), "FvFunOn") ? ":1" : ":0";
							authority += accDeviceOptionService.isSupportFun(dev.getSn(), "PvFunOn") ? ":1" : ":0";
							authority += accDeviceOptionService.isSupportFun(dev.getSn(), "BioPhotoFun") ? ":1" : ":0";
							supportDevFun.append(authority);
						}
					}
				}
			} else if (String.valueOf(2).equals(accDeviceService.getStatus(dev.getSn()))) {
				disabledDevName.append(dev.getAlias() + "");
			} else {
				offlineDevName.append(dev.getAlias() + "");
			}
			// An empty buffer is replaced by an empty string. Otherwise the StringBuffer itself is
			// stored, and the page receives its text.
			request.setAttribute("retIds", retIds.toString().equals("") ? "" : retIds);
			request.setAttribute("disabledDevName", disabledDevName.toString().equals("") ? "" : disabledDevName);
			request.setAttribute("offlineDevName", offlineDevName.toString().equals("") ? "" : offlineDevName);
			request.setAttribute("supportDevFun", supportDevFun.toString().equals("") ? "" : supportDevFun);
		}
		return new ModelAndView("acc/device/opAccUploadPersonInfo");
	}

	/**
     * 远程重启
     */
    @RequiresPermissions("acc:device:rebootDevice")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "common_dev_reboot", requestParams = "alias", opContent = "common_dev_name")
    @Override
    public ZKResultMsg rebootDevice(String ids) {

        String offline = "";
        List<String> rebootDevIdList = new ArrayList<>();
        if(StringUtils.isNotBlank(ids)) {
            List<AccDeviceItem> devList = accDeviceService.getItemByIds(ids);
            for(AccDeviceItem dev :devList) {
                // Only status "1" counts as online. Every other status is reported as offline
                // here.
                if(!String.valueOf(1).equals(accDeviceService.getStatus(dev.getSn())) ) {
                    offline += dev.getAlias() + I18nUtil.i18nCode("common_dev_offlinePrompt") + ",";
                } else {
                	rebootDevIdList.add(dev.getId());
                }
            }
            // Online devices are rebooted even when some of the selected ones are offline. The
            // exception for the offline ones is thrown only after that, and the list may be empty.
            accDeviceService.rebootDevice(rebootDevIdList, false);
            if(StringUtils.isNotBlank(offline)) {
                // Drops the trailing comma left by the loop.
                offline = offline.substring(0, offline.length() - 1);
                throw new ZKBusinessException(offline);
            }
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 从选中设备获取参数
     */
    @RequiresPermissions("acc:device:getOptFromDev")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "common_dev_getDevOpt", requestParams = "alias", opContent = "common_dev_name")
    @Override
    public ZKResultMsg getOptFromDev(String ids) {

        StringBuffer failedDev = new StringBuffer("");
        ZKResultMsg resultMsg = new ZKResultMsg();
        String retStr = "ok";
        try {
            if (StringUtils.isNotBlank(ids)) {
                List<AccDeviceItem> devList = accDeviceService.getItemByIds(ids);
                List<Long> cmdIdList = new ArrayList<>();
                Map<Long, String> cmdIdAndDevNameMap = new HashMap<>();
                for (AccDeviceItem dev : devList) {
                    // Only status "1" is sent options. The message keeps the text gathered so far.
                    if (!accDeviceService.getStatus(dev.getSn()).equals(String.valueOf(1))) {
                        failedDev.append(dev.getAlias() + "," + I18nUtil.i18nCode("common_dev_offlinePrompt") + "</br>");
                        retStr = "500";
                        resultMsg.setRet(retStr);
                        resultMsg.setMsg(failedDev.toString());
                        continue;
                    } else if (accDeviceService.isMqttDev(dev.getId())) {   //MQTT设备直接返回
                        failedDev.append(dev.getAlias() + ","+I18nUtil.i18nCode("acc_dev_devNotSupportFunction") + "</br>");
                        retStr = "500";
                        resultMsg.setRet(retStr);
                        resultMsg.setMsg(failedDev.toString());
                        continue;
                    }

                    long cmdIdTemp=0;
                    int optionCount=3;
                    if(accDeviceService.isNewAccessControlDevice(dev.getMachineType(),dev.getDeviceName())){
                        optionCount=4;
                    }
                    // Groups run from 1 to optionCount - 1, so two groups normally and three for
                    // new access control devices. Group 1 is the base options; every later group
                    // is reported as function options.
                    for(int i=1;i< optionCount;i++){
                        List<Long> cmdIds=  accDeviceService.getOptFromDev(dev.getSn(),i,true);
                        for (long cmdId : cmdIds) {
                            // A negative id means the command could not be queued. The break stops
                            // only this option group; the outer loop still tries the next group.
                            if(cmdId>=0){
                                cmdIdTemp=cmdId;
                                cmdIdList.add(cmdId);
                                cmdIdAndDevNameMap.put(cmdId, dev.getAlias());
                            }else{
                                if(cmdIdTemp!=0){
                                    // cmdIdTemp is a long, so this boxes to Long and removes by
                                    // value, not by index. It holds the last accepted command id
                                    // of the current device and stays 0 until one is accepted, so
                                    // nothing is removed before that.
                                    cmdIdList.remove(cmdIdTemp);
                                    cmdIdAndDevNameMap.remove(cmdIdTemp);
                                }
                                String describe = i==1 ? I18nUtil.i18nCode("acc_dev_baseOptionTip") : I18nUtil.i18nCode("acc_dev_funOptionTip");
                                failedDev.append(dev.getAlias() + ":"+ describe + ","+I18nUtil.i18nCode("common_op_failed"));
                                retStr = "400";
                                resultMsg.setRet(retStr);
                                resultMsg.setMsg(I18nUtil.i18nCode("acc_dev_sendComandoTip"));
                                break;
                            }
                        }
                    }
                }
                if(cmdIdList.size()>0){
                    for(long cmdId :cmdIdList){
                        // The wait argument of 30 is passed for every command in turn, so total
                        // waiting grows with the number of queued commands.
                        Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId, 30);
                        if (Objects.nonNull(resultMap)) {
                            Integer result = Integer.valueOf(resultMap.get("result"));
                            // A device already named in failedDev (matched by alias substring)
                            // gets no second error line. This also skips devices that failed
                            // during sending.
                            if(failedDev.indexOf(cmdIdAndDevNameMap.get(cmdId))==-1){
                                if(Objects.isNull(result)){
                                    failedDev.append(cmdIdAndDevNameMap.get(cmdId)+"," + I18nUtil.i18nCode("common_op_failed")+"<br>");
                                    retStr = "400";
                                }else if(result<0){
                                    String failedInfo = accBaseDictionaryService.getCommReason(result);
                                    failedInfo = StringUtils.isNotBlank(failedInfo) ? I18nUtil.i18nCode(failedInfo) : result.toString();
                                    failedDev.append(cmdIdAndDevNameMap.get(cmdId)+"," + I18nUtil.i18nCode("common_op_failed")+"," + I18nUtil.i18nCode("common_dev_errorCode")+":"+failedInfo+"<br>");
                                    retStr = "400";
                                }
                            }
                        }
                    }
                    if(retStr.equals("400")){
                        resultMsg.setRet(retStr);
                        resultMsg.setMsg(I18nUtil.i18nCode("common_dev_getDevOptFails"));
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including one from parsing the result code, becomes one generic
            // business error, and the cause is not kept.
            throw  ZKBusinessException.errorException(I18nUtil.i18nCode("common_dev_getDevOptFails"));
        }

        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 按设备类型获取可同步的数据类型
     *
     * @param devType 设备类型
     * @param devId   设备id
     */
    public ZKResultMsg syncAllDataByDevType(String devType, String devId) {
        JSONArray dataArray = new JSONArray();
        Set<String> funcSet = new LinkedHashSet<>();
        // FINGERVEIN and any unknown type start from an empty set, so only the capability checks
        // below can add entries. The constants are copied, so adding to the set leaves them
        // unchanged.
        if("CONTROL".equals(devType)){
            funcSet = new LinkedHashSet<>(AccConstants.DEVICE_CONTROL_FUNCTION);
        }else if("FINGERVEIN".equals(devType)) {
        }else if("ONEMACHINE".equals(devType)){
            funcSet = new LinkedHashSet<>(AccConstants.DEVICE_ACCESS_FUNCTION);
        }else if("WLOCK".equals(devType)){
            funcSet = new LinkedHashSet<>(AccConstants.DEVICE_WIRELESS_LOCK_FUNCTION);
        }
        List<AccDeviceItem> devList = new ArrayList<>();
        // The literal "undefined" is treated like a missing id, so only the device-type defaults
        // are returned.
        if(StringUtils.isNotBlank(devId) && !devId.equals("undefined")) {
            devList = accDeviceService.getItemByIds(devId);
        }
        // The set collects types across all listed devices, in first-added order and without
        // duplicates. A type is offered if any one device supports it.
        for(AccDeviceItem dev:devList){
            if(accDeviceOptionService.isSupportFun(dev.getSn(), "~CardFormatFunOn")){
                funcSet.add(AccConstants.AccSyncDataType.WIEGANDFMT.getValue());
            }
            if(accDeviceOptionService.isSupportFun(dev.getSn(), "OutRelaySetFunOn")) {//是否支持输出继电器设置
                funcSet.add(AccConstants.AccSyncDataType.OUTRELAYSET.getValue());
            }
            // Only for these product codes, comm type 3 or 4, and machine type other than 40.
            if(("ZKBioSecurity".equals(productCode) || "ZKBioSecurityISP".equals(productCode) || "ArmaturaONE".equals(productCode))
					&& (dev.getCommType().equals((short) 3) || dev.getCommType().equals((short) 4)) && dev.getMachineType().shortValue() != 40) {//ZKBioSecurity产品才有的功能
                funcSet.add(AccConstants.AccSyncDataType.BACKGROUNDVERIFYPARAM.getValue());
            }
            if(101 == dev.getMachineType().shortValue() && !funcSet.contains(AccConstants.AccSyncDataType.FIRSTPERSON.getValue())){
                funcSet.add(AccConstants.AccSyncDataType.FIRSTPERSON.getValue());
            }
            if(accDeviceOptionService.isSupportFunList(dev.getSn(), 8)){//辅助输入
                funcSet.add(AccConstants.AccSyncDataType.AUXINSET.getValue());
            }

            //ZKBioSecurity产品才有
            if(("ZKBioSecurity".equals(productCode) || "ZKBioSecurityISP".equals(productCode) || "ArmaturaONE".equals(productCode)) && accDeviceOptionService.isSupportFunList(dev.getSn(), 12)){//是否支持验证方式
                funcSet.add(AccConstants.AccSyncDataType.VERIFYMODERULE.getValue());
            }
            // Video intercom is never offered for MQTT devices, even when function 63 is
            // supported.
            if(accDeviceOptionService.getAccSupportFunListVal(dev.getId(), 63) && !accDeviceService.isMqttDev(dev)) {//是否支持可视对讲
				funcSet.add(AccConstants.AccSyncDataType.VIDEOINTERCOM.getValue());
			}
			 //同步ACMS秘钥数据到设备
            if(accDeviceOptionService.isSupportFun(dev.getSn(), "IsConfigACMSKey")){
                funcSet.add(AccConstants.AccSyncDataType.ACMSKEY.getValue());
            }
        }

        if(funcSet.size()>0){
            for(String func:funcSet){
                dataArray.add(func);
            }
        }
        return I18nUtil.i18nMsg(new ZKResultMsg(dataArray));
    }


    /**
     * 设备同步数据
     *
     * @param devIds      设备id
     * @param optBoxValue 逗号分隔的同步数据类型
     */
    @RequiresPermissions("acc:device:syncAllData")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "common_dev_syncAllDataToDev", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg syncAllData(String devIds, String optBoxValue) {
        String finishMsg = I18nUtil.i18nCode("common_progress_finish") + "," + I18nUtil.i18nCode("common_progress_syncAllDataTip");
        try {
            // Returns before beginProcess, but the finally block still runs and calls
            // finishProcess.
            if(StringUtils.isBlank(optBoxValue)){
                return null;
            }
            String[] optBox = optBoxValue.split(",");
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            List<AccDeviceItem> devList = accDeviceService.getItemByIdsAndMoveUpParentDev(devIds);
            int size = devList.size();

            Boolean deleteData = Boolean.valueOf(request.getParameter("deleteData"))!=null ? Boolean.valueOf(request.getParameter("deleteData")) : false;
            for (int i = 0; i < size; i++) {
                AccDeviceItem dev = devList.get(i);
                // Progress for device i out of size. With 4 devices, the first one shows 7 while
                // syncing (0.3/4) and 25 when done (1/4).
                int total = (int) (((i + 1) / (float) size) * 100);// 当前进度条的百分比例
                int lastTotal = (int) (((i+0.3)/(float) size) * 100);// 当前进度条的百分比例
                progressCache.setProcess(new ProcessBean(30, lastTotal, dev.getAlias() + ":"
                        + I18nUtil.i18nCode("common_dev_syncPrompt") + "<br/>"));
                long startTime = System.currentTimeMillis();
                //同步数据
                ZKResultMsg zkResultMsg = accDeviceService.syncDataToDev(dev,optBox,deleteData);
                String supportVideoIntercomMsg = zkResultMsg.getMsg();
                long endTime = (System.currentTimeMillis() - startTime)/1000;
                log.info("Synchronize devices"+dev.getAlias()+"-----time consuming---"+endTime + "m");
                //查询作为该设备韦根读头的设备
                List<AccDeviceItem> asWgReaderDevSnList = accDeviceService.getDevAsWGReaderByDevId(dev.getId());
                //向这些设备同步权限组和时间段节假日
                for (AccDeviceItem deviceItem : asWgReaderDevSnList) {
                    accDeviceService.syncDataToDev(deviceItem, new String[] {AccConstants.AccSyncDataType.ACCLEVEL.getValue(), AccConstants.AccSyncDataType.TIMEZONEANDHOLIDAY.getValue()},deleteData);
                }
                progressCache.setProcess(new ProcessBean(100, total, dev.getAlias() + ":"
                        + I18nUtil.i18nCode("common_dev_syncSuccess") + "<br/>"));
                // The sync result uses the message text "notVideoIntercomDevice" to mark a device
                // without video intercom. It is shown as a warning line, not as a failure.
                if(StringUtils.isNotBlank(supportVideoIntercomMsg) && "notVideoIntercomDevice".equals(supportVideoIntercomMsg)){
                    progressCache.finishProcess(dev.getAlias() + ":<font color='#E57A14'>" + I18nUtil.i18nCode("acc_sync_notVideoIntercomDeviceTip") + "</font><br/>");
                }
                // Any list in the result data is printed line by line as per-device warnings.
                // Other data types are ignored.
                if(zkResultMsg.getData() instanceof List){
                    List<String> returnMessage = (List)zkResultMsg.getData();
                    if(!CollectionUtil.isEmpty(returnMessage)){
                        returnMessage.forEach(e -> progressCache.finishProcess(dev.getAlias() + ":<font color='#E57A14'>" + e + "</font><br/>"));
                    }
                }
            }
        } catch (Exception e) {
            // Errors are logged. The caller always gets null, and the progress dialog is always
            // closed by the finally block, with a failure line.
            log.error("exception", e);
            finishMsg = "<font color='red'>" + I18nUtil.i18nCode("common_op_failed") + "</font><br/>";
        } finally {
            progressCache.finishProcess(finishMsg);
        }
        return null;
    }


    @RequiresPermissions("acc:device:syncTime")
    public ModelAndView getDevSyncTimeInfo(String ids,String type,String checkOffline) {
        return getDevIds(ids,type,checkOffline);
    }

    /**
     * 获取上传人员信息页面
     */
    @RequiresPermissions("acc:device:uploadPersonInfo")
    public ModelAndView getUploadPersonInfo(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            //取得选中的设备
            List<AccDeviceItem> devs = accDeviceService.getItemByIds(ids);
            // Exactly one device must resolve from ids. An empty result or several devices raises
            // the business error.
            if (devs == null || devs.size() != 1) {
                // 提示只能选择一台操作
                throw new ZKBusinessException("acc_route_onlyOneOper");
            }
            AccDeviceItem dev = devs.get(0);
            // MQTT devices use their own builder, which allows RS485 sub-devices instead of
            // rejecting them.
            if (accDeviceService.isMqttDev(dev.getId())) {
                return getMqttDevUploadPersonInfo(dev.getId());
            }

            Map<String, String> devNameMap = new HashMap<>();
            StringBuffer disabledDevName = new StringBuffer("");
            StringBuffer offlineDevName = new StringBuffer("");
            StringBuffer supportDevFun = new StringBuffer("");
            StringBuffer retIds = new StringBuffer();

            // 设备在线
            if (String.valueOf(1).equals(accDeviceService.getStatus(dev.getSn()))) {
                // A device with a parent id gets the not-supported page even when it is online, so
                // the flags below are only built for top-level devices.
                if (dev.getParentDeviceId() != null) {
                    request.setAttribute("failedReason", AccConstants.DEV_NOT_SUPPORT_FEATURE);
                    return new ModelAndView("acc/device/opDevNotSupportFeatureTips");
                }
                request.setAttribute("devicesName", dev.getDeviceName() + ":" + dev.getAlias());
                retIds.append(dev.getId());
                devNameMap.put(dev.getDeviceName(), dev.getDeviceName());

                //拼接设备支持的生物识别功能
                AccDeviceOptionItem bioDataSupport = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "MultiBioDataSupport");
                if (bioDataSupport != null) {
                    supportDevFun.append(bioDataSupport.getValue());
                } else  {
                    // Same ten-flag layout as the MQTT page. Machine type 101 on comm type 3 reads
                    // FingerFunOn directly; every other device gets the inverse of
                    // ~IsOnlyRFMachine.
                    String authority = "0";
                    if(101 == dev.getMachineType().shortValue() && Short.valueOf(dev.getCommType()) == 3) {
                        authority += accDeviceOptionService.isSupportFun(dev.getSn(), "FingerFunOn") ? ":1" : ":0";//FingerFunOn
                    } else  {
                        authority += accDeviceOptionService.isSupportFun(dev.getSn(), "~IsOnlyRFMachine") ? ":0" : ":1";//IsOnlyRFMachine
                    }
                    if(accDeviceOptionService.isSupportFun(dev.getSn(), "BioPhotoFun")) {
                        authority += ":0";//BioPhotoFun
                    } else {
                        authority += accDeviceOptionService.isSupportFun(dev.getSn(), "FaceFunOn") ? ":1" : ":0";//FaceFunOn
                    }
                    authority += ":0";
                    authority += ":0";
                    authority += ":0:0";
                    authority += accDeviceOptionService.isSupportFun(dev.getSn(), "FvFunOn") ? ":1" : ":0";//FvFunOn
                    authority += accDeviceOptionService.isSupportFun(dev.getSn(), "PvFunOn") ? ":1" : ":0";//PvFunOn
                    authority += accDeviceOptionService.isSupportFun(dev.getSn(), "BioPhotoFun") ? ":1" : ":0";//BioPhotoFun
                    supportDevFun.append(authority);
                }
            } else if (String.valueOf(2).equals(accDeviceService.getStatus(dev.getSn()))) {
                disabledDevName.append(dev.getAlias() + "");
            } else {
                offlineDevName.append(dev.getAlias() + "");
            }

            request.setAttribute("retIds", retIds.toString().equals("") ? "" : retIds);
            request.setAttribute("disabledDevName", disabledDevName.toString().equals("") ? "" : disabledDevName);
            request.setAttribute("offlineDevName", offlineDevName.toString().equals("") ? "" : offlineDevName);
            request.setAttribute("supportDevFun", supportDevFun.toString().equals("") ? "" : supportDevFun);
        }
        return new ModelAndView("acc/device/opAccUploadPersonInfo");
    }

    @RequiresPermissions("acc:device:uploadTransaction")
    public ModelAndView getUploadTransactionInfo(String ids, String type, String checkOffline) {
        return getDevIds(ids,type,checkOffline);
    }

    /**
     * 通过deviceIds获取相应的deviceId用以区分设备类型,并转向不同的页面
     *
     * @param ids
     * @param type              用以区分设备操作类型
     * @param checkOffline      不为空时离线设备也纳入设备列表
     * @return 对应操作的页面，类型不匹配时返回null
     */
    private ModelAndView getDevIds(String ids, String type, String checkOffline) {
        if (StringUtils.isNotBlank(ids) && StringUtils.isNotBlank(type)) {
            List<AccDeviceItem> list = accDeviceService.getItemByIds(ids);
            Map<String, String> devNameMap = new HashMap<>();
            StringBuffer disabledDevName = new StringBuffer("");
            StringBuffer warnInfoDevName = new StringBuffer("");
            StringBuffer offlineDevName = new StringBuffer("");
            StringBuffer supportDevFun = new StringBuffer("");
            StringBuffer enableNtpDevName = new StringBuffer("");
            AccDeviceItem dev = null;
            StringBuffer retIds = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {
                dev = list.get(i);
                if (String.valueOf(1).equals(accDeviceService.getStatus(dev.getSn()))) {
                    String name = dev.getDeviceName();
                    if (type.equals("uploadTransaction")) {
                        retIds.append(dev.getId()).append(",");
                        if (!devNameMap.containsKey(name)) {
                            String isSupportAccount = "0";
                            devNameMap.put(name, name);
                            supportDevFun.append(name + ":" + isSupportAccount + ",");
                        }
                    } else if ("syncTime".equals(type) && dev.getParentDeviceId() != null) {
                        warnInfoDevName.append(dev.getAlias()).append(",");
                    }else if ("syncTime".equals(type) && accDeviceService.isMqttDev(dev.getId()) &&
                            accDeviceNtpServerService.getNtpStatusById(dev.getId())) {
                        enableNtpDevName.append(dev.getAlias()).append(",");
                    }else {
                        retIds.append(dev.getId()).append(",");
                        devNameMap.put(name, name);
                    }
                } else {
                    if (String.valueOf(2).equals(accDeviceService.getStatus(dev.getSn()))) {
                        disabledDevName.append(dev.getAlias()).append(",");
                    } else {
                        if (StringUtils.isNotBlank(checkOffline)) {
                            if ("syncTime".equals(type) && accDeviceService.isMqttDev(dev.getId()) &&
                                    accDeviceNtpServerService.getNtpStatusById(dev.getId())) {
                                //mqtt设备同步时间时判断是否开启了NTP
                                enableNtpDevName.append(dev.getAlias()).append(",");
                            }else{
                                String name = dev.getDeviceName();
                                devNameMap.put(name, name);
                            }
                        } else {
                            offlineDevName.append(dev.getAlias()).append(",");
                        }
                    }
                    list.remove(i);
                    i = i - 1;
                }
            }
            StringBuffer devName = new StringBuffer("");
            boolean isNeed = false;
            for (String key : devNameMap.keySet()) {
                isNeed = false;
                devName.append(devNameMap.get(key)).append(":");
                int len = list.size();
                for (int i = 0; i < len; i++) {
                    if ((Pattern.compile(Pattern.quote(key)).matcher(list.get(i).getDeviceName()).find() || key.equals(list.get(i).getDeviceName()))
                            && String.valueOf(1).equals(accDeviceService.getStatus(list.get(i).getSn()))) {
                        isNeed = true;
                        devName.append(list.get(i).getAlias() + "&" + list.get(i).getId()).append(",");
                    }
                }
                if (isNeed) {
                    devName.append(";");
                } else {
                    if (devName.indexOf(";")<0){
                        devName = new StringBuffer("");
                    }else {
                        devName.setLength(devName.lastIndexOf(";") + 1);
                    }
                }
            }

            request.setAttribute("retIds", retIds.toString().equals("")?"":retIds.substring(0, retIds.length() - 1));
            request.setAttribute("devicesName", devName.toString().equals("")?"":devName.substring(0, devName.length() - 1));
            request.setAttribute("disabledDevName", disabledDevName.toString().equals("")?"":disabledDevName.substring(0, disabledDevName.length() - 1));
            request.setAttribute("offlineDevName", offlineDevName.toString().equals("")?"":offlineDevName.substring(0, offlineDevName.length() - 1));
            request.setAttribute("warnInfoDevName", warnInfoDevName.toString().equals("")?"":warnInfoDevName.substring(0, warnInfoDevName.length() - 1));
            request.setAttribute("supportDevFun", supportDevFun.toString().equals("")?"":supportDevFun.substring(0, supportDevFun.toString().length() - 1));
            request.setAttribute("enableNtpDevName", enableNtpDevName.toString().equals("")?"":enableNtpDevName.substring(0, enableNtpDevName.length() - 1));
            if (StringUtils.isNotBlank(checkOffline)) {
                request.setAttribute("checkOffline", checkOffline);
            }
            switch (type) {
                case "uploadTransaction":
                    return new ModelAndView("acc/device/opAccUploadTransaction");
                case "syncTime":
                    return new ModelAndView("acc/device/opAccSyncTime");
                default:
                    break;
            }

        }
        return null;
    }

    /**
     * 按背景验证状态对设备分组，并转向下发背景验证参数页面
     *
     * @param ids
     */
    @RequiresPermissions("acc:device:issueBGVerifyParam")
    public ModelAndView getDevIdsByIssueBgValid(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            List<AccDeviceItem> accDeviceItemList = accDeviceService.getItemByIds(ids);

            //取第一个已开启背景验证的设备中ReaderOfflineRule的值
            String offlineRule = "";
            //直接返给界面上用
            StringBuffer open = new StringBuffer("open:");
            StringBuffer close = new StringBuffer("close:");
            //后台使用的
            StringBuffer idsBuffer = new StringBuffer();
            StringBuffer devNameBuffer = new StringBuffer();

            StringBuffer disabledDevName = new StringBuffer("");
            StringBuffer noSupportDevName = new StringBuffer("");
            StringBuffer offlineDevName = new StringBuffer("");

            String bgVerifyMode = "0";
            boolean supportP2PFlag = true;
            for (AccDeviceItem dev : accDeviceItemList) {
                //通过该参数判断设备是否支持批量下发背景验证参数
                if (accDeviceOptionService.isSupportFun(dev.getSn(), "AutoServerFunOn") && dev.getMachineType().shortValue() != 40) {
                    if (accDeviceService.getStatus(dev.getSn()).equals(String.valueOf(2))) {
                        disabledDevName.append(dev.getAlias() + ",");
                    } else {
                        if (accDeviceService.getStatus(dev.getSn()).equals(String.valueOf(1))) {
                            //判断当前背景验证的状态
                            if (getAutoServerTypeByDev(dev)) {
                                close.append(dev.getAlias()).append("&").append(dev.getId()).append(",");
                                AccDeviceOptionItem accDeviceOptionItem = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "ReaderOfflineRule");
                                //获取离线规则，这里采用的是第一个值
                                if(Objects.nonNull(accDeviceOptionItem) && "".equals(offlineRule)){
                                    offlineRule = accDeviceOptionItem.getValue();
                                }
                                //获取背景验证的模式，mqtt设备读取bgVerifyMode，其他设备置为1
                                if(bgVerifyMode.equals("0")){
                                    if(dev.getCommType().equals((short) 4)){
                                        AccDeviceOptionItem autoServerMode = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(),
                                                "bgVerifyMode");
                                        if(autoServerMode != null){
                                            bgVerifyMode = autoServerMode.getValue();
                                        }
                                    }else{
                                        bgVerifyMode = "1";
                                    }
                                }
                            } else {
                                open.append(dev.getAlias()).append("&").append(dev.getId()).append(",");
                            }
                            //非mqtt设备，或既无父设备又不是机型400的设备，不支持点对点
                            if (!dev.getCommType().equals((short) 4) || (StringUtils.isBlank(dev.getParentDeviceId())
                                    && !dev.getMachineType().equals((short) 400))) {
                                supportP2PFlag = false;
                            }
                            idsBuffer.append(dev.getId()).append(",");
                            devNameBuffer.append(dev.getAlias()).append(",");
                        } else {
                            offlineDevName.append(dev.getAlias() + ",");
                        }
                    }
                } else {
                    noSupportDevName.append(dev.getAlias() + ",");
                }
            }
            if (idsBuffer.length() > 0) {
                request.setAttribute("ids", idsBuffer.substring(0, idsBuffer.length() - 1).toString());
                request.setAttribute("alias", devNameBuffer.substring(0, devNameBuffer.length() - 1).toString());
            }
            String ret = "";
            if (open.length() > 6) {
                ret = open.substring(0, open.length() - 1) + ";" + close.substring(0, close.length() - 1);
            } else {
                ret = close.substring(0, close.length() - 1) + ";" + open.substring(0, open.length() - 1);
            }
            request.setAttribute("devicesName", ret);
            request.setAttribute("offlineRule", StringUtils.isNotBlank(offlineRule) ? offlineRule : "0");
            request.setAttribute("disabledDevName", disabledDevName.length() > 0 ? disabledDevName.substring(0, disabledDevName.length() - 1) : null);
            request.setAttribute("noSupportDevName", noSupportDevName.length() > 0 ? noSupportDevName.substring(0, noSupportDevName.length() - 1) : null);
            request.setAttribute("offlineDevName", offlineDevName.length() > 0 ? offlineDevName.substring(0, offlineDevName.length() - 1) : null);
            request.setAttribute("validity", (accDeviceService.checkIsSupportAdvancdacc() ? 1 : 0));
            request.setAttribute("supportP2PFlag", supportP2PFlag);
            request.setAttribute("bgVerifyMode",bgVerifyMode);
            return new ModelAndView("acc/device/opAccIssueVerifyParam");
        }
        return null;
    }

    /**
     * 判断设备是否已开启背景验证：
     * mqtt设备读取bgVerifyMode，值不为空且不为0即已开启；
     * 其他设备判断是否支持AutoServerMode参数。
     * @param dev
     */
    private boolean getAutoServerTypeByDev(AccDeviceItem dev) {
        if (accDeviceService.isMqttDev(dev)) {
            AccDeviceOptionItem autoServerMode = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(),
                "bgVerifyMode");
            //获取值不为null与不为0表示已经打开了背景验证功能
            return (autoServerMode != null && !StringUtils.equals(autoServerMode.getValue(),"0"));
        }
        return accDeviceOptionService.isSupportDevParam(dev.getSn(), "AutoServerMode");
    }

    private boolean getVideoIntercomParamByDev(AccDeviceItem dev){
        AccDeviceOptionItem accDeviceOptionItem =accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(),
                "videoIntercomOpen");
        return(accDeviceOptionItem != null && !StringUtils.equals(accDeviceOptionItem.getValue(),"0"));
    }

    @RequiresPermissions("acc:device:issueBGVerifyParam")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_issueVerifyParam",
            requestParams = "devName", opContent = "common_dev_name")
    public ZKResultMsg issueBGVerifyParam(String devIds, String verifyParam, String offlineRule) {
        try {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            List<AccDeviceItem> accDeviceItemList = new ArrayList<>();
            Map<Long,AccDeviceItem> accDeviceItemMap = new HashMap<>();

            if (StringUtils.isNotBlank(devIds)) {
                accDeviceItemList = accDeviceService.getItemByIds(devIds);
            }
            StringBuffer retCmdBuf = new StringBuffer();
            for (int i = 0; i < accDeviceItemList.size(); i++) {
                AccDeviceItem dev = accDeviceItemList.get(i);
                long ret = accDeviceService.issueVerifyParamToDev(dev.getId(),verifyParam, offlineRule, true);
                if( ret > 0 ) {
                    retCmdBuf.append(ret).append(",");
                    accDeviceItemMap.put(ret,dev);
                }
                int lastTotal = (i + 1) * (50 / accDeviceItemList.size());

                progressCache.setProcess(new ProcessBean(30, lastTotal, dev.getAlias() + ":"
                        + I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "<br/>" + I18nUtil.i18nCode("common_dev_waitResults") + "<br/>"));
            }
            String[] cmdIdArray = retCmdBuf.toString().split(",");
            int cmdIdArrayLen = cmdIdArray.length;
            AccDeviceItem devItem = null;
            for(int index = 0 ; index < cmdIdArrayLen ; ++index ){
                if( ! cmdIdArray[index].equals("") ) {
                    long cmdId = Long.valueOf(cmdIdArray[index]);
                    int i = 1;
                    int total = i * (50 / accDeviceItemList.size());
                    //判断锁对这条命令的处理结果
                    Map<String,String> reslutMap=  accDeviceService.getCmdResultById(cmdId, 20);
                    if( Objects.nonNull(reslutMap) ){
                        Integer ret = Integer.valueOf(reslutMap.get("result"));
                        if(ret >= 0 ){
                            devItem = accDeviceItemMap.get(cmdId);
                            progressCache.setProcess(new ProcessBean(100, total, devItem.getAlias() + ":" +
                                    I18nUtil.i18nCode("acc_dev_verifyParamSuccess") + "<br/>"));
                            //修改设备中的背景验证参数
                            if(devItem.getCommType().equals((short) 4)){
                                accDeviceOptionService.setDevOptValByName(devItem.getId(), "bgVerifyMode",verifyParam);
                            }else{
                                accDeviceOptionService.setDevOptValByName(devItem.getId(), "AutoServerMode", verifyParam);
                            }
                            accDeviceOptionService.setDevOptValByName(devItem.getId(), "ReaderOfflineRule", offlineRule);
                        }
                        else{
                            String failedInfo = accBaseDictionaryService.getCommReason(ret);
                            failedInfo = StringUtils.isNotBlank(failedInfo)?I18nUtil.i18nCode(failedInfo): String.valueOf(ret);
                            progressCache.setProcess(new ProcessBean(100, total, I18nUtil.i18nCode("acc_dev_getInfoFail") + "," +
                                    I18nUtil.i18nCode("common_dev_errorCode") + ":"+ failedInfo + "</br>"));
                        }
                    }
                    else{
                        progressCache.setProcess(new ProcessBean(100, total, I18nUtil.i18nCode("acc_dev_getInfoFail")));
                    }
                    i++;
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
        return null;
    }

    public ZKResultMsg checkVerifyParam(String verifyParam) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if(!accDeviceService.checkIsSupportAdvancdacc()) {
            if( verifyParam.equals(AccConstants.ENABLE.toString()) ) {
                resultMsg.setRet("500");
                resultMsg.setMsg(I18nUtil.i18nCode("acc_validity_period"));
            }
        }

        if( verifyParam.equals(AccConstants.ENABLE_P2P.toString()) && (! accDeviceOptionService.checkAuthP2pActivated() ) ){
            resultMsg.setRet("500");
            resultMsg.setMsg(I18nUtil.i18nCode("acc_dev_noP2pLicenseTip"));
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    public ZKResultMsg checkCombOpenDoor(String devIds) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if( StringUtils.isNotBlank(devIds) ){
            String devAlias = accDeviceService.checkCombOpenDoor(devIds);
            if( StringUtils.isNotBlank(devAlias) ){
                String msg = I18nUtil.i18nCode("acc_dev_combOpenDoorTip",devAlias.length() > 0 ?devAlias.substring(0, devAlias.length() - 1) : "");
                resultMsg.setMsg(msg);
                resultMsg.setRet("hasBeenSetCombOpenDoor");
            }
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    public ZKResultMsg isOnline(String deviceId) {
        List<AccDeviceItem> accDeviceItemList = accDeviceService.getItemByIds(deviceId);

        StringBuffer offLineAlias = new StringBuffer("");
        StringBuffer offLineIds = new StringBuffer("");
        JSONObject retJson = new JSONObject();
        for (AccDeviceItem dev : accDeviceItemList) {
            if(accDeviceService.getStatus(dev.getSn()).equals(String.valueOf(0))){
                offLineIds.append(dev.getId()).append(",");
                offLineAlias.append(dev.getAlias()).append(",");
            }
        }
        retJson.put("ids", (offLineIds.length() >0 ? offLineIds.substring(0, offLineIds.length() - 1) : offLineIds.toString()));
        retJson.put("alias", (offLineAlias.length() >0 ? offLineAlias.substring(0, offLineAlias.length() - 1) : offLineAlias.toString()));
        return I18nUtil.i18nMsg(new ZKResultMsg(retJson));
    }

    public boolean isExistIpAddress(String ipAddress) {
        return accDeviceService.isExistIpAddress(ipAddress);
    }

    public boolean isExistAlias(String alias) {
        return accDeviceService.isExistAlias(alias);
    }

    /**
     * 添加设备时密码校验
     *
     * @param operationPwd
     */
    public boolean checkOperPwd(String operationPwd) {
        String checkPwd = DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYYMMDD);// 当前日期

        String key = accParamService.getParamValByName("acc.addDeviceOperKeyword");
        if ((encryKey(key) + sortStr(checkPwd)).equals(operationPwd)) {
            // 操作密码存入session
            request.getSession().setAttribute("operationPwd", operationPwd);
            return true;
        } else {
            request.getSession().removeAttribute("operationPwd");
            return false;
        }
    }

    /**
     * 将密钥逐字符映射为数字，密钥为xxx时返回空串
     *
     * @param key
     */
    private String encryKey(String key) {
        StringBuffer sb = new StringBuffer("");
        if (!"xxx".equals(key)) {
            String s = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
            // abcd 对应的就是 1234
            int index = 0;
            for (int i = 0; i < key.length(); i++) {
                index = s.indexOf(key.charAt(i));
                sb.append((index + 1) % 10);
            }
        }
        return sb.toString();
    }

    /**
     * String 重新排序
     *
     * @param str
     */
    private String sortStr(String str) {
        char[] s1 = str.toCharArray();
        for (int i = 0; i < s1.length; i++) {
            for (int j = 0; j < i; j++) {
                if (s1[i] < s1[j]) {
                    char temp = s1[i];
                    s1[i] = s1[j];
                    s1[j] = temp;
                }
            }
        }
        return String.valueOf(s1);
    }

    @Override
    @RequiresPermissions("acc:device:upgradeFirmware")
    public ZKResultMsg upgradeFirmware(String devIds, MultipartFile devFile, String upgradeType, String devRadio, String checkcode) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(devIds) && StringUtils.isNotBlank(upgradeType)) {
            String ret = "ok";
            try {
                progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");

                List<AccDeviceItem> deviceItemList = accDeviceService.getItemByIds(devIds);
                progressCache.setProcess(new ProcessBean(100, 0, "<font>" + I18nUtil.i18nCode("acc_dev_transferFilesTip") + "...</font><br/>"));

                File filePath = null;
                String serverip = "localhost";
                int port = serverPort;
                if (devFile.getName() != null && devFile != null) {
                    String fileName = "";
                    switch (upgradeType) {
                        case "device":
                            fileName = "emfw.cfg";
                            break;
                        case "reader":
                            fileName = "reader.bin";
                            break;
                        case "mqttDevice":
                            // The original base name is kept and the extension becomes ".ar". A
                            // name with no dot makes substring throw, which is reported as an
                            // upgrade failure.
                            fileName = devFile.getOriginalFilename().substring(0, devFile.getOriginalFilename().lastIndexOf(".")) + ".ar";
                            Map<String, String> ipAndPortMap = accDeviceService.getUpgradeFirmwareServerIpAndPort();
                            serverip = ipAndPortMap.get("serverIp");
                            port = Integer.parseInt(ipAndPortMap.get("port"));
                            break;
                        default:
                            break;
                    }

                    if (packageType.equals("USA")) {
                        for (AccDeviceItem dev : deviceItemList) {
                            String devName = dev.getDeviceName().toUpperCase();
                            String fwVersion = dev.getFwVersion().toUpperCase();
                            if ((devName.contains("C3") || devName.contains("INBIO")) && devName.contains("PRO")) {
                                // One matching device is enough to switch the whole batch to the
                                // "usapackage" folder.
                                if (fwVersion.contains("6047") || fwVersion.contains("7093") || fwVersion.contains("7624") || fwVersion.contains("OCM-406-1.0.1")) {
                                    devRadio = "usapackage";
                                    break;
                                }
                            }
                        }
                    }
                    // An unknown upgradeType leaves fileName empty. saveFile then resolves the
                    // target to the folder itself and rejects it, so the request ends in the
                    // failure branch.
                    filePath = saveFile(devFile, fileName, devRadio);
                }
                progressCache.setProcess(new ProcessBean(100, 45, "<font >" + I18nUtil.i18nCode("common_dev_fileUploadSuccess") + "...</font><br/>"));

                List<Long> cmdIdList = accDeviceService.upgradeFirmware(devIds, filePath, serverip, port, checkcode);
                progressCache.setProcess(new ProcessBean(100, 50, "<font >" + I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "," + I18nUtil.i18nCode("common_dev_upgrade") + "...</font><br/>"));
                if (StringUtils.isNotBlank(upgradeType) && (upgradeType.equals("device") || upgradeType.equals("mqttDevice"))) {
                    List<AccDeviceItem> successDevList = new ArrayList<AccDeviceItem>();
                    List<String> devIdList = new ArrayList<String>();
                    for (int index = 0; index < cmdIdList.size(); index++) {
                        long cmdId = cmdIdList.get(index);
                        // A null result means no answer was received. Such a device is neither
                        // reported nor counted as successful.
                        Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId, 1800);
                        if (Objects.nonNull(resultMap)) {
                            // The 50 points after the 50 already shown are spread across the
                            // commands: with 3 devices, 66, 83 and 100.
                            int total = 50 * (index + 1) / cmdIdList.size() + 50;
                            Integer result = Integer.parseInt(resultMap.get("result"));
                            AccDeviceItem dev = accDeviceService.getItemByDevSn(resultMap.get("sn"));
                            if (result >= 0) {
                                progressCache.setProcess(new ProcessBean(70, total, "<font >" + dev.getAlias() + ":" + I18nUtil.i18nCode("common_dev_upgradeSuccess") + "," + I18nUtil.i18nCode("common_dev_reboot") + "...</font><br/>"));
                                // This pairs the command at this index with the device at the same
                                // index, so the commands must come back in the same order as
                                // deviceItemList. A device with a parent is recorded as itself
                                // rather than as the device matched by the reported serial number.
                                AccDeviceItem accDev = deviceItemList.get(index);
                                if (StringUtils.isNotBlank(accDev.getParentDeviceId())) {
                                    successDevList.add(accDev);
                                    devIdList.add(accDev.getId());
                                } else {
                                    successDevList.add(dev);
                                    devIdList.add(dev.getId());
                                }
                            } else {
                                String failedInfo = accBaseDictionaryService.getCommReason(result);
                                failedInfo = StringUtils.isNotBlank(failedInfo) ? I18nUtil.i18nCode(failedInfo) : result.toString();
                                progressCache.setProcess(new ProcessBean(total, total, "<font color='red'>" + dev.getAlias() + ":" + I18nUtil.i18nCode("common_dev_upgradeFail") + "," + I18nUtil.i18nCode("common_dev_errorCode") + ":" + failedInfo + "...</font><br/>"));
                            }
                        }
                    }

                    // MQTT devices are never sent a reboot here.
                    if (devIdList.size() > 0 && !upgradeType.equals("mqttDevice")) {
                        accDeviceService.rebootDevice(devIdList, true);
                    }

                    if (successDevList.size() > 0) {
                        // Wait for the device to come back online, extending the wait while it is not connected
                        int count = 5;
                        // Each pass where the status is not 1 adds one more pass, but pass 12 ends
                        // the wait without sleeping. The wait is therefore at least 5 sleeps of 15
                        // s (75 s) and at most 11 sleeps (165 s), which stays inside the 3-minute
                        // notice.
                        for (int i = 1; i <= count; i++) {
                            if (i != 12) {
                                if (i == 1) {
                                    progressCache.setProcess(new ProcessBean(70 + i, 70 + i, "<font >" + I18nUtil.i18nCode("common_devOpType_connect") + "...</font><br/>"));
                                    progressCache.setProcess(new ProcessBean(70 + i, 70 + i, I18nUtil.i18nCode("common_dev_dealTimeout", 3 + I18nUtil.i18nCode("common_minutes")) + "<br/>"));
                                } else {
                                    progressCache.setProcess(new ProcessBean(70 + i, 70 + i));
                                    if (successDevList.stream().anyMatch(successDev -> Short.parseShort(accDeviceService.getStatus(successDev.getSn())) != 1))
                                        count++;
                                }
                                Thread.sleep(15000);
                            } else {
                                progressCache.setProcess(new ProcessBean(70 + i, 70 + i, "<font >...</font><br/>"));
                                break;
                            }
                        }
                        for (AccDeviceItem dev : successDevList) {
                            progressCache.setProcess(new ProcessBean(85, 85, "<font >" + dev.getAlias() + ":" + I18nUtil.i18nCode("common_devOpType_dataUpdate") + "...</font><br/>"));
                            if (accDeviceService.isMqttDev(dev)) {
                                accDeviceService.getOptFromDev(dev.getSn());
                            } else {
                                int optionCount = 3;
                                if (accDeviceService.isNewAccessControlDevice(dev.getMachineType(), dev.getDeviceName())) {
                                    optionCount = 4;
                                }
                                for (int i = 1; i < optionCount; i++)
                                    accDeviceService.getOptFromDev(dev.getSn(), i, false);
                            }
                            progressCache.setProcess(new ProcessBean(90, 90, "<font>" + dev.getAlias() + ":" + I18nUtil.i18nCode("common_dev_upgradeSuccess") + "</font><br/>"));
                        }
                    }
                } else {
                    // Only "device" and "mqttDevice" wait for results. Other types return as soon
                    // as the commands are sent, and the finally block still closes the progress.
                    resultMsg = I18nUtil.i18nMsg(resultMsg);
                    return resultMsg;
                }
            } catch (Exception e) {
                ret = "error";
                resultMsg.setRet(ret);
                resultMsg.setMsg("common_dev_upgradeFail");
            } finally {
                if (ret.equals("error")) {
                    progressCache.finishProcess("<font color='red'>" + I18nUtil.i18nCode("common_dev_upgradeFail") + "...</font><br/>");
                } else {
                    progressCache.finishProcess("<font >" + I18nUtil.i18nCode("common_progress_finish") + "</font><br/>");
                }
            }

        }
        resultMsg = I18nUtil.i18nMsg(resultMsg);
        return resultMsg;
    }

    private File saveFile(MultipartFile devFile, String fileName, String fileType) throws Exception {
        String basePath = systemFilePath + "/upload/acc/firmware";
        File baseDir = new File(basePath);
        // Relative paths are resolved against the application root, both for the base folder and
        // for the subfolder, so the containment check compares like with like.
        if (!baseDir.isAbsolute()) {
            baseDir = new File(ClassUtil.getRootPath() + "/" + basePath);
        }
        String realPath = systemFilePath + "/upload/acc/firmware/" + fileType.toLowerCase();
        File tempFile = new File(realPath);
        if (!tempFile.isAbsolute()) {
            realPath = ClassUtil.getRootPath() + "/" + realPath;
            tempFile = new File(realPath);
        }
        // devRadio decides the subfolder, so any value that resolves outside the firmware base
        // folder is refused before a directory is created.
        if (!isInsideFolder(baseDir, tempFile)) {
            throw new IllegalArgumentException("Invalid firmware file path");
        }
        if (!tempFile.exists()) {
            tempFile.mkdirs();
        }
        File file = new File(realPath + "/" + fileName);
        // The file name must stay inside the subfolder and must not resolve to the subfolder
        // itself.
        if (!isInsideFolder(tempFile, file) || file.getCanonicalPath().equals(tempFile.getCanonicalPath())) {
            throw new IllegalArgumentException("Invalid firmware file path");
        }
        // An existing file is removed first so the upload replaces it.
        if (file.exists()) {
            file.delete();
        }
        devFile.transferTo(file);
        return file;
    }

    private static boolean isInsideFolder(File baseDir, File target) throws IOException {
        String base = baseDir.getCanonicalPath();
        String path = target.getCanonicalPath();
        // The separator is appended before the prefix test so that a sibling such as
        // "/data/firmware2" is not treated as inside "/data/firmware". An exact match counts as
        // inside.
        return path.equals(base) || path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    @Override
    @RequiresPermissions("acc:device:uploadPersonInfo")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "common_dev_getPersonInfo", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg uploadPersonInfo(String devIds, String dataType, String tempClientId) {
        // A repeat of the same tempClientId within the session is ignored. The method always
        // returns null; results are reported only through progressCache.
        if (!tempClientId.equals(request.getSession().getAttribute("beforeClientId"))) {
            request.getSession().setAttribute("beforeClientId", tempClientId);
            // For dataType "0", devIds is passed on whole as a single device id.
            if (dataType.equals("0")) {
                getPersonInfoFromDev(devIds);
            } else {
                uploadPersonInfoFromDev(devIds, dataType);
            }
        }
        return null;
    }

    private void uploadPersonInfoFromDev(String devIds, String dataType) {
        List<String> devIdList = Lists.newArrayList(devIds.split(","));
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "...<br/>");
        List<String> cmdIdList = Lists.newArrayList();
        String devId = null;
        Map<String, String> dataMap = null;
        int total = 0;
        int devSize = devIdList.size();
        for (int i = 0; i < devSize; i++) {
            devId = devIdList.get(i);
            dataMap = accDeviceService.getPersonInfoFromDev(devId, dataType);
            // cmdIds is a comma list. A missing or empty value adds no commands for that device.
            if (dataMap.containsKey("cmdIds") && !dataMap.get("cmdIds").equals("")) {
                String cmdIds = dataMap.get("cmdIds");
                String[] cmdIdArray = cmdIds.split(",");
                for (String cmdId : cmdIdArray) {
                    cmdIdList.add(cmdId);
                }
            }
            progressCache.setProcess(new ProcessBean(100, total, dataMap.get("devName") + I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "<br/>"));
        }
        List<String> cmdIdArray = Lists.newArrayList(cmdIdList);
        // Return 0 means success, -1 means the data could not be read, and 1 means busy. Each of
        // these closes the progress with its own message.
        int ret = dealQueryDataFromRedis(cmdIdArray, 18000000, progressCache, false, false);
        if (ret == 0) {
            for (String cmdId : cmdIdList) {
                // Each command has its own conflict-card entry. Any non-empty value is shown as a
                // warning before finishing.
                String key = "acc:queryConflictCard:" + cmdId;
                String conflictCard = accDeviceService.getQueryData(key);
                if (!"".equals(conflictCard)) {
                    String msg = I18nUtil.i18nCode("acc_dev_conflictCardNo", conflictCard);
                    progressCache.setProcess(new ProcessBean(100, 99, "<font color='red'>" + msg + "</font><br/>"));
                }
            }
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
        } else if (ret == -1) {
            progressCache.finishProcess("<font color='red'>" + I18nUtil.i18nCode("common_progress_getDataFailed") + "...</font><br/>");
        } else if (ret == 1) {
            progressCache.finishProcess("<font color='#E57A14'>" + I18nUtil.i18nCode("common_progress_busyFailed") + "</font><br/>");
        }
    }

    private void getPersonInfoFromDev(String devId) {
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "...<br/>");
        AccDeviceItem accDeviceItem = accDeviceService.getItemById(devId);
        int cmdCount = 1;
        if (accDeviceOptionService.isSupportDevParam(accDeviceItem.getSn(), "UserOpenDoorDelayFunOn") || accDeviceOptionService.isSupportFunList(accDeviceItem.getSn(), 5)) {
            ++cmdCount;
        }
        if (accDeviceOptionService.isSupportFunList(accDeviceItem.getSn(), 7)) {
            ++cmdCount;
        }
        if ("USA".equals(packageType)) {
            ++cmdCount;
        }
        // Each optional command adds one share. With all three extras enabled, cmdCount is 4 and
        // each step gets 25 points; with one extra, each gets 50.
        int everyProcess = 100 / cmdCount;
        int currentProcess = 0;
        int ret = 0;
        Long cmdId = accDeviceService.getAllPersonFromDev(accDeviceItem);
        progressCache.setProcess(new ProcessBean(100, currentProcess, I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "<br/>"));
        ret = dealQueryDataFromRedis(cmdId, 9000000, progressCache, currentProcess, currentProcess + everyProcess);
        // Cards and extended info are fetched only if the first query did not fail. A cmdId of -1
        // means that command was not sent, so its step is skipped and progress does not advance.
        if (ret >= 0) {
            cmdId = accDeviceService.getAllPersonCardFromDev(accDeviceItem);
            if (cmdId != -1) {
                progressCache.setProcess(new ProcessBean(100, currentProcess, I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "<br/>"));
                currentProcess += everyProcess;
                dealQueryDataFromRedis(cmdId, 9000000, progressCache, currentProcess, currentProcess + everyProcess);
            }
            cmdId = accDeviceService.getAllPersonExtInfoFromDev(accDeviceItem);
            if (cmdId != -1) {
                progressCache.setProcess(new ProcessBean(100, currentProcess, I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "<br/>"));
                currentProcess += everyProcess;
                dealQueryDataFromRedis(cmdId, 18000000, progressCache, currentProcess, currentProcess + everyProcess);
            }
        }
        progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
    }

    /**
     * 从redis缓存中获取数据
     *
     * @param cmdId
     * @param timeout
     * @param dealRate
     * @param currentProgress
     * @param maxProgress
     * @return
     */
    private int dealQueryDataFromRedis(Long cmdId, int timeout, ProgressCache dealRate, int currentProgress, int maxProgress) {
        // Returns 0 when a result arrives, 1 when timeout (milliseconds) runs out, and -1 on any
        // exception. Progress text is set in every case.
        int ret = 0;
        int time = timeout;
        dealRate.setProcess(new ProcessBean(100, currentProgress, I18nUtil.i18nCode("common_op_processing")+"<br/>"));
        try {
            while (time > 0) {
                int process = 0;
                String key = "acc:queryData:" + cmdId;
                String queryData = accDeviceService.getQueryData(key);
                // An empty string means no result has been stored under the key yet, so the loop
                // keeps waiting.
                if (!"".equals(queryData)) {
                    JSONObject tempJson = JSONObject.parseObject(queryData);
                    AccQueryDeviceItem dev = accDeviceService.getQueryItemBySn(tempJson.getString("sn"));
                    if (tempJson.containsKey("exception")) {
                        dealRate.setProcess(new ProcessBean(100, maxProgress,
                                "<font color='red'>" + I18nUtil.i18nCode("acc_dev_getInfoFail")+"</font>"
                                        + "<br/><font color='red'>" + I18nUtil.i18nCode(tempJson.getString("exception"))+"</font><br/>"));
                        accDeviceService.delQueryData(key);
                        break;
                    } else if (tempJson.getIntValue("packIdx") <= tempJson.getIntValue("packCnt")) {
                        if (tempJson.getIntValue("packCnt") != 0) {
                            process = (maxProgress - currentProgress) * tempJson.getIntValue("packIdx") / tempJson.getIntValue("packCnt");
                        }
                        process = process + currentProgress;
                        // Intermediate progress stays below maxProgress; only the final message at
                        // maxProgress marks this step done. Example: currentProgress 20,
                        // maxProgress 80, pack 3 of 6 gives 20 + 60*3/6 = 50.
                        process = process >= maxProgress ? maxProgress - 1 : process;
                        dealRate.setProcess(new ProcessBean(100, process));
                        // Only the last pack writes the summary and deletes the key; earlier packs
                        // just move the bar.
                        if (tempJson.getIntValue("packCnt") == tempJson.getIntValue("packIdx")) {
                            String tableDesc = "";
                            if (tempJson.containsKey("table")) {
                                tableDesc = StringUtils.defaultString(I18nUtil.i18nCode(accBaseDictionaryService.getBaseDictionaryMap("opType").get(tempJson.getString("table"))), "");
                            }
                            StringBuffer desc = new StringBuffer("");
                            // packCnt 0 means the device sent no packs, so no counts are read.
                            if (tempJson.getIntValue("packCnt") == 0) {
                                desc.append(dev.getAlias()).append(":" + I18nUtil.i18nCode("acc_dev_getInfoXSuccess", tableDesc)+"<br/>")
                                        .append(" " + I18nUtil.i18nCode("acc_dev_noData")+"<br/>");
                            } else {
                                if (Long.valueOf(tempJson.getString("count")) == 0) {
                                    desc.append(dev.getAlias()).append(":" + I18nUtil.i18nCode("acc_dev_getInfoXSuccess", tableDesc)+"<br/>");
                                    if (tempJson.getString("table").equals("transaction")) {// 拉取事件
                                        desc.append(" " + I18nUtil.i18nCode("acc_dev_noNewData")+"<br/>");
                                    } else {
                                        desc.append(" " + I18nUtil.i18nCode("acc_dev_noData")+"<br/>");
                                    }
                                } else {
                                    desc.append(dev.getAlias()).append(":" + I18nUtil.i18nCode("acc_dev_getInfoXSuccess", tableDesc)+"<br/>")
                                            .append(I18nUtil.i18nCode("common_dev_getTotal")+ " " + Long.valueOf(tempJson.getString("count")))
                                            .append(" " + I18nUtil.i18nCode("common_dev_record"))
                                            .append("," + I18nUtil.i18nCode("common_dev_duplicateData"))
                                            .append(" " + (Long.valueOf(tempJson.getString("count")) - Long.valueOf(tempJson.getString("update"))-Long.valueOf(tempJson.getString("insert"))))
                                            .append(" " + I18nUtil.i18nCode("common_dev_record") + ",")
                                            .append(I18nUtil.i18nCode("common_dev_insertData")+" " + Long.valueOf(tempJson.getString("insert")) + " ").append(I18nUtil.i18nCode("common_dev_record") + ",")
                                            .append(I18nUtil.i18nCode("common_dev_updateData")+" " + Long.valueOf(tempJson.getString("update")) + " ").append(I18nUtil.i18nCode("common_dev_record") + "<br/>");
                                }
                            }
                            dealRate.setProcess(new ProcessBean(100, maxProgress, desc.toString()));
                            accDeviceService.delQueryData(key);
                            break;
                        }
                    }

                }
                Thread.sleep(4 * 1000);
                time = time - 4 * 1000;
            }
            // A break leaves time positive because the decrement comes after it, so this branch
            // only runs when the budget is used up.
            if (time <= 0) {
                ret = 1;
                dealRate.setProcess(new ProcessBean(100, maxProgress,
                        "<font color='#E57A14'>" + I18nUtil.i18nCode("common_progress_busyFailed")+"</font><br/>"));
            }
        } catch (Exception e) {
            ret = -1;
            dealRate.setProcess(new ProcessBean(100, maxProgress,
                    "<font color='red'>" + I18nUtil.i18nCode("common_progress_getDataFailed")+"...</font><br/>"));
            log.error("dealQueryDataFromRedis error cmdId=" + cmdId, e);
        }
        return ret;
    }

    /**
     * @param cmdIdList
     * @param timeout
     * @param dealRate
     * @param newLog
     * @param isAccount    是否是拉取帐号
     * @return
     */
    private int dealQueryDataFromRedis(List<String> cmdIdList, int timeout, ProgressCache dealRate, boolean newLog, boolean isAccount) {
        // Return codes match the single-command version: 0 when all are consumed, 1 on timeout, -1
        // on exception. On exception no progress message is set here; the caller reports it.
        int ret = 0;
        String key = null;
        AccQueryDeviceItem dev = null;
        int cmdLen = cmdIdList.size();
        int time = timeout;
        try {
            if(isAccount){
                // For account pulls, the account data is handled before polling starts.
                accDeviceService.dealAccountDataFromRedis(cmdIdList);
            }
            dealRate.setProcess(new ProcessBean(100, 0, I18nUtil.i18nCode("common_op_processing")+"<br/>"));
            // This is the integer share of the bar per command. An empty cmdIdList makes this
            // divide by zero, and the catch turns that into -1.
            int everyProcess = 100 / cmdLen;
            // Each pass polls every outstanding command once and then sleeps 4 s. The loop ends
            // when all commands are consumed or the millisecond budget runs out. With the one-hour
            // budget from uploadTransaction, that is at most 900 passes.
            while (time > 0 && cmdIdList.size() != 0) {
                for (int j = 0; j < cmdIdList.size(); j++) {
                    key = "acc:queryData:" + cmdIdList.get(j);
                    String queryData = accDeviceService.getQueryData(key,500);
                    // When the cache has nothing within 500, the command's result is waited for; what
                    // the device uploaded before it answered is read then (it is taken within 2 s),
                    // else the result is turned into JSON, so both sources go through the same parsing.
                    if(StringUtils.isEmpty(queryData)){
                        //如果redis里面没取到就去数据库拿
                        Map<String, String> resultById = accDeviceService.getCmdResultById(Long.valueOf(cmdIdList.get(j)),500);
                        queryData = StringUtils.defaultIfEmpty(accDeviceService.getQueryData(key, 2000), Objects.isNull(resultById) ? "" : JSONObject.toJSONString(resultById));
                    }
                    if (!"".equals(queryData)) {
                        JSONObject tempJson = JSONObject.parseObject(queryData);
                        dev = accDeviceService.getQueryItemBySn(tempJson.getString("sn"));
                        // cmdLen is fixed at the start while cmdIdList shrinks, so cmdLen - size()
                        // counts finished commands. Example: 3 commands give everyProcess 33; with
                        // one finished and the next at pack 2 of 4, progress is 33 + 33*2/4 = 49.
                        int process = everyProcess * (cmdLen - cmdIdList.size());
                        // A serial number with no matching device is reported with its SN and
                        // dropped from the list, so it is not polled again.
                        if (dev != null) {
                            if (tempJson.containsKey("exception")) {
                                dealRate.setProcess(new ProcessBean(100, 99,
                                        "<font color='red'>"+dev.getAlias()+":" + I18nUtil.i18nCode("acc_dev_getInfoFail")+"</font>"
                                                + "<br/><font color='ff4d4f'>"+dev.getAlias()+":" + I18nUtil.i18nCode(tempJson.getString("exception"))+"</font><br/>"));
                                accDeviceService.delQueryData(key);
                                // Removing shifts the next command into index j, and j then
                                // advances, so that command is read on the next pass rather than
                                // this one. The caller's list is emptied by this method.
                                cmdIdList.remove(j);
                            } else if (tempJson.getIntValue("packIdx") <= tempJson.getIntValue("packCnt")) {
                                if (tempJson.getIntValue("packCnt") != 0) {
                                    process = everyProcess * (cmdLen - cmdIdList.size()) + everyProcess * tempJson.getIntValue("packIdx") / tempJson.getIntValue("packCnt");
                                }
                                // Progress is held at 99 until the caller calls finishProcess, so
                                // the bar does not show completion before the final message.
                                process = process == 100 ? process - 1 : process;
                                dealRate.setProcess(new ProcessBean(100, process));
                                if (tempJson.getIntValue("packCnt") == tempJson.getIntValue("packIdx")) {
                                    String tableDesc = "";
                                    if (tempJson.containsKey("table")) {
                                        tableDesc = StringUtils.defaultString(I18nUtil.i18nCode(accBaseDictionaryService.getBaseDictionaryMap("opType").get(tempJson.getString("table"))), "");
                                    }
                                    StringBuffer desc = new StringBuffer("");
                                    if (tempJson.getIntValue("packCnt") == 0) {
                                        desc.append(dev.getAlias()).append(":" + I18nUtil.i18nCode("acc_dev_getInfoXSuccess", tableDesc)+"<br/>")
                                                .append(" " + I18nUtil.i18nCode("acc_dev_noData")+"<br/>");
                                    } else {
                                        if (Long.valueOf(tempJson.getString("count")) == 0) {
                                            desc.append(dev.getAlias()).append(":" + I18nUtil.i18nCode("acc_dev_getInfoXSuccess", tableDesc)+"<br/>");
                                            if (tempJson.getString("table").equals("transaction")) {
                                                desc.append(" " + I18nUtil.i18nCode("acc_dev_noNewData")+"<br/>");
                                            } else {
                                                desc.append(" " + I18nUtil.i18nCode("acc_dev_noData")+"<br/>");
                                            }
                                        } else {
                                            desc.append(dev.getAlias()).append(":" + I18nUtil.i18nCode("acc_dev_getInfoXSuccess", tableDesc)+"<br/>")
                                                    .append(I18nUtil.i18nCode("common_dev_getTotal")+" " + Long.valueOf(tempJson.getString("count")))
                                                    .append(" " + I18nUtil.i18nCode("common_dev_record"))
                                                    .append("," + I18nUtil.i18nCode("common_dev_duplicateData"))
                                                    .append(" " + (Long.valueOf(tempJson.getString("count")) - Long.valueOf(tempJson.getString("update"))-Long.valueOf(tempJson.getString("insert"))))
                                                    .append(" " + I18nUtil.i18nCode("common_dev_record") + ",")
                                                    .append(I18nUtil.i18nCode("common_dev_insertData")+" " + Long.valueOf(tempJson.getString("insert")) + " ").append(I18nUtil.i18nCode("common_dev_record") + ",")
                                                    .append(I18nUtil.i18nCode("common_dev_updateData")+" " + Long.valueOf(tempJson.getString("update")) + " ").append(I18nUtil.i18nCode("common_dev_record") + "<br/>");
                                        }
                                    }
                                    dealRate.setProcess(new ProcessBean(100, process, desc.toString()));
                                    accDeviceService.delQueryData(key);
                                    cmdIdList.remove(j);
                                }
                            }
                        } else {
                            dealRate.setProcess(new ProcessBean(100, process,
                                    "<font color='red'>" + I18nUtil.i18nCode("common_dev_notExistDev")+", SN=" + tempJson.getString("sn") + "</font><br/>"));
                            accDeviceService.delQueryData(key);
                            cmdIdList.remove(j);
                        }
                    }
                }
                Thread.sleep(4 * 1000);
                time = time - 4 * 1000;
            }
            if (time <= 0) {
                ret = 1;
            }
        } catch (Exception e) {
            ret = -1;
        }
        return ret;
    }

    @RequiresPermissions("acc:device:uploadTransaction")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "common_dev_getTrans", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg uploadTransaction(String devIds, String records) {
        boolean newLog = "1".equals(records) ? true : false;
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing")+"...<br/>");
        List<String> cmdIdList = new ArrayList<>();
        int total = 0;
        String[] devIdArray = devIds.split(",");
        for (String devId : devIdArray) {
            Map<String, String> devDataMap = accDeviceService.uploadTransaction(devId, records);
            // One device may yield several comma-separated command ids; all of them are polled
            // together.
            cmdIdList.addAll(Lists.newArrayList(devDataMap.get("cmdId").split(",")));
            progressCache.setProcess(new ProcessBean(100, total, devDataMap.get("alias") +":" +I18nUtil.i18nCode("common_dev_cmdSendSucceed")+"<br/>"));
        }
        //拉取事件完成
        int ret = dealQueryDataFromRedis(cmdIdList, 3600*1000, progressCache, newLog, "3".equals(records));// 一个小时超时
        if (ret == 0) {
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
        } else if (ret == -1) {
            progressCache.finishProcess("<font color='#ff4d4f'>"+I18nUtil.i18nCode("common_commStatus_getEventFailed")+"...</font><br/>");
        } else if (ret == 1) {
            progressCache.finishProcess("<font color='#E57A14'>" + I18nUtil.i18nCode("common_progress_busyFailed")+ "</font><br/>");
        }

        // The outcome is reported only through progressCache; the response body is null.
        return null;
    }

    @RequiresPermissions("acc:device:syncTime")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "common_dev_syncTime", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg syncTime(String devIds) {
        // 获取设备列表
        if (StringUtils.isNotBlank(devIds)) {
            List<AccDeviceItem> accDeviceItemList = accDeviceService.getItemByIds(devIds);
            if (accDeviceItemList != null && !accDeviceItemList.isEmpty()) {
                progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing")+"...<br/>");
                StringBuffer cmdIdBuf = new StringBuffer();
                //  <key,value> = <cmdId,alias>
                Map<Long, String> devDataMap = Maps.newHashMap();// 缓存cmdId和设备的对应关系
                long cmdId = -1;
                AccDeviceItem dev = null;
                int len = accDeviceItemList.size();
                for (int i = 0; i < len; i++) {
                    dev = accDeviceItemList.get(i);
                    // Sending occupies the first half of the bar. Example: with 4 devices, i = 1
                    // gives (2*0.5)/4*100 = 25.
                    int total = (int) (((i+1) * 0.5) / (float) (accDeviceItemList.size()) * 100);
                    cmdId = accDeviceService.syncTime(dev.getSn());
                    cmdIdBuf.append(cmdId).append(",");
                    devDataMap.put(cmdId, dev.getAlias());
                    progressCache.setProcess(new ProcessBean(100, total, dev.getAlias()+" : " + I18nUtil.i18nCode("common_dev_cmdSendSucceed")+"...<br/>"));
                }
                int total = 50;
                progressCache.setProcess(new ProcessBean(10, total, I18nUtil.i18nCode("common_dev_syncTime")+"...<br/>"));

                int j = 1;
                // The buffer ends with a comma, and split drops the trailing empty element. Ids of
                // 0 or below are skipped because no result is awaited for them.
                String[] cmdIdArray = cmdIdBuf.toString().split(",");
                int cmdIdArrayLen = cmdIdArray.length;
                for (int index = 0; index < cmdIdArrayLen; index++) {
                    if (!cmdIdArray[index].equals("") && Long.valueOf(cmdIdArray[index]) > 0) {
                        cmdId = Long.valueOf(cmdIdArray[index]);
                        total = (int) ((0.5 + j * 0.5 / (float) (accDeviceItemList.size() )) * 100);
                        // Waits for the device result with a limit of 20; null means no result
                        // came back and is reported as a failure.
                        Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId, 20);
                        String alias = devDataMap.get(cmdId);
                        if (Objects.nonNull(resultMap)) {
                            Integer ret = Integer.valueOf(resultMap.get("result"));
                            // A non-negative result is success. A negative one is looked up as a
                            // reason key, falling back to the raw code.
                            if (ret >= 0) {
                                progressCache.setProcess(new ProcessBean(100, total, alias + ":"+I18nUtil.i18nCode("common_dev_syncTimeSuccess")+"...<br/>"));
                            } else {
                                String failedInfo = StringUtils.isNotBlank(accBaseDictionaryService.getCommReason(ret)) ? I18nUtil.i18nCode(accBaseDictionaryService.getCommReason(ret)) : ret.toString();
                                progressCache.setProcess(new ProcessBean(100, total, alias + ":" + I18nUtil.i18nCode("common_dev_syncTimeFail")+","+I18nUtil.i18nCode("common_dev_errorCode")+":" + failedInfo + "...<br/>"));
                            }
                        } else {
                            progressCache.setProcess(new ProcessBean(100, total, alias + ":" + I18nUtil.i18nCode("common_dev_syncTimeFail")+"...<br/>"));// 超时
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
     * 验证IP地址
     *
     * @param ipAddress
     * @return
     */
    public ZKResultMsg isExistsIp(String id, String ipAddress) {
        boolean isExist = true;
        ZKResultMsg resultMsg = new ZKResultMsg();
        // With a blank id, the answer is true without a lookup.
        if (StringUtils.isNotBlank(id)) {
            isExist = accDeviceService.isExistsIp(id, ipAddress);
        }
        resultMsg.setData(isExist);
        return I18nUtil.i18nMsg(resultMsg);
    }


    /**
     * 判断第二IP是否存在
     *
     * @param newIp
     * @return
     */
    public ZKResultMsg isExistsSecondIp(String id, String newIp) {
        // Same rule as isExistsIp: a blank id reports true without a lookup.
        boolean isExist = true;
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(id)) {
            isExist = accDeviceService.isExistsSecondIp(id, newIp);
        }
        resultMsg.setData(isExist);
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 修改网络参数
     *
     * @param devId
     * @param ipAddress
     * @param subnetMask
     * @param gateway
     * @return
     */
    @RequiresPermissions("acc:device:updateIpAddr")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "common_dev_modifyIPAddress", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg updateIpAddr(String devId, String ipAddress, String subnetMask, String gateway, String ipAddressSec, String netMaskSec, String gateIPAddressSec, String dns) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        String msgStr = I18nUtil.i18nCode("common_op_failed");
        Integer ret = null;
        // -1 stands for no answer. It stays -1 when no command id was issued or no result came
        // back within the wait, and it leads to the timeout error. A device result of exactly -1
        // lands there too.
        int result = -1;
        AccDeviceItem device = accDeviceService.getItemById(devId);
        Long updateIpAddrCmdId = accDeviceService.updateIpAddr(devId, ipAddress, subnetMask, gateway);
        if (updateIpAddrCmdId != null && updateIpAddrCmdId > 0) {
            Map<String, String> resultMap = accDeviceService.getCmdResultById(updateIpAddrCmdId, 20);
            if (Objects.nonNull(resultMap)) {
                result = Integer.valueOf(resultMap.get("result"));
            }
        }
        // The device record is saved and updateAdmsDevIpAddr is called only after the device
        // accepted the primary address.
        if (result >= 0) {
            device.setIpAddress(ipAddress);
            device.setSubnetMask(subnetMask);
            device.setGateway(gateway);
            accDeviceService.saveAccDevice(device);
            accDeviceService.updateAdmsDevIpAddr(device.getSn(), ipAddress, subnetMask, gateway);
            // 设备支持第二IP
            if (accDeviceOptionService.getAccSupportFunListVal(devId, 28)) {// 支持双IP
                Long cmdId = accDeviceService.updateIpAddrEx(devId, ipAddressSec, netMaskSec, gateIPAddressSec, "");
                if (cmdId != null && cmdId > 0) {
                    Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId, 20);
                    if (Objects.nonNull(resultMap)) {
                        ret = Integer.valueOf(resultMap.get("result"));
                        if (ret < 0) {
                            String failedInfo = StringUtils.isNotBlank(accBaseDictionaryService.getCommReason(ret)) ? I18nUtil.i18nCode(accBaseDictionaryService.getCommReason(ret)) : ret.toString();
                            msgStr = I18nUtil.i18nCode("common_op_failed")+ I18nUtil.i18nCode("common_dev_errorCode") + ":" + failedInfo;
                            // This is thrown after the primary address was accepted and
                            // saveAccDevice was called; this method does not undo the primary
                            // change.
                            throw new ZKBusinessException("400", msgStr);
                        } else {
                            // The secondary values are stored as device options only once the
                            // device accepted them.
                            accDeviceOptionService.setDevOptValByName(devId, "IPAddress1", ipAddressSec);
                            accDeviceOptionService.setDevOptValByName(devId, "GATEIPAddress1", gateIPAddressSec);
                            accDeviceOptionService.setDevOptValByName(devId, "NetMask1", netMaskSec);

                            if (device.getMachineType() == 40) {
                                accDeviceOptionService.setDevOptValByName(devId, "ServerCommIP", ipAddressSec);
                            }
                        }
                    }
                }
            }
            // The reboot is sent whenever the primary change succeeded and the secondary step did
            // not return a negative result, including when no secondary command or result was
            // obtained.
            accDeviceService.rebootDevice(Lists.newArrayList(devId), false);// 重启设备
            resultMsg.setMsg("acc_dev_rebootAfterOperate");
            return I18nUtil.i18nMsg(resultMsg);
        } else if (result == -1) {
            throw new ZKBusinessException("400", "acc_device_updateTimeOut");
        } else {
            throw new ZKBusinessException("400", "common_op_failed");
        }
    }

    /**
     * Opens the registration-device edit page for one device.
     */
    @RequiresPermissions("acc:device:setRegistrationDevice")
    public ModelAndView getDevIdsBySetRegistrationDevice(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            AccDeviceItem accDeviceItem = accDeviceService.getItemById(ids);
            // Only machine type 101 with commType 3 supports this setting; every other device gets
            // the not-supported page.
            if (accDeviceItem.getMachineType() == (short) 101 && Short.valueOf(accDeviceItem.getCommType()) == 3) {
                request.setAttribute("isRegistrationDevice", accDeviceItem.getIsRegistrationDevice());
                request.setAttribute("alias", accDeviceItem.getAlias());
                // 标识参数为编辑页面
                request.setAttribute("editPage", true);
                request.setAttribute("devId", ids);
                return new ModelAndView("acc/device/opAccSetRegistrationDevice");
            } else {
                request.setAttribute("failedReason", AccConstants.DEV_NOT_SUPPORT_FEATURE);
                return new ModelAndView("acc/device/opDevNotSupportFeatureTips");
            }
        }
        // A blank id yields no view.
        return null;
    }

    @RequiresPermissions("acc:device:setRegistrationDevice")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_setRegistrationDevice", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg setRegistrationDevice(String devId, String isRegistrationSel) {
        if (StringUtils.isNotBlank(devId) && StringUtils.isNotBlank(isRegistrationSel)) {
            // Any value other than "true", ignoring case, turns the setting off.
            boolean isRegist = Boolean.valueOf(isRegistrationSel);
            accDeviceService.setRegistrationDevice(devId, isRegist);
        }
        // The reply is the same whether or not a change was made.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions("acc:device:queryDevRule")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_accessRules", requestParams = "alias", opContent = "common_dev_name")
    public ModelAndView queryDevRule(String ids) {
        AccDeviceItem tempDev = accDeviceService.getItemById(ids);
        // Machine type 40 cannot report access rules, so the not-supported page is shown instead.
        if (tempDev.getMachineType() == 40) {
            request.setAttribute("failedReason", AccConstants.DEV_NOT_SUPPORT_FEATURE);
            return new ModelAndView("acc/device/opDevNotSupportFeatureTips");
        }
        List<List<String>> ruleList = accDeviceService.queryDevRule(ids);
        request.setAttribute("ruleList", ruleList);
        return new ModelAndView("acc/device/opAccQueryDevRule");
    }

    @RequiresPermissions("acc:device:queryDevUsage")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_queryDevVolume", requestParams = "alias", opContent = "common_dev_name")
    public ModelAndView queryDevUsage(String ids) {
        List<List<String>> retList = accDeviceService.queryDevInfo(ids);
        request.setAttribute("retList", retList);
        StringBuffer devIds = new StringBuffer();
        for (List<String> list : retList) {
            if (list.get(8) != null
                    && list.get(8) == "") {
                devIds.append(list.get(7) + ",");
            }
        }
        // Drops the trailing comma, so "a,b," becomes "a,b".
        if (devIds.length() > 0) {
            request.setAttribute("devIds", devIds.substring(0, devIds.length() - 1));
        } else {
            // With no device ids collected, the page receives a disabled attribute for its
            // fetch-all control.
            request.setAttribute("getAll", "disabled='disabled'");
        }
        return new ModelAndView("acc/device/opAccQueryDevUsage");
    }

    /**
     * Returns the user and biometric template counts of one device as "count/max" strings, grouped
     * by data type. MQTT devices take a path that reads the counts from device options.
     */
    @RequiresPermissions("acc:device:queryDevUsage")
    public ZKResultMsg getDevUsage(String devId) {
        // MQTT
        if (accDeviceService.isMqttDev(devId)) {
            return getMqttDevUsage(devId);
        }
        ZKResultMsg resultMsg = new ZKResultMsg();
        JSONObject retObject = new JSONObject();// 作为返回值
        JSONObject userJson = new JSONObject();
        JSONObject fingerJson = new JSONObject();
        JSONObject fvJson = new JSONObject();
        JSONObject faceJson = new JSONObject();
        JSONObject bioPhotoJson = new JSONObject();
        JSONObject palmJson = new JSONObject();
        JSONObject faceBiodataJson = new JSONObject();
        // Each bio group starts as "false" so the page can tell a type with no data from a real
        // count; the user group has no default.
        fingerJson.put(devId, "false");
        fvJson.put(devId, "false");
        faceJson.put(devId, "false");
        bioPhotoJson.put(devId, "false");
        faceBiodataJson.put(devId, "false");
        palmJson.put(devId, "false");
        retObject.put("id", devId);
        AccDeviceItem dev = accDeviceService.getItemById(devId);
        // 查询devId设备下的用户和模板数量命令 返回Map<数据类型, cmdId>
        Map<String, Long> cmdMap = accDeviceService.getDevUserAndTempCounts(devId);
        // 查询生物识别版本及最大容量
        Map<String, Object> devUserCountAndBioVersion = accDeviceService.getDevUserCountAndBioVersion(dev);
        // Each of these keys must be present and non-null in the map, because toString is called
        // on the value directly.
        String fingerVersion = devUserCountAndBioVersion.get("fingerVersion").toString();
        String fvVersion = devUserCountAndBioVersion.get("fvVersion").toString();
        String faceVersion = devUserCountAndBioVersion.get("faceVersion").toString();
        String pvVersion = devUserCountAndBioVersion.get("pvVersion").toString();
        String vislightFaceVersion = devUserCountAndBioVersion.get("vislightFaceVersion").toString();
        String vislightPvVersion = devUserCountAndBioVersion.get("vislightPvVersion").toString();
        String maxMultiBioPhotoCount = devUserCountAndBioVersion.get("maxMultiBioPhotoCount").toString();
        String maxMultiBioDataCount = devUserCountAndBioVersion.get("maxMultiBioDataCount").toString();
        for (String key : cmdMap.keySet()) {
            // The key holds the data type and, when present, a bio type code after "_" at index 1;
            // the "cmdIdKey.length > 1" guards below skip the type match when no code follows.
            String[] cmdIdKey = key.split("_");
            Long cmdId = cmdMap.get(key);
            // A command id of 0 or less means no query was issued for this data type, so the type
            // is skipped.
            if (cmdId > 0) {
                Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId, 20);
                // A null result means no result was available for the command, and that data type
                // keeps its default.
                if (Objects.nonNull(resultMap)) {
                    Integer ret = Integer.valueOf(resultMap.get("result"));// 剔除返回不做操作的值 小于0 非法
                    if (ret >= 0) {
                        // Counts are only read when the IS_ERROR_USER entry is empty.
                        if ("".equals(accDeviceService.getQueryData("IS_ERROR_USER"))) {
                            JSONObject dataCountJson = null;
                            // Counts for a command are stored under "acc:dataCount:" plus the
                            // command id.
                            if (!""
                                    .equals(accDeviceService.getQueryData("acc:dataCount:" + cmdId))) {
                                dataCountJson = JSONObject
                                        .parseObject(accDeviceService
                                                .getQueryData("acc:dataCount:" + cmdId));

                                // The branches are tried in this order and only the first match
                                // runs, so a "biodata" entry whose bio type equals FP_BIO_TYPE is
                                // counted as fingerprint before the palm, visible-light palm and
                                // visible-light face checks are reached.
                                if (dataCountJson.containsKey("user")) {
                                    String maxUserCountOpt = accDeviceOptionService
                                            .getValueByNameAndDevSn(dev.getSn(), "~MaxUserCount");
                                    // Capacity is stored in hundreds; "0" falls back to 90 when
                                    // commType is 3, else 300. For example "0" with commType 3
                                    // gives 9000, "0" otherwise gives 30000, and "50" gives 5000.
                                    int maxUserCount = Integer
                                            .parseInt(
                                                    !"0".equals(maxUserCountOpt) ? maxUserCountOpt
                                                            : Short.valueOf(dev.getCommType())
                                                                    .shortValue() == 3
                                                                            ? "90"
                                                                            : "300")
                                            * 100;
                                    // The reply looks like "120/9000": the stored user count over
                                    // the scaled capacity.
                                    userJson.put(devId, dataCountJson.get("user").toString() + "/"
                                            + maxUserCount);
                                } else if (dataCountJson.containsKey("templatev10")
                                        || (dataCountJson.containsKey("biodata")
                                                && cmdIdKey.length > 1 && BaseConstants.BaseBioType.FP_BIO_TYPE.shortValue() == Short
                                                        .parseShort(cmdIdKey[1]))) {
                                    // 查询设备指纹数量
                                    int maxFingerCount = 0;
                                    if (StringUtils.isNotBlank(maxMultiBioDataCount)) {
                                        // The capacity string is colon-separated and indexed by
                                        // bio type code; with "0:3000:0", position 1 gives 3000.
                                        maxFingerCount = Integer.parseInt(
                                                maxMultiBioDataCount.split(":")[BaseConstants.BaseBioType.FP_BIO_TYPE.shortValue()]);
                                        // A "templatev10" match may come without "biodata", in
                                        // which case the count shows as "0".
                                        fingerJson.put(devId,
                                                (dataCountJson.get("biodata") != null
                                                        ? dataCountJson.get("biodata").toString()
                                                        : "0") + "/" + maxFingerCount);
                                    } else {
                                        // 设置指纹容量 根据固件版本区别统计单位是条还是个
                                        String maxFingerCountOpt = accDeviceOptionService
                                                .getValueByNameAndDevSn(dev.getSn(), "~MaxFingerCount");

                                        // With no option the capacity stays 0, so the entry shows
                                        // as "count/0".
                                        if (maxFingerCountOpt != null) {
                                            // The option is in hundreds, so "30" becomes 3000.
                                            maxFingerCount = Integer.parseInt(maxFingerCountOpt) * 100;
                                        }
                                        // Firmware with fingerprint version "12" reports its count
                                        // under "biodata"; others report it under "templatev10".
                                        if ("12".equals(fingerVersion)) {
                                            fingerJson.put(devId,
                                                    dataCountJson.get("biodata").toString() + "/"
                                                            + maxFingerCount);
                                        } else {
                                            fingerJson.put(devId,
                                                    dataCountJson.get("templatev10").toString() + "/"
                                                            + maxFingerCount);
                                        }
                                    }
                                    fingerJson.put("fingerVersion", "V" + fingerVersion);
                                } else if (dataCountJson.containsKey("fvtemplate")) {
                                    // 查询设备指静脉数量
                                    int maxFvCount = 0;
                                    if (StringUtils.isNotBlank(maxMultiBioDataCount)) {
                                        maxFvCount = Integer.parseInt(
                                                maxMultiBioDataCount.split(":")[BaseConstants.BaseBioType.VEIN_BIO_TYPE.shortValue()]);
                                        fvJson.put(devId,
                                                dataCountJson.get("biodata").toString() + "/" + maxFvCount);
                                    } else {
                                        String maxFvCountOpt = accDeviceOptionService
                                                .getValueByNameAndDevSn(dev.getSn(), "~MaxFvCount");
                                        if (maxFvCountOpt != null) {
                                            // Same hundreds scale as the finger option: "20" gives
                                            // 2000.
                                            maxFvCount = Integer.parseInt(maxFvCountOpt) * 100;
                                        }
                                        fvJson.put(devId, dataCountJson.get("fvtemplate").toString() + "/"
                                                + maxFvCount);
                                    }
                                    fvJson.put("fvVersion", "V" + fvVersion);
                                } else if (dataCountJson.containsKey("biophoto")) {
                                    // 查询设备人脸容量
                                    int maxBiophotoCount = 0;
                                    if (StringUtils.isNotBlank(maxMultiBioPhotoCount)) {
                                        maxBiophotoCount = Integer.parseInt(maxMultiBioPhotoCount
                                                .split(":")[BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE.shortValue()]);
                                    } else {
                                        String maxBiophotoCountOpt = accDeviceOptionService
                                                .getValueByNameAndDevSn(dev.getSn(), "~MaxBioPhotoCount");
                                        if (maxBiophotoCountOpt != null) {
                                            // Unlike the user, finger and vein options, this value
                                            // is used as it is, without the factor of 100.
                                            maxBiophotoCount = Integer.parseInt(maxBiophotoCountOpt);
                                        }
                                    }
                                    bioPhotoJson.put(devId, dataCountJson.get("biophoto").toString() + "/"
                                            + maxBiophotoCount);
                                } else if (dataCountJson.containsKey("facev7")
                                        || (dataCountJson.containsKey("biodata")
                                                && cmdIdKey.length > 1 && BaseConstants.BaseBioType.FACE_BIO_TYPE.shortValue() == Short
                                                        .parseShort(cmdIdKey[1]))) {// 查询设备人脸数量
                                    int maxFaceCount = 0;
                                    if (StringUtils.isNotBlank(maxMultiBioDataCount)) {
                                        maxFaceCount = Integer.parseInt(maxMultiBioDataCount
                                                .split(":")[BaseConstants.BaseBioType.FACE_BIO_TYPE.shortValue()]);
                                        faceJson.put(devId,
                                                dataCountJson.get("biodata").toString() + "/" + maxFaceCount);
                                    } else {
                                        String maxFaceCountOpt = accDeviceOptionService
                                                .getValueByNameAndDevSn(dev.getSn(), "~MaxFaceCount");
                                        if (maxFaceCountOpt != null) {
                                            maxFaceCount = Integer.parseInt(maxFaceCountOpt);
                                        }
                                        faceJson.put(devId, dataCountJson.get("facev7").toString() + "/"
                                                + maxFaceCount);
                                    }
                                    faceJson.put("faceVersion", "V" + faceVersion);

                                } else if (dataCountJson.containsKey("biodata")
                                        && cmdIdKey.length > 1
                                        && BaseConstants.BaseBioType.PALM_BIO_TYPE.shortValue() == Short.parseShort(cmdIdKey[1])) {
                                    // 查询设备静脉掌纹数量
                                    int maxPalmCount = 0;
                                    if (StringUtils.isNotBlank(maxMultiBioDataCount)) {
                                        maxPalmCount = Integer.parseInt(maxMultiBioDataCount
                                                .split(":")[BaseConstants.BaseBioType.PALM_BIO_TYPE.shortValue()]);
                                    } else {
                                        String maxPalmCountOpt = accDeviceOptionService
                                                .getValueByNameAndDevSn(dev.getSn(), "~MaxPvCount");
                                        if (maxPalmCountOpt != null) {
                                            maxPalmCount = Integer.parseInt(maxPalmCountOpt);
                                        }
                                    }
                                    palmJson.put(devId + "",
                                            dataCountJson.get("biodata").toString() + "/" + maxPalmCount);
                                    palmJson.put("pvVersion", "V" + pvVersion);
                                } else if (dataCountJson.containsKey("biodata")
                                        && cmdIdKey.length > 1 && AccConstants.TEMPLATE_VISILIGHT_PALM
                                                .shortValue() == Short.parseShort(cmdIdKey[1])) {
                                    // 查询设备可见光静脉掌纹数量
                                    int maxPalmCount = 0;
                                    if (StringUtils.isNotBlank(maxMultiBioDataCount)) {
                                        maxPalmCount = Integer.parseInt(maxMultiBioDataCount.split(
                                                ":")[AccConstants.TEMPLATE_VISILIGHT_PALM.shortValue()]);
                                    } else {
                                        String maxPalmCountOpt = accDeviceOptionService
                                                .getValueByNameAndDevSn(dev.getSn(), "~MaxPvCount");
                                        if (maxPalmCountOpt != null) {
                                            maxPalmCount = Integer.parseInt(maxPalmCountOpt);
                                        }
                                    }
                                    palmJson.put(devId + "",
                                            dataCountJson.get("biodata").toString() + "/" + maxPalmCount);
                                    // Writes to the same palm object and key as the palm branch,
                                    // so the last matching command sets the value and the version.
                                    palmJson.put("pvVersion", "V" + vislightPvVersion);
                                } else if (dataCountJson.containsKey("biodata")
                                        && cmdIdKey.length > 1
                                        && BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE.shortValue() == Short
                                                .parseShort(cmdIdKey[1])) {
                                    // 查询可见光人脸容量
                                    int maxVislightFaceTempCount = 0;
                                    if (StringUtils.isNotBlank(maxMultiBioDataCount)) {
                                        maxVislightFaceTempCount = Integer.parseInt(maxMultiBioDataCount.split(
                                                ":")[BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE.shortValue()]);
                                    } else {
                                        String maxBiophotoCountOpt = accDeviceOptionService
                                                .getValueByNameAndDevSn(dev.getSn(), "~MaxFaceCount");
                                        if (maxBiophotoCountOpt != null) {
                                            maxVislightFaceTempCount = Integer.parseInt(maxBiophotoCountOpt);
                                        }
                                    }
                                    // Visible-light face data arrives as "biodata" under the
                                    // BIOPHOTO_BIO_TYPE code and goes to its own group, apart from
                                    // the "biophoto" group.
                                    faceBiodataJson.put(devId,
                                            dataCountJson.get("biodata").toString() + "/"
                                                    + maxVislightFaceTempCount);
                                    faceBiodataJson.put("vislightFaceVersion", "V" + vislightFaceVersion);
                                }
                                // Each stored count is read once and then removed, so a later call
                                // needs a new command before that count shows again.
                                accDeviceService.delQueryData("acc:dataCount:" + cmdId);
                            }
                            // Removed whenever the error entry was empty, even when no count was
                            // stored for this command.
                            accDeviceService.delQueryData("SUM_RECORD_USER");
                        }
                        // Runs after every non-negative result, whether or not any count was read
                        // above.
                        accDeviceService.delQueryData("IS_ERROR_USER");
                    }
                }
            }
        }
        // All seven groups are always present in the reply, even when no command returned data.
        retObject.put("user", userJson);
        retObject.put("finger", fingerJson);
        retObject.put("fv", fvJson);
        retObject.put("face", faceJson);
        retObject.put("biophoto", bioPhotoJson);
        retObject.put("palm", palmJson);
        retObject.put("faceBiodata", faceBiodataJson);
        resultMsg.setData(retObject);
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * Reads every count and capacity from device options rather than from stored command data; the
     * same options are read again for each answered command, so the last pass sets the values.
     */
    private ZKResultMsg getMqttDevUsage(String devId) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        JSONObject retObject = new JSONObject();// 作为返回值
        JSONObject userJson = new JSONObject();
        JSONObject fingerJson = new JSONObject();
        JSONObject fvJson = new JSONObject();
        JSONObject faceJson = new JSONObject();
        JSONObject bioPhotoJson = new JSONObject();
        JSONObject palmJson = new JSONObject();
        JSONObject faceBiodataJson = new JSONObject();
        fingerJson.put(devId, "false");
        fvJson.put(devId, "false");
        faceJson.put(devId, "false");
        bioPhotoJson.put(devId, "false");
        faceBiodataJson.put(devId, "false");
        palmJson.put(devId, "false");
        retObject.put("id", devId);
        AccDeviceItem dev = accDeviceService.getItemById(devId);
        // 查询devId设备下的用户和模板数量命令 返回Map<数据类型, cmdId>
        Map<String, Long> cmdMap = accDeviceService.getDevUserAndTempCounts(devId);
        for (String key : cmdMap.keySet()) {
            Long cmdId = cmdMap.get(key);
            if (cmdId > 0) {
                Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId, 20);
                try {
                    // Adds three seconds per issued command to the request; three commands make
                    // the call take at least nine seconds.
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (Objects.nonNull(resultMap)) {
                    Integer ret = Integer.valueOf(resultMap.get("result"));// 剔除返回不做操作的值 小于0 非法
                    if (ret >= 0) {
                        String[] bioPhoto = getBioCountAndMax(dev, "multiBioPhotoCount",
                                "maxMultiBioPhotoCount");
                        String[] bioData = getBioCountAndMax(dev, "multiBioDataCount",
                                "maxMultiBioDataCount");
                        String userCount = accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(),
                                "userCount");
                        String maxUserCount = accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(),
                                "maxUserCount");
                        String bioDataSupportStr = accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(),
                                "multiBioDataSupport");
                        String bioPhotoSupportStr = accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(),
                                "multiBioPhotoSupport");
                        String[] bioDataSupport = null;
                        String[] bioPhotoSupport = null;
                        // With a single argument this is the same test as isNotBlank.
                        if (StringUtils.isNoneBlank(bioDataSupportStr)) {
                            bioDataSupport = StringUtils.split(bioDataSupportStr, ":");
                        }
                        if (StringUtils.isNoneBlank(bioPhotoSupportStr)) {
                            bioPhotoSupport = StringUtils.split(bioPhotoSupportStr, ":");
                        }
                        String bioVerStr = accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(),
                                "multiBioVer");
                        String[] bioVer = null;
                        if (StringUtils.isNoneBlank(bioVerStr)) {
                            bioVer = StringUtils.split(bioVerStr, ":");
                        }
                        // The user entry is only written when both values are present; otherwise
                        // the user group stays empty.
                        if (StringUtils.isNotBlank(userCount) && StringUtils.isNotBlank(maxUserCount)) {
                            userJson.put(devId, userCount + "/" + maxUserCount);
                        }
                        // The photo array must have at least ten entries so that indexing by bio
                        // type code stays in range.
                        if (bioPhoto != null && bioPhoto.length > 9) {
                            bioPhotoJson.put(devId, this.getUsageDataBySupport(bioPhoto,
                                    BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE.shortValue(), bioPhotoSupport));
                        }
                        if (bioData != null) {
                            fingerJson.put(devId, this.getUsageDataBySupport(bioData,
                                    BaseConstants.BaseBioType.FP_BIO_TYPE.shortValue(), bioDataSupport));
                            fvJson.put(devId, this.getUsageDataBySupport(bioData,
                                    BaseConstants.BaseBioType.VEIN_BIO_TYPE.shortValue(), bioDataSupport));
                            faceJson.put(devId, this.getUsageDataBySupport(bioData,
                                    BaseConstants.BaseBioType.FACE_BIO_TYPE.shortValue(), bioDataSupport));
                            palmJson.put(devId, this.getUsageDataBySupport(bioData,
                                    BaseConstants.BaseBioType.PALM_BIO_TYPE.shortValue(), bioDataSupport));
                            // The BIOPHOTO_BIO_TYPE position is read here from the data array,
                            // while the biophoto group above reads it from the photo array.
                            faceBiodataJson.put(devId, this.getUsageDataBySupport(bioData,
                                    BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE.shortValue(), bioDataSupport));
                        }
                        // Versions are indexed by bio type code and need at least ten entries.
                        if (bioVer != null && bioVer.length > 9) {
                            fingerJson.put("fingerVersion", "V" + bioVer[BaseConstants.BaseBioType.FP_BIO_TYPE.shortValue()]);
                            fvJson.put("fvVersion", "V" + bioVer[BaseConstants.BaseBioType.VEIN_BIO_TYPE.shortValue()]);
                            faceJson.put("faceVersion", "V" + bioVer[BaseConstants.BaseBioType.FACE_BIO_TYPE.shortValue()]);
                            palmJson.put("pvVersion", "V" + bioVer[BaseConstants.BaseBioType.PALM_BIO_TYPE.shortValue()]);
                            faceBiodataJson.put("vislightFaceVersion",
                                    "V" + bioVer[BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE.shortValue()]);
                        }
                    }
                }
            }
        }
        retObject.put("user", userJson);
        retObject.put("finger", fingerJson);
        retObject.put("fv", fvJson);
        retObject.put("face", faceJson);
        retObject.put("biophoto", bioPhotoJson);
        retObject.put("palm", palmJson);
        retObject.put("faceBiodata", faceBiodataJson);
        resultMsg.setData(retObject);
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 取得设备生物模板数量/最大容量，格式 count/max；两者项数不一致时返回null
     */
    private String[] getBioCountAndMax(AccDeviceItem dev, String coungKey, String maxKey) {
        // Both options hold colon-separated lists that pair up by position. For example, count
        // "3:0" and max "100:50" give ["3/100", "0/50"].
        String bioCount = accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(), coungKey);
        String maxBio = accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(), maxKey);
        String[] countArr = StringUtils.split(bioCount, ":");
        String[] maxArr = StringUtils.split(maxBio, ":");
        // If the two lists have different item counts, they cannot be paired, so null is returned
        // instead of a partial result.
        if (countArr != null && maxArr != null && maxArr.length == countArr.length) {
            for (int i = 0; i < countArr.length; i++) {
                countArr[i] = countArr[i] + "/" + maxArr[i];
            }
            return countArr;
        }
        return null;
    }

    /**
     * 设备支持该项时返回对应的使用数据，否则返回"false"
     */
    private String getUsageDataBySupport(String[] bioData, short index, String[] support) {
        // A template type counts as supported only when its flag at the same position is exactly
        // "1". A missing support array or one too short for the index falls through to the string
        // "false", never null.
        if (support != null && support.length > index && support[index].equals("1")) {
            return bioData[index];
        }
        return "false";
    }

    /**
     * 比較MCU支援的PIN、卡號長度與設備支援的sql 表參數pin_len、card_len大小
     * @param commTypeVal
     * @param maxMCUCardBits
     * @return
     */
    public ZKResultMsg checkPinLenAndCardLen(String commTypeVal,String maxMCUCardBits){
        /*設備支持的pin長度  adm paramers表中pers.pinLen*/
        String pinLen = accParamService.getParamValByName("pers.pinLen");
        /*設備支持的card長度  adm paramers表中pers.cardLen*/
        String cardLen = accParamService.getParamValByName("pers.cardLen");

        /*設備考勤是否支援字母卡號  adm paramers表中pers.pinSupportLetter*/
        String pinSupportLetter = accParamService.getParamValByName("pers.pinSupportLetter");
        // The configured card length may not exceed what the MCU supports. For example, MCU bits
        // "32" with pers.cardLen "40" is rejected. Any non-numeric value here throws
        // NumberFormatException before the business check runs.
        if(Integer.parseInt(maxMCUCardBits)<Integer.parseInt(cardLen)){
            throw new ZKBusinessException(I18nUtil.i18nCode("common_dev_beyondCardLen",maxMCUCardBits));
        }

        // Only communication types "1" and "2" limit the PIN. For them, PINs longer than 9 digits
        // or containing letters are rejected.
        if(commTypeVal.equals("1")||commTypeVal.equals("2")){
            if(Integer.parseInt(pinLen)>9 || pinSupportLetter.equals("true")){
                throw new ZKBusinessException(I18nUtil.i18nCode("common_dev_deviceNotSupportPin"));
            }
        }
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    /**
     * 呼叫dev設定頁面，設定FP 預設閥值
     *
     * @return
     */
    @RequiresPermissions("acc:device:updateMThreshold")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "common_dev_modifyFPThreshold", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg updateMThreshold(String devId, String mThreshold) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        // Blank input sends nothing to the device and returns an empty result without the reboot
        // message.
        if (StringUtils.isNotBlank(devId) && StringUtils.isNotBlank(mThreshold)) {
            Long cmdId = accDeviceService.updateMThreshold(devId, mThreshold);
            // A null or non-positive command id means no command was queued. The call then returns
            // without touching stored options or rebooting.
            if (cmdId != null && cmdId > 0) {
                // Blocks until the command result is available or the 20-unit wait runs out. A
                // null map means no result arrived in time.
                Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId, 20);//20 sdk超时时间，用于等待数据库执行最后cmd
                if(!Objects.nonNull(resultMap)){
                    throw new ZKBusinessException("400",I18nUtil.i18nCode("common_op_failed"));
                }
                Integer ret = Integer.valueOf(resultMap.get("result"));
                // Negative results are device error codes. The dictionary gives an i18n key for
                // the reason, and when it has none the raw number is shown instead.
                if (ret < 0) {
                    String failedInfo = accBaseDictionaryService.getCommReason(ret);
                    failedInfo = StringUtils.isNotBlank(failedInfo) ? I18nUtil.i18nCode(failedInfo) : ret.toString();
                    String msgStr = I18nUtil.i18nCode("common_op_failed") + I18nUtil.i18nCode("common_dev_errorCode") + ":" + failedInfo;
                    throw new ZKBusinessException("400", msgStr);
                }
                // The threshold is stored locally only after the device reports success. The
                // device is then rebooted for the new value to take effect.
                accDeviceOptionService.setDevOptValByName(devId, "MThreshold", mThreshold);
                accDeviceService.rebootDevice(Lists.newArrayList(devId), false);
                resultMsg.setMsg("acc_dev_rebootAfterOperate");
            }
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 检测旧的通讯密码是否有效
     *
     * @return true 表示有效， false 表示无效
     */
    public ZKResultMsg checkPwd(String oldCommPwd, String devId) {
        SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(WebContextUtil.getCurrentSessionId());
        // The permission is checked here against the session subject rather than by annotation.
        // Callers without it get a plain failure message, not a false result.
        if(securitySubject.hasPermission("acc:device:updateCommPwd")){
            ZKResultMsg resultMsg = new ZKResultMsg();
            // The submitted password arrives AES-encrypted and must be decrypted before it can be
            // compared with the stored value.
            oldCommPwd =  accDeviceService.aesDecryptCommPwd(oldCommPwd);
            boolean isExist = false;
            if (StringUtils.isNotBlank(oldCommPwd) && StringUtils.isNotBlank(devId)) {
                AccDeviceItem tempDevice = accDeviceService.getItemById(devId);
                if (tempDevice != null) {
                    // A device with no stored password accepts any old password. A blank input or
                    // an unknown device id leaves the result false.
                    if (tempDevice.getCommPwd() == null
                            || oldCommPwd.equals(tempDevice.getCommPwd())
                            || oldCommPwd.equals("")) {
                        isExist = true;
                    }
                }
            }
            resultMsg.setData(isExist);
            return I18nUtil.i18nMsg(resultMsg);
        }
        return ZKResultMsg.failMsg();
    }

    /**
     * 修改dev通讯密码
     *
     * @return
     */
    @RequiresPermissions("acc:device:updateCommPwd")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "common_dev_modifyCommPwd", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg updateCommPwd(String devId, String newCommPwd, String oldCommPwd) {
        AccDeviceItem device = accDeviceService.getItemById(devId);
        oldCommPwd =  accDeviceService.aesDecryptCommPwd(oldCommPwd);
        // The old password is compared only when both the stored and the submitted value are
        // non-blank. Otherwise the update goes ahead.
        if (StringUtils.isNotBlank(device.getCommPwd()) && StringUtils.isNotBlank(oldCommPwd) && !device.getCommPwd().equals(oldCommPwd)) {
            return ZKResultMsg.failMsg(I18nUtil.i18nCode("acc_oldPwdIsWrong"));
        }
        newCommPwd = accDeviceService.aesDecryptCommPwd(newCommPwd);
        // The result starts at -1, so a missing command id or a missing result map both end in the
        // failure branch below.
        int ret = -1;
        Long cmdId = accDeviceService.updateCommPwd(devId, newCommPwd);
        if (cmdId != null && cmdId > 0) {
            Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId, 20);//20 sdk超时时间，用于等待数据库执行最后cmd
            if(Objects.nonNull(resultMap)){
                ret = Integer.valueOf(resultMap.get("result"));
            }
        }
        // The new password is written to the device record and to the adms table only after the
        // device accepts it. This keeps both tables in step with the device.
        if (ret >= 0) {
            device.setCommPwd(newCommPwd);
            accDeviceService.saveAccDevice(device);
            accDeviceService.updateAdmsDeviecPwd(device.getSn(), newCommPwd);
        }else {
            throw new ZKBusinessException("400", "common_op_failed");
        }
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }



    /**
     * 呼叫修改RS485Addr頁面
     *
     * @return
     */
    @RequiresPermissions("acc:device:updateRs485Addr")
    public ModelAndView getRs485Addr(String ids) {
        // The ids parameter is used as a single device id. A blank id or an unknown device returns
        // null rather than a page.
        if (StringUtils.isNotBlank(ids)) {
            AccDeviceItem dev = accDeviceService.getItemById(ids);
            if (dev != null) {
                //判断设备是否支援
                if (Short.valueOf(dev.getCommType()) == 3 || !AccConstants.DEVICE_SUPPORT_MODIFY_RS485_ADDRESS.contains(dev.getMachineType())
                || accDeviceService.isMqttDev(dev.getId())) {
                    // Devices with comm type 3, machine types outside the RS485-capable list, and
                    // MQTT devices all get the not-supported tips page.
                    request.setAttribute("failedReason", AccConstants.DEV_NOT_SUPPORT_FEATURE);
                    return new ModelAndView("acc/device/opDevNotSupportFeatureTips");
                }
                // 判断设备是否有连接到SDK
                short devConnectState = Short.valueOf(accDeviceService.getStatus(dev.getSn()));
                // Only status 1 lets the edit page open. Any other status code is passed to the
                // tips page as the failure reason.
                if (devConnectState != 1) {
                    request.setAttribute("failedReason", devConnectState);
                    return new ModelAndView("acc/device/opDevNotSupportFeatureTips");
                }
                request.setAttribute("accDev", dev);
                request.setAttribute("editPage", true);
                return new ModelAndView("acc/device/opAccUpdateRs485Addr");
            }
        }
        return null;
    }


    /**
     * 修改dev RS485 地址
     *
     * @param comAddr
     * @return
     */
    @RequiresPermissions("acc:device:updateRs485Addr")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_modifyRS485Addr", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg updateRs485Addr(String devId, String comAddr) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(devId) && StringUtils.isNotBlank(comAddr)) {
            Long cmdId = accDeviceService.updateRs485Addr(devId, comAddr);
            if (cmdId != null && cmdId > 0) {
                Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId, 20);//20 sdk超时时间，用于等待数据库执行最后cmd
                Integer ret = Integer.valueOf(resultMap.get("result"));
                if (ret < 0) {
                    String failedInfo = accBaseDictionaryService.getCommReason(ret);
                    failedInfo = StringUtils.isNotBlank(failedInfo) ? I18nUtil.i18nCode(failedInfo) : ret.toString();
                    String msgStr = I18nUtil.i18nCode("common_op_failed") + I18nUtil.i18nCode("common_dev_errorCode") + ":" + failedInfo;
                    throw new ZKBusinessException("400", msgStr);
                }
                // The device is rebooted before the new address is saved. The local record and the
                // adms com_address are then updated to match.
                accDeviceService.rebootDevice(Lists.newArrayList(devId), false);
                AccDeviceItem accDeviceItem = new AccDeviceItem();
                accDeviceItem.setId(devId);
                accDeviceItem.setComAddress(comAddr);
                accDeviceService.updateItemByParam(accDeviceItem);
                // adms 表com_address
                accDeviceService.updateAdmsComAddress(accDeviceItem.getSn(), comAddr);
            }
        }
        resultMsg.setMsg("acc_dev_rebootAfterOperate");
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 取得树的集合
     *
     * @return
     */
    public TreeItem tree() {
        List<TreeItem> items = new ArrayList<>();
        List<AccDeviceItem> accDeviceItemList = accDeviceService.getByCondition(new AccDeviceItem());
        if (!accDeviceItemList.isEmpty()) {
            TreeItem item = null;
            for (AccDeviceItem accDeviceItem : accDeviceItemList) {
                item = new TreeItem();
                item.setId(accDeviceItem.getId());
                item.setText(accDeviceItem.getAlias());
                // Every device hangs directly under the root id "0", so the tree is one level
                // deep.
                item.setParent(new TreeItem("0"));
                items.add(item);
            }
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    /**
     * 設置TimeZone页面
     *
     * @param ids 设备主键
     * @return
     */
    @RequiresPermissions("acc:device:setTimeZone")
    public ModelAndView getDevIdsBySetTimeZone(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            List<AccDeviceItem> accDeviceItemList = accDeviceService.getItemByIds(ids);
            StringBuffer devName = new StringBuffer("");
            StringBuffer disabledDevName = new StringBuffer("");
            StringBuffer warnInfoDevName = new StringBuffer("");
            StringBuffer noSupportDevName = new StringBuffer("");
            List<String> timeZoneKeyList = Lists.newArrayList();
            StringBuffer devIds = new StringBuffer();
            /* dt map*/
            Map<String, List<AccDSTimeItem>> accDSTimeMap = accDSTimeService.getAccDSTimeMap(accDeviceItemList);
            Map<String, StringBuffer> tzNameMap = Maps.newHashMap();
            List<AccDeviceItem> finalAccDeviceItemList = accDeviceItemList;
            // The StringBuffers are shared with the lambda because it cannot reassign captured
            // locals.
            finalAccDeviceItemList.stream().forEach(dev -> {
                String status = accDeviceService.getStatus(dev.getSn());
                //根据设备连接状态判断设备是否为禁用状态
                if (!String.valueOf(2).equals(status)) {
                    //对从设备进行提示
                    if (dev.getParentDeviceId() != null) {
                        warnInfoDevName.append(dev.getAlias()).append(",");
                    } else {
                        //mqtt中支持对all mttq dev 对tz进行操作
                        if (accDeviceService.isMqttDev(dev)) {
                            devIds.append(dev.getId()).append(",");
                            /*根据dev的tz字段中保存TZline名称的key值，根据key值通过.properties文件读取value值*/
                            String tzVal = dev.getTimeZone();
                            if (StringUtils.isNotBlank(tzVal)) {
                                // Devices are grouped by time zone key plus daylight-saving id.
                                // Two devices with the same zone but different daylight-saving
                                // settings therefore form separate groups.
                                String tzKey = getTZKeyByVal(tzVal) + "_" + dev.getAccDSTimeId();
                                // Only the first time zone value matters later, but the list is
                                // kept free of duplicates.
                                if (!timeZoneKeyList.contains(tzVal)) {
                                    timeZoneKeyList.add(tzVal);
                                }
                                if (tzNameMap.containsKey(tzKey)) {
                                    tzNameMap.get(tzKey).append(dev.getAlias() + "&" + dev.getId() + ",");
                                } else {
                                    String dsTimeName = "";
                                    //根据设备的dt_id取出dt值名称
                                    if (accDSTimeMap != null && accDSTimeMap.size() > 0) {
                                        List<AccDSTimeItem> accDSTimeItemList = accDSTimeMap.get(dev.getAccDSTimeId());
                                        if (accDSTimeItemList != null && accDSTimeItemList.size() > 0 && accDSTimeItemList.get(0) != null)
                                            // 精确到分   21:30(美加岸時間)
                                            dsTimeName = "(" + I18nUtil.i18nCode(accDSTimeItemList.get(0).getName()) + ")";
                                    }
                                    // A group string looks like "tzKey_(dstName):alias&id,", and
                                    // later devices in the same group append "alias&id,". The
                                    // dstName part is empty when no daylight-saving entry is
                                    // found.
                                    StringBuffer dstNameBuf = new StringBuffer(
                                            tzKey + "_" +/*key_tz浅显名称_dt的名称 set*/
                                                    dsTimeName + ":" +   /*精确到分   21:30(美加岸時間)*/
                                                    dev.getAlias() + "&" + dev.getId() + ","/*dev名称&devId*/
                                    );
                                    tzNameMap.put(tzKey, dstNameBuf);
                                }
                            } else {
                                // Devices with no time zone share one group keyed by the localized
                                // not-set text.
                                String tzNotSet = I18nUtil.i18nCode("acc_dev_notSetDst");
                                if (tzNameMap.containsKey(tzNotSet)) {
                                    tzNameMap.get(tzNotSet).append(dev.getAlias() + "&" + dev.getId() + ",");
                                } else {
                                    StringBuffer tzNameBuf = new StringBuffer(
                                            tzNotSet + ":" +
                                                    dev.getAlias() + "&" + dev.getId() + ","
                                    );
                                    tzNameMap.put(tzNotSet, tzNameBuf);
                                }
                            }
                        } else if (accDeviceOptionService.isSupportFun(dev.getSn(), "MachineTZFunOn")) {
                            devIds.append(dev.getId()).append(",");
                            /*根据dev的tz字段中保存TZline名称的key值，根据key值通过.properties文件读取value值*/
                            String tzVal = dev.getTimeZone();
                            if (StringUtils.isNotBlank(tzVal)) {
                                String tzKey = getTZKeyByVal(tzVal) + "_" + dev.getAccDSTimeId();
                                if (!timeZoneKeyList.contains(tzVal)) {
                                    timeZoneKeyList.add(tzVal);
                                }
                                if (tzNameMap.containsKey(tzKey)) {
                                    tzNameMap.get(tzKey).append(dev.getAlias() + "&" + dev.getId() + ",");
                                } else {
                                    String dsTimeName = "";
                                    //根据设备的dt_id取出dt值名称
                                    if (accDSTimeMap != null && accDSTimeMap.size() > 0) {
                                        List<AccDSTimeItem> accDSTimeItemList = accDSTimeMap.get(dev.getAccDSTimeId());
                                        if (accDSTimeItemList != null && accDSTimeItemList.size() > 0 && accDSTimeItemList.get(0) != null)
                                            // 精确到分   21:30(美加岸時間)
                                            dsTimeName = "(" + I18nUtil.i18nCode(accDSTimeItemList.get(0).getName()) + ")";
                                    }
                                    StringBuffer dstNameBuf = new StringBuffer(
                                            tzKey + "_" +/*key_tz浅显名称_dt的名称 set*/
                                                    dsTimeName + ":" +   /*精确到分   21:30(美加岸時間)*/
                                                    dev.getAlias() + "&" + dev.getId() + ","/*dev名称&devId*/
                                    );
                                    tzNameMap.put(tzKey, dstNameBuf);
                                }
                            } else {
                                String tzNotSet = I18nUtil.i18nCode("acc_dev_notSetDst");
                                if (tzNameMap.containsKey(tzNotSet)) {
                                    tzNameMap.get(tzNotSet).append(dev.getAlias() + "&" + dev.getId() + ",");
                                } else {
                                    StringBuffer tzNameBuf = new StringBuffer(
                                            tzNotSet + ":" +
                                                    dev.getAlias() + "&" + dev.getId() + ","
                                    );
                                    tzNameMap.put(tzNotSet, tzNameBuf);
                                }
                            }
                        } else {
                            noSupportDevName.append(dev.getAlias()).append(",");
                        }
                    }
                } else {
                    disabledDevName.append(dev.getAlias()).append(",");
                }
            });
            // Each group loses its trailing comma and ends with ";". The group order follows
            // HashMap iteration, not the order of the devices.
            tzNameMap.forEach((k, v) -> {
                devName.append(v.substring(0, v.length() - 1) + ";");
            });
            // If any group exists, the preselected zone is the first zone seen, or the default
            // zone when every device lacks one. With no groups it is an empty string.
            request.setAttribute("timeZoneKey", devName.length() > 0 ? timeZoneKeyList.size() > 0 ? timeZoneKeyList.get(0) : accDSTimeService.getDefaultTimeZone() : "");
            // Trailing separators are stripped, and an empty list becomes null rather than an
            // empty string.
            request.setAttribute("devIds", devIds.length() > 0 ? devIds.substring(0, devIds.length() - 1) : null);
            request.setAttribute("devicesName", devName.length() > 0 ? devName.substring(0, devName.length() - 1) : null);
            request.setAttribute("disabledDevName", disabledDevName.length() > 0 ? disabledDevName.substring(0, disabledDevName.length() - 1) : null);
            request.setAttribute("warnInfoDevName", warnInfoDevName.length() > 0 ? warnInfoDevName.substring(0, warnInfoDevName.length() - 1) : null);
            request.setAttribute("noSupportDevName", noSupportDevName.length() > 0 ? noSupportDevName.substring(0, noSupportDevName.length() - 1) : null);
            request.setAttribute("supportMinute", "true");
            return new ModelAndView("acc/device/opAccDevSetTimeZone");
        }
        return null;
    }

    /**
     * 設置TimeZone
     *
     * @param devIds   devId集合
     * @param timeZone 时区
     * @return
     */
    @RequiresPermissions("acc:device:setTimeZone")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_setTimeZone", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg setTimeZone(String devIds, String timeZone) {
        // The progress bar must be started before any setProcess call and finished after the loop,
        // including when the id list is empty.
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
        List<AccDeviceItem> accDeviceItemList = accDeviceService.getItemByIds(devIds);
        int size = accDeviceItemList.size();
        AccDeviceItem dev = null;
        for (int i = 0; i < size; i++) {
            dev = accDeviceItemList.get(i);
            // Each device moves the bar through two stages. For example, with 4 devices and i = 0,
            // lastTotal = (0.3/4)*100 = 7 before the command, and total = (1/4)*100 = 25 after it.
            int total = (int) (((float) (i + 1) / size) * 100);
            int lastTotal = (int) (((i + 0.3) / (float) size) * 100);
            progressCache.setProcess(new ProcessBean(30, lastTotal, dev.getAlias() + ":" + I18nUtil.i18nCode("acc_dev_timeZoneSetting") + "<br/>"));
            accDeviceService.setDeviceTimeZoneToDev(dev, timeZone);
            progressCache.setProcess(new ProcessBean(100, total, dev.getAlias() + ":" + I18nUtil.i18nCode("acc_dev_timeZoneCmdSuccess") + "<br/>"));
        }
        progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }


    /* (非 Javadoc)
     * <p>Title: getDevIdsBySetDstimeSortByDstime</p>
     * <p>Description: 设置夏令时</p>
     * @param ids 设备id(逗号分割)
     * @return 设置夏令时弹窗
     */
    @RequiresPermissions("acc:device:setDSTime")
    public ModelAndView getDevIdsBySetDstimeSortByDstime(String ids){
        if (StringUtils.isNotBlank(ids)) {
            StringBuffer devName = new StringBuffer("");
            StringBuffer disabledDevName = new StringBuffer("");
            StringBuffer noSupportDevName = new StringBuffer("");
            StringBuffer warnInfoDevName = new StringBuffer("");
            StringBuffer devIds = new StringBuffer();
            List<AccDeviceItem> accDeviceItemLists = accDeviceService.getItemByIds(ids);
            //根据夏令时来封装同一组的设备
            Map<String, StringBuffer> dstNameMap = Maps.newHashMap();
            accDeviceItemLists.stream().forEach(dev -> {
                String status = accDeviceService.getStatus(dev.getSn());
                if (String.valueOf(2).equals(status)) { //禁用状态的设备不能操作
                    disabledDevName.append(dev.getAlias()).append(",");
                } else {
                    if (StringUtils.isNotBlank(dev.getParentDeviceId())) { //子设备不支持  需要提示
                        warnInfoDevName.append(dev.getAlias()).append(",");
                        return;
                    }
                    if (!accDeviceOptionService.isSupportDevParam(dev.getSn(),"DSTFunOn")
                            && !accDeviceOptionService.isSupportDevParam(dev.getSn(),"~DSTF")) {
                        noSupportDevName.append(dev.getAlias()).append(",");
                    } else {
                        //支持设置的
                        devIds.append(dev.getId()).append(",");
                        String devDSTimeName = StringUtils.isNotBlank(dev.getAccDSTimeId()) ? accDSTimeService.getItemById(dev.getAccDSTimeId()).getName() : null;
                        if (devDSTimeName == null) {
                            String dstNotSet = I18nUtil.i18nCode("acc_dev_notSetDst");
                            if (dstNameMap.containsKey(dstNotSet)) {
                                dstNameMap.get(dstNotSet).append(dev.getAlias() + "&" + dev.getId() + ",");
                            } else {
                                StringBuffer dstNameBuf = new StringBuffer(dstNotSet+":"+dev.getAlias()+"&"+dev.getId()+",");
                                dstNameMap.put(dstNotSet, dstNameBuf);
                            }
                        } else {
                            String dstKey = devDSTimeName+"-"+dev.getAccDSTimeId();
                            if (dstNameMap.containsKey(dstKey)) {
                                dstNameMap.get(dstKey).append(dev.getAlias() + "&" + dev.getId() + ",");
                            } else {
                                StringBuffer dstNameBuf = new StringBuffer(dstKey+":"+dev.getAlias()+"&"+dev.getId()+",");
                                dstNameMap.put(dstKey, dstNameBuf);
                            }
                        }
                    }
                }
            });
            dstNameMap.forEach((k,v) -> {
                devName.append(v.substring(0, v.length()-1) +";");
            });
            request.setAttribute("devIds", devIds.length() > 0 ? devIds.substring(0, devIds.length()-1) : null);
            request.setAttribute("devicesName", devName.length() > 0 ? devName.substring(0, devName.length()-1) : null);
            request.setAttribute("disabledDevName", disabledDevName.length() > 0 ? disabledDevName.substring(0, disabledDevName.length()-1) : null);
            request.setAttribute("warnInfoDevName", warnInfoDevName.length() > 0 ? warnInfoDevName.substring(0, warnInfoDevName.length()-1) : null);
            request.setAttribute("noSupportDevName", noSupportDevName.length() > 0 ? noSupportDevName.substring(0, noSupportDevName.length()-1) : null);
            return new ModelAndView("acc/device/opAccDevSetDstime");
        }
        return null;
    }

    /**
     * 设备设置夏令时
     * @param item 夏令时设置信息
     * @return ZKResultMsg
     */
    @RequiresPermissions("acc:device:setDSTime")
    @LogRequest(module="acc_module", object="common_leftMenu_device", opType="acc_dev_setDstime", requestParams="alias", opContent="common_dev_name")
    public ZKResultMsg setDSTime(AccDeviceDSTimeItem item) {
        if(Objects.nonNull(item) && StringUtils.isNotBlank(item.getDevIds())) {
            List<AccDeviceItem> accDeviceItemList = accDeviceService.getItemByIds(item.getDevIds());
            Boolean isPadsetUp = false;
            if (StringUtils.isNotBlank(item.getDstimeId()) && "0".equals(item.getDstimeId())) {
                isPadsetUp = true;
            }
            AccDSTimeItem accDSTimeItem = null;
            if (StringUtils.isNotBlank(item.getDstimeId())) {
                accDSTimeItem = accDSTimeService.getItemById(item.getDstimeId());
            }
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            int size = accDeviceItemList.size();
            AccDeviceItem dev = null;
            for(int i=0; i<size; i++){
                dev=accDeviceItemList.get(i);
                int total=(int)(((float)(i+1)/(float)size)*100);
                int lastTotal=(int)(((i+0.3)/(float)size)*100);
                if (isPadsetUp) {
                    if (accDeviceResourceService.isPadDevice(dev.getSn())) { //PAD机
                        String oldDstimeMode = accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(),"DLSTMode");
                        if (StringUtils.isNotBlank(item.getDstimeMode())) {
                            progressCache.setProcess(new ProcessBean(30, lastTotal, dev.getAlias()+":" + I18nUtil.i18nCode("acc_dev_dstSettingTip") +"<br/>"));
                            accDeviceService.setOrDelDLSTMode(dev,item,oldDstimeMode,"set");
                        }else {
                            progressCache.setProcess(new ProcessBean(30, lastTotal, dev.getAlias()+":" + I18nUtil.i18nCode("acc_dev_dstDelTip")+"<br/>"));
                            accDeviceService.setOrDelDLSTMode(dev,item,oldDstimeMode,"del");
                        }
                        progressCache.setProcess(new ProcessBean(100, total, dev.getAlias() + ":" + I18nUtil.i18nCode("acc_dev_dstCmdSuccess")+"<br/>"));
                    }else {
                        progressCache.setProcess(new ProcessBean(100, total, dev.getAlias() + ":" + I18nUtil.i18nCode("acc_dev_dstCmd_msg")+"<br/>"));
                    }
                }else {
                    if (null != accDSTimeItem) {
                        progressCache.setProcess(new ProcessBean(30, lastTotal, dev.getAlias()+":" + I18nUtil.i18nCode("acc_dev_dstSettingTip")+"<br/>"));
                        accDeviceService.setOrDelDST(dev,accDSTimeItem,"set");
                    }else {
                        progressCache.setProcess(new ProcessBean(30, lastTotal, dev.getAlias()+ ":" + I18nUtil.i18nCode("acc_dev_dstDelTip")+"<br/>"));
                        accDeviceService.setOrDelDST(dev,accDSTimeItem,"del");
                    }
                    accDeviceService.saveDSTime(dev, accDSTimeItem);
                    progressCache.setProcess(new ProcessBean(100, total, dev.getAlias()+ ":" + I18nUtil.i18nCode("acc_dev_dstCmdSuccess")+"<br/>"));
                }
            }
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 根据时区值生成时区键，格式为 UTC + 符号 + 小时 + 分钟(非整点时) + "_" + 时区值
     *
     * @param tzVal 时区值
     * @return 时区键
     */
    private String getTZKeyByVal(String tzVal) {
        int tempNum = Integer.parseInt(tzVal);
        String deliveryVal = "";
        if (tempNum % 100 != 0) {
            deliveryVal = Math.abs(tempNum % 100) + "";
        }
        return "UTC" + tzVal.substring(0, 1) + Math.abs(tempNum / 100) + deliveryVal + "_" + tzVal;
    }

    /* (非 Javadoc)
     * <p>Title: searchWifiList</p>
     * <p>Description: 搜索WiFi列表</p>
     * @param devId 设备id
     * @return 搜索wifi列表窗口
     */
    public ModelAndView searchWifiList(String devId){
        if (StringUtils.isNotBlank(devId)) {
            Map<String,String> dataMap = accDeviceService.searchWifiListFromDev(devId);
            if (dataMap.containsKey("failedReason")) {
                request.setAttribute("failedReason", dataMap.get("failedReason"));
                return new ModelAndView("acc/device/opDevNotSupportFeatureTips");
            }
            request.setAttribute("cmdId", dataMap.get("cmdId"));
            request.setAttribute("devId", devId);
        }
        return new ModelAndView("acc/device/opAccSearchWifi");
    }

    /**
     * (非 Javadoc)
     * <p>Title: getWifiList</p>
     * @param cmdId 命令ID
     * @return ZKResultMsg
     */
    public ZKResultMsg getWifiList(String cmdId) {
        ZKResultMsg resultMsg = accDeviceService.getWifiList(cmdId);
        return I18nUtil.i18nMsg(resultMsg);
    }
    /**
     * (非 Javadoc)
     * <p>Title: searchWifiListAgain</p>
     * <p>Description: 重新搜索WIFi列表</p>
     * @param devId 设备id
     * @return ZKResultMsg
     */
    public ZKResultMsg searchWifiListAgain(String devId) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(devId)) {
            Map<String,String> dataMap = accDeviceService.searchWifiListFromDev(devId);
            resultMsg.setData(dataMap.get("cmdId"));
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * (非 Javadoc)
     * <p>Title: switchNetWorkTest</p>
     * <p>Description: 下发测试网络模式</p>
     * @param devId 设备id
     * @param currentMode 当前网络模式
     * @param netConnectMode 网络模式
     * @param wirelessSSID wifi名称
     * @param wirelessKey wifi密码
     * @return ZKResultMsg zkMsg 命令下发结果
     */
    public ZKResultMsg switchNetWorkTest(String devId, String currentMode, String netConnectMode, String wirelessSSID, String wirelessKey) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(devId)) {
            if(netConnectMode == null){
                throw new ZKBusinessException(I18nUtil.i18nCode("common_commStatus_dataParamError"));
            }
            Long cmdId = accDeviceService.switchNetWorkTest(devId, currentMode, netConnectMode, wirelessSSID, wirelessKey);
            resultMsg.setData(cmdId);
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * (非 Javadoc)
     * <p>Title: getCmdResultById</p>
     * <p>Description: 指令下发结果</p>
     * @param devId 设备id
     * @param cmdId 命令ID
     * @param type 查询类型
     * @return ZKResultMsg zkMsg 命令下发结果
     */
    public ZKResultMsg getCmdResultById(String devId,String cmdId,String type) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(cmdId)) {
            Map<String, String> resultMap = accDeviceService.getCmdResultById(Long.parseLong(cmdId), 25);
            Integer ret = Objects.isNull(resultMap) ? Integer.valueOf("-2") : Integer.valueOf(resultMap.get("result"));
            if ("identityCard".equals(type)) {
                if (ret != null && ret > 0) {
                }
            } else if ("testNetConnect".equals(type)) {
                if (ret != null && ret != 0) {
                    if (ret.compareTo(Integer.valueOf("-2")) == 0) {
                        resultMsg.setRet("500");
                    } else {
                        resultMsg.setRet("400");
                    }
                }
            }
            resultMsg.setData(ret);
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * (非 Javadoc)
     * <p>Title: updateNetConnectMode</p>
     * <p>Description: 修改设备网络连接模式</p>
     * @param devId 设备id
     * @param netConnectMode 网络模式
     * @param wirelessSSID wifi名称
     * @param wirelessKey wifi密码
     * @return ZKResultMsg
     */
    @RequiresPermissions("acc:device:updateNetConnectMode")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_updateNetConnectMode", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg updateNetConnectMode(String devId, String netConnectMode, String wirelessSSID, String wirelessKey) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(devId)) {
            if(StringUtils.isBlank(netConnectMode)){
                throw new ZKBusinessException(I18nUtil.i18nCode("common_commStatus_dataParamError"));
            }
            Long cmdId = accDeviceService.updateNetConnectMode(devId, netConnectMode, wirelessSSID, wirelessKey);
            //判断修改是否成功
            Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId, 20);
            Integer ret = Integer.valueOf(resultMap.get("result"));
            if (ret >=0) {
                accDeviceService.rebootDevice(Lists.newArrayList(devId),false);
                //保存新的网络配置参数
                accDeviceOptionService.setDevOptValByName(devId,"NetConnectMode",netConnectMode);
                if(netConnectMode.equals("2")){
                    accDeviceOptionService.setDevOptValByName(devId,"WirelessSSID",wirelessSSID);
                    accDeviceOptionService.setDevOptValByName(devId,"WirelessKey",wirelessKey);
                }
            }
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /* (非 Javadoc)
     * <p>Title: grantAuthority</p>
     * <p>Description: 授权设备</p>
     * @param item 设备信息
     */
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "common_op_add", requestParams = "devName", opContent = "common_dev_name")
    public ZKResultMsg grantAuthority(AccSearchAddDeviceItem item){
        if(StringUtils.isNotBlank(item.getClearAllData())){
            item.setClearAllData("true");
        }
        if(StringUtils.isNotBlank(item.getSetVideoIntercomDevice())){
            item.setSetVideoIntercomDevice("true");
            item.setModelType(item.getModelType());
        }
        if(StringUtils.isNotBlank(request.getParameter("timeZone"))){
            item.setTimezone(request.getParameter("timeZone"));
        }
        if (StringUtils.isNotEmpty(item.getLevelId())) {
            List<String> levelIdList = Arrays.asList(item.getLevelId());
            for (String levelId : levelIdList) {
                ZKResultMsg reMsg = accPersonLevelByLevelService.getPersonCount(request.getSession().getId(), levelId);
                if (reMsg.isSuccess()) {
                    if (reMsg.getData() != null) {
                        if(reMsg.getData()!= null && Long.parseLong(reMsg.getData().toString()) >= 5000){
                            throw new ZKBusinessException("acc_dev_levelTip");
                        }
                    }
                }
            }
        }
        accDeviceService.grantAuthority(item);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    /**
     * (非 Javadoc)
     * <p>Title: batchAddDevice</p>
     * @param item 信息
     * @param snAndIps ip和SN信息集合
     * @return ZKResultMsg
     */
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_batchAdd", requestParams = "devSns", opContent = "acc_oplog_deviceSn")
    public ZKResultMsg batchAddDevice(AccSearchAddDeviceItem item,String snAndIps){
        if(StringUtils.isNotBlank(item.getClearAllData())){
            item.setClearAllData("true");
        }
        if(StringUtils.isNotBlank(snAndIps)){
            String[] snAndIpsArray = snAndIps.split(",");
            for(String snAndIp : snAndIpsArray){
                String[] snAndIpArray = snAndIp.split("_");
                item.setSn(snAndIpArray[0]);
                item.setDevName(snAndIpArray[1]);
                accDeviceService.grantAuthority(item);
            }
        }
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    /**
     * (非 Javadoc)
     * <p>Title: selectAuthDeviceList</p>
     * @param condition 查询条件
     * @return DxGrid
     */
    public DxGrid selectAuthDeviceList(AccSelectAuthDeviceItem condition) {
        Pager pager = accDeviceService.selectAuthDeviceList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 根据父设备获取授权设备列表
     * @param accAuthorizeChildDevItem 查询条件
     * @return DxGrid
     */
    @RequiresPermissions("acc:device:addChildDevice")
    public DxGrid getAuthorizeChildDevList(AccAuthorizeChildDevItem accAuthorizeChildDevItem) {
        Pager pager = new Pager();
        List<AccAuthorizeChildDevItem> accAuthorizeChildDevItemList = accDeviceService.getAuthorizeChildDevList(accAuthorizeChildDevItem);
        pager.setData(accAuthorizeChildDevItemList);
        pager.setTotal(accAuthorizeChildDevItemList.size());
        pager.setPage(getPageNo());
        pager.setSize(getPageSize());
        return GridUtil.convert(pager, accAuthorizeChildDevItem.getClass());
    }

    /**
     * 子设备数量校验
     * @param devId 父设备id
     * @param devSns 子设备序列号(逗号分割)
     * @return ZKResultMsg
     */
    public ZKResultMsg validChildDevCount(String devId, String devSns) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(devId)) {
            int devCount = 0;
            int doorCount = 0;
            AccDeviceItem accDevice = accDeviceService.getItemById(devId);
            String data = accDeviceService.getDeviceAuthorize(accDevice.getSn());
            //已有授权信息时，从设备重新查询以更新内存授权数据
            if (StringUtils.isNotBlank(data)) {
                long cmdId = accDeviceService.queryAuthorizeListFromDev(devId);
                if (cmdId > 0) {
                    Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId, 60);
                    if (Objects.nonNull(resultMap) && (Integer.parseInt(resultMap.get("result"))) > 0) {
                        data = accDeviceService.getDeviceAuthorize(accDevice.getSn());
                    }
                }
            }
            if (StringUtils.isNotBlank(data)) {
                List<String> devSnList = Lists.newArrayList(Arrays.asList(devSns.split(",")));
                //设备总数获取
                JSONObject json = JSONObject.parseObject(data);
                JSONArray jsonArr = json.getJSONArray("data");
                if (jsonArr.size() > 0) {
                    for (int i = 0; i < jsonArr.size(); i++) {
                        JSONObject devJson = jsonArr.getJSONObject(i);
                        if (devSnList.contains(devJson.getString("SN"))) {
                            devCount++;
                            doorCount += devJson.getIntValue("LockCount");
                        }
                    }
                }
            }
            resultMsg = accDeviceService.validChildDevCount(devCount, doorCount);
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 获取可设置为父设备的列表
     * @return ZKResultMsg
     */
    public ZKResultMsg getParentDevList() {
        List<SelectItem> selectItems = new ArrayList<>();
        List<AccDeviceItem> deviceItemList = accDeviceService.getByMachineTypeAndAuth(request.getSession().getId(), (short) 40);
        SelectItem selectItem = null;
        //参数封装
        if (Objects.nonNull(deviceItemList) && deviceItemList.size() > 0) {
            for (AccDeviceItem accDeviceItem : deviceItemList) {
                selectItem = new SelectItem();
                selectItem.setValue(accDeviceItem.getId());
                selectItem.setText(accDeviceItem.getAlias());
                selectItems.add(selectItem);
            }
        }
        return I18nUtil.i18nMsg(new ZKResultMsg(selectItems));
    }

    /**
     * 将当前设备纳入指定父设备进行管理
     *
     * @param id       子设备id
     * @param parentDevId 父设备id
     * @param webServerURL 服务器地址
     * @return 注册结果
     */
    @RequiresPermissions({"acc:device:modParentDevice", "acc:device:configParentDevice"})
    public ZKResultMsg configParentDevice(String id, String parentDevId, String webServerURL) {
        Long cmdId = accDeviceService.configParentDevice(id, parentDevId, webServerURL);
        if (Objects.nonNull(cmdId)) {
            if (cmdId < 0 && StringUtils.isNotBlank(parentDevId)) {
                throw new ZKBusinessException("400", I18nUtil.i18nCode("acc_dev_maxSubCount", new Object[]{(-1) * cmdId}));
            }
            Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId, 60);
            if (Objects.nonNull(resultMap)) {
                int ret = Integer.parseInt(resultMap.get("result"));
                if (ret == 0) {
                    Long rebootId = accDeviceService.rebootDevice(Lists.newArrayList(id), true).get(0);
                    if (Objects.nonNull(rebootId)) {
                        Map<String, String> rebootMap = accDeviceService.getCmdResultById(rebootId, 60);
                        if (Integer.parseInt(rebootMap.get("result")) != 0) {
                            if (Integer.parseInt(rebootMap.get("result")) == Integer.valueOf("-2")) {
                                throw new ZKBusinessException(I18nUtil.i18nCode("common_commStatus_cmdTimeOut"));
                            }
                            throw new ZKBusinessException(I18nUtil.i18nCode("common_op_failed"));
                        } else {
                            if (StringUtils.isBlank(parentDevId)) {
                                accDeviceService.changeParentDevice(id);
                            } else {
                                accDeviceService.updateParentDevice(id, parentDevId);
                            }
                        }
                    }
                }
            }
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
    /**
     * 校验是否存在设备
     * @return ZKResultMsg
     */
    public ZKResultMsg checkDevExist(){
        int count = accDeviceService.getByCondition(new AccDeviceItem()).size();
        return I18nUtil.i18nMsg(new ZKResultMsg(count));
    }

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
                        if (Objects.nonNull(modelTypeOptionItem)) {
                            modelType = modelTypeOptionItem.getValue();
                        }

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

    public TreeItem devSnTree() {
        List<TreeItem> items = new ArrayList<>();
        for (AccDeviceItem accDeviceItem : accDeviceService.getByCondition(new AccDeviceItem())) {
            TreeItem item = new TreeItem();
            item.setId(accDeviceItem.getSn());
            item.setText(accDeviceItem.getAlias());
            item.setParent(new TreeItem("0"));
            items.add(item);
        }
        return new TreeItem("0", TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items));
    }

    public ZKResultMsg clearCmdCache(String cmdId) {
        accDeviceService.clearCmdCacheByIds(cmdId);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    public ZKResultMsg isSupportReplaceDevice(String devIds) {
        return I18nUtil.i18nMsg(accDeviceService.isSupportReplaceDevice(devIds));
    }

    public ZKResultMsg validAddPushDev(String sn, String machineType, String isSupportNVR) {
        return I18nUtil.i18nMsg(accDeviceService.validAddPushDev(sn, machineType, isSupportNVR));
    }

    public ModelAndView setResourceFile(String deviceId, String resourceFile) {
        request.setAttribute("deviceId", deviceId);
        request.setAttribute("resourceFile", resourceFile);
        return new ModelAndView("acc/device/opAccSetResourceFile");
    }

    public ZKResultMsg getAdResourceFile() {
        return I18nUtil.i18nMsg(accDeviceService.getAdResourceFile());
    }

    public ZKResultMsg uploadAdResourceFile(Acc4UploadAdFileItem uploadItem) {
        return I18nUtil.i18nMsg(accDeviceService.uploadAdResourceFile(uploadItem) ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg());
    }

    public ZKResultMsg getDevLinkIPC(String quanetia_acc_parent_id) {
        return new ZKResultMsg(accDeviceService.getDevLinkIPC(quanetia_acc_parent_id));
    }

    public ModelAndView getFaceVerifyServerInfo(String ids) {
        request.setAttribute("ids", ids);
        return new ModelAndView("acc/device/opAccSetFaceVerifyServer");
    }

    public void setFaceVerifyServer(Acc4SetFaceVerifyServer faceServer) {
        accDeviceService.setFaceVerifyServer(faceServer);
    }
}
