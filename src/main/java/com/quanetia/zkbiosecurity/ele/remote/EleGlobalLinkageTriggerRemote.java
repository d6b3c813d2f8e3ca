/*
 * Declares the web endpoints for global linkage trigger records, all on one path, with each
 * request routed by the action parameter it carries. The bare path serves the page and edit serves
 * a form, while save, list and del return data in the response body.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageTriggerItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleGlobalLinkageTrigger.do")
public interface EleGlobalLinkageTriggerRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params="edit")
    ModelAndView edit(String id);

    @RequestMapping(params="save")
    @ResponseBody
    ZKResultMsg save(EleGlobalLinkageTriggerItem globalLinkageTrigger);

    @RequestMapping(params="list")
    @ResponseBody
    DxGrid list(EleGlobalLinkageTriggerItem params);

    @RequestMapping(params="del")
    @ResponseBody
    ZKResultMsg del(String id);
}
