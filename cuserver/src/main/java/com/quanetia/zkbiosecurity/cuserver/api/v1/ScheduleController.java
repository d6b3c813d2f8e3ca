/*
 * Exposes POST endpoints that read and write three kinds of channel schedule: record, alarm and
 * email. Each endpoint asks BaseController's getServer for a ScheduleService using the request's
 * device info, then wraps the service's result with ResultHelper.success. Read endpoints take a
 * ChannelRequest and return the JSONObject the service builds, and write endpoints take a
 * ScheduleSetRequest and return the service's boolean. Only the NVR800 service is wired in, and
 * the IVS3800 and IVS1800 getters throw an InvokeException instead.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.aspect.IcsCheck;
import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.ScheduleSetRequest;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.ScheduleService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "计划表 NVR800接口")
@RestController
@RequestMapping("/rest/ics/v1/zk/schedule")
public class ScheduleController implements BaseController<ScheduleService<?>> {

    /**
     * The only injected schedule implementation, handed out by getNvr800Server.
     */
    @Autowired
    private ScheduleService<IServerType.NVR800> scheduleNvr800Service;

    @ApiOperation("获取录像计划表")
    @IcsCheck
    @RequestMapping(value = "/record/get", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> getRecord(@RequestBody ParamBean<ChannelRequest> obj) {
        // The whole ParamBean is passed on, not just its request body, so the service sees both
        // the device info and the channel request.
        JSONObject result = getServer(obj.getVcmInfo()).getRecordSchedule(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("获取告警计划表")
    @IcsCheck
    @RequestMapping(value = "/alarm/get", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> getAlarm(@RequestBody ParamBean<ChannelRequest> obj) {
        // Same lookup-then-call pattern as getRecord, reading the alarm schedule instead.
        JSONObject result = getServer(obj.getVcmInfo()).getAlarmSchedule(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("获取邮件计划表")
    @IcsCheck
    @RequestMapping(value = "/email/get", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> getEmail(@RequestBody ParamBean<ChannelRequest> obj) {
        // Same pattern again, reading the email schedule for the channel.
        JSONObject result = getServer(obj.getVcmInfo()).getEmailSchedule(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("设置录像计划表")
    @IcsCheck
    @RequestMapping(value = "/record/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setRecord(@RequestBody ParamBean<ScheduleSetRequest> obj) {
        // ResultHelper.success is called whatever the boolean is, so a false from the service
        // still reaches the caller as a success-wrapped payload of false.
        boolean result = getServer(obj.getVcmInfo()).setRecordSchedule(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("设置告警计划表")
    @IcsCheck
    @RequestMapping(value = "/alarm/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setAlarm(@RequestBody ParamBean<ScheduleSetRequest> obj) {
        // Writes the alarm schedule with the same full-ParamBean hand-off as setRecord.
        boolean result = getServer(obj.getVcmInfo()).setAlarmSchedule(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("设置邮件计划表")
    @IcsCheck
    @RequestMapping(value = "/email/set", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setEmail(@RequestBody ParamBean<ScheduleSetRequest> obj) {
        // Writes the email schedule, and a false result is wrapped the same way as in setRecord.
        boolean result = getServer(obj.getVcmInfo()).setEmailSchedule(obj);
        return ResultHelper.success(result);
    }

    @Override
    public ScheduleService<IServerType.IVS3800> getIvs3800Server() {
        // Throws rather than returning null, so a schedule call for an IVS3800 device ends with
        // code "500" and the cu_device_not_support message key.
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public ScheduleService<IServerType.IVS1800> getIvs1800Server() {
        // IVS1800 is refused the same way as IVS3800.
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public ScheduleService<IServerType.NVR800> getNvr800Server() {
        return this.scheduleNvr800Service;
    }
}
