/*
 * Declares the parking lot endpoints under /parkParkingLot.do, dispatched by request parameter
 * key. Besides CRUD on ParkParkingLotItem, they offer existence checks answered as a boolean or a
 * ZKResultMsg, saves that link devices or batch data to a parking lot, and selector lists. Most
 * parameters are optional, so implementations receive null when a key is absent.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingLotItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/parkParkingLot.do")
public interface ParkParkingLotRemote {
	
	@RequestMapping
	ModelAndView index();
	
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);
	
	@ResponseBody
	@RequestMapping(params = "save")
	ZKResultMsg save(ParkParkingLotItem parkParkingLotItem);
	
	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(ParkParkingLotItem parkParkingLotItem);
	
	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg delete(@RequestParam("ids") String ids);
	
	@ResponseBody
	@RequestMapping(params = "isNotExist")
	boolean isNotExist(@RequestParam(value = "name", required = false) String name);
	
	/**
	 * isNotExistParkCode is a distinct key from isNotExist despite the shared prefix, so a request
	 * sending one never selects the other.
	 */
	@ResponseBody
    @RequestMapping(params = "isNotExistParkCode")
    boolean isNotExistParkCode(@RequestParam(value = "parkCode", required = false) String parkCode);
	
	@ResponseBody
	@RequestMapping(params = {"getAllParkingLot"})
	ZKResultMsg getAllParkingLot();
	
	@ResponseBody
    @RequestMapping(params = "saveDeviceAuthDept")
    ZKResultMsg saveDeviceAuthDept(@RequestParam(value = "deviceIds", required = false) String deviceIds, @RequestParam(value = "parkingLotInfId", required = false) String parkingLotInfId);
	
	@ResponseBody
    @RequestMapping(params = "isNotExistDeviceChannel")
    ZKResultMsg isNotExistDeviceChannel(@RequestParam(value = "deviceIds", required = false) String deviceIds);
	
	/**
	 * All three values are optional strings, so any combination reaches the implementation,
	 * including none.
	 */
	@ResponseBody
    @RequestMapping(params = "saveBatchAuthParkingLot")
    ZKResultMsg saveBatchAuthParkingLot(@RequestParam(value = "dataIds", required = false) String dataIds, @RequestParam(value = "batchType", required = false) String batchType,
    		@RequestParam(value = "parkingLotInfId", required = false) String parkingLotInfId);
	
	/**
	 * Takes the same dataIds and batchType pair as saveBatchAuthParkingLot, but without the
	 * parking lot id.
	 */
	@ResponseBody
    @RequestMapping(params = "isNotExistParkingLot")
    ZKResultMsg isNotExistParkingLot(@RequestParam(value = "dataIds", required = false) String dataIds, @RequestParam(value = "batchType", required = false) String batchType);
	
	/**
	 * Returns a bare boolean as the response body, like isNotExist, whereas the ZKResultMsg checks
	 * above wrap their answer.
	 */
	@ResponseBody
    @RequestMapping(params = "isNotExistParkParkingArea")
    boolean isNotExistParkParkingArea(@RequestParam(value = "parkingLotInfId", required = false) String parkingLotInfId);
	
	@ResponseBody
    @RequestMapping(params = "isNotExistParkEntranceArea")
    boolean isNotExistParkEntranceArea(@RequestParam(value = "parkingAreaId", required = false) String parkingAreaId);
	
	@ResponseBody
    @RequestMapping(params = "getParkingLotTypeSelectItem")
    ZKResultMsg getParkingLotTypeSelectItem();
	
	/**
	 * The Java method name differs from its mapping: clients must send the getTypeSelectByFilter
	 * key. filter is required.
	 */
	@ResponseBody
    @RequestMapping(params = "getTypeSelectByFilter")
    ZKResultMsg getParkingLotFilter(@RequestParam(value = "filter") String filter);
}
