/*
 * Declares flow endpoints under one path: pages for the default view and editing, @ResponseBody
 * save, list and delete calls, and two existence checks for a flow number and a flow name.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttFlowItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/attFlow.do")
public interface AttFlowRemote {
    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @ResponseBody
    @RequestMapping(params = "save")
    public ZKResultMsg save(AttFlowItem item);

    @ResponseBody
    @RequestMapping(params = "list")
    public DxGrid list(AttFlowItem item);

    /**
     * Deletion takes the required ids parameter as a single String.
     */
    @ResponseBody
    @RequestMapping(params = "del")
    public ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * Both existence checks take a required parameter and answer with a plain String body rather
     * than a ZKResultMsg.
     */
    @ResponseBody
    @RequestMapping(params = "isFlowNoExist")
    public String isFlowNoExist(@RequestParam(value = "flowNo") String flowNo);

    @ResponseBody
    @RequestMapping(params = "isFlowNameExist")
    public String isFlowNameExist(@RequestParam(value = "flowName") String flowName);
}
