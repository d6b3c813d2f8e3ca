/*
 * Maps batch time-segment requests under one path, with each action chosen by a named request
 * parameter. list and save bind a PosBatchTimeItem from request fields. getBatchTimeList and
 * checkTimeseg bind no input and answer with a ZKResultMsg body.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.vo.PosBatchTimeItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posBatchTime.do")
public interface PosBatchTimeRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * Without an id parameter, edit is still reached and receives null.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PosBatchTimeItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosBatchTimeItem item);

    /**
     * ids arrives as one required string, and a del request without it is rejected by Spring.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * 获取批次时间段数据列表
     *
     * @return
     */
    @ResponseBody
    @RequestMapping(params = "getBatchTimeList")
    ZKResultMsg getBatchTimeList();

    @RequestMapping(params = "checkTimeseg")
    @ResponseBody
    ZKResultMsg checkTimeseg();

}
