package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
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
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceExportItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccQueryDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSearchAddDeviceItem;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * Access-control device pages and actions: edit form, save, paged list, delete, Excel export and
 * alias and IP/SN lookups.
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
    @Value("${adms.push.port:8088}")
    private int hostPort;
    @Value("${server.port:8098}")
    private int serverPort;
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

}
