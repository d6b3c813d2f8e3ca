/*
 * Declares the endpoints at /vmsMonotoring.do: a monitoring page, a DxGrid list filtered by
 * VmsMonotoringItem, a call that clears one device's command cache, and a call that returns areas
 * for the current user.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsMonotoringItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vmsMonotoring.do")
public interface VmsMonotoringRemote {

	@RequestMapping
	public ModelAndView index();

	@ResponseBody
	@RequestMapping(params = "list")
	public DxGrid list(VmsMonotoringItem item);

	/**
	 * sn and deviceName are both required, so a request missing either is rejected with 400 before
	 * the method runs.
	 */
	@ResponseBody
	@RequestMapping(params = "clearCmdCache")
	public ZKResultMsg clearCmdCache(@RequestParam(value = "sn") String sn, @RequestParam(value = "deviceName") String deviceName);

	@ResponseBody
	@RequestMapping(params = "getAreasByUser")
	public ZKResultMsg getAreasByUser();

}
