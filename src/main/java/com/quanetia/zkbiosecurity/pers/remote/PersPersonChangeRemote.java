/*
 * Declares the /persPersonChange.do endpoints for person change records. index and edit return
 * views, while save, list and del return results written to the response body.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonChangeItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Each method narrows this base path by the presence of one named request parameter; that
 * parameter's value is not matched.
 */
@RequestMapping("/persPersonChange.do")
public interface PersPersonChangeRemote {

	/**
	 * A request naming none of edit, save, list or del falls to this index mapping. Of those
	 * handlers, only del insists on its ids parameter.
	 */
	@RequestMapping
	public ModelAndView index();

	/**
	 * 修改
	 * 
	 * @param id
	 * @return
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	/**
	 * 保存
	 * 
	 * @param item
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(PersPersonChangeItem item);

	/**
	 * 获取
	 * 
	 * @param item
	 * @return DxGrid
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(PersPersonChangeItem item);

	/**
	 * 删除
	 * 
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);
}
