/*
 * Declares the handlers under /ispIntegrationRequestParam.do for the request parameters of one
 * integration interface: list, edit view, save, delete and getParams. The list is keyed by
 * ispIntegrationInterfaceId, and delete is keyed by ispIntegrationInterfaceParamId. Save and
 * getParams bind IspIntegrationReqParamItem from request parameters.
 */
package com.quanetia.zkbiosecurity.isp.integration.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationPageParamVoItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationReqParamItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/ispIntegrationRequestParam.do")
public interface IspIntegrationReqParamRemote {

    /**
     * Selected by list although the method is partiesParamlist; it returns the page object itself
     * rather than a ZKResultMsg.
     */
    @RequestMapping(params = "list")
    @ResponseBody
    IspIntegrationPageParamVoItem partiesParamlist(@RequestParam(value = "ispIntegrationInterfaceId") String ispIntegrationInterfaceId);

    /**
     * With no annotations, Spring binds these simple strings by parameter name as optional values,
     * so each one is null when absent.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(String addType, String ispIntegrationInterfaceId, String ispIntegrationInterfaceParamId);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(IspIntegrationReqParamItem item);

    /**
     * ispIntegrationInterfaceParamId is required; a request without it fails binding before the
     * method is invoked.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam(value = "ispIntegrationInterfaceParamId") String ispIntegrationInterfaceParamId);

    /**
     * Binds the same item type as save but answers with a ZKResultMsg.
     */
    @RequestMapping(params = "getParams")
    @ResponseBody
    ZKResultMsg getParams(IspIntegrationReqParamItem item);


}
