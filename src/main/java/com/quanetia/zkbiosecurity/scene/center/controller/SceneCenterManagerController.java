/*
 * Serves the scene center's pages and remote calls. It renders the configuration, face search,
 * touchless attendance and event detail views. It answers search, attendance, device, department
 * and permission queries and exports movement report rows to Excel. Most methods delegate to the
 * scene center manager service and pass it the caller's session id. Grid methods also pass the
 * page number and size, then convert the returned pager into grid rows. Page methods store flags
 * and items as request attributes for the view to read, and the request, log, paging and export
 * helpers come from ExportController.
 */
package com.quanetia.zkbiosecurity.scene.center.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.utils.Base64Util;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.event.center.service.EventRecordService;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordItem;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.scene.center.remote.SceneCenterManagerRemote;
import com.quanetia.zkbiosecurity.scene.center.service.SceneCenterManagerService;
import com.quanetia.zkbiosecurity.scene.center.service.SceneLicenseCheckService;
import com.quanetia.zkbiosecurity.scene.center.utils.SceneCenterUtil;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneCenterSignPersonItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneFaceSearchRequest;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneTrendReportItem;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RestController
public class SceneCenterManagerController extends ExportController implements SceneCenterManagerRemote {

    @Autowired
    private SceneCenterManagerService sceneCenterManagerService;

    @Autowired
    private SceneLicenseCheckService sceneLicenseCheckService;

    @Autowired
    private EventRecordService eventRecordService;

    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    @Override
    public ModelAndView index() {
        // Every flag from the scene config check is copied onto the request under its own key, so
        // the configuration page can read each one by name; an empty map sets no attributes.
        Map<String, Boolean> stringBooleanMap = sceneLicenseCheckService.checkSceneConfig();
        Set<String> keySet = stringBooleanMap.keySet();
        for (String key : keySet) {
            request.setAttribute(key, stringBooleanMap.get(key));
        }

        return new ModelAndView("sceneCenter/sceneConfigIndex");
    }

    @Override
    public ModelAndView toFaceSearchScene() {
        // The view gets a string, not a Boolean: it stays "true" only when both ivs and
        // targetrecognition are licensed, and either one missing makes it "false".
        String isSure = "true";
        Boolean moduleLicensed = baseLicenseProvider.isModuleLicensed("ivs");
        Boolean sceneLicensed = baseLicenseProvider.isModuleLicensed("targetrecognition");

        if (!moduleLicensed || !sceneLicensed) {
            isSure = "false";
        }

        request.setAttribute("isHasSceneLicensed", isSure);
        return new ModelAndView("sceneCenter/faceSearchScene");
    }

    @Override
    public ModelAndView toNoSenseAttScene() {
        // Same pattern with three modules, all of which must be licensed: for example, ivs and att
        // licensed but touchlessattendance not gives "false".
        String isSure = "true";
        Boolean ivsLicensed = baseLicenseProvider.isModuleLicensed("ivs");
        Boolean attLicensed = baseLicenseProvider.isModuleLicensed("att");
        Boolean sceneLicensed = baseLicenseProvider.isModuleLicensed("touchlessattendance");

        if (!ivsLicensed || !attLicensed || !sceneLicensed) {
            isSure = "false";
        }

        request.setAttribute("isHasSceneLicensed", isSure);
        return new ModelAndView("sceneCenter/noSenseAttScene");
    }

    @Override
    public ZKResultMsg searchFaceList(MultipartFile uploadCoverPhoto, SceneFaceSearchRequest faceSearchRequest) {
        // 处理上传图片
        if (Objects.nonNull(uploadCoverPhoto) && StringUtils.isBlank(faceSearchRequest.getPin())) {
            // Reached only with an uploaded file and a blank pin, so a given pin wins and the file
            // is ignored; the bytes are Base64-encoded behind a fixed JPEG data URL prefix
            // whatever the file's real type.
            try {
                String imgStr = Base64Util.encode(uploadCoverPhoto.getBytes());
                faceSearchRequest.setPicBase64("data:image/jpeg;base64," + imgStr);
            } catch (IOException e) {
                // A failed read is only logged; the search below still runs, just without a
                // picture.
                log.error("Target search upload image error：" + e.getMessage());
            }
        }
        return sceneCenterManagerService.searchFaceList(faceSearchRequest);
    }

    @Override
    public DxGrid faceSearchResult(Boolean isTrue) {
        // Results are looked up by HTTP session id, so each session reads back its own search;
        // isTrue and the inherited page number and size are passed through, and the pager becomes
        // a grid of trend report rows.
        String sessionId = request.getSession().getId();
        Pager pager = sceneCenterManagerService.getFaceSearchResult(sessionId, isTrue, getPageNo(), getPageSize());
        return GridUtil.convert(pager, SceneTrendReportItem.class, getPageList());
    }

    @Override
    public ZKResultMsg getEdgeDeviceList() {
        String sessionId = WebContextUtil.getCurrentSessionId();
        // showDevice is read raw from the request and is null when the parameter is absent.
        return new ZKResultMsg(sceneCenterManagerService.getEdgeDeviceList(sessionId, request.getParameter("showDevice")));
    }

    @Override
    public ZKResultMsg getDeviceTree(String edgeDeviceId) {
        String sessionId = WebContextUtil.getCurrentSessionId();
        return new ZKResultMsg(sceneCenterManagerService.getDeviceListById(sessionId, edgeDeviceId));
    }

    @Override
    public ZKResultMsg getAttendanceData(String depId, String startTime, String endTime) {

        return new ZKResultMsg(sceneCenterManagerService.getAttendanceData(depId, startTime, endTime, request.getSession().getId()));
    }

    @Override
    public DxGrid getNoSignPersonGrid(String depId, String startTime, String endTime) {
        // Unsigned people for the department and time range come back as one page and are mapped
        // to sign person rows.
        Pager pager = sceneCenterManagerService.getNoSignPersonGrid(depId, startTime, endTime, request.getSession().getId(), getPageNo(), getPageSize());
        return GridUtil.convert(pager, SceneCenterSignPersonItem.class, getPageList());
    }

    @Override
    public ZKResultMsg getTodaySignTransaction(String depId, Integer count, String startTime, String endTime) {
        return sceneCenterManagerService.getTodaySignTransaction(depId, count, startTime, endTime, request.getSession().getId());
    }

    @Override
    public ZKResultMsg getSignPersonGrid(String depId) {
        return null;
    }

    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // The request argument here shadows the inherited field. An empty item is filled by
        // setConditionValue with the request's filter values and then used as the query condition;
        // the inherited begin and end indexes bound which rows are fetched.
        SceneTrendReportItem sceneTrendReportItem = new SceneTrendReportItem();
        //根据数据处理条件过滤响应的数据
        this.setConditionValue(sceneTrendReportItem);
        List<SceneTrendReportItem> itemList =
                sceneCenterManagerService.exportItemListByAuthFilter(request.getSession().getId(), SceneTrendReportItem.class, sceneTrendReportItem, this.getBeginIndex(), this.getEndIndex());

        Map<String, String> map = SceneCenterUtil.getColumnAndI18nByClass(SceneTrendReportItem.class);
        // The id entry is dropped so it is not written as a spreadsheet column.
        map.remove("id");
        // excelExport receives two single-entry maps: the column-to-label map serialized as a JSON
        // string under jsonColumn, and the translated report title under tableName.
        Map<String, Map<String, String>> allMap = new HashMap<>();
        Map<String, String> columnNameMap = new HashMap<>();
        columnNameMap.put("jsonColumn", JSONObject.toJSONString(map));
        Map<String, String> tableNameMap = new HashMap<>();
        tableNameMap.put("tableName", I18nUtil.i18nCode("sceneCenter_movement_report"));
        allMap.put("jsonColumn", columnNameMap);
        allMap.put("tableName", tableNameMap);
        excelExport(itemList, SceneTrendReportItem.class, allMap);
    }

    @Override
    public ZKResultMsg checkPermission(String permissions) {
        return sceneCenterManagerService.checkPermission(request.getSession().getId(), permissions);
    }

    @Override
    public ZKResultMsg getDepartmentList() {
        String sessionId = WebContextUtil.getCurrentSessionId();
        return new ZKResultMsg(sceneCenterManagerService.getDepartmentList(sessionId));
    }

    @Override
    public ZKResultMsg getChannelList(String edgeDeviceType) {
        return new ZKResultMsg(sceneCenterManagerService.getChannelList(edgeDeviceType));
    }

    @Override
    public ZKResultMsg getEventRecordItem(String eventId) {
        EventRecordItem eventRecordItem = eventRecordService.getItemById(eventId);
        return new ZKResultMsg(eventRecordItem);
    }

    @Override
    public ModelAndView toEventDetails(String id, String sign) {
        EventRecordItem item = eventRecordService.getEventDetailsItemById(id);
        // When no record matches, no attributes are set and the details view renders without them;
        // otherwise the event time is formatted as year-month-day hour:minute:second and the
        // source edge device id is looked up from the item's source key.
        if (Objects.nonNull(item)) {
            item.setEventTimeStr(DateUtil.dateToString(item.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            request.setAttribute("sourceItem", sceneCenterManagerService.getSourceEdgeDeviceId(item.getSourceKey()));
            request.setAttribute("sign", sign);
            request.setAttribute("item", item);
        }
        return new ModelAndView("sceneCenter/eventDetails");
    }

    @Override
    public ZKResultMsg checkModule(String module) {
        return sceneCenterManagerService.checkModule(module);
    }

    @Override
    public ZKResultMsg checkUserCategory(String category) {
        return sceneCenterManagerService.checkUserCategory(category);
    }
}
