/*
 * Declares SMS template endpoints: a page, an edit form for an optional template id, save, and a
 * grid list.
 */
package com.quanetia.zkbiosecurity.apartment.remote;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentSmsTemplateItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * save and list both bind ApartmentSmsTemplateItem from request fields, so the same field names
 * carry stored values in one and the list query in the other. index is the bare fallback for
 * requests with none of edit, save or list.
 */
@RequestMapping("/apartmentSmsTemplate.do")
public interface ApartmentSmsTemplateRemote {

	/**
	 * 
	 * 描述: 请求该界面
	 * 
	 * @return
	 */
	@RequestMapping
	public ModelAndView index();

	/**
	 * 
	 * 描述: 入口方法
	 * 
	 * @return
	 */
	@RequestMapping(params = { "edit" })
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	/**
	 * 
	 * 描述: 模板保存事件
	 * 
	 * @param item
	 * @return
	 */
	@RequestMapping(params = { "save" })
	@ResponseBody
	public ZKResultMsg save(ApartmentSmsTemplateItem item);

	/**
	 * 
	 * 描述: 加载列表
	 * 
	 * @param item
	 * @return
	 */
	@RequestMapping(params = { "list" })
	@ResponseBody
	public DxGrid list(ApartmentSmsTemplateItem item);
}
