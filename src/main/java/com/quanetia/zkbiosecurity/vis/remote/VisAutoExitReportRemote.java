/*
 * Serves the auto exit report under "/visAutoExitReport.do" with a page, a grid query bound to
 * VisAutoExitReportItem, and an export.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoExitReportItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/visAutoExitReport.do")
public interface VisAutoExitReportRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VisAutoExitReportItem item);

    /**
     * Receives the raw servlet request and response and returns void, so the export output is
     * written to the response directly rather than through a returned body.
     */
    @RequestMapping(params = "export")
    @ResponseBody
    void export(HttpServletRequest httpServletRequest, HttpServletResponse response);
}
