/*
 * Declares the page, grid, save and delete handlers for integration interface records under
 * /ispIntegrationInterface.do, plus an XML API tree. A request to the base path with no selecting
 * parameter reaches index. Every other handler is chosen by the parameter name present in the
 * request.
 */
package com.quanetia.zkbiosecurity.isp.integration.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationInterfaceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/ispIntegrationInterface.do")
public interface IspIntegrationInterfaceRemote {
    @RequestMapping
    public ModelAndView index();

    /**
     * id is optional, so a request without it reaches the handler with id set to null.
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "list")
    public DxGrid list(IspIntegrationInterfaceItem item);

    @RequestMapping(params = "save")
    public ZKResultMsg save(IspIntegrationInterfaceItem item);

    /**
     * ids is required and arrives as one string; this signature does not split it.
     */
    @RequestMapping(params = "del")
    public ZKResultMsg del(@RequestParam(value = "ids") String ids);

    /**
     * Only this handler declares produces, so it matches only requests that accept UTF-8 XML;
     * serverId is optional and is null when absent.
     */
    @RequestMapping(params = "apiTree", produces = { "application/xml;charset=UTF-8" })
    public @ResponseBody
    Tree apiTree(@RequestParam(value = "serverId", required = false) String serverId);
}
