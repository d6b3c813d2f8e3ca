/*
 * Declares the parking meter side endpoints under /parkParkingMeterSide.do: a page, an edit view
 * with an optional id, and save, list and del for ParkParkingMeterSideItem. Each handler is
 * selected by its request parameter key.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingMeterSideItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/parkParkingMeterSide.do")
public interface ParkParkingMeterSideRemote {
	
	@RequestMapping
	ModelAndView index();
	
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);
	
	@ResponseBody
	@RequestMapping(params = "save")
	ZKResultMsg save(ParkParkingMeterSideItem parkParkingMeterSideItem);
	
	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(ParkParkingMeterSideItem parkParkingMeterSideItem);
	
	/**
	 * ids is required, so a del request without it fails binding.
	 */
	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg delete(@RequestParam("ids") String ids);
}
