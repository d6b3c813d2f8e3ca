/*
 * Declares the building endpoints under /offlineHotelBuilding.do, each chosen by the presence of
 * the request parameter named in its params key. The rename and edit mappings return a
 * ModelAndView to render, and all the others write their return value into the response body.
 * Because the key alone decides the route, save and saveEdit can bind the same
 * OfflineHotelBuildingItem yet reach different methods.
 */
package com.quanetia.zkbiosecurity.offlineHotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelBuildingItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * description: OfflineHotelBuildingRemote.java
 */
@RequestMapping("/offlineHotelBuilding.do")
public interface OfflineHotelBuildingRemote {

	/**
	 * buildingId is optional, so a request without it reaches the method with null.
	 */
	@RequestMapping(params = "rename")
	ModelAndView rename(@RequestParam(value = "buildingId", required = false) String buildingId);

	@RequestMapping(params = "saveEdit")
	@ResponseBody
	ZKResultMsg saveEdit(OfflineHotelBuildingItem offlineHotelBuildingItem);

	/**
	 * Both id and addType are optional and arrive as null when they are not sent.
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id,
			@RequestParam(value = "addType", required = false) String addType);

	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(OfflineHotelBuildingItem offlineHotelBuildingItem);

	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(OfflineHotelBuildingItem offlineHotelBuildingItem);

	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg del(@RequestParam("ids") String ids);

	@RequestMapping(params = "getBuilding")
	@ResponseBody
	ZKResultMsg getBuilding();

	@RequestMapping(params = "getBuildingAddManual")
	@ResponseBody
	ZKResultMsg getBuildingAddManual();

	
	@RequestMapping(params = "getBuildingCodes")
	@ResponseBody
	ZKResultMsg getBuildingCodes();

	
	@RequestMapping(params = "getBuildingCodeList")
	@ResponseBody
	ZKResultMsg getBuildingCodeList();

	/**
	 * Unlike the area name check, manualInputBuilding is optional here, so the method must cope
	 * with null; the boolean result is written to the body as is.
	 */
	@RequestMapping(params = "isNotExist")
	@ResponseBody
	boolean isNotExist(@RequestParam(value = "manualInputBuilding", required = false) String manualInputBuilding);

	/**
	 * ids is required, so a request without it is rejected before the method runs; disable has the
	 * same rule.
	 */
	@RequestMapping(params = "enable")
	@ResponseBody
	ZKResultMsg enable(@RequestParam("ids") String ids);

	@RequestMapping(params = "disable")
	@ResponseBody
	ZKResultMsg disable(@RequestParam("ids") String ids);
	
	@RequestMapping(params = "getEnableBuildingNameAndCode")
	@ResponseBody
	ZKResultMsg getEnableBuildingNameAndCode();
}
