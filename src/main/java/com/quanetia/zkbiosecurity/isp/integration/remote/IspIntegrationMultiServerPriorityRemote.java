/*
 * Declares the multi-server priority handlers under /multiServerPriority.do: the index view, a
 * save of priorities and a priority list, each selected by the named request parameter.
 */
package com.quanetia.zkbiosecurity.isp.integration.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/multiServerPriority.do")
public interface IspIntegrationMultiServerPriorityRemote {
    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(@RequestParam Map<String,String> priority);


    /**
     * Takes no arguments and returns the priorities inside a ZKResultMsg.
     */
    @RequestMapping(params = "priorityList")
    @ResponseBody
    ZKResultMsg priorityList();

}
