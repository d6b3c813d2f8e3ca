/*
 * Maps request-log pages and actions onto the /ivsRequestLog.do path, with each method picked by a
 * request parameter of its own name, such as list or export. Two methods return views (index,
 * edit), list and clearData return JSON bodies, and export returns nothing, so its output must go
 * through the HttpServletResponse it receives.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsRequestLogItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * A request with none of the listed parameters falls to index, because Spring prefers the mapping
 * whose params condition matches.
 */
@RequestMapping("/ivsRequestLog.do")
public interface IvsRequestLogRemote {
    /**
     * @Description 首页
     * @Param []
     * @Return org.springframework.web.servlet.ModelAndView
     */
    @RequestMapping
    ModelAndView index();

    /**
     * @Description 编辑页
     * @Param [id]
     * @Return org.springframework.web.servlet.ModelAndView
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * @Description 分页查询展示信息
     * @Param [ivsRequestLogItem]
     * @Return com.quanetia.zkbiosecurity.base.bean.DxGrid
     */
    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(IvsRequestLogItem ivsRequestLogItem);

    /**
     * @Description 清除数据
     * @Param []
     * @Return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @ResponseBody
    @RequestMapping(params = "clearData")
    ZKResultMsg clearData();

    /**
     * @Description 导出
     * @Param [request, response]
     * @Return void
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response);
}
