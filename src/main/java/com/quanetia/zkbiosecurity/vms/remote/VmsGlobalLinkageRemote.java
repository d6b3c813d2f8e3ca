/*
 * Declares the Spring MVC endpoints at /vmsGlobalLinkage.do for managing global linkages. Pages
 * come back as ModelAndView views, and the other calls write a ZKResultMsg, DxGrid or boolean into
 * the response body. A request picks its method by carrying a parameter named after the action, so
 * /vmsGlobalLinkage.do?list reaches list, and a request with no matching action parameter falls to
 * index. The select-grid calls supply the channel, door, AuxOut and floor choices for a linkage.
 * addPerson and delPerson change the persons attached to one linkage id.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsChannelSelectItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageSelectAuxOutItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageSelectDoorItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageSelectFloorItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vmsGlobalLinkage.do")
public interface VmsGlobalLinkageRemote {

	@RequestMapping
	public ModelAndView index();

	/**
	 * id is optional, and when the request lacks it the argument is null instead of the request
	 * failing.
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "setGlobalPopUpOption")
	public ModelAndView setGlobalPopUpOption();
	
	/**
	 * With no name given, option is bound from the request parameter of the same Java name, and it
	 * is required. A request without it is rejected with 400 before the method runs.
	 */
	@ResponseBody
	@RequestMapping(params = "updateGlobalPopUpOption")
	public ZKResultMsg updateGlobalPopUpOption(@RequestParam String option);
	
	/**
	 * The item is filled by data binding: each request parameter whose name matches a property of
	 * VmsGlobalLinkageItem is set on it, and parameters with no matching property are ignored.
	 */
	@ResponseBody
	@RequestMapping(params = "save")
	public ZKResultMsg save(VmsGlobalLinkageItem item);

	@ResponseBody
	@RequestMapping(params = "list")
	public DxGrid list(VmsGlobalLinkageItem item);

	/**
	 * All ids arrive in one required String, so a del request with no ids parameter gets 400.
	 */
	@ResponseBody
	@RequestMapping(params = "del")
	public ZKResultMsg del(@RequestParam(value = "ids") String ids);

	@ResponseBody
	@RequestMapping(params = "isSupportLockDoor")
	public ZKResultMsg isSupportLockDoor(@RequestParam(value = "doorIds") String doorIds);

	@ResponseBody
	@RequestMapping(params = "getLinkTriggerOpt")
	public ZKResultMsg getLinkTriggerOpt(@RequestParam(value = "globalLinkageId") String globalLinkageId);

	@ResponseBody
	@RequestMapping(params = "getInputInfo")
	public ZKResultMsg getInputInfo(@RequestParam(value = "triggerNos") String triggerNos);

	@ResponseBody
	@RequestMapping(params = "getGlobalLinkageSelectChannel")
	public DxGrid getGlobalLinkageSelectChannel(VmsChannelSelectItem item);

	@ResponseBody
	@RequestMapping(params = "getGlobalLinkageSelectDoor")
	public DxGrid getGlobalLinkageSelectDoor(VmsGlobalLinkageSelectDoorItem item);

	@ResponseBody
	@RequestMapping(params = "getGlobalLinkageSelectAuxOut")
	public DxGrid getGlobalLinkageSelectAuxOut(VmsGlobalLinkageSelectAuxOutItem item);

	@ResponseBody
	@RequestMapping(params = "getGlobalLinkageSelectFloor")
	public DxGrid getGlobalLinkageSelectFloor(VmsGlobalLinkageSelectFloorItem item);

	/**
	 * Both parameters are required, and personIds carries every person for this call in one
	 * String, tied to the linkage given by globalLinkageId.
	 */
	@ResponseBody
	@RequestMapping(params = "addPerson")
	public ZKResultMsg addPerson(@RequestParam(value = "globalLinkageId") String globalLinkageId, @RequestParam(value = "personIds") String personIds);

	@ResponseBody
	@RequestMapping(params = "delPerson")
	public ZKResultMsg delPerson(@RequestParam(value = "globalLinkageId") String globalLinkageId, @RequestParam(value = "personIds") String personIds);

	@ResponseBody
	@RequestMapping(params = "setEnable")
	public ZKResultMsg setEnable(@RequestParam(value = "ids") String ids);

	@ResponseBody
	@RequestMapping(params = "setDisable")
	public ZKResultMsg setDisable(@RequestParam(value = "ids") String ids);
	
	@ResponseBody
	@RequestMapping(params = "checkMailParam")
	public ZKResultMsg checkMailParam();

	/**
	 * Binding uses the request parameter name, not the Java name pin, so callers send
	 * isExistLinkageName with name=...; the boolean itself becomes the response body.
	 */
	@ResponseBody
	@RequestMapping(params = "isExistLinkageName")
	public boolean isExistLinkageName(@RequestParam(value = "name") String pin);
	
	/**
	 * This call expects the parameter linkId, not the globalLinkageId that addPerson uses, so
	 * clients must send that name.
	 */
	@ResponseBody
	@RequestMapping(params = "addPersonValidate")
	public ZKResultMsg addPersonValidate(@RequestParam(value = "linkId") String linkId);
	
	@ResponseBody
	@RequestMapping(params = "checkSMSModemParam")
	public ZKResultMsg checkSMSModemParam();

}
