/*
 * Declares the TimeSeg endpoints under one path, each chosen by a request parameter name. Besides
 * the page, save, list and delete handlers, isExist checks a segName, and dataValid checks a whole
 * EleTimeSegItem. getAllTimeSeg and getTimeSegList both return their results wrapped in a
 * ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleTimeSegItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleTimeSeg.do")
public interface EleTimeSegRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(EleTimeSegItem eleTimeSegItem);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EleTimeSegItem eleTimeSegItem);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(String id);

    @RequestMapping(params = "getAllTimeSeg")
    @ResponseBody
    ZKResultMsg getAllTimeSeg();

    @RequestMapping(params = "isExist")
    @ResponseBody
    boolean isExist(String segName);

    /**
     * dataValid receives a whole item and answers with a ZKResultMsg, while isExist above answers
     * a single name check with a bare boolean.
     */
    @RequestMapping(params = "dataValid")
    @ResponseBody
    ZKResultMsg dataValid(EleTimeSegItem eleTimeSegItem);

    //用于进行下拉列表的返回
    @ResponseBody
    @RequestMapping(params = "getTimeSegList")
    ZKResultMsg getTimeSegList();

}
