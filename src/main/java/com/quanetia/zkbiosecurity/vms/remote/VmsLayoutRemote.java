/*
 * Declares the endpoints at /vmsLayout.do for layouts. index and edit render views, while list,
 * layoutTree, save, delete, getScreenStyle and validName return data in the response body. Each
 * request selects its method through its action parameter.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsLayoutItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vmsLayout.do")
public interface VmsLayoutRemote {

	@RequestMapping
	public ModelAndView index();

	/**
	 * id is optional and binds as null when the request omits it.
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@ResponseBody
	@RequestMapping(params = "save")
	public ZKResultMsg save(VmsLayoutItem item);

	@ResponseBody
	@RequestMapping(params = "list")
	public DxGrid list(VmsLayoutItem item);

	@ResponseBody
	@RequestMapping(params = "layoutTree")
	public TreeItem layoutTree();

	@ResponseBody
	@RequestMapping(params = "delete")
	public ZKResultMsg delete(@RequestParam(value = "ids") String ids);

	@ResponseBody
	@RequestMapping(params = "getScreenStyle")
	public ZKResultMsg getScreenStyle();

	/**
	 * name is unannotated, so it binds as an optional request parameter and may be null; the
	 * String result is written as the raw response body.
	 */
	@ResponseBody
	@RequestMapping(params = "validName")
	public String validName(String name);

}
