/*
 * Declares a report page, a DxGrid listing bound from VidHanwhaEventsReportItem, and an export,
 * all under /vidHanwhaEventsReport.do.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.vid.vo.VidHanwhaEventsReportItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vidHanwhaEventsReport.do")
public interface VidHanwhaEventsReportRemote  {
    @RequestMapping()
    public ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(VidHanwhaEventsReportItem vidHanwhaEventsReportItem);

    /**
     * export returns void and takes the raw response, so it writes its output itself and no view
     * is resolved.
     */
    @RequestMapping(params = "export")
    public void export(HttpServletRequest request, HttpServletResponse response);
}
