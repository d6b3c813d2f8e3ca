/*
 * Declares the handlers under /ispIntegrationMessage.do for message records: index and edit views,
 * list, delete and export. It also has an SMSC number lookup and two send tests. Each handler is
 * selected by the named request parameter.
 */
package com.quanetia.zkbiosecurity.isp.integration.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMessageItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/ispIntegrationMessage.do")
public interface IspIntegrationMessageRemote {
    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * The item is bound from request parameters by field name.
     */
    @RequestMapping(params = "list")
    public DxGrid list(IspIntegrationMessageItem item);

    /**
     * ids is required and arrives as a single string.
     */
    @RequestMapping(params = "del")
    public @ResponseBody ZKResultMsg del(@RequestParam(value = "ids") String ids);
    
    /**
     * Spring treats a void handler that takes the HttpServletResponse as having written the
     * response itself, so the export output goes directly into response.
     */
    @RequestMapping(params = "export")
    public @ResponseBody void export(HttpServletRequest request, HttpServletResponse response);
    
    /**
     * Takes no arguments and returns its result inside a ZKResultMsg.
     */
    @RequestMapping(params = "getSmscNumber")
    public @ResponseBody ZKResultMsg getSmscNumber();

    /**
     * Takes no arguments; it is a separate endpoint from awsSendMessageTest and is chosen only by
     * the sendMessageTest parameter.
     */
    @RequestMapping(params = "sendMessageTest")
    public @ResponseBody ZKResultMsg sendMessageTest();
    
    /**
     * Takes no arguments and is selected by awsSendMessageTest.
     */
    @RequestMapping(params = "awsSendMessageTest")
    public @ResponseBody ZKResultMsg awsSendMessageTest();
}
