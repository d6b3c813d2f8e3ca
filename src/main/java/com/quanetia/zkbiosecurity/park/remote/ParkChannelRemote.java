/*
 * Declares endpoints for parking channels under one path, each chosen by the request parameter
 * present, with the bare path serving the page. Beyond add, edit, list, delete and duplicate
 * checks on name and channel code, it serves views for barrier mode and normally open settings. It
 * saves those settings from two id lists and answers lookups by channel or pavilion id.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
* 停车场通道信息Remote类</br>
 */
@RequestMapping("/parkChannel.do")
public interface ParkChannelRemote {
	
	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = { "edit" })
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);
	
	/**
	 * The item has no annotation, so its fields are bound from request parameters with matching
	 * names.
	 */
	@RequestMapping(params = { "save" })
	@ResponseBody
	public ZKResultMsg save(ParkChannelItem channelItem);

	@RequestMapping(params = { "list" })
	@ResponseBody
	public DxGrid list(ParkChannelItem channelItem);

	@RequestMapping(params = { "del" })
	@ResponseBody
	public ZKResultMsg delete(@RequestParam(value = "ids") String ids);

	/**  
	 * @Title: isNotExist 重复校验
	 * @param @param name
	 * @param @return    
	 * @return boolean
	 */
	@RequestMapping(params = { "isNotExist" })
	@ResponseBody
	public boolean isNotExist(@RequestParam(value = "name", required = false) String name);

	/**  
	 * @Title: getChannelByIpAddress 获取对应设备
	 * @param @return    
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = { "getChannelByIpAddress" })
	@ResponseBody
	public ZKResultMsg getChannelByIpAddress();
	
	/**  
	 * @Title: showLimitLineMode 设置栏杆机模式
	 * @param @return    
	 * @return ModelAndView
	 */
	@RequestMapping(params={"showLimitLineMode"})
	public ModelAndView showLimitLineMode();

	
	/**
	 * Like showLimitLineMode, it returns a view and reads no request input.
	 */
	@RequestMapping(params={"showNormallyOpen"})
	public ModelAndView showNormallyOpen();
	
	/**  
	 * @Title: saveLimitLineMode
	 * @param @param openIds
	 * @param @param closeIds
	 * @param @return    
	 * @return ZKResultMsg
	 */
	@RequestMapping(params={"saveLimitLineMode"})
	@ResponseBody
	public ZKResultMsg saveLimitLineMode(@RequestParam(value = "openIds", required = false) String openIds,
            							 @RequestParam(value = "closeIds", required = false) String closeIds );
	
	/**
	 * It takes the same open and close id pair as saveLimitLineMode. Both are optional, so either
	 * may arrive as null and the handler must cope with one or both missing.
	 */
	@RequestMapping(params={"saveNormallyOpen"})
	@ResponseBody
	public ZKResultMsg saveNormallyOpen(@RequestParam(value = "openIds", required = false) String openIds,
            							 @RequestParam(value = "closeIds", required = false) String closeIds );
	
	/**
	 * Reads no input and returns its answer in a ZKResultMsg body.
	 */
	@RequestMapping(params={"isExistCenterChannel"})
	@ResponseBody
	public ZKResultMsg isExistCenterChannel();
	
	/**
	 * parkChannelId is required, so a request lacking it fails before the method runs.
	 */
	@RequestMapping(params={"getUnmannedQR"})
	@ResponseBody
	public ZKResultMsg getUnmannedQR(@RequestParam(value = "parkChannelId") String parkChannelId);

	/**
	 * pavilioiId is required, and the request parameter must be spelled exactly as it is mapped
	 * here.
	 */
	@RequestMapping(params={"getAllChannelByPavilioiId"})
	@ResponseBody
	public ZKResultMsg getAllChannelByPavilioiId(@RequestParam(value = "pavilioiId") String pavilioiId);
	
	/**
	 * 
	 * 重复校验
	 * @param channelCode
	 * @return
	 */
	@RequestMapping(params = { "isNotExistChannelCode" })
	@ResponseBody
	public boolean isNotExistChannelCode(@RequestParam(value = "channelCode") String channelCode);
	
	@RequestMapping(params={"getAllParkingChannel"})
	@ResponseBody
	public ZKResultMsg getAllParkingChannel();
}
