/*
 * Declares one route: /accGlobalInterlockSelectGroup.do with a list parameter binds request fields
 * into the select-group item and returns the matching rows as a DxGrid in the response body.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccGlobalInterlockSelectGroupItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/accGlobalInterlockSelectGroup.do")
public interface AccGlobalInterlockSelectGroupRemote {

	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(AccGlobalInterlockSelectGroupItem selectGroupItem);
}
