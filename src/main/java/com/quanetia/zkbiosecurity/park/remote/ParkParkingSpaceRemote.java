/*
 * Declares the parking space endpoints under /parkParkingSpace.do, dispatched by request parameter
 * key. They cover CRUD, a selection grid, a per-area count and random pick, and a spaceShow view,
 * plus two JSON queries keyed by area.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingSpaceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingSpaceSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/parkParkingSpace.do")
public interface ParkParkingSpaceRemote {
	
	@RequestMapping
	ModelAndView index();
	
	@ResponseBody
	@RequestMapping(params = "save")
	ZKResultMsg save(ParkParkingSpaceItem parkParkingSpaceItem);
	
	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(ParkParkingSpaceItem parkParkingSpaceItem);
	
	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg delete(@RequestParam("ids") String ids);
	
	/**
	 * Binds request parameters onto ParkParkingSpaceSelectItem rather than ParkParkingSpaceItem,
	 * and answers with a grid.
	 */
	@ResponseBody
	@RequestMapping(params = "getSelectList")
	DxGrid getSelectList(ParkParkingSpaceSelectItem item);
	
	@ResponseBody
	@RequestMapping(params = "getCountByAreaIdAndUnused")
	ZKResultMsg getCountByAreaIdAndUnused(@RequestParam(value = "parkingAreaId", required = false) String parkingAreaId);

	/**
	 * Both parameters are optional, and editIds arrives as one raw string.
	 */
	@ResponseBody
	@RequestMapping(params = "getRandomParkingSpace")
	ZKResultMsg getRandomParkingSpace(@RequestParam(value = "parkingAreaId", required = false) String parkingAreaId,  @RequestParam(value = "editIds", required = false) String editIds);
	
	@RequestMapping(params = "spaceShow")
    ModelAndView spaceShow();
	
	/**
	 * chooseStatus is bound as a Short. A non-numeric value fails conversion, while an absent one
	 * arrives as null.
	 */
	@ResponseBody
    @RequestMapping(params = "getParkingSpaceShow")
    ZKResultMsg getParkingSpaceShow(@RequestParam(value = "areaId", required = false) String areaId, @RequestParam(value = "chooseStatus", required = false) Short chooseStatus);
	
	/**
	 * All four filters are optional. carType, like chooseStatus, must be numeric when present.
	 */
	@ResponseBody
    @RequestMapping(params = "getSpaceDetails")
    ZKResultMsg getSpaceDetails(@RequestParam(value = "areaId", required = false) String areaId, @RequestParam(value = "spaceName", required = false) String spaceName,
    		@RequestParam(value = "carType", required = false) Short carType,
    		@RequestParam(value = "carNumber", required = false) String carNumber);
}
