/*
 * Maps the command screens for face consumption devices under /posIDFaceConsumeDeviceCommand.do.
 * Most calls are scoped to one device by a devId or deviceId request value. cleanCmd takes no
 * device value at all.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceCommandItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posIDFaceConsumeDeviceCommand.do")
public interface PosIDFaceConsumeDeviceCommandRemote {
	
	@RequestMapping
	public ModelAndView index(String devId);
	
	/**
	 * devId binds as a plain parameter while the item is filled from the request by field name. If
	 * the item has a field named devId, it gets the same value.
	 */
	@RequestMapping(params = "list")
	@ResponseBody
    public DxGrid list(String devId, PosIDFaceConsumeDeviceCommandItem item);
	
	@RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);
	
	@RequestMapping(params = "delByDeviceId")
	@ResponseBody
	public ZKResultMsg delByDeviceId(String deviceId);
	
	/**
	 * Unlike delByDeviceId, this method takes no device id, so its scope is decided entirely by
	 * the implementation.
	 */
	@RequestMapping(params = "cleanCmd")
	@ResponseBody
	public ZKResultMsg cleanCmd();
}
