/*
 * Declares Spring MVC handlers for task reports: a page view, a grid listing filtered by a load
 * item, and one report's detail looked up by id.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.SystemTaskReportLoadItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/systemTaskReport.do")
public interface SystemTaskReportRemote {
    @RequestMapping(params = "taskReportView")
    ModelAndView taskReportView();

    /**
     * Request parameters bind by name onto the load item's fields.
     */
    @RequestMapping(params = "taskReportList")
    @ResponseBody
    DxGrid taskReportList(SystemTaskReportLoadItem systemTaskReportLoadItem);

    /**
     * The id parameter is required, so a request without it is rejected before this method runs.
     */
    @RequestMapping(params = "getReportDetail")
    @ResponseBody
    ZKResultMsg getReportDetail(@RequestParam("id") String id);

}
