/*
 * Maps the vehicle monitoring configuration requests: index, single and multi-item edit views,
 * save, a grid listing, subscription toggling and deletion by ids.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidFaceAlertsItem;
import com.quanetia.zkbiosecurity.vid.vo.VidVehicleMoitorGridItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vidVehicleMonitor.do")
public interface VidVehicleMonitorRemote {
	
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * Save binds a VidFaceAlertsItem from request parameters, while the grid listing below uses
	 * VidVehicleMoitorGridItem.
	 */
	@ResponseBody
	@RequestMapping(params = "save")
	public ZKResultMsg save(VidFaceAlertsItem item);
	
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);
	
	/**
	 * ids is optional here, unlike delete, where it is required.
	 */
	@RequestMapping(params = "editList")
	public ModelAndView editList(@RequestParam(value = "ids", required = false) String ids);
	
	@ResponseBody
	@RequestMapping(params = "list")
	public DxGrid list(VidVehicleMoitorGridItem item);
	
	@ResponseBody
	@RequestMapping(params = "setSubscribeAlarm")
	public ZKResultMsg setSubscribeAlarm(String alarmId, String subscribe);
	
	@ResponseBody
	@RequestMapping(params = "delete")
	ZKResultMsg delete(@RequestParam("ids")String ids);

}
