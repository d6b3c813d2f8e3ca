/*
 * Maps /accGlobalInterlockGroup.do actions to handler methods, chosen by whichever request
 * parameter names the action. Besides edit, save, list and del, it offers: an existence test on a
 * bound group item, a call that attaches door ids to a group, a device check over a string of door
 * ids, and a conversion of a raw count value. Page requests return views, and the rest write their
 * result into the response body.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccGlobalInterlockGroupItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accGlobalInterlockGroup.do")
public interface AccGlobalInterlockGroupRemote {

	@RequestMapping
	ModelAndView index();

	/**
	 * id is optional and is null when absent.
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(AccGlobalInterlockGroupItem groupItem);

	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(AccGlobalInterlockGroupItem groupItem);

	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg del(@RequestParam("ids") String ids);

	/**
	 * Returns a bare boolean as the response body rather than a ZKResultMsg, so the client reads
	 * true or false directly.
	 */
	@RequestMapping(params = "isExist")
	@ResponseBody
	boolean isExist(AccGlobalInterlockGroupItem groupItem);

	@RequestMapping(params = "addDoors")
	@ResponseBody
	ZKResultMsg addDoors(@RequestParam("groupId") String groupId, @RequestParam("doorIds") String doorIds);

	@RequestMapping(params = "checkDevIssueVerify")
	@ResponseBody
	ZKResultMsg checkDevIssueVerify(@RequestParam("doorIds") String doorIds);

	/**
	 * The value arrives as a raw required string; any parsing, and any failure from it, is handled
	 * by the implementation.
	 */
	@RequestMapping(params = "convertAccGlobalInterlockCount")
	@ResponseBody
	ZKResultMsg convertAccGlobalInterlockCount(@RequestParam("value") String value);
}
