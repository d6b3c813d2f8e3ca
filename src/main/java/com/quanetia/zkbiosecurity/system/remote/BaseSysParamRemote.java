/*
 * Declares Spring MVC endpoints under one base path: a bare request renders a page, while a
 * request carrying a list or getValueByName parameter returns data in the response body.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * The Interface BaseSysParamRemote
 */
@RequestMapping("/baseSysParam.do")
public interface BaseSysParamRemote {

    /**
     * This mapping has no params condition, so it serves base-path requests that carry neither
     * list nor getValueByName, because Spring prefers the more specific match.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * List.
     * @param item the item
     * @return the dx grid
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(BaseSysParamItem item);

    /**
     * 根据参数名获取参数值
     */
    @RequestMapping(params = "getValueByName")
    @ResponseBody
    ZKResultMsg getValueByName(String paramName);

}
