/*
 * Exposes one endpoint on /sisMapSelectDevice.do: a request with a list parameter binds its fields
 * into SisMapSelectDeviceItem and gets a DxGrid back in the response body.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.sis.vo.SisMapSelectDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/sisMapSelectDevice.do")
public interface SisMapSelectDeviceRemote {

	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(SisMapSelectDeviceItem item);
}
