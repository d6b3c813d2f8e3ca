/*
 * Declares the routes for door groups under /accDoorGroup.do. They cover page, edit, save, list
 * and delete of groups, a name check, door membership, quick-passage settings, and door commands
 * such as open, close, lock and enable. The request parameter key picks the handler, so a request
 * naming two keys at once matches more than one mapping. Item arguments are bound from request
 * fields, except in setQuickPassModeTimeZone, which reads its item from the request body.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccDoorGroupDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorGroupItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorGroupSelectDoorItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="/accDoorGroup.do")
public interface AccDoorGroupRemote {

    /**
     * With no params, this mapping handles any request to the path that no keyed mapping claims.
     */
    @RequestMapping()
    public ModelAndView index();

    @RequestMapping(params="edit")
    public ModelAndView edit(@RequestParam(value="id",required = false) String id);

    @RequestMapping(params="save")
	@ResponseBody
    public ZKResultMsg save(AccDoorGroupItem item);

    @RequestMapping(params="list")
	@ResponseBody
    public DxGrid list(AccDoorGroupItem item);

    @RequestMapping(params="del")
	@ResponseBody
    public ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * Returns a bare String as the response body instead of a ZKResultMsg, so callers read plain
     * text here. name is required.
     */
    @RequestMapping(params="isExist")
	@ResponseBody
    public String isExist(@RequestParam("name") String name);

    @RequestMapping(params = "doorList")
	@ResponseBody
    public DxGrid doorList(AccDoorGroupDoorItem item);

    @RequestMapping(params = "selectDoorList")
	@ResponseBody
    public DxGrid selectDoorList(AccDoorGroupSelectDoorItem item);

    /**
     * addDoor needs both the group id and the door ids, whereas delDoor takes only door ids.
     */
    @RequestMapping(params = "addDoor")
	@ResponseBody
    public ZKResultMsg addDoor(@RequestParam("doorGroupId") String doorGroupId,@RequestParam("doorIds") String doorIds);

    @RequestMapping(params = "delDoor")
	@ResponseBody
    public ZKResultMsg delDoor(@RequestParam("doorIds") String doorIds);

    /**
     * doorGroupId is required, and the doors come back inside a ZKResultMsg instead of a DxGrid.
     */
    @RequestMapping(params = "getDoorListByGroupId")
	@ResponseBody
    public ZKResultMsg getDoorListByGroupId(@RequestParam("doorGroupId") String doorGroupId);

    @RequestMapping(params = "setQuickPassModeTimeZone")
	@ResponseBody
    public ZKResultMsg setQuickPassModeTimeZone(@RequestBody AccDoorGroupItem item);

    /**
     * ids is required here and in every door command below, so a request missing it gets a
     * bad-request error.
     */
    @RequestMapping(params = "applyQuickPassage")
	@ResponseBody
    public ZKResultMsg applyQuickPassage(@RequestParam("ids") String ids);

    /**
     * 开门
     *
     * @param ids          门id
     * @param openInterval 开门时间间隔
     */
    @RequestMapping(params = "openDoor")
	@ResponseBody
    public ZKResultMsg openDoor(@RequestParam("ids") String ids,
    							@RequestParam("openInterval") String openInterval);

    /**
     * 关门
     *
     * @param ids 门id
     */
    @RequestMapping(params = "closeDoor")
	@ResponseBody
    public ZKResultMsg closeDoor(@RequestParam("ids") String ids);

    /**
     * 取消报警
     *
     * @param ids 门id
     */
    @RequestMapping(params = "cancelAlarm")
	@ResponseBody
    public ZKResultMsg cancelAlarm(@RequestParam("ids") String ids);

    /**
     * 锁门
     *
     * @param ids 门id
     */
    @RequestMapping(params = "lockDoor")
	@ResponseBody
    public ZKResultMsg lockDoor(@RequestParam("ids") String ids);

    /**
     * 解锁门
     *
     * @param ids 门id
     */
    @RequestMapping(params = "unLockDoor")
	@ResponseBody
    public ZKResultMsg unLockDoor(@RequestParam("ids") String ids);

    /**
     * normalOpenDoor, enableNormalOpenDoor and disableNormalOpenDoor take the same ids argument,
     * so only the key tells them apart.
     */
    @RequestMapping(params = "normalOpenDoor")
	@ResponseBody
    public ZKResultMsg normalOpenDoor(@RequestParam("ids") String ids);

    @RequestMapping(params = "enableNormalOpenDoor")
	@ResponseBody
    public ZKResultMsg enableNormalOpenDoor(@RequestParam("ids") String ids);

    @RequestMapping(params = "disableNormalOpenDoor")
	@ResponseBody
    public ZKResultMsg disableNormalOpenDoor(@RequestParam("ids") String ids);

    /**
     * enableDoor and disableDoor follow the same pattern: one required ids string, with the key
     * choosing the action.
     */
    @RequestMapping(params = "enableDoor")
	@ResponseBody
    public ZKResultMsg enableDoor(@RequestParam("ids") String ids);

    @RequestMapping(params = "disableDoor")
	@ResponseBody
    public ZKResultMsg disableDoor(@RequestParam("ids") String ids);
}
