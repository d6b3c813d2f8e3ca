/*
 * Test endpoints under /token/vdbApiTest that select their action from a query parameter rather
 * than from the path, so a request carrying "login" goes to login and one carrying "reboot" goes
 * to reboot. Every handler binds the target device from the JSON body as a VdbDeviceItem and hands
 * it, with any extra argument, straight to VdbApiTestService, returning that service's ZKResultMsg
 * as the response body. Extra arguments that lack an annotation, such as the time, user or
 * unlock-password items, are filled by Spring from request parameters, because the JSON body is
 * already taken by the device item. No handler validates input or changes the service's result.
 */
package com.quanetia.zkbiosecurity.vdb.controller;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.service.VdbApiTestService;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbTimeItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbUnlockPasswordItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbUserItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/token/vdbApiTest")
public class VdbApiTestController {
	private static final Logger log = LoggerFactory.getLogger(VdbApiTestController.class);
	
	@Autowired
    private VdbApiTestService vdbApiTestService;
    
    /**
     * Matching uses params, so the "login" parameter only has to be present; its value is ignored.
     * Two selector parameters on one request would make the match ambiguous.
     */
    @RequestMapping(params = "login")
	@ResponseBody
	public ZKResultMsg login(@RequestBody VdbDeviceItem requestItem) {
		return vdbApiTestService.login(requestItem);
	}
    
    @RequestMapping(params = "getDashboard")
	@ResponseBody
	public ZKResultMsg getDashboard(@RequestBody VdbDeviceItem requestItem) {
		return vdbApiTestService.getDashboard(requestItem);
	}
    
    @RequestMapping(params = "getBasic")
	@ResponseBody
	public ZKResultMsg getBasic(@RequestBody VdbDeviceItem requestItem) {
		return vdbApiTestService.getBasic(requestItem);
	}
    
    @RequestMapping(params = "getTime")
	@ResponseBody
	public ZKResultMsg getTime(@RequestBody VdbDeviceItem requestItem) {
		return vdbApiTestService.getTime(requestItem);
	}
    
    /**
     * The new time values travel as request parameters bound into VdbTimeItem, while the device to
     * write to comes from the body.
     */
    @RequestMapping(params = "writeTime")
	@ResponseBody
	public ZKResultMsg writeTime(@RequestBody VdbDeviceItem requestItem, VdbTimeItem vdbTimeItem) {
		return vdbApiTestService.writeTime(requestItem, vdbTimeItem);
	}
    
    @RequestMapping(params = "reboot")
	@ResponseBody
	public ZKResultMsg reboot(@RequestBody VdbDeviceItem requestItem) {
		return vdbApiTestService.reboot(requestItem);
	}
    
    @RequestMapping(params = "getUnlockPassword")
	@ResponseBody
	public ZKResultMsg getUnlockPassword(@RequestBody VdbDeviceItem requestItem) {
		return vdbApiTestService.getUnlockPassword(requestItem);
	}
    
    /**
     * The password fields bind from request parameters into VdbUnlockPasswordItem; the device
     * comes from the JSON body.
     */
    @RequestMapping(params = "writeUnlockPassword")
	@ResponseBody
	public ZKResultMsg writeUnlockPassword(@RequestBody VdbDeviceItem requestItem, VdbUnlockPasswordItem item) {
		return vdbApiTestService.writeUnlockPassword(requestItem, item);
	}
    
    /**
     * Unlike the other extra arguments, "indexes" is a required request parameter, so Spring
     * rejects the request before the service runs if it is missing. The string is passed on
     * without being parsed.
     */
    @RequestMapping(params = "deleteUnlockPassword")
	@ResponseBody
	public ZKResultMsg deleteUnlockPassword(@RequestBody VdbDeviceItem requestItem, @RequestParam String indexes) {
		return vdbApiTestService.deleteUnlockPassword(requestItem, indexes);
	}
    
    @RequestMapping(params = "getDevice")
	@ResponseBody
	public ZKResultMsg getDevice(@RequestBody VdbDeviceItem requestItem) {
		return vdbApiTestService.getDevice(requestItem);
	}
    
    /**
     * Only the body is bound here, so the settings to write must travel inside the same
     * VdbDeviceItem that identifies the device.
     */
    @RequestMapping(params = "writeDevice")
	@ResponseBody
	public ZKResultMsg writeDevice(@RequestBody VdbDeviceItem requestItem) {
		return vdbApiTestService.writeDevice(requestItem);
	}
    
    @RequestMapping(params = "getUsers")
	@ResponseBody
	public ZKResultMsg getUsers(@RequestBody VdbDeviceItem requestItem) {
		return vdbApiTestService.getUsers(requestItem);
	}
    
    /**
     * The user fields come from request parameters through VdbUserItem; the same binding is used
     * by uploadUserPhoto and deleteUser below.
     */
    @RequestMapping(params = "writeUser")
	@ResponseBody
	public ZKResultMsg writeUser(@RequestBody VdbDeviceItem requestItem, VdbUserItem vdbUserItem) {
		return vdbApiTestService.writeUser(requestItem, vdbUserItem);
	}
    
    @RequestMapping(params = "uploadUserPhoto")
	@ResponseBody
	public ZKResultMsg uploadUserPhoto(@RequestBody VdbDeviceItem requestItem, VdbUserItem vdbUserItem) {
		return vdbApiTestService.uploadUserPhoto(requestItem, vdbUserItem);
	}
    
    @RequestMapping(params = "deleteUser")
	@ResponseBody
	public ZKResultMsg deleteUser(@RequestBody VdbDeviceItem requestItem, VdbUserItem vdbUserItem) {
		return vdbApiTestService.deleteUser(requestItem, vdbUserItem);
	}
    
    /**
     * The call logs and unlock logs read below take only the device item, so any filtering has to
     * come from fields inside it.
     */
    @RequestMapping(params = "getCallLogs")
	@ResponseBody
	public ZKResultMsg getCallLogs(@RequestBody VdbDeviceItem requestItem) {
		return vdbApiTestService.getCallLogs(requestItem);
	}
    
    @RequestMapping(params = "getUnlockLogs")
	@ResponseBody
	public ZKResultMsg getUnlockLogs(@RequestBody VdbDeviceItem requestItem) {
		return vdbApiTestService.getUnlockLogs(requestItem);
	}
    
}
