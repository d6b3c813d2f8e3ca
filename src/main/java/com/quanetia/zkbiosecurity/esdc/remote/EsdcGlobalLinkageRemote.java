/*
 * Declares the Spring MVC mappings for global linkage rules under one path. The handlers cover
 * page views, saving, listing and deleting, trigger options, channel selection and a
 * name-existence check.
 */
package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelSelectItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 全局联动
 *
 */
@RequestMapping("/esdcGlobalLinkage.do")
public interface EsdcGlobalLinkageRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = {"edit"})
    ModelAndView edit(@RequestParam(value = "id", required = false)String id);

    /**
     * This handler is reached with the save parameter even though the Java method is named
     * saveItem.
     */
    @RequestMapping(params = {"save"})
    @ResponseBody
    ZKResultMsg saveItem(EsdcGlobalLinkageItem item);

    @RequestMapping(params = {"list"})
    @ResponseBody
    DxGrid list(EsdcGlobalLinkageItem condition);

    /**
     * globalLinkageId is required. A request without it is rejected.
     */
    @RequestMapping(params = {"getLinkTriggerOpt"})
    @ResponseBody
    ZKResultMsg getLinkTriggerOpt(@RequestParam("globalLinkageId")String globalLinkageId);

    @RequestMapping(params = {"getGlobalLinkageSelectChannel"})
    @ResponseBody
    DxGrid getGlobalLinkageSelectChannel(EsdcChannelSelectItem condition);

    @RequestMapping(params = {"del"})
    @ResponseBody
    ZKResultMsg deleteGlobalLinkageByIds(@RequestParam("ids")String ids);

    /**
     * The boolean is written into the response body. name is required, so a missing name is
     * rejected and not answered with false.
     */
    @RequestMapping(params = {"isExistLinkageName"})
    @ResponseBody
    boolean isExistLinkageName(@RequestParam("name") String name);
}
