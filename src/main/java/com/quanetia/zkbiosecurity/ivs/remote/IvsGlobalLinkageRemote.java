/*
 * Declares the web endpoints that manage global linkage rules under one .do path. Spring picks the
 * handler by which selector parameter the request carries (list, edit, save, del and so on), not
 * by a sub-path. Methods that return ModelAndView render pages, and the @ResponseBody methods
 * write their DxGrid, ZKResultMsg or boolean return value straight into the response. The grid
 * lookups bind a filter item from request parameters, while stored rules and their people are
 * changed through save, del, setEnable, setDisable, addPerson and delPerson.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelSelectItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkage4LineContactItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkage4VdbExtensionItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageEntityItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageSelectAuxOutItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageSelectDoorItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageSelectFloorItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Each method's params condition is combined with this path, so a request such as
 * /ivsGlobalLinkage.do?list reaches list; the selector only has to be present and its value is not
 * checked. Sending two selectors at once matches several methods equally, and Spring rejects the
 * request as ambiguous.
 */
@RequestMapping(value = "/ivsGlobalLinkage.do")
public interface IvsGlobalLinkageRemote {
	
	/**
	 * With no params condition this handles the bare path; when a selector is present, Spring
	 * prefers the more specific mapping.
	 */
	@RequestMapping
	ModelAndView index();
	
	/**
	 * The unannotated item is filled by data binding from request parameters whose names match its
	 * properties, so filters arrive as plain query or form fields.
	 */
	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(IvsGlobalLinkageEntityItem item);
	
	/**
	 * The id parameter is optional, so linkageId is null when it is absent instead of the request
	 * failing.
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String linkageId);
	
	/**
	 * The name parameter is required; a request without it is rejected with a 400 before the
	 * method runs.
	 */
	@ResponseBody
	@RequestMapping(params = "isExistLinkageName")
	boolean isExistLinkageName(@RequestParam("name") String linkageName);
	
	@ResponseBody
	@RequestMapping(params = "getLinkTriggerOpt")
	ZKResultMsg getLinkTriggerOpt(@RequestParam("edgeDeviceType") String edgeDeviceType);
	
	@ResponseBody
	@RequestMapping(params = "getGlobalLinkageSelectChannel")
	DxGrid getGlobalLinkageSelectChannel(IvsChannelSelectItem ivsChannelSelectItem);
	
	@ResponseBody
	@RequestMapping(params = "getGlobalLinkageSelectDoor")
	DxGrid getGlobalLinkageSelectDoor(IvsGlobalLinkageSelectDoorItem ivsGlobalLinkageSelectDoorItem);
	
	@ResponseBody
	@RequestMapping(params = "getGlobalLinkageSelectAuxOut")
	DxGrid getGlobalLinkageSelectAuxOut(IvsGlobalLinkageSelectAuxOutItem ivsGlobalLinkageSelectAuxOutItem);
	
	@ResponseBody
	@RequestMapping(params = "getGlobalLinkageSelectFloor")
	DxGrid getGlobalLinkageSelectFloor(IvsGlobalLinkageSelectFloorItem ivsGlobalLinkageSelectFloorItem);
	
	@ResponseBody
	@RequestMapping(params = "save")
	ZKResultMsg save(IvsGlobalLinkageItem ivsGlobalLinkageItem);
	
	/**
	 * Several ids travel together in the one required ids string, as they do for setEnable and
	 * setDisable.
	 */
	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg del(@RequestParam("ids") String ids);
	
	@ResponseBody
	@RequestMapping(params = "setEnable")
	ZKResultMsg setEnable(@RequestParam("ids") String ids);
	
	@ResponseBody
	@RequestMapping(params = "setDisable")
	ZKResultMsg setDisable(@RequestParam("ids") String ids);
	
	@RequestMapping(params = "setGlobalPopUpOption")
	ModelAndView setGlobalPopUpOption();
	
	/**
	 * With no name given, the required parameter is matched by the Java argument name
	 * globalPopUpOption, which needs parameter names kept in the compiled class.
	 */
	@ResponseBody
	@RequestMapping(params = "updateGlobalPopUpOption")
	ZKResultMsg updateGlobalPopUpOption(@RequestParam String globalPopUpOption);
	
	@ResponseBody
	@RequestMapping(params = "addPersonValidate")
	ZKResultMsg addPersonValidate(@RequestParam(value = "linkId") String linkId);
	
	@ResponseBody
	@RequestMapping(params = "addPerson")
	ZKResultMsg addPerson(@RequestParam(value = "globalLinkageId") String globalLinkageId,
	                      @RequestParam(value = "personIds") String personIds);
	
	@ResponseBody
	@RequestMapping(params = "delPerson")
	ZKResultMsg delPerson(@RequestParam(value = "globalLinkageId") String globalLinkageId,
	                      @RequestParam(value = "personIds") String personIds);
	
	@ResponseBody
	@RequestMapping(params = "isSupportLockDoor")
	ZKResultMsg isSupportLockDoor(@RequestParam(value = "doorIds") String doorIds);
	
	@ResponseBody
	@RequestMapping(params = "checkSMSModemParam")
	ZKResultMsg checkSMSModemParam();
	
	@ResponseBody
	@RequestMapping(params = "getTVWallLinkage")
	ZKResultMsg getTVWallLinkage(@RequestParam(value = "linkageId") String linkageId);
	
	@ResponseBody
	@RequestMapping(params = "selectLineContactList")
	DxGrid selectLineContactList(IvsGlobalLinkage4LineContactItem ivsGlobalLinkage4LineContactItem);
	
	@ResponseBody
	@RequestMapping(params = "getVdbIvr")
	ZKResultMsg getVdbIvr();
	
	@ResponseBody
	@RequestMapping(params = "selectVdbExtensionList")
	DxGrid selectVdbExtensionList(IvsGlobalLinkage4VdbExtensionItem vdbExtensionItem);
	
}
