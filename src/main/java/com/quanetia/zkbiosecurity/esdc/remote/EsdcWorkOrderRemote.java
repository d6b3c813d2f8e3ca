/*
 * Routes work order requests under /esdcWorkOrder.do, choosing the handler by request parameter
 * name. Page endpoints return ModelAndView for the list, the edit form, work order handling and
 * event detail. The others return ZKResultMsg or DxGrid bodies, including a status change that
 * takes the order id, the new status and a description.
 */
package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/esdcWorkOrder.do")
public interface EsdcWorkOrderRemote {
    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(EsdcWorkOrderItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(EsdcWorkOrderItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam(value = "ids") String ids);

    /**
     * Both from and eventId are optional and arrive as null when absent, so this page can be
     * requested with or without an event reference.
     */
    @RequestMapping(params = "dealWorkOrder")
    public ModelAndView dealWorkOrder(@RequestParam(value = "from", required = false) String from, @RequestParam(value = "eventId", required = false) String eventId);

    /**
     * The ids parameter is required, so a request without it fails before the handler runs.
     */
    @RequestMapping(params = "getWorkOrderId")
    @ResponseBody
    public ModelAndView getWorkOrderId(@RequestParam(value = "ids") String ids);

    /**
     * All three parameters are required, description included. An empty value still counts as
     * present, so a blank description passes this check as an empty string.
     */
    @RequestMapping(params = "modifyWorkOrderStatus")
    @ResponseBody
    public ZKResultMsg modifyWorkOrderStatus(@RequestParam(value = "workOrderId") String workOrderId,
                                             @RequestParam(value = "statusId") String statusId,
                                             @RequestParam(value = "description") String description);

    /**
     * The id parameter is mandatory, and a request missing it gets a missing-parameter error.
     */
    @RequestMapping(params = "eventDetail")
    public ModelAndView eventDetail(@RequestParam(value = "id", required = true) String id);
}
