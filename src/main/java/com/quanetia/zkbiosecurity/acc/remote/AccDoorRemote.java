/*
 * Declares the door endpoints under /accDoor.do, each picked by which request parameter key is
 * present rather than by a sub-path. Page methods return a ModelAndView, while the @ResponseBody
 * methods write their ZKResultMsg, DxGrid or boolean result into the response. The door commands
 * from enable through disableNormalOpenDoor each take a required ids parameter and return a
 * ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * The base path combines with each method's params key, so a request to /accDoor.do?list reaches
 * list.
 */
@RequestMapping("/accDoor.do")
public interface AccDoorRemote {

	/**
	 * Carries no params condition, so it matches any request to the base path that no more
	 * specific mapping claims, including one whose parameter key is misspelt.
	 */
	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params="edit")
	public ModelAndView edit(@RequestParam(value = "id") String id);

	/**
	 * applyTo is required, so a save request without it is rejected by Spring before this method
	 * runs; the door fields are bound into doorInfo from same-named request parameters.
	 */
	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save(AccDoorItem doorInfo,@RequestParam("applyTo") String applyTo);

	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid list(AccDoorItem doorInfo);

	@RequestMapping(params="getDoorIds")
	@ResponseBody
	public ModelAndView getDoorIds(@RequestParam("ids") String ids);

	@RequestMapping(params="getVerifyMode")
	@ResponseBody
	public ZKResultMsg getVerifyMode(@RequestParam("deviceId") String id);

	@RequestMapping(params="getWiegandFmtList")
	@ResponseBody
	public ZKResultMsg getWiegandFmtList();

	@RequestMapping(params="validGlobalApb")
	@ResponseBody
	public boolean validGlobalApb(@RequestParam("doorId") String id);

	@RequestMapping(params="isExist")
	@ResponseBody
	public boolean isExist(@RequestParam("name") String name);

	@RequestMapping(params="checkPwd")
	@ResponseBody
	public boolean checkPwd(@RequestParam("forcePwd")String similarPwd);

	@RequestMapping(params="getAccDeviceOpt")
	@ResponseBody
	public ZKResultMsg getAccDeviceOpt(@RequestParam("deviceId") String deviceId);

	@RequestMapping(params="enable")
	@ResponseBody
	public ZKResultMsg enable(@RequestParam("ids") String ids);

	@RequestMapping(params="disable")
	@ResponseBody
	public ZKResultMsg disable(@RequestParam("ids") String ids);

	@RequestMapping(params="openDoor")
	@ResponseBody
	public ZKResultMsg openDoor(@RequestParam("ids") String ids, @RequestParam("openInterval") String openInterval);

	@RequestMapping(params="closeDoor")
	@ResponseBody
	public ZKResultMsg closeDoor(@RequestParam("ids") String ids);

	@RequestMapping(params="cancelAlarm")
	@ResponseBody
	public ZKResultMsg cancelAlarm(@RequestParam("ids") String ids);

	@RequestMapping(params="lockDoor")
	@ResponseBody
	public ZKResultMsg lockDoor(@RequestParam("ids") String ids);

	@RequestMapping(params="unLockDoor")
	@ResponseBody
	public ZKResultMsg unLockDoor(@RequestParam("ids") String ids);

	@RequestMapping(params="normalOpenDoor")
	@ResponseBody
	public ZKResultMsg normalOpenDoor(@RequestParam("ids") String ids);

    @RequestMapping(params="enableNormalOpenDoor")
    @ResponseBody
    public ZKResultMsg enableNormalOpenDoor(@RequestParam("ids") String ids);

    @RequestMapping(params="disableNormalOpenDoor")
    @ResponseBody
    public ZKResultMsg disableNormalOpenDoor(@RequestParam("ids") String ids);

    @RequestMapping(params = "checkSupperPwd")
    @ResponseBody
    boolean checkSupperPwd(String supperPwd);

    @RequestMapping(params = "getById")
    @ResponseBody
    ZKResultMsg getById(String id);
}
