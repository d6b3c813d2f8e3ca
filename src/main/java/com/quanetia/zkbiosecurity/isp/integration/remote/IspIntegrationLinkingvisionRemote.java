/*
 * Declares the handlers under /ispIntegrationLinkingvision.do for listing, editing, saving and
 * deleting Linkingvision device records. It also offers a name check, a token check and a device
 * search. The two checks write a bare boolean into the response body, not a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.isp.integration.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationLinkingvisionItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/ispIntegrationLinkingvision.do")
public interface IspIntegrationLinkingvisionRemote {
    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "list")
    public DxGrid list(IspIntegrationLinkingvisionItem item);

    /**
     * The selecting parameter is isExistName while the method is isExistLinkingvisionName; clients
     * must send the mapped name. The deviceName parameter is required.
     */
    @RequestMapping(params = "isExistName")
    @ResponseBody
    public boolean isExistLinkingvisionName(@RequestParam("deviceName") String deviceName);

    /**
     * deviceToken is required; the result is a plain true or false.
     */
    @RequestMapping(params = "isExistToken")
    @ResponseBody
    public boolean isExistToken(@RequestParam("deviceToken") String deviceToken);

    @RequestMapping(params = "save")
    public ZKResultMsg save(IspIntegrationLinkingvisionItem item);

    /**
     * Unlike the del handlers of the other interfaces here, ids is optional, so a request without
     * it reaches the handler with null.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam(value = "ids", required = false) String ids);

    /**
     * Takes no arguments and returns its result in a ZKResultMsg.
     */
    @RequestMapping(params = "searchDev")
    @ResponseBody
    public ZKResultMsg searchDev();
}
