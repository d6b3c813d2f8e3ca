/*
 * Declares the Spring MVC endpoints for LED devices, all under /ledDevice.do. Each handler is
 * chosen by which marker request parameter is present rather than by a path: a request carrying
 * edit reaches edit, and one carrying save reaches save. Methods marked @ResponseBody write their
 * return value straight into the response. ModelAndView returns without it go through view
 * resolution instead.
 */
package com.quanetia.zkbiosecurity.led.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.led.vo.LedDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * LED设备接口
 *
 */
@RequestMapping("/ledDevice.do")
public interface LedDeviceRemote {

	/**
	 * With no params condition, this mapping matches requests to /ledDevice.do that carry none of
	 * the other marker parameters. Spring prefers the more specific params mappings whenever one
	 * of them applies.
	 */
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * id is optional, so the implementation receives null when the parameter is absent.
	 * getDevIPAddressInfo and getDevCustomDataInfo treat id the same way.
	 */
	@RequestMapping(params="edit")
	public ModelAndView edit(@RequestParam(value="id",required=false) String id);
	
	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save(LedDeviceItem item);

	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid list(LedDeviceItem vo);
	
	/**
	 * ids is required by default, so Spring rejects a request lacking it before the method runs.
	 * The same holds for the other ids and devIds endpoints, and the marker for setDevEnable must
	 * be sent spelled exactly as setDevEnbale.
	 */
	@RequestMapping(params="del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids")String ids);

	/**
	 * Returns a bare String body rather than a ZKResultMsg, so callers read the outcome directly
	 * from the response text.
	 */
	@RequestMapping(params = "validIp")
	@ResponseBody
	public String validIp(@RequestParam("ip") String ip);
	

	
	/**
	 * 生成LED显示屏的区域树数据描述
	 */
	@RequestMapping(params="getLedBlockTree")
	@ResponseBody
	public void getLedBlockTree();
	
	/**
	 *测试画面分区方案
	 */
	@RequestMapping(params="blockLayoutTest")
	@ResponseBody
	public ZKResultMsg blockLayoutTest();
	
	/**
	 * 根据待同步数据获取确定的LED设备ID列表
	 */
	@RequestMapping(params = "getDevIdsBySyncData")
	@ResponseBody
	public ModelAndView getDevIdsBySyncData(@RequestParam("ids") String ids);
	
	/**
	 * 同步LED数据
	 */
	@RequestMapping(params = "syncAllData")
	@ResponseBody
	public ZKResultMsg syncAllData(@RequestParam("devIds") String devIds);

	/**
	 * 设置设备为启用状态enabled
	 */
	@RequestMapping(params = "setDevEnbale")
	@ResponseBody
	public ZKResultMsg setDevEnable(@RequestParam("ids") String ids);
	
	/**
	 * 设置设备为禁用状态disabled
	 */
	@RequestMapping(params = "setDevDisable")
	@ResponseBody
	public ZKResultMsg setDevDisable(@RequestParam("ids") String ids);
	
	/**
	 * 设备重启
	 */
	@RequestMapping(params = "rebootDevice")
	@ResponseBody
	public ZKResultMsg rebootDevice(@RequestParam("ids") String ids);
	
	/**
	 * 获取选择当前选择LED设备的IP地址或是通讯端口号信息
	 */
	@RequestMapping(params = "getDevIPAddressInfo")
	public ModelAndView getDevIPAddressInfo(@RequestParam(value = "id", required = false) String id, @RequestParam("type") String type);
	
	/**
	 * 更新设备的IP地址或者通讯端口号
	 */
	@RequestMapping(params="updateIpAddr")
	@ResponseBody
	public ZKResultMsg updateIpAddr(LedDeviceItem item);
	
	/**
	 * 用于推送任意数据到LED设备
	 */
	@RequestMapping(params = "getDevCustomDataInfo")
	public ModelAndView getDevCustomDataInfo(@RequestParam(value = "id", required = false) String id, @RequestParam("type") String type);
	
	/**
	 * 用于推送任意数据到LED设备
	 */
	@RequestMapping(params="customData")
	@ResponseBody
	public ZKResultMsg customData(LedDeviceItem item);
	
	
	
	/**
	 * Like validIp, this answers with a plain String body, and the name parameter is required.
	 */
	@RequestMapping(params = "validName")
	@ResponseBody
	public String validName(@RequestParam("name") String name);
	

}
