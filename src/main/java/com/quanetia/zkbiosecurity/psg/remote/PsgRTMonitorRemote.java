/*
 * Maps the real-time monitor's web requests under /psgRTMonitor.do. The bare path returns the page
 * view. Every other method is chosen by which request parameter is present, such as ?list or
 * ?openInGate, and its return value is written straight to the response body. The gate commands
 * take a gate id and answer with a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgRTMonitorItem;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 实时监控 远程调用
 */
@RequestMapping("/psgRTMonitor.do")
public interface PsgRTMonitorRemote {
	/**
	 * Matches the bare path when no selector parameter is sent, because Spring prefers the more
	 * specific params mappings below when one of them is present.
	 */
	@RequestMapping()
	public ModelAndView index();

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(PsgRTMonitorItem psgRTMonitorItem);

	@RequestMapping(params = "getAllGate")
	@ResponseBody
	public List getAllGate();

	@RequestMapping(params = "getAllAuxIn")
	@ResponseBody
	public List getAllAuxIn();

	@RequestMapping(params = "openInGate")
	@ResponseBody
	public ZKResultMsg openInGate(String id);

	@RequestMapping(params = "openOutGate")
	@ResponseBody
	public ZKResultMsg openOutGate(String id);

	/**
	 * The id comes from the required ids request parameter, so a request without ids is rejected
	 * before the method runs, unlike the unannotated id of the other gate calls, which is
	 * optional.
	 */
	@RequestMapping(params = "closeGate")
	@ResponseBody
	public ZKResultMsg closeGate(@RequestParam("ids") String id);

	@RequestMapping(params = "cancelAlarm")
	@ResponseBody
	public ZKResultMsg cancelAlarm(@RequestParam("ids") String id);

	@RequestMapping(params = "lockGate")
	@ResponseBody
	public ZKResultMsg lockGate(String id);

	@RequestMapping(params = "unLockGate")
	@ResponseBody
	public ZKResultMsg unLockGate(String id);

	@RequestMapping(params = "normalOpenGate")
	@ResponseBody
	public ZKResultMsg normalOpenGate(String id);

	@RequestMapping(params = "enableNormalOpenGate")
	@ResponseBody
	public ZKResultMsg enableNormalOpenGate(String id);

	@RequestMapping(params = "disableNormalOpenGate")
	@ResponseBody
	public ZKResultMsg disableNormalOpenGate(String id);

	@RequestMapping(params = "getAreasByUser")
	@ResponseBody
	public ZKResultMsg getAreasByUser();

	@RequestMapping(params = "isKeepAlive")
	@ResponseBody
	public ZKResultMsg isKeepAlive();
}
