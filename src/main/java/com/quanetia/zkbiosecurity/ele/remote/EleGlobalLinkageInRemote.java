/*
 * Declares the global-linkage input endpoints under /eleGlobalLinkageIn.do. index and edit render
 * views, while save, list and del return their result or grid in the response body, each chosen by
 * the action parameter sent with the request.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageInItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * The bare path is shared by all five methods; the params value on each one decides which method a
 * request reaches.
 */
@RequestMapping("/eleGlobalLinkageIn.do")
public interface EleGlobalLinkageInRemote {
	/**
	 * 描述：初始化页面
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * 描述：编辑联动页面
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(String id);

	/**
	 * 描述：保存联动
	 */
	@ResponseBody
	@RequestMapping(params = "save")
	ZKResultMsg save(EleGlobalLinkageInItem linkageItem);

	/**
	 * 描述：联动列表
	 */
	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(EleGlobalLinkageInItem eleGlobalLinkageInEx);

	/**
	 * 描述：删除联动
	 */
	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg del(String ids);

}
