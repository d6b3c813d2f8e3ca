/*
 * Exposes only a list query at /posSplitTimeDevice.do, binding request fields into
 * PosSplitTimeDeviceItem and returning a DxGrid as the response body.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.pos.vo.PosSplitTimeDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/posSplitTimeDevice.do")
public interface PosSplitTimeDeviceRemote {
	
    @RequestMapping(params="list")
	@ResponseBody
    DxGrid list(PosSplitTimeDeviceItem item);
}
