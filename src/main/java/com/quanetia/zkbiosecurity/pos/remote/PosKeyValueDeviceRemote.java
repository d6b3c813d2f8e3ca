/*
 * Exposes one grid query at /posKeyValueDevice.do: a request carrying a list parameter binds its
 * fields into PosKeyValueDeviceItem and gets back a DxGrid as the response body.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.pos.vo.PosKeyValueDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/posKeyValueDevice.do")
public interface PosKeyValueDeviceRemote {
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(PosKeyValueDeviceItem item);
}
