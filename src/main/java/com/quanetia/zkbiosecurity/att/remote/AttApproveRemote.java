/*
 * Declares the approval endpoints under one path: a default page, an edit page, and @ResponseBody
 * actions for save, list, delete and approve, each selected by the request parameter of the same
 * name.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttApproveItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/attApprove.do")
public interface AttApproveRemote {
	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@ResponseBody
	@RequestMapping(params = "save")
	public ZKResultMsg save(AttApproveItem item);

	@ResponseBody
	@RequestMapping(params = "list")
	public DxGrid list(AttApproveItem item);

	@ResponseBody
	@RequestMapping(params = "del")
	public ZKResultMsg delete(@RequestParam("ids") String ids);

	/**
	 * Unlike edit, id is required here, so a request without it fails before it reaches the
	 * handler.
	 */
	@ResponseBody
	@RequestMapping(params = "approve")
	public ZKResultMsg approve(@RequestParam("id") String id);

}
