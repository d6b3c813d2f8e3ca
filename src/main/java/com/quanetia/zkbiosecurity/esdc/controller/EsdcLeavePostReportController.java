/*
 * Handles leave-post reports: listing, saving, deleting and viewing them, listing a report's
 * events, and exporting a report. Each page call hands its work to EsdcLeavePostReportService and
 * wraps the result as a grid, message or view. buildAddReportInfo and report put their data on the
 * request for the view to read. export gathers the report's summary fields into a map keyed by
 * translated labels and writes the stored chart to a temporary image file. It passes both to the
 * inherited leavePostExport, then deletes the image whether or not the export succeeded.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcLeavePostReportRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcLeavePostReportService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportSaveItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSearchResultEventItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EsdcLeavePostReportController extends EsdcExportController implements EsdcLeavePostReportRemote {
    @Autowired
    private EsdcLeavePostReportService esdcLeavePostReportService;

    @RequiresPermissions("esdc:leavePostReport")
    @Override
    public ModelAndView index() {
        return new ModelAndView("esdc/leavepost/report/esdcLeavePostReport");
    }

    @RequiresPermissions("esdc:leavePostReport:edit")
    @Override
    public ZKResultMsg save(EsdcLeavePostReportItem item) {
        ZKResultMsg res = new ZKResultMsg();
        EsdcLeavePostReportItem esdcLeavePostReportItem = esdcLeavePostReportService.saveItem(item);
        // The page receives the saved item's id as data. This line dereferences the return value
        // of saveItem, so a null return would throw here.
        res.setData(esdcLeavePostReportItem.getId());
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("esdc:leavePostReport:refresh")
    @Override
    public DxGrid list(EsdcLeavePostReportItem condition) {
        Pager pager = esdcLeavePostReportService.getItemsByPage(condition, getPageNo(), getPageSize());
        // Paging comes from the inherited helpers, and the grid uses the runtime class of
        // condition.
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("esdc:leavePostReport:del")
    @Override
    public ZKResultMsg delete(String ids) {
        ZKResultMsg retMsg = new ZKResultMsg();
        esdcLeavePostReportService.deleteByIds(ids);
        return I18nUtil.i18nMsg(retMsg);
    }

    @Override
    public ModelAndView buildAddReportInfo(EsdcLeavePostReportSaveItem item) {
        EsdcLeavePostReportSaveItem esdcLeavePostReportSaveItem = esdcLeavePostReportService.buildAddReportInfo(item);
        // The built item reaches the view as a request attribute named "reportItem", not as a
        // model object.
        request.setAttribute("reportItem", esdcLeavePostReportSaveItem);
        return new ModelAndView("esdc/leavepost/report/esdcAddLeavePostPage");
    }

    @Override
    public ModelAndView report(String leavePostReportId, String jumpSign) {
        EsdcLeavePostReportItem leavePostReportItem = esdcLeavePostReportService.getLeavePostReportInfo(leavePostReportId);
        // jumpSign is passed to the view unchanged as "itemResult", next to the report item.
        request.setAttribute("itemResult", jumpSign);
        request.setAttribute("item", leavePostReportItem);
        return new ModelAndView("esdc/leavepost/report/esdcLeavePostReportDetail");
    }

    @Override
    public boolean reportNameIsExist(String reportName) {
        return esdcLeavePostReportService.reportNameIsExist(reportName);
    }

    @Override
    public DxGrid eventListByReportId(EsdcSearchResultEventItem condition) {
        Pager pager = esdcLeavePostReportService.eventListByReportId(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }


    @Override
    public void export(HttpServletRequest req, HttpServletResponse resp, Boolean isExport) {
        // isExport is unboxed, so a null flag throws NullPointerException before this check runs.
        // A false flag stops the export with the data-source business exception.
        if (!isExport) {
            throw new ZKBusinessException("common_report_dataSourceNull");
        }
        // Declared outside the try so the finally block can find and delete the temporary chart
        // file. It stays empty when the report has no chart.
        String decryptEchartPic = "";
        try {
            // Both parameters are read from the controller's inherited request field, not from the
            // req argument.
            String eventIds = request.getParameter("eventIds");
            String exportId = request.getParameter("exportId");
            // The count is the number of comma-separated ids. For example, "a1,b2,c3" gives 3, so
            // the service is called with exportId, 0 and 3. If eventIds is missing, split throws,
            // and the catch below turns that into the export-failed exception.
            List<EsdcSearchResultEventItem> esdcSearchResultEventItems = esdcLeavePostReportService.getItemData(exportId,
                    0, eventIds.split(",").length);
            Map<String, String> addReportDetailMap = new HashMap<>();
            EsdcLeavePostReportItem reportItem = esdcLeavePostReportService.getItemById(exportId);
            if (StringUtils.isNotBlank(reportItem.getChartBase64PicUrl())) {
                // The stored chart value is decrypted to Base64 first, and only that decrypted
                // content is written to disk.
                String decryptFileBase64 = FileEncryptUtil.getDecryptFileBase64(reportItem.getChartBase64PicUrl());
                // The file is named by the current epoch milliseconds plus ".jpg", in a folder for
                // today's date formatted with YYYY_MM_DD.
                String fileName = System.currentTimeMillis() + ".jpg";
                String snapshotPath = "upload/esdc/leavepostreport/" +
                        DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD) + "/";
                FileUtils.saveFile(snapshotPath, fileName, decryptFileBase64, false);
                // This relative path goes into the map under the result-picture label, and it is
                // also what the finally block deletes.
                decryptEchartPic = snapshotPath + fileName;
            }
            // The keys are translated labels, so the detail headings follow the current i18n
            // setting. The values are the report's stored fields, copied as they are.
            addReportDetailMap.put(I18nUtil.i18nCode("esdc_track_report_report_name"), reportItem.getReportName());
            addReportDetailMap.put(I18nUtil.i18nCode("esdc_personSearch_report_describe"), reportItem.getDescription());
            addReportDetailMap.put(I18nUtil.i18nCode("esdc_personSearch_report_creater"), reportItem.getCreaterName());
            addReportDetailMap.put(I18nUtil.i18nCode("esdc_track_report_time"), reportItem.getCreateTime());
            addReportDetailMap.put(I18nUtil.i18nCode("esdc_leave_post_point"), reportItem.getDevicePosition());
            addReportDetailMap.put(I18nUtil.i18nCode("esdc_leave_post_count"), reportItem.getLeavePostCount());
            addReportDetailMap.put(I18nUtil.i18nCode("esdc_leave_post_sum_time"), reportItem.getSumTime());
            addReportDetailMap.put(I18nUtil.i18nCode("esdc_leave_post_rate"), reportItem.getRate());
            addReportDetailMap.put(I18nUtil.i18nCode("esdc_leave_post_recently"), reportItem.getRecently());
            addReportDetailMap.put(I18nUtil.i18nCode("esdc_leave_post_longest"), reportItem.getLongest());
            addReportDetailMap.put(I18nUtil.i18nCode("esdc_leave_post_check_result_pic"), decryptEchartPic);
            // leavePostExport is inherited from EsdcExportController and receives the event rows,
            // their class and the detail map.
            leavePostExport(esdcSearchResultEventItems, EsdcSearchResultEventItem.class, addReportDetailMap);
        } catch (Exception e) {
            throw new ZKBusinessException("common_report_exportFaild");
        } finally {
            // Runs on success and on failure. It checks that the file exists first, because
            // decryption or saving may have failed before the file was written, and then deletes
            // it by its full local path.
            if (StringUtils.isNotBlank(decryptEchartPic) && FileUtils.fileExists(decryptEchartPic)) {
                String chartPicUrl = FileUtils.getLocalFullPath(decryptEchartPic);
                FileUtils.deleteFile(chartPicUrl);
            }
        }
    }
}
