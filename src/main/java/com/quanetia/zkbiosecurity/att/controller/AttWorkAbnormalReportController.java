/*
 * Serves the work-abnormal attendance report: a page view, paged grid data and a spreadsheet
 * export. The grid and the export both read data through the record service and pass the current
 * HTTP session id along with the filter item. The grid uses the inherited page number and size,
 * while the export uses the inherited begin and end index range.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttWorkAbnormalReportRemote;
import com.quanetia.zkbiosecurity.att.service.AttRecordService;
import com.quanetia.zkbiosecurity.att.vo.AttWorkAbnormalReportItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AttWorkAbnormalReportController extends ExportController implements AttWorkAbnormalReportRemote {

    @Autowired
    private AttRecordService attRecordService;

    @RequiresPermissions("att:workAbnormalReport")
    public ModelAndView index() {
        SecuritySubject securitySubject = getCurrentSubject();
        Boolean staff = securitySubject.getStaff();
        // Exposes the subject's staff flag to the report view as the "staff" request attribute.
        request.setAttribute("staff", staff);
        return new ModelAndView("att/report/attWorkAbnormal");
    }

    @RequiresPermissions("att:workAbnormalReport:refresh")
    public DxGrid list(AttWorkAbnormalReportItem condition) {
        // The session id is passed with the filter and paging values, so the service gets the
        // caller's session together with each query.
        Pager pager = attRecordService.getWorkAbnormalReportPager(this.request.getSession().getId(), condition,
                getPageNo(), getPageSize());
        // The item's runtime class is handed to the grid converter, which decides how the pager
        // rows are turned into a grid.
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("att:workAbnormalReport:export")
    @LogRequest(module = "att_module", object = "att_leftMenu_workAbnormalReport", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        AttWorkAbnormalReportItem attWorkAbnormalReportItem = new AttWorkAbnormalReportItem();
        // The empty item is filled by the inherited condition setter before it is used as the
        // export filter.
        setConditionValue(attWorkAbnormalReportItem);
        List<AttWorkAbnormalReportItem> intemList = attRecordService.getWorkAbnormalReportItemData(request
                .getSession().getId(), attWorkAbnormalReportItem, getBeginIndex(), getEndIndex());
        // Exported columns follow the report item class.
        excelExport(intemList, AttWorkAbnormalReportItem.class);
    }
}
