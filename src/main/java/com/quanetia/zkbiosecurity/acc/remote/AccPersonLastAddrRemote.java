/*
 * Declares the /accPersonLastAddr.do routes for last-seen location records. They render the page,
 * list records as a DxGrid, delete chosen ids, clear all data, export, and look up by pin. Export
 * writes directly to the HttpServletResponse and returns nothing, so Spring renders no view and no
 * body object for it. The reflection exceptions it declares reach Spring's exception handling when
 * thrown.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccPersonLastAddrItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accPersonLastAddr.do")
public interface AccPersonLastAddrRemote {

	/**
	 * 跳转到目录
	 */
	@RequestMapping
	public ModelAndView index();

	/**
	 * 获取列表
	 */
	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid list(AccPersonLastAddrItem accPersonLastAddrItem);
	/**
	 * 执行删除操作
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids")String ids);

	/**
	 * 清空最后出现位置信息
	 */
	@RequestMapping(params = "clearData")
	@ResponseBody
	public ZKResultMsg clearData();

	/**
	 * 执行导出操作
	 */
	@RequestMapping(params="export")
	public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

	/**
	 * 根据Pin人员获取出现位置
	 */
	@RequestMapping(params="getPersonLastAddrByPin")
	@ResponseBody
	public ZKResultMsg getPersonLastAddrByPin(@RequestParam("pin")String pin);
}
