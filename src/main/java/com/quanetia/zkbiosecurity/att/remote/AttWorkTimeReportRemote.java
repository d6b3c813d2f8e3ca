/*
 * Maps the work time report path to three handlers picked by request parameter: page view, grid
 * data and export, in the same layout as the other report interfaces.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttWorkTimeReportItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/attWorkTimeReport.do")
public interface AttWorkTimeReportRemote {

    @RequestMapping
    public ModelAndView index();

    /**
     * Only requests with a list parameter reach this handler.
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AttWorkTimeReportItem attWorkTimeReportItem);

    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response);
}
