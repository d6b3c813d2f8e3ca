/*
 * Declares the workflow endpoints under /visWfFlow.do, each selected by a request parameter name.
 * They cover fetching a flow by its type, opening the flow and node edit pages, listing flow nodes
 * as a grid, saving a flow, and checking runtime processes for a flow id.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisWfFlowItem;
import com.quanetia.zkbiosecurity.vis.vo.VisWfFlowNodeItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 流程列表
 *
 */
@RequestMapping("/visWfFlow.do")
public interface VisWfFlowRemote {

    /**
     *
     * @param flowType flowType
     * @return ZKResultMsg
     */
    @RequestMapping(params = "getItemByFlowType")
    @ResponseBody
    ZKResultMsg getItemByFlowType(String flowType);

    /**
     *
     * @param id id
     * @return ModelAndView
     */
    @RequestMapping(params = "editFlow")
    ModelAndView editFlow(@RequestParam(value = "id", required = false) String id);

    /**
     *
     * @return ModelAndView
     */
    @RequestMapping(params = "editFlowNode")
    ModelAndView editFlowNode();

    /**
     *
     * @param item VisWfFlowNodeItem
     * @return DxGrid
     */
    @RequestMapping(params = "nodeList")
    @ResponseBody
    DxGrid nodeList(VisWfFlowNodeItem item);

    /**
     * Spring binds request parameters onto VisWfFlowItem by field name, and the outcome is
     * returned as a ZKResultMsg body.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(VisWfFlowItem item);

    @RequestMapping(params = "checkRuntimeProcessByFlowId")
    @ResponseBody
    ZKResultMsg checkRuntimeProcessByFlowId(String flowId);
}
