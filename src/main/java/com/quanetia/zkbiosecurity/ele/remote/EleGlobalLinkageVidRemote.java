/*
 * Declares the web endpoints for global linkage Vid records on one shared path, routing each
 * request by the action parameter it carries. index and edit return views, while save, list and
 * del write a result message or a DxGrid into the response body.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageVidItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleGlobalLinkageVid.do")
public interface EleGlobalLinkageVidRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params="edit")
    ModelAndView edit(String id);

    @RequestMapping(params="save")
    @ResponseBody
    ZKResultMsg save(EleGlobalLinkageVidItem globalLinkageVid);

    @RequestMapping(params="list")
    @ResponseBody
    DxGrid list(EleGlobalLinkageVidItem params);

    @RequestMapping(params="del")
    @ResponseBody
    ZKResultMsg del(String id);

}
