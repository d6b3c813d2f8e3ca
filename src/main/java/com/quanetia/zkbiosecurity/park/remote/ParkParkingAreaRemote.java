/*
 * Declares the parking area endpoints under /parkParkingArea.do: views, CRUD on
 * ParkParkingAreaItem, a name check, lookups and two tree outputs. Each handler is chosen by the
 * request parameter key it names. Handlers without @ResponseBody resolve a view instead of writing
 * JSON.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingAreaItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/parkParkingArea.do")
public interface ParkParkingAreaRemote {
	
	@RequestMapping
	ModelAndView index();
	
	/**
	 * id is optional, so the same handler serves requests with and without an id.
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);
	
	@ResponseBody
	@RequestMapping(params = "save")
	ZKResultMsg save(ParkParkingAreaItem parkParkingAreaItem);
	
	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(ParkParkingAreaItem parkParkingAreaItem);
	
	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg delete(@RequestParam("ids") String ids);
	
	@ResponseBody
	@RequestMapping(params = "isNotExist")
	boolean isNotExist(@RequestParam(value = "name", required = false) String name);
	
	/**
	 * The braces make a one-element params array, which matches exactly like a plain string.
	 */
	@ResponseBody
	@RequestMapping(params = {"getAllBigParkingArea"})
	ZKResultMsg getAllBigParkingArea();
	
	@ResponseBody
	@RequestMapping(params = {"getAllParkingArea"})
	ZKResultMsg getAllParkingArea();
	
	/**
	 * Unlike edit, id is required here, so this view cannot be opened without one.
	 */
	@RequestMapping(params = {"addParkingSpace"})
	ModelAndView addParkingSpace(@RequestParam("id") String id);
	
	@ResponseBody
	@RequestMapping(params = "isBigAreaByPavilioId")
	ZKResultMsg isBigAreaByPavilioId(@RequestParam("pavilioId") String pavilioId);
	
	@ResponseBody
	@RequestMapping(params = "getParkingAreaTree")
	TreeItem getParkingAreaTree();
	
	@ResponseBody
    @RequestMapping(params = "getParkingAreaLevelTree")
    TreeItem getParkingAreaLevelTree();
}
