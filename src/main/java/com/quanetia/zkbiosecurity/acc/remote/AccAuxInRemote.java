/*
 * Maps the /accAuxIn.do endpoints for auxiliary inputs: view, edit, save, list and delete,
 * enabling or disabling by ids, a status message lookup by id, an existence check that returns a
 * plain boolean, and two parameterless channel endpoints.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccAuxInItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/accAuxIn.do")
public interface AccAuxInRemote {
    @RequestMapping
    public ModelAndView index();

    /**
     * id is required here, so a request without it is rejected before the view is built.
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam("id") String id);

    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(AccAuxInItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AccAuxInItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * Binds the whole item from the request and returns a bare boolean, not a ZKResultMsg.
     */
    @RequestMapping(params = "isExist")
    @ResponseBody
    public boolean isExist(AccAuxInItem item);

    @RequestMapping(params = "getChannelByEntityId")
    @ResponseBody
    public ModelAndView getChannelByEntityId();

    /**
     * Takes no parameters; binding and unbinding both go through this one endpoint.
     */
    @RequestMapping(params = "bindOrUnbindChannel")
    @ResponseBody
    public ZKResultMsg bindOrUnbindChannel();

    /**
     * enable and disable take the same ids string and return the same type; only the routing
     * parameter differs.
     */
    @RequestMapping(params = "enable")
    @ResponseBody
    ZKResultMsg enable(String ids);

    @RequestMapping(params = "disable")
    @ResponseBody
    ZKResultMsg disable(String ids);

    @RequestMapping(params = "getStatusMsgById")
    @ResponseBody
    ZKResultMsg getStatusMsgById(String id);
}
