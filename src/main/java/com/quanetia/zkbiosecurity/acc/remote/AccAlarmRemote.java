/*
 * Declares endpoints under /accAlarm.do for listing, counting, confirming and detailing alarms.
 * Every handler is @ResponseBody, so return values go to the response body and no view is
 * rendered.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.param.AccAlarmConfirmParams;
import com.quanetia.zkbiosecurity.acc.vo.AccAlarmItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * query and channelId carry no annotation, so Spring binds each from a same-named request
 * parameter and passes null when it is absent.
 */
@RequestMapping(value="/accAlarm.do")
public interface AccAlarmRemote {

    /**
     * 分页获取警告列表
     */
    @RequestMapping(params="listAlarmItemByPage")
	@ResponseBody
    public ZKResultMsg listAlarmItemByPage(AccAlarmItem item);

    /**
     * 获取总的警告等级数量
     */
    @RequestMapping(params="totalAlarmLevelCount")
	@ResponseBody
    public ZKResultMsg totalAlarmLevelCount(String query);
    

    /**
     * 获取警告对应的门禁点事件设备ID
     */
    @RequestMapping(params="getDeviceByChannelId")
	@ResponseBody
    public ZKResultMsg getDeviceByChannelId(String channelId);

    /**
     * 批量确认警告
     */
    @RequestMapping(params="saveConfirmAlarm")
	@ResponseBody
    public ZKResultMsg saveConfirmAlarm(AccAlarmConfirmParams accAlarmConfirmParams);

    /**
     * 获取警告访问详情
     */
    @RequestMapping(params="getAlarmDetail")
	@ResponseBody
    public ZKResultMsg getAlarmDetail(@RequestParam(value="id",required = false) String id);

    /**
     * 查询ACC警告记录集合
     */
    @RequestMapping(params="getAccAlarmList")
	@ResponseBody
    public DxGrid getAccAlarmList(AccAlarmItem item);

    /**
     * Declared as Object, so the runtime type of the result decides how it is serialized. It has
     * no public modifier, but interface methods are public anyway.
     */
    @RequestMapping(params = "getVidDeviceState")
    @ResponseBody
    Object getVidDeviceState(String reqData);
}
