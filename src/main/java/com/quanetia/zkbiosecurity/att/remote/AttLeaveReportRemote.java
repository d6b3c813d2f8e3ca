/*
 * Maps the leave report path to three handlers chosen by request parameter: the page, the data
 * grid and a file export.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttLeaveReportItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/attLeaveReport.do")
public interface AttLeaveReportRemote {
    @RequestMapping
    public ModelAndView index();

    /**
     * Item fields bind from request parameters, and the grid is serialized into the response body
     * instead of naming a view.
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AttLeaveReportItem attAbnormalReportItem);

    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response);
}
