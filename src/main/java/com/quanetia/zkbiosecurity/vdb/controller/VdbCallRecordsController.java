/*
 * Serves the call-records pages of the video intercom module. The index page and the upload dialog
 * ask the device service whether cloud SIP is supported and pass the answer to their views as
 * request attributes. The list and export actions read pages of records through the service, keyed
 * by the session id. The device picker builds a filter for devices that can report calls, and the
 * upload action parses its time range and hands off to one of two service upload paths while
 * progress is tracked.
 */
package com.quanetia.zkbiosecurity.vdb.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vdb.constants.VdbConstants;
import com.quanetia.zkbiosecurity.vdb.remote.VdbCallRecordsRemote;
import com.quanetia.zkbiosecurity.vdb.service.VdbBuildingService;
import com.quanetia.zkbiosecurity.vdb.service.VdbCallRecordsService;
import com.quanetia.zkbiosecurity.vdb.service.VdbDeviceService;
import com.quanetia.zkbiosecurity.vdb.vo.VdbCallRecordsItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbRecordsSelectDeviceItem;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VdbCallRecordsController extends ExportController implements VdbCallRecordsRemote {

    @Autowired
    private VdbCallRecordsService vdbCallRecordsService;

    @Autowired
    private VdbDeviceService vdbDeviceService;

    @Autowired
    private VdbBuildingService vdbBuildingService;

    @Autowired
    private ProgressCache progressCache;

    /**
     * 访客对讲通话记录首页
     *
     */
    @RequiresPermissions("vdb:callRecords")
    public ModelAndView index() {
        // When cloud SIP is supported, the view receives "!deviceName" as its column spec;
        // otherwise it receives an empty string.
        boolean isSupportCloudSip = vdbDeviceService.supportCloudSip();
        if (isSupportCloudSip) {
            request.setAttribute("showColumns", "!deviceName");
        } else {
            request.setAttribute("showColumns", "");
        }
        return new ModelAndView("vdb/callRecords/vdbCallRecords");
    }

    /**
     * 访客对讲通话记录展示
     */
    @RequiresPermissions("vdb:callRecords:refresh")
    public DxGrid list(VdbCallRecordsItem condition) {
        // The session id is handed to the service with the paging values and limit count, so the
        // grid and the export share the same filtering.
        Pager pager = vdbCallRecordsService.loadRecordsByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize(), getLimitCount());
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    /**
     * 上传通话记录窗口
     */
    public ModelAndView opUploadCallRecords(VdbCallRecordsItem condition) {
        boolean supportCloudSip = vdbDeviceService.supportCloudSip();
        // The boolean is concatenated into the string "true" or "false" before being stored for
        // the view.
        request.setAttribute("supportCloudSip", supportCloudSip + "");
        return new ModelAndView("vdb/callRecords/opVdbUploadCallRecords");
    }

    /**
     * 导出
     */
    @RequiresPermissions("vdb:callRecords:export")
    @LogRequest(module = "vdb_module", object = "vdb_leftMenu_callRecords", opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
        VdbCallRecordsItem vdbCallRecordsItem = new VdbCallRecordsItem();
        // The export filter is filled from the request, and rows are limited to the begin and end
        // index range; like the list, they go through the service's filter of the session's user.
        setConditionValue(vdbCallRecordsItem);
        List<VdbCallRecordsItem> itemList = Pager.rows((page, size) -> vdbCallRecordsService.loadRecordsByAuthUserFilter(request.getSession().getId(),
            vdbCallRecordsItem, page, size, getLimitCount()), getBeginIndex(), getEndIndex());
        excelExport(itemList, VdbCallRecordsItem.class);
    }

    /**
     * 设备拉取列表
     *
     */
    public DxGrid selectDeviceList(VdbRecordsSelectDeviceItem condition) {
        // The supported device types are joined into one comma-separated string for the type-in
        // filter, and devices whose manufacturer is "ACC" are excluded.
        String supportDeviceType = String.join(",", VdbConstants.VDB_SUPPORT_GETCALLREPORT);
        condition.setDeviceTypeIn(supportDeviceType);
        condition.setManufacturerNotEq("ACC");

        // A blank selection becomes "-1", so the in and not-in filters below never receive an
        // empty id list.
        if (StringUtils.isBlank(condition.getSelectId())) {
            condition.setSelectId("-1");
        }
        // "noSelected" lists devices outside the current selection and "selected" lists those
        // inside it. Any other type adds neither id filter, so only the type and manufacturer
        // filters apply.
        if (condition.getType().equals("noSelected")) {
            condition.setSelectDeviceIdsNotIn(condition.getSelectId());
        } else if (condition.getType().equals("selected")) {
            condition.setSelectDeviceIdsIn(condition.getSelectId());
        }
        // Unlike list, this query passes no limit count, and the grid conversion takes no page
        // list.
        Pager pager = vdbDeviceService.getSelectDevPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 设备上传通话记录转发接口
     */
    @RequiresPermissions("vdb:callRecords:uploadRecords")
    @LogRequest(module = "vdb_module", object = "vdb_leftMenu_callRecords", opType = "vdb_records_upload", requestParams = "names", opContent = "common_dev_name")
    public ZKResultMsg uploadCallRecords(VdbCallRecordsItem condition) {
        // The client id is passed on to whichever service upload method runs below.
        String clientId = request.getParameter("clientId");
        // Progress for this client is opened before the upload and closed once the service call
        // ends, whether it returns or throws.
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
        try {
        // Both time strings are parsed with the year-to-second DateStyle pattern before the
        // service is called, so the service receives Date values rather than text.
        condition.setStartTime(DateUtil.stringToDate(condition.getStartTimeStr(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS.getValue()));
        condition.setEndTime(DateUtil.stringToDate(condition.getEndTimeStr(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS.getValue()));
        // A missing flag is treated as false, so only an explicit true routes the request to the
        // SIP cloud upload.
        if (condition.getVdbSipCloudCallRecords() == null || !condition.getVdbSipCloudCallRecords()) {
            vdbCallRecordsService.uploadCallRecords(condition, clientId);
        } else {
            vdbCallRecordsService.uploadSipCallRecords(condition, clientId);
        }
        } finally {
        // This runs even if parsing or the upload throws; the exception then still propagates, and
        // the success message below is not returned.
        progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
        }
        // Reached only when the upload completes without throwing, so the default result message
        // is localized and sent back.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
