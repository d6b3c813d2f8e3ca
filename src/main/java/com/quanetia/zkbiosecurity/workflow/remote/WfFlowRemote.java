/*
 * Declares the HTTP endpoints for workflow flows as a Spring MVC interface. Every method shares
 * the path /wfFlow.do and is chosen by which request parameter is present. Methods returning
 * ModelAndView render pages, while the @ResponseBody ones write their return value straight into
 * the response as grid data, a tree, a result message or a plain string.
 */
package com.quanetia.zkbiosecurity.workflow.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.workflow.vo.WfFlowItem;
import com.quanetia.zkbiosecurity.workflow.vo.WfFlowNodeItem;
import com.quanetia.zkbiosecurity.workflow.vo.WfGroupPersonSelectItem;
import com.quanetia.zkbiosecurity.workflow.vo.WfPositionItem;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Each params condition below narrows this shared path, so the request parameter name, not the
 * URL, selects the handler.
 */
@RequestMapping("/wfFlow.do")
public interface WfFlowRemote {

	/**
	 * With no params condition, this handler takes requests to the bare path that match no more
	 * specific mapping.
	 */
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * Both id and type are optional, so a request carrying only the edit parameter still reaches
	 * this handler.
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id, @RequestParam(value = "type", required = false) String type);
	
	/**
	 * pin is required, so Spring rejects a request without it before the method runs. The
	 * unannotated keyword binds from a parameter of the same name, if one is sent.
	 */
	@RequestMapping(params = "getPersPersonByBlurPin")
    @ResponseBody
	public List<Map<String, String>> getPersPersonByBlurPin(@RequestParam("pin") String pin, String keyword);
	
	@RequestMapping(params = "editFlowNode")
	public ModelAndView editFlowNode();
	
	@RequestMapping(params = "tree")
	@ResponseBody
    public TreeItem tree();
	
	@RequestMapping(params = "listPosition")
	@ResponseBody
    public DxGrid listPosition(WfPositionItem item);
	
	@RequestMapping(params = "copy")
	@ResponseBody
	public ModelAndView copy(String id);
	
	@RequestMapping(params = "flowUpdate")
	@ResponseBody
	public ZKResultMsg flowUpdate(String id, Short state);
	
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(WfFlowItem item);
	
	@RequestMapping(params = "nodeList")
	@ResponseBody
	public DxGrid nodeList(WfFlowNodeItem item);
	
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(WfFlowItem item);
	
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);
	
	/**
	 * The answer is returned as a string and written as the raw response body, not as a boolean.
	 */
	@RequestMapping(params = "isFlowNoExist")
    @ResponseBody
	public String isFlowNoExist(@RequestParam("flowNo") String flowNo);
	
	@RequestMapping(params = "isFlowNameExist")
    @ResponseBody
	public String isFlowNameExist(@RequestParam("flowName") String flowName);
	
	@RequestMapping(params = "selectList")
	@ResponseBody
	public DxGrid selectList(WfGroupPersonSelectItem search);
}
