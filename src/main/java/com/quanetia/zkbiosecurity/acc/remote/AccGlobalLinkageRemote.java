/*
 * Maps /accGlobalLinkage.do requests to handler methods, chosen by the action parameter present.
 * index and edit return a ModelAndView; the rest return a ZKResultMsg, DxGrid rows or a boolean in
 * the response body. The methods cover saving, listing and deleting linkages, enabling and
 * disabling them by an ids string, and adding or removing persons. They also serve selector grids
 * for doors, devices, auxiliary inputs and auxiliary outputs, plus several parameter and option
 * checks.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkagePersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageSelectAuxInItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageSelectAuxOutItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageSelectDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageSelectDoorItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accGlobalLinkage.do")
public interface AccGlobalLinkageRemote {

	@RequestMapping
	ModelAndView index();

	/**
	 * id is optional and is null when the form is opened without one.
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(AccGlobalLinkageItem accGlobalLinkageItem);

	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(AccGlobalLinkageItem accGlobalLinkageItem);

	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg del(@RequestParam("ids") String ids);

	@RequestMapping(params = "isSupportLockDoor")
	@ResponseBody
	ZKResultMsg isSupportLockDoor(@RequestParam("doorIds") String doorIds);

	/**
	 * globalLinkageId is required; the trigger options for that linkage come back wrapped in a
	 * ZKResultMsg.
	 */
	@RequestMapping(params = "getLinkTriggerOpt")
	@ResponseBody
	ZKResultMsg getLinkTriggerOpt(@RequestParam("globalLinkageId") String globalLinkageId);

	/**
	 * triggerNos arrives as one required string, however many trigger numbers it holds.
	 */
	@RequestMapping(params = "getInputInfo")
	@ResponseBody
	ZKResultMsg getInputInfo(@RequestParam("triggerNos") String triggerNos);

	/**
	 * All three parameters are required, deptIds included. A request that omits any of them never
	 * reaches the method.
	 */
	@RequestMapping(params = "addPerson")
	@ResponseBody
	ZKResultMsg addPerson(@RequestParam(value = "globalLinkageId") String globalLinkageId,
			@RequestParam(value = "personIds") String personIds,
			@RequestParam(value = "deptIds") String deptIds);

	@RequestMapping(params = "delPerson")
	@ResponseBody
	ZKResultMsg delPerson(@RequestParam(value = "globalLinkageId") String globalLinkageId,
			@RequestParam(value = "personIds") String personIds);

	/**
	 * setEnable and setDisable take the same required ids string and are told apart only by which
	 * action parameter the request carries.
	 */
	@RequestMapping(params = "setEnable")
	@ResponseBody
	ZKResultMsg setEnable(@RequestParam(value = "ids") String ids);

	@RequestMapping(params = "setDisable")
	@ResponseBody
	ZKResultMsg setDisable(@RequestParam(value = "ids") String ids);

	/**
	 * Takes no arguments, so its result cannot depend on request parameters.
	 */
	@RequestMapping(params = "checkMailParam")
	@ResponseBody
	ZKResultMsg checkMailParam();

	/**
	 * Answers with a bare boolean body rather than a ZKResultMsg.
	 */
	@RequestMapping(params = "isExistLinkageName")
	@ResponseBody
	boolean isExistLinkageName(@RequestParam(value = "name") String name);

	@RequestMapping(params = "getOutputInfo")
	@ResponseBody
	ZKResultMsg getOutputInfo(@RequestParam(value = "outputType") String outputType);

	@RequestMapping(params = "getGlobalLinkageSelectDoor")
	@ResponseBody
	DxGrid getGlobalLinkageSelectDoor(AccGlobalLinkageSelectDoorItem accGlobalLinkageSelectDoorItem);
	/**
	 * @desc 查询公共联动中的触发辅助输出和联动目标辅助输出列表
	 */
	@RequestMapping(params = "getSelectAuxOutList")
	@ResponseBody
	DxGrid getSelectAuxOutList(AccGlobalLinkageSelectAuxOutItem accGlobalLinkageSelectAuxOutItem);

	/**
	 * The argument is a command object, so its fields are bound from request parameters by
	 * property name, whatever the argument itself is called.
	 */
	@RequestMapping(params = "getGlobalLinkageSelectAuxIn")
	@ResponseBody
	DxGrid getGlobalLinkageSelectAuxIn(AccGlobalLinkageSelectAuxInItem AccGlobalLinkageSelectAuxInItem);

	/**
	 * linkId is a required parameter.
	 */
	@RequestMapping(params = "addPersonValidate")
	@ResponseBody
	ZKResultMsg addPersonValidate(@RequestParam(value = "linkId") String linkId);

	@RequestMapping(params = "checkSMSModemParam")
	@ResponseBody
	ZKResultMsg checkSMSModemParam();

	/**
	 * 查询Digifort平台的具体事件
	 */
	@RequestMapping(params = "getDigifortGlobalEvents")
	@ResponseBody
	ZKResultMsg getDigifortGlobalEvents(String ip,String port);

	/**
	 * Binds person search fields into the item and returns the matching rows as a DxGrid.
	 */
	@RequestMapping(params = "getPersonList")
	@ResponseBody
	DxGrid getPersonList(AccGlobalLinkagePersonItem accGlobalLinkagePersonItem);

	@RequestMapping(params = "checkGlobalTriggerOpt")
	@ResponseBody
	ZKResultMsg checkGlobalTriggerOpt();

    /**
     * codition is a command object whose fields are bound from the request like the other selector
     * items.
     */
    @RequestMapping(params = "getGlobalLinkageSelectDevice")
    @ResponseBody
    DxGrid getGlobalLinkageSelectDevice(AccGlobalLinkageSelectDeviceItem codition);
}
