/*
 * Declares /admsProduct.do handlers, chosen by the request parameter present with index as the
 * default. They list, edit, save and delete AdmsProductItem data, check whether a name exists, and
 * return a getSelectList result.
 */
package com.quanetia.zkbiosecurity.adms.remote;

import com.quanetia.zkbiosecurity.adms.vo.AdmsProductItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="/admsProduct.do")
public interface AdmsProductRemote {

	@RequestMapping
	ModelAndView index();

	@ResponseBody
	@RequestMapping(params="list")
	DxGrid list(AdmsProductItem admsProductItem);

	@RequestMapping(params="edit")
	ModelAndView edit(@RequestParam(required=false,name="id") String id);

	@ResponseBody
	@RequestMapping(params="save")
	ZKResultMsg save(AdmsProductItem item);
	
	/**
	 * ids is required, so requests without it fail before the method runs.
	 */
	@ResponseBody
	@RequestMapping(params="del")
	public ZKResultMsg del(@RequestParam("ids")String ids);

	/**
	 * The request parameter is name, bound to the argument sn; when it is absent the argument is
	 * null.
	 */
	@ResponseBody
	@RequestMapping(params="isNotExist")
	boolean isNotExist(@RequestParam(required=false,value = "name") String sn);

	@ResponseBody
	@RequestMapping(params = "getSelectList")
	ZKResultMsg getSelectList();
	
}
