/*
 * Serves the page, list and maintenance endpoints for request logs under /ivsClientRequestLog.do,
 * with each handler chosen by a params key. list filters through a bound IvsClientRequestLogItem,
 * and clearData takes no arguments at all.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsClientRequestLogItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 接收远程主机上传的请求日志
 */
@RequestMapping("/ivsClientRequestLog.do")
public interface IvsClientRequestLogRemote
{

    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false)String id);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(IvsClientRequestLogItem item);

    @RequestMapping(params = "clearData")
    @ResponseBody
    public ZKResultMsg clearData();

    @RequestMapping(params = "export")
    public void export(HttpServletRequest request, HttpServletResponse response);

}
