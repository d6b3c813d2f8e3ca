/*
 * Backs the visitor workflow pages: it fetches the flow for a flow type, renders the flow and node
 * edit forms, and saves a flow with its nodes. Node data arrives as JSON request parameters.
 * Jackson parses a single node in editFlowNode and fastjson parses the node list in save, so both
 * depend on VisWfFlowNodeItem's fields matching the posted JSON.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.alibaba.fastjson.JSONArray;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.vis.remote.VisWfFlowRemote;
import com.quanetia.zkbiosecurity.vis.service.VisWfFlowService;
import com.quanetia.zkbiosecurity.vis.vo.VisWfFlowItem;
import com.quanetia.zkbiosecurity.vis.vo.VisWfFlowNodeItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/*
 * @description:  访客流程
 */
@Controller
public class VisWfFlowController extends BaseController implements VisWfFlowRemote {

	@Autowired
	private VisWfFlowService visWfFlowService;

	@Override
	public ZKResultMsg getItemByFlowType(String flowType) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		VisWfFlowItem wfFlow = new VisWfFlowItem();
		wfFlow.setFlowType(flowType);
		// validFlag 0 is part of the query condition; when several flows match, only the first one
		// returned becomes the data, and when none match the message carries no data.
		wfFlow.setValidFlag((short) 0);
		List<VisWfFlowItem> wfFlows = visWfFlowService.getFlowItemByCondition(wfFlow);
		if (wfFlows != null && !wfFlows.isEmpty()) {
			zkResultMsg.setData(wfFlows.get(0));
		}
		return zkResultMsg;
	}
	
	@Override
	public ModelAndView editFlow(String id) {
		if (StringUtils.isNotBlank(id)) {
			VisWfFlowItem wfFlowItem = visWfFlowService.getFlowItemById(id);
			request.setAttribute("item", wfFlowItem);
		} 
		// editPage is set on every call, including a new flow with a blank id where no item is
		// set.
		request.setAttribute("editPage", true);
		return new ModelAndView("vis/flow/editWfFlow");
	}
	
	@Override
	public ModelAndView editFlowNode() {
		String nodeItem = request.getParameter("nodeItem");
		if (StringUtils.isNotBlank(nodeItem)) {
			ObjectMapper objectMapper = new ObjectMapper();
			try {
				VisWfFlowNodeItem item = objectMapper.readValue(nodeItem, VisWfFlowNodeItem.class);
				request.setAttribute("item", item);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}
		return new ModelAndView("vis/flow/editWfFlowNode");
	}
	
	@Override
	public DxGrid nodeList(VisWfFlowNodeItem condition) {
		// The node grid is built from an empty pager, and the condition only supplies the item
		// class for conversion.
		Pager pager = new Pager();
		pager.setData(new ArrayList<>());
		return GridUtil.convert(pager, condition.getClass());
	}
	
	@Override
	public ZKResultMsg save(VisWfFlowItem item) {
		ZKResultMsg res = new ZKResultMsg();
		String wfflowNodeStrs = request.getParameter("wfflowNodeStrs");
		// The parsed nodes replace the bound item's node list before saveItem runs.
		List<VisWfFlowNodeItem> flowNodeItems = JSONArray.parseArray(wfflowNodeStrs, VisWfFlowNodeItem.class);
		item.setWfflowNodeItems(flowNodeItems);
		visWfFlowService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}
	
	@Override
	public ZKResultMsg checkRuntimeProcessByFlowId(String flowId) {
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
}
