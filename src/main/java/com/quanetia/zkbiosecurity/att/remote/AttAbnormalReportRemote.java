/*
 * Declares the abnormal attendance report endpoints under one path, where the request parameter
 * picks the handler: a page view, grid data, or an export.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttAbnormalReportItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/attAbnormalReport.do")
public interface AttAbnormalReportRemote {

    /**
     * Matches the bare path, so requests carrying list or export go to the more specific mappings
     * below.
     */
    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AttAbnormalReportItem attAbnormalReportItem);

    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response);
}
