/*
 * Spring MVC controller for workflow flow definitions: it renders the list, flow editor and node
 * editor pages, serves paged grids and lookups, and saves, enables or disables, and deletes flows.
 * Page handlers pass data to their views as request attributes. Data handlers take the company id
 * from the current security subject, so that lookups, listings and uniqueness checks are scoped to
 * the caller's company, then delegate to WfFlowService. Copying reuses the edit page with the
 * source flow's identity fields cleared.
 */
package com.quanetia.zkbiosecurity.workflow.controller;

import com.alibaba.fastjson.JSONArray;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.workflow.constants.WorkflowConstants;
import com.quanetia.zkbiosecurity.workflow.remote.WfFlowRemote;
import com.quanetia.zkbiosecurity.workflow.service.WFFlowableService;
import com.quanetia.zkbiosecurity.workflow.service.WfFlowService;
import com.quanetia.zkbiosecurity.workflow.vo.WfFlowItem;
import com.quanetia.zkbiosecurity.workflow.vo.WfFlowNodeItem;
import com.quanetia.zkbiosecurity.workflow.vo.WfGroupPersonSelectItem;
import com.quanetia.zkbiosecurity.workflow.vo.WfPositionItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class WfFlowController extends BaseController implements WfFlowRemote {

	@Autowired(required = false)
	private WfFlowService wfFlowService;

	@Autowired(required = false)
	private WFFlowableService wFFlowableService;
	
	/**
	 * Spring injects a proxy here that resolves to the request bound to the current thread, so
	 * this singleton can read per-request parameters and attributes.
	 */
	@Autowired
	private HttpServletRequest request = null;

	// 流程设置列表首页
	@Override
	@RequiresPermissions("wf:flow")
	public ModelAndView index() {

		// 存到模块系统变量
		request.setAttribute("moduleCode", request.getParameter("moduleCode"));
		return new ModelAndView("wf/flow/wfFlow");
	}

	// 编辑业务流程
	@Override
	@RequiresPermissions({ "wf:flow:add", "wf:flow:edit" })
	public ModelAndView edit(String id,String type) {
		// Taken from the query string by default; when an existing flow is loaded it is replaced
		// by the module code derived from that flow's type.
		String moduleCode = request.getParameter("moduleCode");
		if (StringUtils.isNotBlank(id)) { // 查看/修改
			WfFlowItem wfFlowItem = wfFlowService.getItemById(id);
			// For a copy, id, number and name are cleared, so the form opens without the source's
			// identity and unique fields and must be given a new number and name.
			if (StringUtils.isNotBlank(type) && "copy".equals(type)) {
				wfFlowItem.setId(null);
				wfFlowItem.setFlowNo(null);
				wfFlowItem.setFlowName(null);
			}
			
			
			moduleCode = wfFlowService.getModuleCodeByFlowType(wfFlowItem.getFlowType());
			request.setAttribute("item", wfFlowItem);
		} 
		
		request.setAttribute("moduleCode", moduleCode);
		return new ModelAndView("wf/flow/editWfFlow");
	}

	@Override
	public TreeItem tree() {
		SecuritySubject securitySubject = this.getCurrentSubject();
		String companyId = securitySubject.getCompanyId();
		return wfFlowService.getPersPositionTree(companyId);
	}

	@Override
	public DxGrid listPosition(WfPositionItem condition) {
		Pager pager = wfFlowService.listPosition(condition, this.getPageNo(), this.getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public List<Map<String, String>> getPersPersonByBlurPin(String pin,String pinOnly) {
		SecuritySubject securitySubject = this.getCurrentSubject();
		String companyId = securitySubject.getCompanyId();
		return wfFlowService.getPersPersonByBlurPin(companyId, pin,pinOnly);
	}

	@Override
	@RequiresPermissions("wf:flow:edit")
	public ModelAndView editFlowNode() {
		// 编辑流程节点
		String nodeItem = request.getParameter("nodeItem");
		// 节点编辑
		if (StringUtils.isNotBlank(nodeItem)) {
			// 将nodeItem转换为WfFlowNodeItem
			ObjectMapper objectMapper = new ObjectMapper();
			// Malformed JSON is only printed, and the node editor then renders without an item.
			try {
				WfFlowNodeItem item = objectMapper.readValue(nodeItem, WfFlowNodeItem.class);
				request.setAttribute("item", item);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return new ModelAndView("wf/flow/editWfFlowNode");
	}
	//复制业务流程	
	@Override
	public  ModelAndView  copy(String id) {
		// Delegates to edit with type "copy".
		return edit(id,"copy");
	}


    @Override
    @RequiresPermissions("wf:flow:edit")
	public ZKResultMsg flowUpdate(String ids, Short valid){
		ZKResultMsg zKResultMsg = wfFlowService.flowUpdate(ids, valid);
        // Passes the service result through I18nUtil to localise its message.
        return I18nUtil.i18nMsg(zKResultMsg);
	}

	@Override
	@RequiresPermissions("wf:flow:edit")
	@LogChangeRequest(module = "workflow_module", object = "wf_leftMenu_flow", opType = "common_op_edit", vo = WfFlowItem.class, service = WfFlowService.class)
	public ZKResultMsg save(WfFlowItem item) {

		// The response is a new default ZKResultMsg, so its content does not depend on what
		// saveItem does as long as it finishes without throwing.
		ZKResultMsg res = new ZKResultMsg();
		String wfflowNodeStrs = request.getParameter("wfflowNodeStrs");
		// Flow nodes arrive as a JSON array string in the wfflowNodeStrs parameter rather than
		// through form binding, and are attached to the item before it is saved.
		List<WfFlowNodeItem> flowNodeItems = JSONArray.parseArray(wfflowNodeStrs, WfFlowNodeItem.class);
		item.setWfflowNodeItems(flowNodeItems);

		wfFlowService.saveItem(item);
		
		return I18nUtil.i18nMsg(res);
	}

	@Override
	public DxGrid nodeList(WfFlowNodeItem condition) {
		// 返回空列表
		Pager pager = new Pager();
		// Always yields an empty page; the condition only supplies the row class for grid
		// conversion.
		pager.setData(new ArrayList<WfFlowNodeItem>());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public DxGrid list(WfFlowItem condition) {
		// Overwrites any client-supplied companyId with the caller's company.
		condition.setCompanyId(getCurrentSubject().getCompanyId());
		// 根据模块设置不同的过滤参数：flowType, flowTypeIn, inPositionId
		Pager pager = null;
		String moduleCode = condition.getModuleCode();
		// Literal-first equals tolerates a null moduleCode. For example, "att" filters on the
		// comma-joined ATT_FLOW_TYPE_LIST; "apt" fixes flowType to oaRoom and, when a position
		// name is given, also filters by its resolved id. Any unmatched or null module adds no
		// type filter.
		if ("att".equals(moduleCode)) { // 考勤
			condition.setFlowTypeIn(StringUtils.join(WorkflowConstants.ATT_FLOW_TYPE_LIST, ","));
		} else if ("oa".equals(moduleCode)) {  // OA协同
			condition.setFlowTypeIn(StringUtils.join(WorkflowConstants.OA_FLOW_TYPE_LIST, ","));
		} else if ("apt".equals(moduleCode)) {
			condition.setFlowType("oaRoom");
			if (StringUtils.isNotBlank(condition.getPositionName())) {
				condition.setInPositionId(wfFlowService.getPositionIdByName(condition.getPositionName()));
			}
		} else if ("oameeting".equals(moduleCode)){ //OA 会议室 
			condition.setFlowType("oaMeeting");
		} else if ("vis".equals(moduleCode)){ //访客
			condition.setFlowType("vis");
		} 
		pager = wfFlowService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@LogRequest(module = "workflow_module", object = "wf_leftMenu_flow", opType = "common_op_del",requestParams = "ids",opContent = "wf_common_id")
	@RequiresPermissions("wf:flow:del")
	public ZKResultMsg delete(String ids) {
        wfFlowService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public String isFlowNoExist(String flowNo) {
		String companyId = getCurrentSubject().getCompanyId();
		boolean exitFlowNo = wfFlowService.isFlowNoExist(companyId, flowNo);
		// The result is inverted and returned as text: an unused flow number yields "true", an
		// existing one "false".
		return String.valueOf(!exitFlowNo);
	}
	
    @Override
    public String isFlowNameExist(String flowName) {
    	String companyId = getCurrentSubject().getCompanyId();
    	boolean exitFlowName = wfFlowService.isFlowNameExist(companyId,flowName);
        // Same inversion as isFlowNoExist: "true" means the name is free within the company.
        return String.valueOf(!exitFlowName);
    }

    @Override
	public DxGrid selectList(WfGroupPersonSelectItem condition) {
		condition.setCompanyId(getCurrentSubject().getCompanyId());
		// A selectId that is exactly a single comma is cleared to an empty string before querying;
		// any other value is passed through unchanged.
		if(",".equals(condition.getSelectId())){
			condition.setSelectId("");
		}
		Pager pager = wfFlowService.selectPersonList(condition, this.getPageNo(), this.getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

}
