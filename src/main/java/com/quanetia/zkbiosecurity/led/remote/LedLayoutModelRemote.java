/*
 * Declares the Spring MVC endpoints under /ledLayoutModel.do for LedLayoutModelItem records, again
 * choosing the handler from a marker request parameter. saveBlockModel declares no parameters, so
 * Spring binds nothing for it.
 */
package com.quanetia.zkbiosecurity.led.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.led.vo.LedLayoutModelItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * LED设备画面分区方案数据接口
 *
 */

@RequestMapping("/ledLayoutModel.do")
public interface LedLayoutModelRemote {

	@RequestMapping
	public ModelAndView index();
	
	/**
	 * id may be absent, and in that case the implementation receives null.
	 */
	@RequestMapping(params="edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);
	
	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save(LedLayoutModelItem item);
	
	/**
	 * 保存方案数据
	 */
	@RequestMapping(params="saveBlockModel")
	@ResponseBody
	public ZKResultMsg saveBlockModel();

	/**
	 * A LedLayoutModelItem is bound from request parameters, and the DxGrid result is written
	 * directly as the response body.
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(LedLayoutModelItem item);
	
	/**
	 * ids is required, so a request without it is rejected before the handler runs.
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);

	/**
	 * Answers with a plain String body rather than a ZKResultMsg.
	 */
	@RequestMapping(params = "validName")
	@ResponseBody
	public String validName(@RequestParam("name") String name);
	
	/**
	 * 用于获取特定方案的详细信息
	 */
	@RequestMapping(params = "getLayoutModelData")
	@ResponseBody
	public ZKResultMsg getLayoutModelData(@RequestParam("id") String id);
	
}
