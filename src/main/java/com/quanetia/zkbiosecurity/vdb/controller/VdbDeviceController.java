/*
 * Handles the device-management screens and actions: endpoints check a permission, hand the
 * request to a device, building, extension, person, contact, call-record or short-key service, and
 * return a view, a grid page or a translated result message. Each op* method prepares a
 * confirmation view by having setOpDeviceList split the chosen ids into devices that can run the
 * action, devices that lack the feature and devices that are offline. The matching action method
 * then calls the service between progressCache.beginProcess and finishProcess, and passes on the
 * clientId request parameter. Grid queries pass the HTTP session id so the services can filter
 * rows by the user's rights. Device import reads an uploaded Excel file. Template export builds an
 * .xls sheet with Apache POI, streams it to the client and then writes a per-session marker to
 * Redis.
 */
package com.quanetia.zkbiosecurity.vdb.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vdb.constants.VdbConstants;
import com.quanetia.zkbiosecurity.vdb.remote.VdbDeviceRemote;
import com.quanetia.zkbiosecurity.vdb.service.VdbBuildingService;
import com.quanetia.zkbiosecurity.vdb.service.VdbCallRecordsService;
import com.quanetia.zkbiosecurity.vdb.service.VdbContactsService;
import com.quanetia.zkbiosecurity.vdb.service.VdbDeviceExtensionService;
import com.quanetia.zkbiosecurity.vdb.service.VdbDeviceService;
import com.quanetia.zkbiosecurity.vdb.service.VdbPersonService;
import com.quanetia.zkbiosecurity.vdb.service.VdbShortKeyService;
import com.quanetia.zkbiosecurity.vdb.util.VdbBigExcelUtil;
import com.quanetia.zkbiosecurity.vdb.util.VdbExportInfoUtil;
import com.quanetia.zkbiosecurity.vdb.vo.VdbAttributeRuleItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbCallRecordsItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceContactItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceExtensionItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceImportItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceSelectShortKeyItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceShortKeyItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceSupportFunItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbSelectDevContactItem;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFComment;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFPatriarch;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.DataFormat;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * The request, log and paging or export helpers used below (getPageNo, getPageSize, getBeginIndex,
 * getEndIndex, setConditionValue, excelExport) come from the ExportController base, because this
 * class declares none of them.
 */
@Controller
public class VdbDeviceController extends ExportController implements VdbDeviceRemote {
  @Autowired private VdbDeviceService vdbDeviceService;

  @Autowired private VdbBuildingService vdbBuildingService;

  @Autowired private ProgressCache progressCache;

  @Autowired private VdbDeviceExtensionService vdbDeviceExtensionService;

  @Autowired private VdbPersonService vdbPersonService;

  @Autowired private VdbCallRecordsService vdbCallRecordsService;

  @Autowired private VdbContactsService vdbContactsService;

  @Autowired private VdbShortKeyService vdbShortKeyService;

  @Autowired private StringRedisTemplate stringRedisTemplate;

  /**
   * Lifetime in seconds of the Redis export marker written by exportTemplate, 1800 when the
   * property is absent. The same session timeout setting is reused so the marker expires on that
   * schedule.
   */
  @Value("${security.session.timeout:1800}")
  private Long sessionTimeout;

  @Override
  @RequiresPermissions("vdb:device")
  public ModelAndView index() {
    return new ModelAndView("vdb/device/vdbDevice");
  }

  @Override
  @RequiresPermissions({"vdb:device:add", "vdb:device:edit"})
  public ModelAndView edit(String id) {
    // A blank id means the form opens for a new device, so no "item" attribute is set and the view
    // starts empty.
    if (StringUtils.isNotBlank(id)) {
      VdbDeviceItem item = vdbDeviceService.getItemById(id);
      request.setAttribute("item", item);
    }
    return new ModelAndView("vdb/device/editVdbDevice");
  }

  @Override
  @RequiresPermissions({"vdb:device:add", "vdb:device:edit"})
  @LogRequest(
      module = "vdb_module",
      object = "vdb_leftMenu_device",
      opType = "common_op_edit",
      requestParams = "name",
      opContent = "common_dev_name")
  public ZKResultMsg save(VdbDeviceItem item) {
    ZKResultMsg res = new ZKResultMsg();
    // One endpoint serves both add and edit, as the shared permission pair shows. The item goes to
    // the service as bound from the request, and any exception from saveItem leaves this method
    // before a message is built.
    vdbDeviceService.saveItem(item);
    return I18nUtil.i18nMsg(res);
  }

  @Override
  @RequiresPermissions("vdb:device:refresh")
  public DxGrid list(VdbDeviceItem condition) {
    // The session id lets the service restrict the page to the devices the logged-in user may see.
    // The page number and size come from the request through the base class.
    Pager pager =
        vdbDeviceService.loadPagerByAuthFilter(
            request.getSession().getId(), condition, getPageNo(), getPageSize());
    // The condition's runtime class is the row type GridUtil uses to lay out the grid columns.
    return GridUtil.convert(pager, condition.getClass());
  }

  @Override
  @LogRequest(
      module = "vdb_module",
      object = "vdb_leftMenu_device",
      opType = "common_op_del",
      requestParams = "names",
      opContent = "common_dev_name")
  @RequiresPermissions(value = {"vdb:device:del"})
  public ZKResultMsg del(String ids) {
    // The ids arrive as one string and are passed through unparsed, so their separator format is
    // whatever deleteByIds expects.
    vdbDeviceService.deleteByIds(ids);
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }

  @LogRequest(
      module = "vdb_module",
      object = "vdb_leftMenu_device",
      opType = "common_op_export",
      opContent = "common_op_export")
  @RequiresPermissions("vdb:device:export")
  public void export(HttpServletRequest request, HttpServletResponse response) {
    VdbDeviceItem vdbDeviceItem = new VdbDeviceItem();
    // The inherited setConditionValue fills the new condition before the user id is added, so
    // request filters and the user restriction both apply.
    this.setConditionValue(vdbDeviceItem);
    // The export is narrowed to the current user by resolving the session id to a user id through
    // the building service.
    String userId = vdbBuildingService.getUserIdBySessionId(request.getSession().getId());
    vdbDeviceItem.setUserId(userId);
    List<VdbDeviceItem> vdbDeviceItems =
        vdbDeviceService.getExportItemList(vdbDeviceItem, getBeginIndex(), getEndIndex());
    vdbDeviceItems
        .stream()
        .forEach(
            item -> {
              // Codes are turned into display text in place on the export items before excelExport
              // runs. The device type is mapped through VDB_DEVICE_TYPE, and the connection state
              // is mapped through VDB_DEVICE_STATUS and then translated.
              item.setDeviceType(VdbConstants.VDB_DEVICE_TYPE.get(item.getDeviceType()));
              item.setConnectState(
                  I18nUtil.i18nCode(VdbConstants.VDB_DEVICE_STATUS.get(item.getConnectState())));
            });
    this.excelExport(vdbDeviceItems, VdbDeviceItem.class);
  }

  @Override
  public boolean isExistName(String name) {
    return vdbDeviceService.isExistName(name);
  }

  @Override
  public boolean isExistIpAddress(String ipAddress) {
    return vdbDeviceService.isExistIpAddress(ipAddress);
  }

  @Override
  public boolean isExistDeviceNo(VdbDeviceItem condition) {
    VdbDeviceItem item = vdbDeviceService.isExistDeviceNo(condition);
    // The result is true when the service finds no device matching the condition, so true means
    // the device number is still free. A non-null match returns false.
    return item == null;
  }

  @Override
  public boolean isExistRoomNo(String unitId, String roomNo) {
    VdbDeviceItem item = vdbDeviceService.isExistRoomNo(unitId, roomNo);
    // As with the device number, true means no device in that unit already has this room number.
    return item == null;
  }

  @Override
  @RequiresPermissions(value = {"vdb:device:syncAllData"})
  public ModelAndView getDevIdsBySyncData(String ids, String type) {
    // 操作类型为空时直接返回
    if (type == null || type.isEmpty()) {
      // A missing operation type returns before any lookup, and no request attributes are set.
      return null;
    }
    // Devices come back in the service's order. retIds keeps that order, but the per-type groups
    // below do not.
    List<VdbDeviceItem> list = vdbDeviceService.getItemByIds(ids);
    StringBuffer devName = new StringBuffer("");
    VdbDeviceItem dev = null;
    StringBuffer retIds = new StringBuffer();
    Map<String, StringBuffer> devNameMap = new HashMap<>();
    int len = list.size();
    // 按设备类型分组拼接成  类型-类型名称:名称&id,名称&id,...;类型-类型名称:名称&id,...
    for (int i = 0; i < len; i++) {
      dev = list.get(i);
      String devType = dev.getDeviceType();
      retIds.append(dev.getId()).append(",");
      String devTypeName = VdbConstants.VDB_DEVICE_TYPE.get(devType);
      if (devNameMap.containsKey(devTypeName)) {
        devNameMap.get(devTypeName).append(dev.getName() + "&" + dev.getId() + ",");
      } else {
        StringBuffer devNameBuf =
            new StringBuffer(
                devTypeName
                    + "-"
                    + I18nUtil.i18nCode(VdbConstants.VDB_DEVICE_TYPE.get(devType))
                    + ":"
                    + dev.getName()
                    + "&"
                    + dev.getId()
                    + ",");
        devNameMap.put(devTypeName, devNameBuf);
      }
    }

    // Each group loses its trailing comma and gains ";". Groups follow HashMap iteration order, so
    // with the example the result may be "U-…:C&3;T-…:A&1,B&2;".
    for (StringBuffer nameBuf : devNameMap.values()) {
      devName.append(nameBuf.substring(0, nameBuf.length() - 1) + ";");
    }

    // The last separator is cut from each string, giving "1,2,3" for the example. An empty device
    // list leaves both buffers empty, so both attributes become null.
    request.setAttribute("devIds", retIds.length() > 0 ? retIds.substring(0, retIds.length() - 1) : null);
    request.setAttribute(
        "devicesName", devName.length() > 0 ? devName.substring(0, devName.length() - 1) : null);
    // Only "syncAllData" has a view. Any other non-empty type still runs the grouping and sets the
    // attributes, but returns no view.
    if ("syncAllData".equals(type)) {
      return new ModelAndView("vdb/device/opVdbSyncAllData");
    } else {
      return null;
    }
  }

  /**
   * 查询所有PBX主机 下拉框
   *
   * @return 下拉框选项
   */
  @Override
  public ZKResultMsg getPbxSelectItem() {
    // Each option's value is the device id and its text is "name_manufacturer". An empty host list
    // returns an empty option list.
    List<SelectItem> items = new ArrayList<>();
    // 查询主机
    List<VdbDeviceItem> vdbDeviceItemList = vdbDeviceService.getPbxDeviceList();
    for (VdbDeviceItem vdbDeviceItem : vdbDeviceItemList) {
      SelectItem selectItem = new SelectItem();
      selectItem.setValue(vdbDeviceItem.getId());
      selectItem.setText(vdbDeviceItem.getName() + "_" + vdbDeviceItem.getManufacturer());
      items.add(selectItem);
    }
    return new ZKResultMsg(items);
  }


  @Override
  @RequiresPermissions("vdb:device:bindExtension")
  @LogRequest(
      module = "vdb_module",
      object = "common_leftMenu_device",
      opType = "vdb_person_bindExtension",
      requestParams = {"devName", "extensionNumber"},
      opContent = "common_dev_name")
  public ZKResultMsg bindExtension(String devId, String extensionId) {
    // When either id is blank, the limit check and the binding are both skipped, and the usual
    // success message is still returned.
    if (StringUtils.isNotBlank(devId) && StringUtils.isNotBlank(extensionId)) {
      // 判断绑定数是否超过限制
      boolean isBindCountOver = vdbPersonService.countBindExtension(extensionId, VdbConstants.VDB_BINDTYPE_DEVICE + "");
      if (isBindCountOver) {
        return ZKResultMsg.failMsg(I18nUtil.i18nCode("vdb_person_persBindCountOver"));
      }
      vdbDeviceService.bindExtension(devId, extensionId);
    }
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }

  @Override
  @RequiresPermissions("vdb:device:queryExtensions")
  @LogRequest(
      module = "vdb_module",
      object = "common_leftMenu_device",
      opType = "vdb_device_queryExtensions",
      requestParams = "devName",
      opContent = "common_dev_name")
  public DxGrid queryDevExtensionsList(String devId) {
    // The filter item carries only the device id, so the page lists every extension of that
    // device.
    VdbDeviceExtensionItem vdbDeviceExtensionItem = new VdbDeviceExtensionItem();
    vdbDeviceExtensionItem.setVdbDeviceId(devId);
    Pager pager =
        vdbDeviceExtensionService.getItemsByPage(vdbDeviceExtensionItem, getPageNo(), getPageSize());
    return GridUtil.convert(pager, vdbDeviceExtensionItem.getClass());
  }

  @Override
  @RequiresPermissions(value = {"vdb:device:reboot"})
  public ModelAndView opReboot(String names, String ids) {
    // setOpDeviceList puts the supported, unsupported and offline device lists for "reboot" into
    // request attributes for the confirmation view.
    this.setOpDeviceList(ids, "reboot");
    return new ModelAndView("vdb/device/opVdbDeviceReboot");
  }

  @Override
  @RequiresPermissions(value = {"vdb:device:reboot"})
  @LogRequest(
      module = "vdb_module",
      object = "common_leftMenu_device",
      opType = "common_dev_reboot",
      requestParams = "names",
      opContent = "common_dev_name")
  public ZKResultMsg reboot(String ids) {
    // clientId is read from the raw request, not a method argument, and handed to the service with
    // the ids.
    String clientId = request.getParameter("clientId");
    // The progress bracket wraps the service call. finishProcess runs only after reboot returns
    // normally.
    progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
    vdbDeviceService.reboot(ids, clientId);
    progressCache.finishProcess(
        I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }

  @Override
  public ModelAndView opSyncTime(String names, String ids) {
    // Uses the "syncTime" feature key to split the chosen devices for the confirmation view.
    this.setOpDeviceList(ids, "syncTime");
    return new ModelAndView("vdb/device/opVdbDeviceSyncTime");
  }

  @Override
  @RequiresPermissions(value = {"vdb:device:syncTime"})
  @LogRequest(
      module = "vdb_module",
      object = "common_leftMenu_device",
      opType = "common_dev_syncTime",
      requestParams = "names",
      opContent = "common_dev_name")
  public ZKResultMsg syncTime(String ids) {
    // Same progress bracket as reboot: begin, run the service with the clientId, then finish.
    String clientId = request.getParameter("clientId");
    progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
    vdbDeviceService.syncTime(ids, clientId);
    progressCache.finishProcess(
        I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }

  @Override
  public ModelAndView opSyncPersonData(String names, String ids) {
    // The feature key here is "syncPerson", while the action method calls syncPersonData.
    this.setOpDeviceList(ids, "syncPerson");
    return new ModelAndView("vdb/device/opVdbSyncPerson");
  }

  @Override
  @RequiresPermissions(value = {"vdb:device:syncPersonData"})
  @LogRequest(
      module = "vdb_module",
      object = "common_leftMenu_device",
      opType = "vdb_device_syncPerson",
      requestParams = "names",
      opContent = "common_dev_name")
  public ZKResultMsg syncPersonData(String ids) {
    // Same progress bracket as reboot, here around the person data push.
    String clientId = request.getParameter("clientId");
    progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
    vdbDeviceService.syncPersonData(ids, clientId);
    progressCache.finishProcess(
        I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }

  /**
   * 判断是否支持增加分机
   *
   * @param id
   * @return
   */
  @Override
  public ZKResultMsg isSupportAddExtensions(String id) {
    // The feature key string must match the keys the service checks. The boolean goes back as the
    // message payload.
    boolean isSupport = vdbDeviceService.isSupport(id, "addExtensions");
    return new ZKResultMsg(isSupport);
  }
  /**
   * 设备增加分机界面
   *
   * @param ids 设备id
   */
  @Override
  @RequiresPermissions(value = {"vdb:device:addExtensions"})
  public ModelAndView opAddExtensions(String names, String ids) {
    // Splits the chosen devices by the "addExtensions" feature for the confirmation view.
    this.setOpDeviceList(ids, "addExtensions");
    return new ModelAndView("vdb/device/opVdbAddExtensions");
  }
  /**
   * 设备分配分机
   *
   * @param ids 设备id
   * @param extensionIds 分机id
   * @return
   */
  @Override
  @RequiresPermissions(value = {"vdb:device:addExtensions"})
  @LogRequest(
      module = "vdb_module",
      object = "common_leftMenu_device",
      opType = "vdb_device_addExtensions",
      requestParams = {"devNames", "extensionNumbers"},
      opContent = "common_dev_name")
  public ZKResultMsg addExtensions(String ids, String extensionIds) {
    // The service receives both comma lists and the clientId. beginProcess is the only progress
    // call made here.
    String clientId = request.getParameter("clientId");
    progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
    vdbDeviceService.addExtensions(ids, extensionIds, clientId);
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }
  /**
   * 推送媒体文件页面
   *
   * @param ids 设备id
   * @return
   */
  @Override
  @RequiresPermissions(value = {"vdb:device:uploadMedias"})
  public ModelAndView opUploadMedias(String names, String ids) {
    // Splits the chosen devices by the "uploadMedias" feature for the confirmation view.
    this.setOpDeviceList(ids, "uploadMedias");
    return new ModelAndView("vdb/device/opVdbUploadMedias");
  }
  /**
   * 推送媒体文件
   *
   * @return
   */
  @Override
  @RequiresPermissions(value = {"vdb:device:uploadMedias"})
  @LogRequest(
      module = "vdb_module",
      object = "common_leftMenu_device",
      opType = "vdb_device_uploadMedias",
      requestParams = "names",
      opContent = "common_dev_name")
  public ZKResultMsg uploadMedias(String devIds, String mediaFileIds) {
    String clientId = request.getParameter("clientId");
    // Same begin, service, finish bracket as the other push actions, here with the device ids and
    // media file ids.
    progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
    vdbDeviceService.uploadMedias(devIds, mediaFileIds, clientId);
    progressCache.finishProcess(
          I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }

  /**
   * 上传通话记录页面
   *
   * @param ids 设备id
   * @return
   */
  @Override
  @RequiresPermissions(value = {"vdb:device:uploadRecords"})
  public ModelAndView opUploadCallRecords(String ids) {
    // Devices are split by "getCallLogs" support. A second check below flags devices lacking
    // "getCallLogs_dateQuery".
    setOpDeviceList(ids, "getCallLogs");
    // The view receives, as a separate list, the chosen devices that cannot filter call logs by
    // date range.
    List<VdbDeviceItem> notSupporDateQuerytList = vdbDeviceService.isNotSupportList(ids, "getCallLogs_dateQuery");
    request.setAttribute("notSupportQueryList", notSupporDateQuerytList);
    return new ModelAndView("vdb/device/opVdbUploadCallRecords");
  }

  /**
   * 上传通话记录
   *
   * @param condition
   * @return
   */
  @Override
  @RequiresPermissions(value = {"vdb:device:uploadRecords"})
  @LogRequest(
      module = "vdb_module",
      object = "common_leftMenu_device",
      opType = "vdb_records_upload",
      requestParams = "names",
      opContent = "common_dev_name")
  public ZKResultMsg uploadCallRecords(VdbCallRecordsItem condition) {
    String clientId = request.getParameter("clientId");
    progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
    // The try/finally makes finishProcess run even when date parsing or the upload throws, so the
    // progress bar is closed either way.
    try {
    // Both bounds are parsed from their string fields with the YYYY_MM_DD_HH_MM_SS date style
    // before the condition reaches either service.
    condition.setStartTime(
        DateUtil.stringToDate(
            condition.getStartTimeStr(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS.getValue()));
    condition.setEndTime(
        DateUtil.stringToDate(
            condition.getEndTimeStr(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS.getValue()));
    // The null check keeps a missing flag from failing on unboxing. Null or false sends the upload
    // to the device service, and only true uses the SIP cloud call-record service.
    if ((condition.getVdbSipCloudCallRecords() != null) && (condition.getVdbSipCloudCallRecords())) {
      vdbCallRecordsService.uploadSipCallRecords(condition, clientId);
    } else {
      vdbDeviceService.uploadCallRecords(condition, clientId);
    }
    } finally {
    progressCache.finishProcess(
        I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
    }
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }
  /**
   * 查询可选联系人
   *
   * @param condition
   * @return
   */
  @Override
  public DxGrid selectDevContactList(VdbSelectDevContactItem condition) {
    // A blank selection becomes the placeholder "-1", so the in or not-in filter below always
    // receives a non-blank id list.
    if (StringUtils.isBlank(condition.getSelectId())) {
      condition.setSelectId("-1");
    }
    // "noSelected" excludes the selected ids and "selected" keeps only them. Any other type sets
    // neither filter, and a null type throws here.
    if (condition.getType().equals("noSelected")) {
      condition.setNotInId(condition.getSelectId());
    } else if (condition.getType().equals("selected")) {
      condition.setInId(condition.getSelectId());
    }
    // Contacts are paged through the session-based rights filter, like the other grid queries.
    Pager pager = vdbContactsService.getSelectContactPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
    return GridUtil.convert(pager, condition.getClass());
  }
  /**
   * 判断是否支持增加联系人
   *
   * @param id
   * @return
   */
  @Override
  public ZKResultMsg isSupportAddContacts(String id) {
    // Checks the "addContacts" feature for one device and returns the result as the message
    // payload.
    boolean isSupport = vdbDeviceService.isSupport(id, "addContacts");
    return new ZKResultMsg(isSupport);
  }
  /**
   * 设备增加联系人界面
   *
   * @param ids 设备id
   */
  @Override
  @RequiresPermissions(value = {"vdb:device:addContacts"})
  public ModelAndView opAddContacts(String names, String ids) {
    // Splits the chosen devices by the "addContacts" feature for the confirmation view.
    this.setOpDeviceList(ids, "addContacts");
    return new ModelAndView("vdb/device/opVdbAddContacts");
  }
  /**
   * 设备分配联系人
   *
   * @param ids 设备id
   * @param bindIds 联系人id
   * @return
   */
  @Override
  @RequiresPermissions(value = {"vdb:device:addContacts"})
  @LogRequest(
      module = "vdb_module",
      object = "common_leftMenu_device",
      opType = "vdb_device_addContacts",
      requestParams = {"names", "contactsNames"},
      opContent = "common_dev_name")
  public ZKResultMsg addContacts(String ids, String bindIds) {
    // The progress run and the service call happen only when both device ids and contact ids are
    // present.
    if (StringUtils.isNotBlank(ids) && StringUtils.isNotBlank(bindIds)) {
      String clientId = request.getParameter("clientId");
      progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
      vdbDeviceService.addContacts(ids, bindIds, clientId);
    }
    // finishProcess runs whether or not the blank check let the work start, and a success message
    // is returned either way.
    progressCache.finishProcess(
        I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }
  /**
   * 查询设备联系人
   */
  @Override
  @RequiresPermissions("vdb:device:queryContacts")
  @LogRequest(
      module = "vdb_module",
      object = "common_leftMenu_device",
      opType = "vdb_device_queryContacts",
      requestParams = "devName",
      opContent = "common_dev_name")
  public DxGrid queryDevContactList(String devId) {
    VdbDeviceContactItem vdbDeviceContactItem = new VdbDeviceContactItem();
    vdbDeviceContactItem.setVdbDeviceId(devId);
    // Device contacts are paged by the extension service, filtered by the device id and the
    // session's rights.
    Pager pager = vdbDeviceExtensionService.getDevContactPagerByAuthFilter(request.getSession().getId(), vdbDeviceContactItem, getPageNo(), getPageSize());
    return GridUtil.convert(pager, vdbDeviceContactItem.getClass());
  }
  @Override
  public ZKResultMsg isSupportDeviceWeb(String id) {
    boolean isSupport = vdbDeviceService.isSupport(id, "deviceWeb");
    return new ZKResultMsg(isSupport);
  }
  @Override
  public ZKResultMsg getDeviceWebUrl(String id) {
    // The URL built by the service is returned as the message data, not as a redirect.
    String url = vdbDeviceService.getDeviceWebUrl(id);
    return new ZKResultMsg(url);
  }
  @Override
  public ModelAndView getBindExtensionByDevId() {
    // The device id and name are echoed back as attributes so the selection view knows which
    // device it edits.
    String deviceId = request.getParameter("deviceId");
    request.setAttribute("deviceId", deviceId);
    request.setAttribute("deviceName", request.getParameter("deviceName"));
    // Lists the extension ids bound to this device under the device bind type.
    List<String> extensionIds = vdbPersonService.getExtensionIdByBindObjectIdAndBindType(deviceId, VdbConstants.VDB_BINDTYPE_DEVICE);
    // A null or empty result becomes "", otherwise the ids are joined with commas, for example
    // "e1,e2".
    String bindIds = (extensionIds != null) && (extensionIds.size() > 0)? StringUtils.join(extensionIds, ","): "";
    request.setAttribute("value", bindIds);
    return new ModelAndView("vdb/device/selectDevBindExtensionContent");
  }
  @Override
  @RequiresPermissions(value = {"vdb:device:delContacts"})
  @LogRequest(
      module = "vdb_module",
      object = "common_leftMenu_device",
      opType = "vdb_device_delContacts",
      requestParams = {"devName", "contactsNames"},
      opContent = "common_dev_name")
  public ZKResultMsg delContacts(String ids) {
    // The device id comes from the "devId" request parameter, while the ids argument names the
    // contacts to remove.
    String deviceId = request.getParameter("devId");
    vdbDeviceService.delDevContacts(deviceId, ids);
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }
  @Override
  public ZKResultMsg isSupportFun(String id, String funName) {
    // The feature name comes straight from the caller, so this one endpoint answers support checks
    // for any feature key.
    boolean isSupport = vdbDeviceService.isSupport(id, funName);
    return new ZKResultMsg(isSupport);
  }
  @Override
  @RequiresPermissions("vdb:device:setShortKey")
  public DxGrid queryDevShortKeyList(String devId) {
    VdbDeviceShortKeyItem vdbDeviceShortKeyItem = new VdbDeviceShortKeyItem();
    vdbDeviceShortKeyItem.setVdbDeviceId(devId);
    // Short keys of one device are paged through the session rights filter.
    Pager pager = vdbDeviceService.getDevShortKeyPagerByAuthFilter(request.getSession().getId(), vdbDeviceShortKeyItem, getPageNo(), getPageSize());
    return GridUtil.convert(pager, vdbDeviceShortKeyItem.getClass());
  }
  @Override
  @RequiresPermissions("vdb:device:setShortKey")
  @LogRequest(
      module = "vdb_module",
      object = "common_leftMenu_device",
      opType = "vdb_device_addShortKey",
      requestParams = {"devName", "shortKeyName"},
      opContent = "common_dev_name")
  public ZKResultMsg addShortKey(String devId, String shortKeyIds) {
    // Binds the comma list of short key ids to the single device id.
    vdbDeviceService.addShortKey(devId, shortKeyIds);
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }
  @Override
  @RequiresPermissions("vdb:device:delShortKey")
  @LogRequest(
      module = "vdb_module",
      object = "common_leftMenu_device",
      opType = "vdb_device_delShortKey",
      requestParams = {"devName", "names"},
      opContent = "common_dev_name")
  public ZKResultMsg delShortKey(String ids, String devId) {
    // The method takes (ids, devId) but the service takes (devId, ids), so this line swaps the
    // order.
    vdbDeviceService.delDevShortKey(devId, ids);
    return I18nUtil.i18nMsg(new ZKResultMsg());
  }
  @Override
  public DxGrid selectDevShortKeyList(VdbDeviceSelectShortKeyItem condition) {
    // The device from the request becomes the filter id, so short keys are chosen relative to that
    // device.
    String devId = request.getParameter("devId");
    condition.setFilterId(devId);
    // Uses the same "-1" placeholder and the same noSelected or selected switch as
    // selectDevContactList. A null type throws.
    if (StringUtils.isBlank(condition.getSelectId())) {
      condition.setSelectId("-1");
    }
    if (condition.getType().equals("noSelected")) {
      condition.setSelectShortKeyIdsNotIn(condition.getSelectId());
    } else if (condition.getType().equals("selected")) {
      condition.setSelectShortKeyIdsIn(condition.getSelectId());
    }
    Pager pager = vdbShortKeyService.getSelectShortKeyPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
    return GridUtil.convert(pager, condition.getClass());
  }

  @Override
  public ModelAndView exportPage() {
    // Every request parameter is copied to an attribute of the same name so the export view can
    // read them. For multi-valued parameters, getParameter keeps only the first value.
    Enumeration<?> paramNames = request.getParameterNames();
    while (paramNames.hasMoreElements()) {
      String paramName = (String) paramNames.nextElement();
      request.setAttribute(paramName, request.getParameter(paramName));
    }
    return new ModelAndView("vdb/device/opVdbDeviceExportRecord");
  }
  /**
   * 导入
   *
   * @param upload
   * @return
   * @throws IOException
   */
  @LogRequest(
      module = "vdb_module",
      object = "common_leftMenu_device",
      opType = "common_op_import",
      opContent = "common_op_import")
  @RequiresPermissions("vdb:device:import")
  public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
    // Progress moves in fixed steps: 5 after the upload, 15 after parsing, and 99 on any failure.
    // finishProcess closes the run in every case.
    int progress = 5;
    try {
      progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
      progressCache.setProcess(
          new ProcessBean(
              progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
      // The whole workbook is parsed into import items before anything is written, so a parse
      // error reaches the catch block with no data imported.
      List<VdbDeviceImportItem> itemList =
          ExcelUtil.excelImport(upload.getInputStream(), VdbDeviceImportItem.class);

      progress = 15;
      progressCache.setProcess(
          new ProcessBean(
              progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
      boolean updateExistData = false;
      String isupdateExistData = request.getParameter("updateExistData");
      // Only the exact value "1" switches on updating existing devices. A missing or any other
      // value leaves existing data untouched.
      if ("1".equals(isupdateExistData)) {
        updateExistData = true;
      }
      // The service's own result message is translated and returned. Its outcome decides what the
      // client sees on success.
      return I18nUtil.i18nMsg(vdbDeviceService.importData(itemList, updateExistData));
    } catch (Exception e) {
      // A generic red error line is posted first. The next step adds the specific cause at the
      // same progress value.
      progress = 99;
      progressCache.setProcess(
          new ProcessBean(
              progress,
              progress,
              "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
      // Business exceptions carry a message key and arguments, which are translated. Other
      // exceptions show their raw message.
      if (e instanceof ZKBusinessException) {
        progressCache.setProcess(
            new ProcessBean(
                progress,
                progress,
                "<font color='red'>"
                    + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects)
                    + "</font><br/>"));
      } else {
        progressCache.setProcess(
            new ProcessBean(
                progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
      }
      log.error("Import VdbDevice Info Exception", e);
      // After logging, the client gets a translated failure message rather than the exception.
      return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
    } finally {
      // Runs on success and on failure alike, so the progress bar always closes with the
      // completion text.
      progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
    }
  }

  /**
   * 导出Excel
   *
   * @param request
   * @param response
   */
  @LogRequest(
      module = "vdb_module",
      object = "common_leftMenu_device",
      opType = "common_export_infoTemplate",
      opContent = "common_export_infoTemplate")
  @RequiresPermissions("vdb:device:exportTemplate")
  public void exportTemplate(HttpServletRequest request, HttpServletResponse response) {
    try {
      // Each attrs entry is a column label and a key joined by a hyphen. The entries set the
      // column count and order of the template.
      String[] attrs = request.getParameterValues("attrs");
      String reportType = request.getParameter("reportType");
      // Attribute rules are looked up by the key part of each entry.
      Map<String, VdbAttributeRuleItem> deviceAttrRules = VdbExportInfoUtil.getVdbDeviceAttributeRule();

      String fileNamePrefix = I18nUtil.i18nCode("vdb_deviceExport_templateFileName");

      // HSSFWorkbook produces the legacy binary .xls format, which matches the ms-excel content
      // type set later.
      HSSFWorkbook workbook = new HSSFWorkbook();
      HSSFSheet sheet = workbook.createSheet(fileNamePrefix);
      // 设置默认列宽
      sheet.setDefaultColumnWidth(attrs.length);
      // 创建批注
      HSSFPatriarch patriarch = sheet.createDrawingPatriarch();
      // 创建样式与字体
      HSSFCellStyle style = workbook.createCellStyle();
      style.setAlignment(HorizontalAlignment.CENTER);
      HSSFFont font = workbook.createFont();
      style.setVerticalAlignment(VerticalAlignment.CENTER);
      style.setAlignment(HorizontalAlignment.CENTER);
      font.setFontHeightInPoints((short) 14);
      style.setFont(font);
      // 修改单元格格式为文本格式
      DataFormat dataFormat = workbook.createDataFormat();
      // The "@" format marks cells as text, so Excel keeps entered values such as leading zeros as
      // typed.
      style.setDataFormat(dataFormat.getFormat("@"));
      HSSFRow row = sheet.createRow(0);
      HSSFCell cell = row.createCell(0);
      // Row 0 holds only the translated template title, which is also the sheet name.
      cell.setCellValue(fileNamePrefix);
      // The title row merges columns 0 to the last attribute column. POI refuses a merge of one
      // cell, so a template of one column leaves its title unmerged.
      if (attrs.length > 1) {
        sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, attrs.length - 1));
      }
      cell.setCellStyle(style);
      row.setHeightInPoints(20);
      // setHeight uses twentieths of a point, so 20 × 27 = 540 gives 27 points and replaces the 20
      // points set just before. Row 1 below gets the same sizing.
      row.setHeight((short) (20 * 27));
      row = sheet.createRow(1);
      row.setHeightInPoints(20);
      row.setHeight((short) (20 * 27));
      // A null entry is skipped and leaves its column empty, while later columns keep their
      // positions.
      for (int i = 0; i < attrs.length; i++) {
        if (attrs[i] != null) {
          // 创建单元格
          sheet.setColumnWidth(i, 30 * 180);
          cell = row.createCell(i);
          // The regex matches only a hyphen with no hyphen after it, so the split happens on the
          // last one. For example, "Room+No-room-no" gives "Room+No-room" and "no". An entry with
          // no hyphen has no attr[1], and the index error is turned into the export failure below.
          String[] attr = attrs[i].split("-(?!.*-)");
          VdbAttributeRuleItem extensionAttr = deviceAttrRules.get(attr[1]);
          if (extensionAttr == null) {
            extensionAttr = new VdbAttributeRuleItem(attr[0]);
          }
          // A '+' in the label becomes a space, as in form-encoded text, so "Device+Name" is
          // written as "Device Name".
          attr[0] = attr[0].replaceAll("\\+", " ");
          cell.setCellValue(attr[0]);
          // 为单元格设置样式
          cell.setCellStyle(style);
          // 设置单元格注释
          String commentStr = I18nUtil.i18nCode("pers_export_templateCommentName", new Object[] {attr[1]});
          Map<String, String> commentMap = VdbBigExcelUtil.getDeviceAttributeComment();
          String attrComment = commentMap.get(attr[1]);
          if (StringUtils.isNotBlank(attrComment)) {
            commentStr += attrComment;
          }
          // The anchor places the comment box from column 1, row 2 to column 4, row 8. Every
          // comment uses the same box.
          HSSFComment comment = patriarch.createCellComment(new HSSFClientAnchor(0, 0, 0, 0, (short) 1, 2, (short) 4, 8));
          comment.setString(new HSSFRichTextString(commentStr));
          cell.setCellComment(comment);
        }
      }
      response.setCharacterEncoding("UTF-8");
      String agent = request.getHeader("User-Agent");
      // "MSIE" or "Trident" in the User-Agent selects URL encoding. A missing header counts as not
      // Internet Explorer.
      boolean isMSIE = (agent != null && (agent.indexOf("MSIE") != -1 || agent.indexOf("Trident") != -1));
      if (isMSIE) {
        fileNamePrefix = URLEncoder.encode(fileNamePrefix, "UTF-8");
        // URLEncoder writes spaces as '+', so they are turned back into spaces for these browsers.
        fileNamePrefix = fileNamePrefix.replaceAll("\\+", " ");
      } else {
        // Other browsers get the UTF-8 bytes of the name reinterpreted as ISO-8859-1, so the
        // header carries the raw UTF-8 bytes.
        fileNamePrefix = new String(fileNamePrefix.getBytes("UTF-8"), "ISO-8859-1");
      }
      // For Edge: "a b" becomes "a%20b". Encoding that turns '%' into "%25", giving "a%2520b", and
      // the last step restores "a b" while the other characters stay encoded.
      if (request.getHeader("User-Agent") != null && request.getHeader("User-Agent").indexOf("Edge") != -1) {
        fileNamePrefix = fileNamePrefix.replaceAll(" ", "%20");
        fileNamePrefix = URLEncoder.encode(fileNamePrefix, "ISO-8859-1");
        fileNamePrefix = fileNamePrefix.replace("%2520", " ");
      }
      // 设置文件头
      response.setHeader("Content-Disposition", "attachment;filename=\"" + fileNamePrefix + "_"
          + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "." + reportType.toLowerCase() + "\"");
      response.setContentType("application/vnd.ms-excel");
      OutputStream outStream = response.getOutputStream();
      workbook.write(outStream);
      // After the workbook is written, "export-result:<sessionId>" is set to "end", which a caller
      // can read to learn the download has finished.
      stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
      // The marker expires after sessionTimeout seconds, 1800 by default, so it does not stay in
      // Redis past the session.
      stringRedisTemplate.expire("export-result:" + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
    } catch (Exception e) {
      log.error("export error", e);
      // Any failure, including a bad attrs entry or a missing parameter, is logged and replaced by
      // a business exception carrying only the message key.
      throw new ZKBusinessException("common_report_exportFaild");
    }
  }
  /**
   * Splits the ids with the service's support check for the feature key and exposes each group
   * three ways: the device list, comma-joined ids and comma-joined names. The groups are supported
   * (op), not supported and offline. An empty group yields an empty list and "" strings. The
   * attribute names, including "offLinet", must match what the views read.
   */
  private void setOpDeviceList(String ids, String fun) {
    VdbDeviceSupportFunItem deviceSupportFunItem = vdbDeviceService.isOpSupportList(ids, fun);
    List<VdbDeviceItem> opList = deviceSupportFunItem.getOpList();
    request.setAttribute("opList", opList);
    request.setAttribute("opIds", opList.stream().map(VdbDeviceItem::getId).collect(Collectors.joining(",")));
    request.setAttribute("opNames", opList.stream().map(VdbDeviceItem::getName).collect(Collectors.joining(",")));
    List<VdbDeviceItem> notSupportList = deviceSupportFunItem.getNotSupportList();
    request.setAttribute("notSupportList", notSupportList);
    request.setAttribute("notSupportIds", notSupportList.stream().map(VdbDeviceItem::getId).collect(Collectors.joining(",")));
    request.setAttribute("notSupportNames", notSupportList.stream().map(VdbDeviceItem::getName).collect(Collectors.joining(",")));
    List<VdbDeviceItem> offLinetList = deviceSupportFunItem.getOffLinetList();
    request.setAttribute("offLinetList", offLinetList);
    request.setAttribute("offLinetIds", offLinetList.stream().map(VdbDeviceItem::getId).collect(Collectors.joining(",")));
    request.setAttribute("offLinetNames", offLinetList.stream().map(VdbDeviceItem::getName).collect(Collectors.joining(",")));
  }
}
