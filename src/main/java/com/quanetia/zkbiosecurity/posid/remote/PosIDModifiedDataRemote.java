/*
 * Declares the endpoints under /posIDModifiedData.do for modifying account data. They cover the
 * page view, edit, delete and save, and two bulk updates that set the account kind or the pay type
 * for a set of ids.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 修改数据Remote
 * 
 */
@RequestMapping("/posIDModifiedData.do")
public interface PosIDModifiedDataRemote {

	@RequestMapping
	public ModelAndView index();

	/**
	 * The id parameter is optional; without it, id is null.
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "editAccountType")
	@ResponseBody
	public void editAccountType(@RequestParam(value = "ids", required = false) String ids,@RequestParam(value = "posAccountKindId", required = false) String posAccountKindId);

	/**
	 * Unlike the edit methods here, ids is required, so a request without it is rejected before
	 * the method runs.
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);

	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save();

	/**
	 * Works like editAccountType but sets payId. Both parameters are optional and may arrive null,
	 * and the method returns void.
	 */
	@RequestMapping(params = "editAccountPayType")
	@ResponseBody
	public void editAccountPayType(@RequestParam(value = "ids", required = false) String ids,@RequestParam(value = "payId", required = false) String payId);

}
