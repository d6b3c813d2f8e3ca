/*
 * Declares flow node endpoints under one path: default and edit pages, plus @ResponseBody save,
 * list and delete calls, each picked by its selector parameter.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttFlowNodeItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/attFlowNode.do")
public interface AttFlowNodeRemote {
	@RequestMapping
	public ModelAndView index();

	/**
	 * id may be absent, and then it reaches the handler as null.
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@ResponseBody
	@RequestMapping(params = "save")
	public ZKResultMsg save(AttFlowNodeItem item);

	@ResponseBody
	@RequestMapping(params = "list")
	public DxGrid list(AttFlowNodeItem item);

	/**
	 * ids is required; a request without it is rejected before the handler runs.
	 */
	@ResponseBody
	@RequestMapping(params = "del")
	public ZKResultMsg delete(@RequestParam("ids") String ids);
}
