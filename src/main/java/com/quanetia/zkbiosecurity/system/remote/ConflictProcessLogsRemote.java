/*
 * Maps /conflictProcessLogs.do to a log page, a grid query and an export. The flag parameter
 * decides which handler runs, and a bare request renders the page.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.system.vo.ConflictProcessLogsItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/conflictProcessLogs.do")
public interface ConflictProcessLogsRemote {

	/**
	 * This mapping has no params condition, so it serves requests that carry neither the list nor
	 * the export flag.
	 */
	@RequestMapping
	public ModelAndView index();

	/**
	 * item is bound from request fields by name.
	 */
	@RequestMapping(params = "list")
	public @ResponseBody DxGrid list(ConflictProcessLogsItem item);

	/**
	 * Output goes through response, since the method returns nothing.
	 */
	@RequestMapping(params = "export")
	public void export(HttpServletRequest request, HttpServletResponse response);

}
