/*
 * Maps the /accAlarmMonitorReport.do endpoints for an alarm report: a page view, a grid listing
 * filtered by an AccAlarmMonitorItem, an export written to the response, and a view for
 * acknowledging alarms.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccAlarmMonitorItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/accAlarmMonitorReport.do")
public interface AccAlarmMonitorReportRemote {

    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AccAlarmMonitorItem item);

    /**
     * Returns nothing, because the export goes through the HttpServletResponse.
     */
    @RequestMapping(params = "export")
    public void export(HttpServletRequest request, HttpServletResponse response);


    /**
     * ids is optional, so the view can be opened with no selection and then receives null.
     */
    @RequestMapping(params = "editAcknowledged")
    public ModelAndView editAcknowledged(@RequestParam(value = "ids", required = false) String ids);

}
