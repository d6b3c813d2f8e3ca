/*
 * Declares the /persIdentityCardInfo.do endpoints for identity card records. These are index and
 * edit pages plus save, list and delete handlers whose results go to the response body.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersIdentityCardInfoItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/persIdentityCardInfo.do")
public interface PersIdentityCardInfoRemote {

	/**
	 * This mapping has no params condition, so it handles a plain request to the base path.
	 */
	@RequestMapping
	public ModelAndView index();

	/**
	 * id is optional here: a request without it passes null. del below instead requires ids.
	 */
	@RequestMapping(params = { "edit" })
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	/**
	 * 保存身份证信息
	 * 
	 * @param item
	 * @return
	 */
	@RequestMapping(params = { "save" })
	@ResponseBody
	ZKResultMsg save(PersIdentityCardInfoItem item);

	/**
	 * 获取身份证信息(分页、条件，排序)
	 * 
	 * @param item
	 * @return DxGrid
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(PersIdentityCardInfoItem item);

	/**
	 * 删除身份证信息
	 * 
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = { "del" })
	@ResponseBody
	ZKResultMsg del(@RequestParam("ids") String ids);
}
