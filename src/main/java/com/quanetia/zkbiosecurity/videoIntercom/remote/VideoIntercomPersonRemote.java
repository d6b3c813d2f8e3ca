/*
 * Declares Spring MVC endpoints for person lookups and checks under one path. It provides a
 * selection grid plus three validations that each return a ZKResultMsg. No view page is mapped, so
 * every handler writes its result into the response body.
 */
package com.quanetia.zkbiosecurity.videoIntercom.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectPersonItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 人员相关操作
 * 
 * 
 */
@RequestMapping("/videoIntercomPerson.do")
public interface VideoIntercomPersonRemote {

	@RequestMapping(params = "selectPersonlist")
	@ResponseBody
	DxGrid selectPersonlist(VideoIntercomSelectPersonItem vo);

	/**
	 * The platform and software checks take the same parameters: the user name is required, and
	 * personPin may be omitted, arriving as null.
	 */
	@RequestMapping(params = "validUserNameFromPlatform")
	@ResponseBody
	ZKResultMsg validUserNameFromPlatform(@RequestParam(value = "videoIntercomUserName") String videoIntercomUserName, @RequestParam(value = "personPin", required = false) String personPin);

	@RequestMapping(params = "validUserNameFromSoftware")
	@ResponseBody
	ZKResultMsg validUserNameFromSoftware(@RequestParam(value = "videoIntercomUserName") String videoIntercomUserName, @RequestParam(value = "personPin", required = false) String personPin);

	/**
	 * The handler receives null when personPin is left out, since it is the only parameter and is
	 * optional.
	 */
	@RequestMapping(params = "validLicensedCount")
	@ResponseBody
	ZKResultMsg validLicensedCount(@RequestParam(value = "personPin", required = false) String personPin);
}
