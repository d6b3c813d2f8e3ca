/*
 * Exposes the recharge summary screen under /posIDRechargeSummary.do. A bare request renders the
 * view, list returns grid data filtered by the bound PosIDRechargeSummaryItem, and export writes a
 * file straight to the servlet response.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.posid.vo.PosIDRechargeSummaryItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posIDRechargeSummary.do")
public interface PosIDRechargeSummaryRemote {

    /**
     * Has no params condition, so it serves the base path whenever neither list nor export is
     * sent.
     */
    @RequestMapping
    ModelAndView index();

    /**
     *
     * @Description    查询
     *
     * @return DxGrid 社保平台充值信息
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosIDRechargeSummaryItem item);

    /**
     *
     * @Description    导出功能
     * @param request
     * @param response
     * @throws InvocationTargetException
     * @throws IllegalAccessException
     */
    @RequestMapping(params = "export")
    public void export(HttpServletRequest request,
                       HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;
}
