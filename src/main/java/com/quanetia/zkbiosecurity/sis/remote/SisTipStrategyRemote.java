/*
 * Declares Spring MVC endpoints under /sisTipStrategy.do for tip strategies: page views, save,
 * paged list, delete, a duplicate-name check, an XML tree and lookups of tip types and strategies.
 * The request parameter that is present picks the method, so /sisTipStrategy.do?isExistName&name=x
 * reaches isExistName, whose bare boolean is written as the response body.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisTipStrategyItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * One path for every method; each method's params condition narrows it, and a request matching
 * none of them reaches index.
 */
@RequestMapping("/sisTipStrategy.do")
public interface SisTipStrategyRemote {
	/**
	 * 首页
	 */
	@RequestMapping
	public ModelAndView index();
	/**
	 * 编辑
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);
	/**
	 * 提示策略
	 */
	@RequestMapping(params = "indexStrategy")
	public ModelAndView indexStrategy();
	/**
	 * 保存
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(SisTipStrategyItem sisTipStrategyItem);
	/**
	 * 列表分页
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(SisTipStrategyItem SisTipStrategyItem);
	/**
	 * 删除
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);
	/**
	 * 获取所有提示类型
	 */
	@RequestMapping(params = "getTipType")
	@ResponseBody
	public ZKResultMsg getTipType();
	
	/**
	 * 查看名称是否重复
	 */
	@RequestMapping(params="isExistName")
	@ResponseBody
	public boolean isExistName(@RequestParam("name") String name);
	
	/**
	 * base.擴展樹形目錄
	 */
	@RequestMapping(params = "strategyTree",  produces="application/xml;charset=UTF-8")
	@ResponseBody
	public Tree strategyTree(@RequestParam( value = "id", required = false) String id);
	
	/**
	 * 获取所有提示策略
	 */
	@RequestMapping(params="getTipStrategyList")
	@ResponseBody
	public ZKResultMsg getTipStrategyList();
	
}
