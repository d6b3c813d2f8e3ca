/*
 * Shows the real-time roll-call report and feeds it. list returns one page of roll-call records as
 * a grid, and export writes the records in a requested index range to Excel. Both pass the session
 * id and a filter item to AttRealTimeCallRollService. list gets its filter bound from the request,
 * while export builds its own.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttSignCallRollReportRemote;
import com.quanetia.zkbiosecurity.att.service.AttRealTimeCallRollService;
import com.quanetia.zkbiosecurity.att.vo.AttRealTimeCallRollItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 实时点名记录报表控制器
 * @ClassName: AttSignCallRollReportController
 */
@Controller
public class AttSignCallRollReportController extends ExportController implements AttSignCallRollReportRemote{

    @Autowired
    private  AttRealTimeCallRollService attRealTimeCallRollService;

    /**
     * @Title: index
     * @Description: index
     * @return */
    public ModelAndView index() {
        return new ModelAndView("/att/report/attSignCallRollReport");
    }
    
    /**
     * @Title: list
     * @Description: list
     * @param condition
     * @return */
    @RequiresPermissions("att:signCallRollReport:refresh")
    public DxGrid list(AttRealTimeCallRollItem condition) {
        // list asks the service for a page by number and size, whereas export asks for a begin and
        // end index.
        Pager pager = attRealTimeCallRollService.getItemByCondition(request.getSession().getId(), condition,getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * @Title: export
     * @Description: export
     * @param request
     * @param response
     * @return void */
    @RequiresPermissions("att:signCallRollReport:export")
    public void export(HttpServletRequest request,HttpServletResponse response) {
        // export takes the raw request and response instead of a bound item, so a fresh condition
        // is created and populated through setConditionValue before the query.
        AttRealTimeCallRollItem condition = new AttRealTimeCallRollItem();
        setConditionValue(condition);
        // The session id here comes from the request parameter, which shadows the controller's own
        // request field; getBeginIndex and getEndIndex bound the exported rows.
        List<AttRealTimeCallRollItem> itemList = attRealTimeCallRollService.getExportItemByCondition(request.getSession().getId(), condition,getBeginIndex(), getEndIndex());
        this.excelExport(itemList, AttRealTimeCallRollItem.class);
    }
}
