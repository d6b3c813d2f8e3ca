/*
 * Declares two /accGlobalInterlockMid.do actions. list binds search fields into the item and
 * returns a DxGrid, and del takes an ids string and returns a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccGlobalInterlockMidItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/accGlobalInterlockMid.do")
public interface AccGlobalInterlockMidRemote {

	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(AccGlobalInterlockMidItem globalInterlockMidItem);

	/**
	 * Without ids the request is rejected before the method is called.
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg del(@RequestParam("ids") String ids);
}
