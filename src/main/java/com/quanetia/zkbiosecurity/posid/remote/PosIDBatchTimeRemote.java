/*
 * Declares batch time endpoints under one path. It has page and edit views, save, list, delete, a
 * full list and a time-segment check, each selected by the request parameter present. Non-view
 * results are returned as the response body.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDBatchTimeItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posIDBatchTime.do")
public interface PosIDBatchTimeRemote
{
    @RequestMapping
    ModelAndView index();

    /**
     * The optional id arrives as null when absent.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @ResponseBody
    @RequestMapping(params = "save")
    ZKResultMsg save(PosIDBatchTimeItem item);

    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(PosIDBatchTimeItem vo);

    @ResponseBody
    @RequestMapping(params = "del")
    ZKResultMsg delete(@RequestParam("ids") String ids);
    
    /**
     * Takes no arguments and returns the full list as a result message, with no grid filtering.
     */
    @ResponseBody
    @RequestMapping(params = "getBatchTimeList")
    ZKResultMsg getBatchTimeList();

    /**
     * 检测时间段
     */
    @ResponseBody
    @RequestMapping(params = "checkTimeseg")
    ZKResultMsg checkTimeseg();
}
