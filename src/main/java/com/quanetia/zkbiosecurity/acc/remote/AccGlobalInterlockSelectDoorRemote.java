/*
 * Declares one route: /accGlobalInterlockSelectDoor.do with a list parameter binds request fields
 * into the select-door item and returns the matching rows as a DxGrid in the response body.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccGlobalInterlockGroupSelectDoorItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/accGlobalInterlockSelectDoor.do")
public interface AccGlobalInterlockSelectDoorRemote {

	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(AccGlobalInterlockGroupSelectDoorItem selectDoorItem);
}
