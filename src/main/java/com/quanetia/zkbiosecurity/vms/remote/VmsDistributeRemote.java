/*
 * Maps distribution-rule management onto /vmsDistribute.do by selector parameter: index and edit
 * return views, and the rest write their results into the body, including four option lists
 * returned as List<SelectItem>.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsDistributeItem;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vmsDistribute.do")
public interface VmsDistributeRemote {

	@RequestMapping
	ModelAndView index();

	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@ResponseBody
	@RequestMapping(params = "save")
	ZKResultMsg save(VmsDistributeItem vmsDistributeitem);

	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(VmsDistributeItem vmsDistributeitem);

	/**
	 * ids is required; a request without it is refused before the method runs.
	 */
	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg del(@RequestParam(value = "ids") String ids);

	/**
	 * The four option getters take no input and return their lists serialized directly as the
	 * body.
	 */
	@ResponseBody
	@RequestMapping(params = "getDeviceName")
	List<SelectItem> getDeviceName();

	@ResponseBody
	@RequestMapping(params = "getOperation")
	List<SelectItem> getOperation();

	@ResponseBody
	@RequestMapping(params = "getIsHitAlarm")
	List<SelectItem> getIsHitAlarm();

	@ResponseBody
	@RequestMapping(params = "getGroupName")
	List<SelectItem> getGroupName();
	
    @ResponseBody
    @RequestMapping(params="groupIsExist")
    String groupIsExist(@RequestParam("name") String name);
    
    /**
     * The request parameter distributeIds fills the Java argument ids, and it is required.
     */
    @ResponseBody
    @RequestMapping(params="synDataToNVR")
    ZKResultMsg synDataToNVR(@RequestParam("distributeIds") String ids);

}
