/*
 * Declares the /accRTMonitor.do routes for real-time monitoring. Page methods return views, and
 * grid methods return DxGrid data filtered by a bound item. Command methods for doors and
 * auxiliary outputs take ids and answer with ZKResultMsg, and openDoor and openAuxOut also require
 * openInterval. Polling endpoints return fastjson JSONObject bodies, and an approval flow runs
 * through openApprovalView, validApprovalInfoByReaderId and setApprovalStatus.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.vo.AccRTMonitorAuxInItem;
import com.quanetia.zkbiosecurity.acc.vo.AccRTMonitorAuxOutItem;
import com.quanetia.zkbiosecurity.acc.vo.AccRTMonitorDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccRTMonitorDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccRTMonitorItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * index uses the bare mapping and so catches any request without one of the named parameters.
 * newIndex needs its own "newIndex" parameter.
 */
@RequestMapping("/accRTMonitor.do")
public interface AccRTMonitorRemote {

	/**
	 * 跳转到页面->实时监控
	 */
	@RequestMapping
	public ModelAndView index();

	/**
	 * 获取门信息列表
	 */
	@RequestMapping(params = "list")
	@ResponseBody
    public DxGrid list(AccRTMonitorItem accRTMonitorItem);
    
    /**
	 * 根据权限获取该用户有权限的所有门
	 */
	@RequestMapping(params = "getAllDoor")
	@ResponseBody
    public List getAllDoor();
	
    /**
	 * 根据权限获取该用户有权限的所有辅助输入
	 */
	@RequestMapping(params = "getAllAuxIn")
	@ResponseBody
    public List getAllAuxIn();
    
    /**
	 * 根据权限获取该用户有权限的所有辅助输出
	 */
	@RequestMapping(params = "getAllAuxOut")
	@ResponseBody
    public List getAllAuxOut();
	
	/**
	 * 实时监控中的远程开门
	 */
	@RequestMapping(params = "openDoor")
	@ResponseBody
	public ZKResultMsg openDoor(@RequestParam("ids")String ids, @RequestParam("openInterval")String openInterval);

	/**
	 * 实时监控中的关门
	 */
	@RequestMapping(params = "closeDoor")
	@ResponseBody
	public ZKResultMsg closeDoor(@RequestParam("ids")String ids);

	
	/**
	 * 实时监控中的取消报警
	 */
	@RequestMapping(params = "cancelAlarm")
	@ResponseBody
	public ZKResultMsg cancelAlarm(@RequestParam("ids")String ids);

	
	/**
	 * 实时监控中的关锁
	 */
	@RequestMapping(params = "lockDoor")
	@ResponseBody
	public ZKResultMsg lockDoor(@RequestParam("ids")String ids);
	
	/**
	 * 实时监控中的开锁
	 */
	@RequestMapping(params = "unLockDoor")
	@ResponseBody
	public ZKResultMsg unLockDoor(@RequestParam("ids")String ids);
	
	/**
	 * 实时监控中的常开
	 */
	@RequestMapping(params = "normalOpenDoor")
	@ResponseBody
	public ZKResultMsg normalOpenDoor(@RequestParam("ids")String ids);
	
	/**
	 * 根据用户id查询所属区域 
	 */
	@RequestMapping(params = "getAreasByUser")
	@ResponseBody
	public ZKResultMsg getAreasByUser();

	/**
	 * 实时监控中的启用常开时段
	 */
	@RequestMapping(params = "enableNormalOpenDoor")
	@ResponseBody
	public ZKResultMsg enableNormalOpenDoor(@RequestParam("ids")String ids);
	
	/**
	 * 实时监控中的禁用常开时段
	 */
	@RequestMapping(params = "disableNormalOpenDoor")
	@ResponseBody
	public ZKResultMsg disableNormalOpenDoor(@RequestParam("ids")String ids);

	/**
	 * 实时监控中的辅助输出操作->打开
	 */
	@RequestMapping(params = "openAuxOut")
	@ResponseBody
	public ZKResultMsg openAuxOut(@RequestParam("ids")String ids, @RequestParam("openInterval")String openInterval);

	/**
	 * 实时监控中的辅助输出操作->关闭
	 */
	@RequestMapping(params = "closeAuxOut")
	@ResponseBody
	public ZKResultMsg closeAuxOut(@RequestParam("ids")String ids);
	
	/**
	 * 实时监控中的辅助输出操作->启用常开
	 */
	@RequestMapping(params = "auxOutNormalOpen")
	@ResponseBody
	public ZKResultMsg auxOutNormalOpen(@RequestParam("ids")String ids);

	/** 门禁是否在线 */
	@RequestMapping(params = "isKeepAlive")
	@ResponseBody
	public ZKResultMsg isKeepAlive();

	/** 是否显示LCD的实时监控 */
	@RequestMapping(params = "isShowlcdRTMonitor")
	@ResponseBody
	public Boolean isShowlcdRTMonitor();

	/** 打开LCD的实时监控 */
	@RequestMapping(params = "openLcdRTMonitor")
	@ResponseBody
	public ModelAndView openLcdRTMonitor();
	
	/**根据登录人员获取他所在区域的所有人 */
	@RequestMapping(params = "getPersonInfo")
	@ResponseBody
	public ZKResultMsg getPersonInfo(@RequestParam("areaNames")String areaNames);

	/**远程开门 */
	@RequestMapping(params = "openDoorById")
	@ResponseBody
	public ZKResultMsg openDoorById(@RequestParam("doorId")String doorId);

	/**
	 * 拒绝开门
	 */
	@RequestMapping(params="refuseApproval")
	@ResponseBody
	public ZKResultMsg refuseApproval(@RequestParam("doorId") String doorId);

    /**
     * Takes no input and wraps its value in a ZKResultMsg.
     */
    @RequestMapping(params = "getSystemTime")
    @ResponseBody
    ZKResultMsg getSystemTime();

    @RequestMapping(params = "editRTAlarmEvents")
    ModelAndView editRTAlarmEvents(String id);

    /**
     * Returns its data in a ZKResultMsg. It takes no request input.
     */
    @RequestMapping(params = "getRTMonitorForPie")
    @ResponseBody
    ZKResultMsg getRTMonitorForPie();

    /**
     * Has the same shape as getRTMonitorForPie: no input and a ZKResultMsg result.
     */
    @RequestMapping(params = "getAlarmRTMonitorForPie")
    @ResponseBody
    ZKResultMsg getAlarmRTMonitorForPie();

    /**
     * Renders a view. readerId is an optional parameter, so omitting it passes null instead of
     * being rejected.
     */
    @RequestMapping(params = "openApprovalView")
    ModelAndView openApprovalView(String readerId);

    /**
     * The whole JSONObject is serialized as the body. No request input is read.
     */
    @RequestMapping(params = "getApprovalInfoAll")
    @ResponseBody
    JSONObject getApprovalInfoAll();

    /**
     * readerId is optional here as well. Any handling of an absent value is left to the
     * implementation.
     */
    @RequestMapping(params = "validApprovalInfoByReaderId")
    @ResponseBody
    ZKResultMsg validApprovalInfoByReaderId(String readerId);

    /**
     * readerId, status and remark are all unannotated and so optional. A request may carry any
     * subset of them.
     */
    @RequestMapping(params = "setApprovalStatus")
    @ResponseBody
    ZKResultMsg setApprovalStatus(String readerId, String status, String remark);

    /**
     * Another no-argument endpoint returning a JSONObject body.
     */
    @RequestMapping(params = "getRtMonitorListEvent")
    @ResponseBody
    JSONObject getRtMonitorListEvent();

    /**
     * Takes no input and returns a ZKResultMsg.
     */
    @RequestMapping(params = "getLatestPersonVerifyInfo")
    @ResponseBody
    ZKResultMsg getLatestPersonVerifyInfo();

    /**
     * Because this mapping has a params condition, a request must include "newIndex" to reach it.
     * A request to the plain URL still goes to index.
     */
    @RequestMapping(params = "newIndex")
    ModelAndView newIndex();

    /**
     * ids is optional here, while auxOutNormalOpen marks ids as required. A call without ids
     * therefore reaches this method with null.
     */
    @RequestMapping(params = "enableNormalOpenAuxOut")
    @ResponseBody
    ZKResultMsg enableNormalOpenAuxOut(String ids);

    /**
     * Like enableNormalOpenAuxOut, this method accepts a missing ids as null.
     */
    @RequestMapping(params = "disableNormalOpenAuxOut")
    @ResponseBody
    ZKResultMsg disableNormalOpenAuxOut(String ids);

    /**
     * deviceId is explicitly bound and required, so the request fails without it.
     * updateDoorStatus, by contrast, leaves doorId optional.
     */
    @RequestMapping(params = "updateDeviceStatus")
    @ResponseBody
    ZKResultMsg updateDeviceStatus(@RequestParam(value = "deviceId") String deviceId);

    /**
     * doorId has no annotation and may arrive as null. openDoorById and refuseApproval, by
     * contrast, require their doorId.
     */
    @RequestMapping(params = "updateDoorStatus")
    @ResponseBody
    ZKResultMsg updateDoorStatus(String doorId);

    /**
     * Takes no input and returns a JSONObject body.
     */
    @RequestMapping(params = "getRTMonitorDataCount")
    @ResponseBody
    JSONObject getRTMonitorDataCount();

    /**
     * The device grid is filtered by an AccRTMonitorDeviceItem bound from the request parameters.
     */
    @RequestMapping(params = "getMonitorDeviceList")
    @ResponseBody
    DxGrid getMonitorDeviceList(AccRTMonitorDeviceItem accRTMonitorDeviceItem);

    /**
     * The door grid is filtered by an AccRTMonitorDoorItem.
     */
    @RequestMapping(params = "getMonitorDoorList")
    @ResponseBody
    DxGrid getMonitorDoorList(AccRTMonitorDoorItem accRTMonitorDoorItem);

    /**
     * The auxiliary input grid is filtered by an AccRTMonitorAuxInItem.
     */
    @RequestMapping(params = "getMonitorAuxInList")
    @ResponseBody
    DxGrid getMonitorAuxInList(AccRTMonitorAuxInItem accRTMonitorAuxInItem);

    /**
     * Besides the bound AccRTMonitorAuxOutItem, it reads operatorType as a separate optional
     * string parameter, which is null when absent.
     */
    @RequestMapping(params = "getMonitorAuxOutList")
    @ResponseBody
    DxGrid getMonitorAuxOutList(AccRTMonitorAuxOutItem accRTMonitorAuxOutItem,String operatorType);
}
