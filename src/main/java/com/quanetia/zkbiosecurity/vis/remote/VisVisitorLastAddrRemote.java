/*
 * Declares the page, grid and export endpoints for visitors' last visited place under
 * /visVisitorLastAddr.do, each picked by a request parameter name.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorLastAddrItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 访客最后访问地点
 *
 */
@RequestMapping("/visVisitorLastAddr.do")
public interface VisVisitorLastAddrRemote {

    @RequestMapping
    ModelAndView index();


    /**
     * Request parameters are bound by name onto the VisVisitorLastAddrItem filter.
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VisVisitorLastAddrItem item);

    /**
     * Takes the raw request and response and returns void, so the export output is written by the
     * implementation.
     */
    @RequestMapping(params = "export")
    @ResponseBody
    void export(HttpServletRequest request, HttpServletResponse response);
}
