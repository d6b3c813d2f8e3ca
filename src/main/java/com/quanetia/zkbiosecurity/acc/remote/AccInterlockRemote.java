/*
 * Maps the interlock rule pages, validations and door and device pickers under /accInterlock.do,
 * each selected by the request parameter key present. selectDoor returns a view built from several
 * optional string parameters, while selectDoorlist and selectDevicelist serve the grid data.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccInterlockItem;
import com.quanetia.zkbiosecurity.acc.vo.AccInterlockSelectDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccInterlockSelectDoorItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accInterlock.do")
public interface AccInterlockRemote {

	@RequestMapping
	public ModelAndView index();
	
	/**
	 * edit is reached with a null id when the request omits it.
	 */
	@RequestMapping(params="edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);
	
	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save(AccInterlockItem interlock);

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AccInterlockItem interlockInfo);
	
	@RequestMapping(params="del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);
	
	@RequestMapping(params="getRule")
	@ResponseBody
	public ZKResultMsg getRule(@RequestParam("deviceId") String deviceId);
	
	@RequestMapping(params="selectDevicelist")
	@ResponseBody
	public DxGrid selectDevicelist(AccInterlockSelectDeviceItem acDeviceSelectItem);
	
	/**
	 * All five parameters are unannotated, so each is optional and is null when the request omits
	 * it.
	 */
	@RequestMapping(params="selectDoor")
	@ResponseBody
	public ModelAndView selectDoor(String deviceId, String notInId, String selectId, String interLockId, String group);
	
	@RequestMapping(params="selectDoorlist")
	@ResponseBody
	public DxGrid selectDoorlist(AccInterlockSelectDoorItem doorItem);
	
	/**
	 * Returns a bare boolean as the response body.
	 */
	@RequestMapping(params="validName")
	@ResponseBody
	public boolean validName(String name);
	
	@RequestMapping(params="getAutoFillDoorByDev")
	@ResponseBody
	public ZKResultMsg getAutoFillDoorByDev(String devId);
	
	/**
	 * 校验互锁设置
	 */
	@RequestMapping(params="validDetermineInterlock")
	@ResponseBody
	public ZKResultMsg validDetermineInterlock(String interlockId);

    /**
     * All five arguments arrive as optional strings bound by name; none is required by the
     * mapping.
     */
    @RequestMapping(params = "interlockIsExists")
    @ResponseBody
    ZKResultMsg interlockIsExists(String id, String group1Ids, String group2Ids, String deviceId, String interlockType);

    @RequestMapping(params = "isMqttDevByInterLockName")
    @ResponseBody
    ZKResultMsg isMqttDevByInterLockName(String interLockName);
}
