/*
 * Maps anti-passback pages and actions onto /psgAntiPassback.do, dispatching on which request
 * parameter is present. edit and save handle one rule, list and del work on the grid, and getRule,
 * selectDevicelist and the devId lookups query by device. A request that names none of these
 * parameters matches only the parameterless mapping, index.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgAntiPassbackItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgAntiPassbackSelectDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/psgAntiPassback.do")
public interface PsgAntiPassbackRemote {
	@RequestMapping
	ModelAndView index();

	/**
	 * id is optional, so a request without it reaches the method with null instead of being
	 * rejected.
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value="id",required = false) String id);

	/**
	 * The item is filled field by field from request parameters by Spring's data binding, not read
	 * from a JSON body.
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(PsgAntiPassbackItem psgAntiPassbackItem);

	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(PsgAntiPassbackItem searchItem);

	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg del(@RequestParam("ids") String ids);
	
	/**
	 * deviceId is required, so a request without it is rejected with a 400 before this method
	 * runs.
	 */
	@ResponseBody
	@RequestMapping(params = "getRule")
	public ZKResultMsg getRule(@RequestParam("deviceId") String deviceId);
	
	/**
	 * Binds a PsgAntiPassbackSelectDeviceItem rather than PsgAntiPassbackItem, so its search
	 * fields come from a different class than those of list.
	 */
	@ResponseBody
	@RequestMapping(params = "selectDevicelist")
	public DxGrid selectDevicelist(PsgAntiPassbackSelectDeviceItem searchCondition);
	
	/**
	 * editAntiPassbackItemByDevId:(根据设备ID查询反潜实体). 
	 *
	 * @param devId
	 */
	@ResponseBody
	@RequestMapping(params="editAntiPassbackItemByDevId")
	public ModelAndView editAntiPassbackItemByDevId(String devId);
	
	/**
	 * getPsgAntiPassbackCountByDevId:(根据设备id查询反潜数量). 
	 *
	 * @param devId
	 */
	@RequestMapping(params="getPsgAntiPassbackCountByDevId")
	@ResponseBody
	public ZKResultMsg getPsgAntiPassbackCountByDevId(String devId);
}
