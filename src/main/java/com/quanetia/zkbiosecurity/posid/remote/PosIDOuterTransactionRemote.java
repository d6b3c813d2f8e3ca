/*
 * Outer transaction records on one URL: page, edit form, save, grid, deletion by an id string and
 * export, plus a detail page and its detail grid keyed by a record id. The same bound item type
 * serves both as the saved record and as the grid's filter.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOuterTransactionItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/posIDOuterTransaction.do")
public interface PosIDOuterTransactionRemote {

	@RequestMapping()
	ModelAndView index();

	/**
	 * id is optional; without it the parameter is null.
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(PosIDOuterTransactionItem posIDOuterTransactionItem);

	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(PosIDOuterTransactionItem posIDOuterTransactionItem);

	/**
	 * ids is required; a missing ids parameter fails the request before this method runs.
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg delete(@RequestParam(value = "ids") String ids);

	@RequestMapping(params = "export")
	void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

	/**
	 * 显示冲正订单详情列表
	 * @param id
	 * @return
	 */
	  @RequestMapping(params = "showDetailList")
	  @ResponseBody
	  DxGrid showDetailList(String id);

	/**
	 * Mapped to the detail parameter, not to the method's name; id binds as an optional plain
	 * parameter.
	 */
	@RequestMapping(params = "detail")
	ModelAndView showDetailIndex(String id);

}
