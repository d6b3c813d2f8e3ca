/*
 * Declares the multi aircraft endpoints, which tie a main channel code to a from channel code
 * under a parent device. They cover grids for main and from channels, status editing, binding
 * through bingDevice and bingSave, deletion, and an option tree.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMultiAircraftItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMultiAircraftMainItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/ivsMultiAircraft.do")
public interface IvsMultiAircraftRemote {
	
	@RequestMapping
	ModelAndView index();
	
	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(IvsMultiAircraftMainItem ivsMultiAircraftMainItem);
	
	/**
	 * fromList binds IvsMultiAircraftMainItem while mainFromList below binds IvsMultiAircraftItem,
	 * so each filters on different properties.
	 */
	@ResponseBody
	@RequestMapping(params = "fromList")
	DxGrid fromList(IvsMultiAircraftMainItem ivsMultiAircraftMainItem);
	
	@ResponseBody
	@RequestMapping(params = "mainFromList")
	DxGrid mainFromList(IvsMultiAircraftItem ivsMultiAircraftItem);
	
	/**
	 * item and parentDeviceId are both required strings, and the del mapping below takes the same
	 * pair.
	 */
	@RequestMapping(params = "editStatus")
	ModelAndView editStatus(@RequestParam("item") String item, @RequestParam("parentDeviceId") String parentDeviceId);
	
	
	@ResponseBody
	@RequestMapping(params = "editSave")
	ZKResultMsg editSave(IvsMultiAircraftMainItem ivsMultiAircraftMainItem);
	
	/**
	 * The selector parameter is del, but the Java method is delete.
	 */
	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg delete(@RequestParam("item") String item, @RequestParam("parentDeviceId") String parentDeviceId);
	
	/**
	 * All three codes are required; bingSave below binds the same IvsMultiAircraftMainItem type as
	 * editSave.
	 */
	@RequestMapping(params = "bingDevice")
	ModelAndView bingDevice(@RequestParam("mainChannelCode") String mainChannelCode,
							@RequestParam("fromChannelCode") String fromChannelCode, @RequestParam("parentDeviceId") String parentDeviceId);
	
	@ResponseBody
	@RequestMapping(params = "bingSave")
	ZKResultMsg bingSave(IvsMultiAircraftMainItem ivsMultiAircraftMainItem);
	
	@ResponseBody
	@RequestMapping(params = "getOptionTree")
	ZKResultMsg getOptionTree();
	
}
