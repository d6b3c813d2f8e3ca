/*
 * Declares the index, edit, save, list and delete mappings for app records under /authApp.do, with
 * each non-index method chosen by the presence of the edit, save, list or del parameter.
 */
package com.quanetia.zkbiosecurity.auth.remote;

import com.quanetia.zkbiosecurity.auth.vo.AuthAppItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/authApp.do")
public interface AuthAppRemote {

	@RequestMapping
	public ModelAndView index();

	/**
	 * id is optional and arrives as null when the request omits it.
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(AuthAppItem item);

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AuthAppItem item);

	/**
	 * ids arrives as one string, and how several ids are packed into it is left to the
	 * implementation.
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);
}
