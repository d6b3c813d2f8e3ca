/*
 * Declares the endpoints for the business integration request log on one path, chosen by request
 * parameter. They cover a page view, a grid listing filtered by an item, a parameterless clean
 * action and an export.
 */
package com.quanetia.zkbiosecurity.intg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.intg.vo.IntgBusinessLogItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * 业务集成日志-请求日志表 前端控制器
 * </p>
 */
@RequestMapping("/intgBusinessLog.do")
public interface IntgBusinessLogRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(IntgBusinessLogItem item);

    @RequestMapping(params = "clean")
    @ResponseBody
    ZKResultMsg clean();

    /**
     * Returns void and receives the raw response, so any exported output must be written through
     * the response object.
     */
    @RequestMapping(params = "export")
    @ResponseBody
    void export(HttpServletRequest request, HttpServletResponse response);


}
