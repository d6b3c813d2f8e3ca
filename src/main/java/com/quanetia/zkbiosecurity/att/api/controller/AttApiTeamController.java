/*
 * Serves a manager's team attendance queries over HTTP. Each handler reads its parameters by key
 * from the content map of a ZKMessage request body and passes them unchanged to the autowired
 * AttTeamWorkFlowService. It then wraps whatever comes back in a ZKResultMsg. No handler
 * validates, defaults or converts values beyond the MapUtils lookups, so missing keys reach the
 * service as null, and any rule on pins, dates or paging lives there. Paged endpoints differ in
 * how they return the Pager: some put the Pager object in the result, others a fastjson string of
 * it that clients must parse a second time.
 */
package com.quanetia.zkbiosecurity.att.api.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiTeamAbnormalItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiTeamAttendanceStatusItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiTeamSignPersonItem;
import com.quanetia.zkbiosecurity.att.service.AttTeamWorkFlowService;
import com.quanetia.zkbiosecurity.base.annotation.ApiPermissions;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/attTeam")
public class AttApiTeamController {

    /**
     * The one service behind every handler. It is injected by field, so this controller works only
     * as a Spring-managed bean and keeps no other state between calls.
     */
    @Autowired
    AttTeamWorkFlowService attTeamWorkFlowService;

    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping("/findTeamLeaveTask")
    @ResponseBody
    @Deprecated
    public ZKResultMsg findTeamLeaveTask(@RequestBody ZKMessage zkMessage) {
        // MapUtils.getString returns null both for a missing key and for a null content map, so
        // every value read here is optional at this layer.
        String startDate = MapUtils.getString(zkMessage.getContent(), "startDate");
        String endDate = MapUtils.getString(zkMessage.getContent(), "endDate");
        String personPin = MapUtils.getString(zkMessage.getContent(), "personPin");
        // MapUtils.getInteger accepts a Number or a numeric String and yields null for anything
        // else. That null is passed on: no default page number or size is applied here.
        Integer pageNo = MapUtils.getInteger(zkMessage.getContent(), "pageNo");
        Integer pageSize = MapUtils.getInteger(zkMessage.getContent(), "pageSize");
        // Leave tasks are filtered by a startDate/endDate pair, while the other deprecated task
        // queries below take a single month key.
        Pager pager = attTeamWorkFlowService.findTeamLeaveTask(startDate, endDate, personPin, pageNo, pageSize);
        return new ZKResultMsg(pager);
    }

    /**
     * 查询某月内所有下属的加班申请
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping("/findTeamOvertimeTask")
    @ResponseBody
    @Deprecated
    public ZKResultMsg findTeamOvertimeTask(@RequestBody ZKMessage zkMessage) {
        // The month stays a raw string; no parsing or format check happens here, so its expected
        // form is whatever the service accepts.
        String month = MapUtils.getString(zkMessage.getContent(), "month");
        String personPin = MapUtils.getString(zkMessage.getContent(), "personPin");
        Integer pageNo = MapUtils.getInteger(zkMessage.getContent(), "pageNo");
        Integer pageSize = MapUtils.getInteger(zkMessage.getContent(), "pageSize");
        Pager pager = attTeamWorkFlowService.findTeamOvertimeTask(month, personPin, pageNo, pageSize);
        return new ZKResultMsg(pager);
    }

    /**
     * 统计某月内所有下属的加班申请的时长
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping("/getTeamOvertimeHours")
    @ResponseBody
    @Deprecated
    public ZKResultMsg getTeamOvertimeHours(@RequestBody ZKMessage zkMessage) {
        String month = MapUtils.getString(zkMessage.getContent(), "month");
        String personPin = MapUtils.getString(zkMessage.getContent(), "personPin");
        // The total comes back already as a String, so the response data is text rather than a
        // number.
        String overtimeHours = attTeamWorkFlowService.getTeamOvertimeHours(month, personPin);
        return new ZKResultMsg(overtimeHours);
    }

    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping("/findPersonOvertimeTask")
    @ResponseBody
    @Deprecated
    public ZKResultMsg findPersonOvertimeTask(@RequestBody ZKMessage zkMessage) {
        String month = MapUtils.getString(zkMessage.getContent(), "month");
        String personPin = MapUtils.getString(zkMessage.getContent(), "personPin");
        Integer pageNo = MapUtils.getInteger(zkMessage.getContent(), "pageNo");
        Integer pageSize = MapUtils.getInteger(zkMessage.getContent(), "pageSize");
        // Takes the same keys as findTeamOvertimeTask but calls the per-person query, so one
        // request body fits either endpoint.
        Pager pager = attTeamWorkFlowService.findPersonOvertimeTask(month, personPin, pageNo, pageSize);
        return new ZKResultMsg(pager);
    }

    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping("/getTeamSignTimes")
    @ResponseBody
    @Deprecated
    public ZKResultMsg getTeamSignTimes(@RequestBody ZKMessage zkMessage) {
        String month = MapUtils.getString(zkMessage.getContent(), "month");
        String personPin = MapUtils.getString(zkMessage.getContent(), "personPin");
        // The result is a list of maps whose keys are set by the service, and it goes into the
        // response as is.
        List<Map<String, Object>> list = attTeamWorkFlowService.getTeamSignTimes(month, personPin);
        return new ZKResultMsg(list);
    }

    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping("/findPersonSignTask")
    @ResponseBody
    @Deprecated
    public ZKResultMsg findPersonSignTask(@RequestBody ZKMessage zkMessage) {
        String month = MapUtils.getString(zkMessage.getContent(), "month");
        String personPin = MapUtils.getString(zkMessage.getContent(), "personPin");
        Integer pageNo = MapUtils.getInteger(zkMessage.getContent(), "pageNo");
        Integer pageSize = MapUtils.getInteger(zkMessage.getContent(), "pageSize");
        // As in the other deprecated handlers, null or non-positive paging values reach the
        // service untouched.
        Pager pager = attTeamWorkFlowService.findPersonSignTask(month, personPin, pageNo, pageSize);
        return new ZKResultMsg(pager);
    }

    /**
     * 获取下属的人员pin
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping("/getTeamMemberPins")
    @ResponseBody
    public ZKResultMsg getTeamMemberPins(@RequestBody ZKMessage zkMessage) {
        // Only personPin is read; any other keys in the content are ignored.
        String personPin = MapUtils.getString(zkMessage.getContent(), "personPin");
        List<String> teamMemberPins = attTeamWorkFlowService.getTeamMemberPins(personPin);
        return new ZKResultMsg(teamMemberPins);
    }

    /**
     * API: 团队考勤状态
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping("/getTeamAttendanceStatusItem")
    @ResponseBody
    public ZKResultMsg getTeamAttendanceStatusItem(@RequestBody ZKMessage zkMessage) {
        // The content map is read once into a local here, but the paged handlers below call
        // zkMessage.getContent() again for pageNo and pageSize.
        Map<String, Object> content = zkMessage.getContent();
        String personPin = MapUtils.getString(content, "personPin");
        String deptCode = MapUtils.getString(content, "deptCode");
        String attDate = MapUtils.getString(content, "attDate");
        // The status item is returned as an object, not serialized to a string, unlike the paged
        // person list that follows.
        AttApiTeamAttendanceStatusItem item = attTeamWorkFlowService.getTeamAttendanceStatusItem(personPin, deptCode, attDate);
        return new ZKResultMsg(item);
    }

    /**
     * API: 团队考勤状态-人员信息
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping("/getTeamAttendancePersonItem")
    @ResponseBody
    public ZKResultMsg getTeamAttendancePersonItem(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> content = zkMessage.getContent();
        String personPin = MapUtils.getString(content, "personPin");
        String deptCode = MapUtils.getString(content, "deptCode");
        String attDate = MapUtils.getString(content, "attDate");
        //页码
        Integer pageNo = MapUtils.getInteger(zkMessage.getContent(), "pageNo");
        //每页条数
        Integer pageSize = MapUtils.getInteger(zkMessage.getContent(), "pageSize");
        // Argument order is pin, department, date, then paging; the three leading values are all
        // Strings, so swapping them would still compile.
        Pager pager = attTeamWorkFlowService.getTeamAttendancePersonItem(personPin, deptCode, attDate, pageNo, pageSize);
        // Serializes the Pager with fastjson before wrapping it, so the response data is a JSON
        // string inside the JSON response. A null Pager becomes the text null.
        return new ZKResultMsg(JSONObject.toJSONString(pager));
    }

    /**
     * API: 忘记签到/签退分页
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping("/getTeamLeakagePersonItem")
    @ResponseBody
    public ZKResultMsg getTeamLeakagePersonItem(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> content = zkMessage.getContent();
        String personPin = MapUtils.getString(content, "personPin");
        String attDate = MapUtils.getString(content, "attDate");
        //页码
        Integer pageNo = MapUtils.getInteger(zkMessage.getContent(), "pageNo");
        //每页条数
        Integer pageSize = MapUtils.getInteger(zkMessage.getContent(), "pageSize");
        // attType goes to the service as the third argument, ahead of the two paging values.
        String attType = MapUtils.getString(zkMessage.getContent(), "attType");
        Pager pager = attTeamWorkFlowService.getTeamLeakagePersonItem(personPin, attDate, attType, pageNo, pageSize);
        return new ZKResultMsg(JSONObject.toJSONString(pager));
    }

    /**
     * API: 正常、异常 percentage
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping("/getTeamAbnormalItem")
    @ResponseBody
    public ZKResultMsg getTeamAbnormalItem(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> content = zkMessage.getContent();
        String personPin = MapUtils.getString(content, "personPin");
        String attDate = MapUtils.getString(content, "attDate");
        // type selects which ratio the service computes. The trip and out endpoints further down
        // call this same service method with type fixed.
        String type = MapUtils.getString(content, "type");
        AttApiTeamAbnormalItem item = attTeamWorkFlowService.getTeamAbnormalItem(personPin, attDate, type);
        return new ZKResultMsg(item);
    }

    /**
     * API: 请假人数分页
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping("/getTeamLeavePersonItem")
    @ResponseBody
    public ZKResultMsg getTeamLeavePersonItem(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> content = zkMessage.getContent();
        String personPin = MapUtils.getString(content, "personPin");
        String attDate = MapUtils.getString(content, "attDate");
        //页码
        Integer pageNo = MapUtils.getInteger(zkMessage.getContent(), "pageNo");
        //每页条数
        Integer pageSize = MapUtils.getInteger(zkMessage.getContent(), "pageSize");
        // Same request shape and JSON-string response as the forgot-sign list, minus attType.
        Pager pager = attTeamWorkFlowService.getTeamLeavePersonItem(personPin, attDate, pageNo, pageSize);
        return new ZKResultMsg(JSONObject.toJSONString(pager));
    }

    /**
     * API: 加班人数分页
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping("/getTeamOvertimePersonItem")
    @ResponseBody
    public ZKResultMsg getTeamOvertimePersonItem(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> content = zkMessage.getContent();
        String personPin = MapUtils.getString(content, "personPin");
        String attDate = MapUtils.getString(content, "attDate");
        //页码
        Integer pageNo = MapUtils.getInteger(zkMessage.getContent(), "pageNo");
        //每页条数
        Integer pageSize = MapUtils.getInteger(zkMessage.getContent(), "pageSize");
        Pager pager = attTeamWorkFlowService.getTeamOvertimePersonItem(personPin, attDate, pageNo, pageSize);
        // Returns the Pager as a fastjson string, matching the leave list above.
        return new ZKResultMsg(JSONObject.toJSONString(pager));
    }

    /**
     * API: 加班分类-人次
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping("/getTeamOverTimeByTypePersonItem")
    @ResponseBody
    public ZKResultMsg getTeamOverTimeByTypePersonItem(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> content = zkMessage.getContent();
        String personPin = MapUtils.getString(content, "personPin");
        String attDate = MapUtils.getString(content, "attDate");
        //页码
        Integer pageNo = MapUtils.getInteger(zkMessage.getContent(), "pageNo");
        //每页条数
        Integer pageSize = MapUtils.getInteger(zkMessage.getContent(), "pageSize");
        Pager pager = attTeamWorkFlowService.getTeamOverTimeByTypePersonItem(personPin, attDate, pageNo, pageSize);
        // Unlike the neighbouring person lists, this puts the Pager object in the result directly
        // rather than a JSON string, so clients parse it only once.
        return new ZKResultMsg(pager);
    }

    /**
     * 某月签到详情
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping("/getTeamSignMonthItem")
    @ResponseBody
    public ZKResultMsg getTeamSignMonthItem(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> content = zkMessage.getContent();
        String personPin = MapUtils.getString(content, "personPin");
        // The month is read from the attDate key, not from a month key as in the deprecated
        // handlers, so callers must send it under attDate.
        String month = MapUtils.getString(content, "attDate");
        //页码
        Integer pageNo = MapUtils.getInteger(zkMessage.getContent(), "pageNo");
        //每页条数
        Integer pageSize = MapUtils.getInteger(zkMessage.getContent(), "pageSize");
        Pager pager = attTeamWorkFlowService.getTeamSignMonthItem(personPin, month, pageNo, pageSize);
        return new ZKResultMsg(pager);
    }

    /**
     * API: 团队签到-签到审批数
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping("/getTeamSignCount")
    @ResponseBody
    public ZKResultMsg getTeamSignCount(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> content = zkMessage.getContent();
        String personPin = MapUtils.getString(content, "personPin");
        String month = MapUtils.getString(content, "attDate");
        // Also reads the month from attDate; the Integer count is the entire response payload.
        Integer count = attTeamWorkFlowService.getTeamSignCount(personPin, month);
        return new ZKResultMsg(count);
    }

    /**
     * API: 团队签到人员详情
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping("/getTeamSignPersonItem")
    @ResponseBody
    public ZKResultMsg getTeamSignPersonItem(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> content = zkMessage.getContent();
        String personPin = MapUtils.getString(content, "personPin");
        String month = MapUtils.getString(content, "attDate");
        // Returns one item for the month rather than a page, so no paging keys are read.
        AttApiTeamSignPersonItem item = attTeamWorkFlowService.getTeamSignPersonItem(personPin, month);
        return new ZKResultMsg(item);
    }

    /**
     * API: 出差人次占比
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping("/getTeamTripAbnormalItem")
    @ResponseBody
    public ZKResultMsg getTeamTripAbnormalItem(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> content = zkMessage.getContent();
        String personPin = MapUtils.getString(content, "personPin");
        String attDate = MapUtils.getString(content, "attDate");
        //出差类型
        String type = "trip";
        // Any type key in the request is ignored because the value is fixed to trip. This makes
        // the endpoint getTeamAbnormalItem narrowed to one category.
        AttApiTeamAbnormalItem item = attTeamWorkFlowService.getTeamAbnormalItem(personPin, attDate, type);
        return new ZKResultMsg(item);
    }

    /**
     * API: 出差人数分页
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping("/getTeamTripPersonItem")
    @ResponseBody
    public ZKResultMsg getTeamTripPersonItem(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> content = zkMessage.getContent();
        String personPin = MapUtils.getString(content, "personPin");
        String attDate = MapUtils.getString(content, "attDate");
        //页码
        Integer pageNo = MapUtils.getInteger(zkMessage.getContent(), "pageNo");
        //每页条数
        Integer pageSize = MapUtils.getInteger(zkMessage.getContent(), "pageSize");
        Pager pager = attTeamWorkFlowService.getTeamTripPersonItem(personPin, attDate, pageNo, pageSize);
        // Trip persons come back as a fastjson string of the Pager, like the other person lists.
        return new ZKResultMsg(JSONObject.toJSONString(pager));
    }

    /**
     * API: 外出人次占比
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping("/getTeamOutAbnormalItem")
    @ResponseBody
    public ZKResultMsg getTeamOutAbnormalItem(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> content = zkMessage.getContent();
        String personPin = MapUtils.getString(content, "personPin");
        String attDate = MapUtils.getString(content, "attDate");
        //外出类型
        String type = "out";
        // Fixed to out in the same way, so a getTeamAbnormalItem request with type out reaches the
        // service with identical arguments.
        AttApiTeamAbnormalItem item = attTeamWorkFlowService.getTeamAbnormalItem(personPin, attDate, type);
        return new ZKResultMsg(item);
    }

    /**
     * API: 外出人数分页
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping("/getTeamOutPersonItem")
    @ResponseBody
    public ZKResultMsg getTeamOutPersonItem(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> content = zkMessage.getContent();
        String personPin = MapUtils.getString(content, "personPin");
        String attDate = MapUtils.getString(content, "attDate");
        //页码
        Integer pageNo = MapUtils.getInteger(zkMessage.getContent(), "pageNo");
        //每页条数
        Integer pageSize = MapUtils.getInteger(zkMessage.getContent(), "pageSize");
        Pager pager = attTeamWorkFlowService.getTeamOutPersonItem(personPin, attDate, pageNo, pageSize);
        // Same JSON-string form as the trip list.
        return new ZKResultMsg(JSONObject.toJSONString(pager));
    }

    /**
     * API: 团队考勤异常，正常人员详细数据
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping("/getTeamAbnormalPersonItem")
    @ResponseBody
    public ZKResultMsg getTeamAbnormalPersonItem(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> content = zkMessage.getContent();
        String personPin = MapUtils.getString(content, "personPin");
        String deptCode = MapUtils.getString(content, "deptCode");
        String attDate = MapUtils.getString(content, "attDate");
        // This is the only handler here that passes both a department and an attendance type, and
        // together they narrow the list.
        String attType = MapUtils.getString(content, "attType");
        //页码
        Integer pageNo = MapUtils.getInteger(zkMessage.getContent(), "pageNo");
        //每页条数
        Integer pageSize = MapUtils.getInteger(zkMessage.getContent(), "pageSize");
        // Six arguments in the order pin, department, date, type, page number, page size. Four of
        // them are Strings, so a reorder would compile and silently swap filters.
        Pager pager = attTeamWorkFlowService.getTeamAbnormalPersonItem(personPin, deptCode, attDate, attType, pageNo, pageSize);
        return new ZKResultMsg(JSONObject.toJSONString(pager));
    }

}
