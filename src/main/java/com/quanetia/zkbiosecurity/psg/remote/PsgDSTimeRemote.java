/*
 * Handles DSTime records on /psgDSTime.do. index, edit and getById return views, while save, list
 * and del manage the records. The remaining actions check a name, return the whole list, or assign
 * one record to a set of devices.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgDSTimeItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/psgDSTime.do")
public interface PsgDSTimeRemote {

	@RequestMapping
	ModelAndView index();

	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value="id",required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(PsgDSTimeItem psgDSTime);

	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(PsgDSTimeItem searchItem);

	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg del(@RequestParam("ids") String ids);

	@ResponseBody
	@RequestMapping(params = "getDSTimeList")
	ZKResultMsg getDSTimeList();

	/**
	 * Answers with a raw boolean rather than a ZKResultMsg, so client scripts must handle two
	 * response shapes across this interface.
	 */
	@ResponseBody
	@RequestMapping(params = "isExistName")
	public boolean isExistName(@RequestParam("name") String name);

	@ResponseBody
	@RequestMapping(params = "getById")
	ModelAndView getById(@RequestParam("id") String id);

	/**
	 * Parameter names here are dSTimeId and devIds, while PsgDeviceRemote.setDSTime expects
	 * dstimeId. A caller moving between the two endpoints must rename the parameter or get a 400.
	 */
	@ResponseBody
	@RequestMapping(params = "setDSTime")
	ZKResultMsg setDSTime(@RequestParam("dSTimeId") String dSTimeId, @RequestParam("devIds") String devIds);
}
