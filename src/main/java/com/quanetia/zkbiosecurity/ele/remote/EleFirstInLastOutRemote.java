/*
 * Declares the first-in-last-out endpoints under /eleFirstInLastOut.do: a page, a filtered grid, a
 * clear action and an Excel export. export has no @ResponseBody, returns void and takes the raw
 * servlet request and response. Spring therefore treats the response as already handled, and the
 * implementation writes the file itself. The reflection exceptions it declares propagate to the
 * caller.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleFirstInLastOutItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Uses the value attribute where the other interfaces give the path directly; both forms map the
 * same URL.
 */
@RequestMapping(value = "/eleFirstInLastOut.do")
public interface EleFirstInLastOutRemote {
    /**
     * 描述：首卡页面
     *
     * @return ModelAndView
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 描述：首卡清除列表
     *
     * @param eleFirstInLastOutItem
     * @return DxGrid
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EleFirstInLastOutItem eleFirstInLastOutItem);

    /**
     * 描述：清除数据
     *
     * @return ZKResultMsg
     */
    @RequestMapping(params = "clearData")
    @ResponseBody
    ZKResultMsg clearData();

    /**
     * 描述：导出Excel
     *
     * @param request
     * @param response
     * @throws InvocationTargetException
     * @throws IllegalAccessException
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;
}
