/*
 * Declares the endpoints for print parameter records: a page, an edit view, save, list, delete by
 * ids, and fetching print parameters, optionally for one placeId. Handlers share one path and are
 * chosen by the dispatch parameter name.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisPrintParamItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * In getPrintParams a missing placeId arrives as null, while del requires ids and fails binding
 * without it.
 */
@RequestMapping("/visPrintParam.do")
public interface VisPrintParamRemote {

	/**
	 * 进入页面 
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * 进入打印参数编辑页面
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id",required = false) String id);

	/**
	 * 保存打印参数 
	 */
	@RequestMapping(params = "save")
	public @ResponseBody ZKResultMsg save(VisPrintParamItem item);

	/**
	 * 获取列表
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(VisPrintParamItem item); 

	/**
	 * 删除打印参数  
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg del(@RequestParam("ids")String ids);

    /**
     * 获取打印参数
     */
    @RequestMapping(params = "getPrintParams")
    @ResponseBody
    ZKResultMsg getPrintParams(@RequestParam(value = "placeId",required = false)String placeId);
}
