/*
 * Declares the Spring MVC endpoints for LedExtSendDataItem records, selecting each handler by its
 * marker request parameter. Besides index, edit, save, list and del, it exposes lookups that
 * return option data as response bodies.
 */
package com.quanetia.zkbiosecurity.led.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.led.vo.LedExtSendDataItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Every handler below is reached through this /ledExtSendData.do prefix combined with one marker
 * parameter.
 */
@RequestMapping("/ledExtSendData.do")
public interface LedExtSendDataRemote {

	@RequestMapping
	public ModelAndView index();
	
	@RequestMapping(params="edit")
	public ModelAndView edit(@RequestParam(value="id",required=false) String id);
	
	/**
	 * The item is bound from request parameters by property name rather than read from a JSON
	 * body.
	 */
	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save(LedExtSendDataItem item);

	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid list(LedExtSendDataItem vo);
	
	@RequestMapping(params="del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids")String ids);
	
	/**
	 * 获得门禁模块发卡权限组列表数据
	 */
	@RequestMapping(params = "getAccZoneList")
	@ResponseBody
	public ZKResultMsg getAccZoneList();
	
	/**
	 * 生成LED显示屏的可选显示模块数据描述
	 */
	@RequestMapping(params="getLedBlockTree")
	@ResponseBody
	public void getLedBlockTree();
	
	@RequestMapping(params = "validName")
	@ResponseBody
	public String validName(@RequestParam("name") String name);
	
	/**
	 * The TreeItem itself is written as the response body, unlike the zone and parking lookups,
	 * which wrap their data in ZKResultMsg.
	 */
	@RequestMapping(params = "getDeptTree")
	@ResponseBody
	public TreeItem getDeptTree();
	
	/**
	 * 获得门禁模块中可选参与数据交互的收费停车场及相关联的停车出入口通道
	 */
	@RequestMapping(params = "getParkChannelList")
	@ResponseBody
	public ZKResultMsg getParkChannelList();
	
	/**
	 * 获得停车区域列表数据
	 */
	@RequestMapping(params = "getParkingAreaList")
	@ResponseBody
	public ZKResultMsg getParkingAreaList();
	
}
