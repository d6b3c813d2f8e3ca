/*
 * Declares the real-time device monitor: the main page, a device grid, a detail page, device
 * listing and status, remote control commands, maintenance pages and the monitor view type
 * setting. The control commands all take one required ids string and return a ZKResultMsg. They
 * come in pairs or sets for control, maintenance and ray (start and stop) and for the motor
 * (forward, stop and reverse).
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;

import java.util.HashMap;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="/sisRTMonitor.do")
public interface SisRTMonitorRemote {
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * The mapping value "list" is a sub-path, unlike the params="list" style of the other
	 * controllers, so this grid is reached by path and not by a list parameter.
	 */
	@RequestMapping(value = "list")
    @ResponseBody
    public DxGrid list(SisDeviceItem item);

    @RequestMapping(value = "/sisDeviceDetailInfo")
    public ModelAndView sisDeviceDetailInfo();
    
    @RequestMapping(value="/getAllDevice")
    @ResponseBody
    public ZKResultMsg getAllDevice();
    
	/**
	 * model, devSn and areaId are all required, so a request that lacks any of them fails binding.
	 */
	@RequestMapping(value="/getDeviceStatusJson")
    @ResponseBody
    public ZKResultMsg getDeviceStatusJson(@RequestParam(value = "model") String model,
                                           @RequestParam(value  = "devSn") String devSn,
                                           @RequestParam(value  = "areaId") String areaId);
	@RequestMapping(value="/startControl")
	@ResponseBody
	public ZKResultMsg startControl(@RequestParam(value  = "ids") String ids);
	
	@RequestMapping(value="/stopControl")
	@ResponseBody
	public ZKResultMsg stopControl(@RequestParam(value  = "ids") String ids);
	
	@RequestMapping(value={"/reverseMotor"})
	@ResponseBody
	public ZKResultMsg reverseMotor(@RequestParam(value  = "ids") String ids);

	@RequestMapping(value={"/stopMotor"})
	@ResponseBody
	public ZKResultMsg stopMotor(@RequestParam(value  = "ids") String ids);

	@RequestMapping(value={"/forwardMotor"})
	@ResponseBody
	public ZKResultMsg forwardMotor(@RequestParam(value  = "ids") String ids);

	@RequestMapping(value={"/startMaintain"})
	@ResponseBody
	public ZKResultMsg startMaintain(@RequestParam(value  = "ids") String ids);

	@RequestMapping(value={"/stopMaintain"})
	@ResponseBody
	public ZKResultMsg stopMaintain(@RequestParam(value  = "ids") String ids);

	@RequestMapping(value={"/startRay"})
	@ResponseBody
	public ZKResultMsg startRay(@RequestParam(value  = "ids") String ids);

	@RequestMapping(value={"/stopRay"})
	@ResponseBody
	public ZKResultMsg stopRay(@RequestParam(value  = "ids") String ids);
	
	@RequestMapping(value={"/openMaintain"})
    public ModelAndView openMaintain(String deviceSn,String devType);
	
	@RequestMapping(params="toMaintain")
    public ModelAndView toMaintain(String sn);
	
	@RequestMapping(value={"/getMonitorViewType"})
	@ResponseBody
    public ZKResultMsg getMonitorViewType();

	/**
	 * The map receives every request parameter by name, keeping one value for each name.
	 */
	@RequestMapping(value={"/setMonitorViewType"})
	@ResponseBody
	public ZKResultMsg setMonitorViewType(@RequestParam HashMap<String, String> map);
	
}
