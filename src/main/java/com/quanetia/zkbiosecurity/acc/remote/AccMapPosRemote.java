/*
 * Declares the Spring MVC routes under /accMapPos.do for map position records. The URL is shared,
 * and Spring picks the method by which named request parameter is present, so a request carrying
 * "list" reaches list and a request with none of the names reaches index.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccMapPosItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accMapPos.do")
public interface AccMapPosRemote {

	/**
	 * 跳转到目录
	 */
	@RequestMapping
	public ModelAndView index();

	/**
	 * 跳转到编辑页面
	 */
	@RequestMapping(params="edit")
	public ModelAndView edit(@RequestParam("id") String id);
	
	/**
	 * 执行保存操作
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(AccMapPosItem accMap);

	/**
	 * 查找列表
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AccMapPosItem accMap);

	/**
	 * 执行删除操作
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);

	/**
	 * mapId is required, so a request without it is rejected by Spring before any implementation
	 * runs. The result comes back as a ZKResultMsg body, not a view.
	 */
	@RequestMapping(params = "getEntityWidthByMapId")
	@ResponseBody
	public ZKResultMsg getEntityWidthByMapId(@RequestParam("mapId") String mapId);
}
