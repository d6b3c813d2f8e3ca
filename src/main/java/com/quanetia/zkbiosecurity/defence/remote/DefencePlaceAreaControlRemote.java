/*
 * Place area controls are managed under /defencePlaceAreaControl.do: index, edit, overview and
 * administratorView render views. The other endpoints return bodies for save, listing, deletion,
 * device name lookup, place name validation, door and video device pickers, enable state, and
 * allowed person and visitor grids. The request parameter named in each mapping picks the handler,
 * and index serves requests that carry none of them.
 */
package com.quanetia.zkbiosecurity.defence.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefenceAreaControlToAccDoorItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceAreaControlToVidDeviceItem;
import com.quanetia.zkbiosecurity.defence.vo.DefencePlaceAllowPersonItem;
import com.quanetia.zkbiosecurity.defence.vo.DefencePlaceAreaControlItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceVisitorItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/defencePlaceAreaControl.do")
public interface DefencePlaceAreaControlRemote {
	@RequestMapping
	ModelAndView index();

	/**
	 * save and saveEnableState both bind a DefencePlaceAreaControlItem from the request
	 * parameters.
	 */
	@ResponseBody
	@RequestMapping(params = "save")
	ZKResultMsg save(DefencePlaceAreaControlItem item);

	/**
	 * If id is omitted, the edit view opens with a null id.
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id" , required = false) String id);

	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(DefencePlaceAreaControlItem param);

	/**
	 * ids is required, so a request without it is rejected before the method runs.
	 */
	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg del(@RequestParam("ids") String ids);

	/**
	 * deviceIds is required in the same way.
	 */
	@ResponseBody
	@RequestMapping(params = "getDeviceNameByDeviceIds")
	ZKResultMsg getDeviceNameByDeviceIds(@RequestParam("deviceIds") String deviceIds);

	/**
	 * placeName is unannotated and may be null. The result is a boxed Boolean, unlike the
	 * primitive boolean checks in the other interfaces.
	 */
	@ResponseBody
	@RequestMapping(params = "validatePlaceName")
	Boolean validatePlaceName(String placeName);

	@ResponseBody
	@RequestMapping(params = "listAccDoor")
	DxGrid listAccDoor(DefenceAreaControlToAccDoorItem param);

	@ResponseBody
	@RequestMapping(params = "listVidDevice")
	DxGrid listVidDevice(DefenceAreaControlToVidDeviceItem param);

	@ResponseBody
	@RequestMapping(params = "saveEnableState")
	ZKResultMsg saveEnableState(DefencePlaceAreaControlItem item);

	@ResponseBody
	@RequestMapping(params = "listPerson")
	DxGrid listPerson(DefencePlaceAllowPersonItem param);

	@ResponseBody
	@RequestMapping(params = "listVisitor")
	DxGrid listVisitor(DefenceVisitorItem param);

	/**
	 * areaControlId is unannotated and null when omitted. overview and administratorView both
	 * render views keyed by it.
	 */
	@RequestMapping(params = "overview")
	ModelAndView overview(String areaControlId);

	@RequestMapping(params = "administratorView")
	ModelAndView administratorView(String areaControlId);

}
