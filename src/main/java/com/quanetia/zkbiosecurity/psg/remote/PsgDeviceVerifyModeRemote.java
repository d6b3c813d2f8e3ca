/*
 * Exposes one JSON endpoint on /psgDeviceVerifyMode.do that returns the device verify mode tree.
 * PsgDeviceRemote declares a method of the same name and return type on its own path.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/psgDeviceVerifyMode.do")
public interface PsgDeviceVerifyModeRemote {

	@ResponseBody
	@RequestMapping(params="getDeviceVerifyModeTree")
	public TreeItem getDeviceVerifyModeTree();
}
