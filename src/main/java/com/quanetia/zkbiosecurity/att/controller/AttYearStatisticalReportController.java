/*
 * Serves the yearly attendance statistics report as a page, a grid and an Excel export. The index
 * method tells the view whether the current subject is staff. The list method loads a page
 * filtered by the session's user and masks the rows through attPersonService before converting
 * them to a grid. The export method fills a blank condition item with setConditionValue, fetches
 * the rows between the begin and end indexes from attRecordService, and writes them with
 * excelExport.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttYearStatisticalReportRemote;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.service.AttRecordService;
import com.quanetia.zkbiosecurity.att.service.AttYearStatisticalReportService;
import com.quanetia.zkbiosecurity.att.vo.AttYearStatisticalReportItem;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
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
public class AttYearStatisticalReportController extends ExportController implements AttYearStatisticalReportRemote {

    @Autowired
    private AttYearStatisticalReportService attYearStatisticalReportService;
    /**
     * With required=false, the context starts even when no AuthDepartmentService bean exists, and
     * the field then stays null.
     */
    @Autowired(required = false)
    private AuthDepartmentService authDepartmentService;
    @Autowired
    private AttRecordService attRecordService;
    @Autowired
    private AttPersonService attPersonService;


    @RequiresPermissions("att:yearStatistiCalReport")
    public ModelAndView index(){
        SecuritySubject securitySubject = getCurrentSubject();
        // The value is a Boolean object, so it may be null, and it is stored unchanged as the
        // "staff" request attribute.
        Boolean staff = securitySubject.getStaff();
        request.setAttribute("staff",staff);
        return new ModelAndView("att/report/attYearStatistical");
    }

    @RequiresPermissions("att:yearStatistiCalReport:refresh")
    public DxGrid list(AttYearStatisticalReportItem condition){
        // The session id lets the service apply the current user's data filter.
        Pager pager = attYearStatisticalReportService.loadPagerByAuthUserFilter(request.getSession().getId(), condition,getPageNo(),getPageSize());
        List<AttYearStatisticalReportItem> dataList = pager.getData();
        // Masking replaces the page's rows before conversion, just as in the non-scheduled person
        // list.
        pager.setData(attPersonService.getAttDesensitizationInfo(dataList, AttYearStatisticalReportItem.class));
        return GridUtil.convert(pager,condition.getClass());
    }

    @Override
    @RequiresPermissions("att:yearStatistiCalReport:export")
    @LogRequest(module = "att_module",object = "att_leftMenu_yearStatisticalReport",opType = "common_op_export",requestParams = "exportType",opContent = "common_report_fileType")
    public void export(HttpServletRequest request, HttpServletResponse response) {

        // The export starts from a blank item and never receives the grid's condition object, so
        // setConditionValue must populate it before the query.
        AttYearStatisticalReportItem attYearStatisticalReportItem = new AttYearStatisticalReportItem();
        setConditionValue(attYearStatisticalReportItem);

        // The request parameter here shadows the inherited field, so the session id comes from the
        // parameter. The begin and end indexes limit which rows are fetched.
        List<AttYearStatisticalReportItem> itemList = attRecordService.getYearStatisticalReportItemData(request.getSession().getId() , AttYearStatisticalReportItem.class,attYearStatisticalReportItem , getBeginIndex(), getEndIndex());

        // The item class is passed so the exporter knows the row type.
        excelExport(itemList,AttYearStatisticalReportItem.class);
    }
}
