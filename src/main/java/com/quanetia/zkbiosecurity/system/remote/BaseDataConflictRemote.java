/*
 * Maps /baseDataConflict.do to a page view, grid and result queries, removal and export. A bare
 * request renders the view. A request carrying exactly one flag parameter routes to the method
 * with that params condition; two flags would match two mappings equally well.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.BaseDataConflictItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="/baseDataConflict.do")
public interface BaseDataConflictRemote {

	/**
	 * This mapping has no params condition, so it is the fallback for the path. Any request
	 * carrying one of the flags below matches that more specific mapping instead.
	 */
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * item is filled from the request parameters by field name, so its values arrive as ordinary
	 * query or form fields.
	 */
	@RequestMapping(params="list")
	public @ResponseBody DxGrid list(BaseDataConflictItem item);
	
	/**
	 * conflictId is required; a request without it fails before reaching the implementation.
	 */
	@RequestMapping(params="conflictList")
	public @ResponseBody ZKResultMsg conflictList(
			@RequestParam(value = "conflictId") String conflictId);
	
	/**
	 * id is optional and arrives as null when the request omits it.
	 */
	@RequestMapping(params="handle")
	public ModelAndView handle(@RequestParam(value = "id", required = false) String id);
	
	@RequestMapping(params="delete")
	public @ResponseBody ZKResultMsg delete(@RequestParam(value="ids")String ids);
	
	@RequestMapping(params="export")
	public void export(HttpServletRequest request, HttpServletResponse response);
}
