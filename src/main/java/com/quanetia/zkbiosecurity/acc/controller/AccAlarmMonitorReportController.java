/*
 * Serves the alarm-monitor report page: its view, a paged grid, an Excel export and the form for
 * acknowledging alarms. The grid and the export both limit their rows to the area names that
 * accTransactionService returns for the caller's HTTP session id, so users see only their own
 * areas. The grid also passes a limit count and the session id to the alarm service.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccAlarmMonitorReportRemote;
import com.quanetia.zkbiosecurity.acc.service.AccAlarmMonitorService;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.acc.vo.AccAlarmMonitorItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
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
 * @Description: 报警监控模块
 */
@Controller
public class AccAlarmMonitorReportController extends ExportController implements AccAlarmMonitorReportRemote {

    @Autowired
    private AccAlarmMonitorService accAlarmMonitorService;

    @Autowired
    private AccTransactionService accTransactionService;

    @Override
    @RequiresPermissions(value = "acc:alarmReport")
    public ModelAndView index() {
        return new ModelAndView("acc/alarmMonitor/accAlarmMonitorReport");
    }

    @Override
    @RequiresPermissions(value = "acc:alarmReport:refresh")
    public DxGrid list(AccAlarmMonitorItem accAlarmMonitorItem) {
        long limit = getLimitCount();
        // Whatever areaNameIn the client sent is overwritten with the session's areas, so the
        // client cannot widen the area filter.
        accAlarmMonitorItem.setAreaNameIn(accTransactionService.getAreaNamesBySessionId(request.getSession().getId()));
        Pager pager = accAlarmMonitorService.getPager(request.getSession().getId(), accAlarmMonitorItem, getPageNo(),
            getPageSize(), limit);
        return GridUtil.convert(pager, accAlarmMonitorItem.getClass(), getPageList());
    }

    @RequiresPermissions(value = "acc:alarmReport")
    @LogRequest(module = "acc_module", object = "acc_rtMonitor_ackAlarm", opType = "common_op_export", opContent = "common_op_export")
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        AccAlarmMonitorItem item = new AccAlarmMonitorItem();
        setConditionValue(item);
        // The export builds its condition on a new item rather than a bound argument, and then
        // applies the same session area restriction as list.
        item.setAreaNameIn(accTransactionService.getAreaNamesBySessionId(request.getSession().getId()));
        // Only rows between the begin and end indexes of the export request are fetched, not the
        // whole result.
        List<AccAlarmMonitorItem> items = accAlarmMonitorService.getItemData(AccAlarmMonitorItem.class, item,
            getBeginIndex(), getEndIndex());
        excelExport(items, AccAlarmMonitorItem.class);
    }

    @Override
    public ModelAndView editAcknowledged(String ids) {
        // The ids are handed to the view unchanged, along with their stored description, and
        // editPage false for the template.
        request.setAttribute("id", ids);
        request.setAttribute("description", accAlarmMonitorService.getDescription(ids));
        request.setAttribute("editPage", false);
        return new ModelAndView("acc/alarmMonitor/editAcknowledged");
    }
}
