/*
 * Receives attendance workflow requests as message envelopes and reads named fields from the
 * envelope's content map or list content. It forwards those fields to the workflow service, or to
 * the leave service for leave photos and durations. Read endpoints return first approvers,
 * notifiers, task pages and task details. Write endpoints complete tasks, revoke processes, and
 * save sign, leave, overtime, trip and out applications. The leave, overtime, trip and out saves
 * first ask the workflow service whether an overlapping application exists for the first item's
 * person and time span, and they save only when that check succeeds.
 */
package com.quanetia.zkbiosecurity.att.api.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiApplyPersonItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiApplyTaskDetailItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttCloudSignItem;
import com.quanetia.zkbiosecurity.att.service.AttLeaveService;
import com.quanetia.zkbiosecurity.att.service.AttWorkflowService;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.att.vo.AttOutItem;
import com.quanetia.zkbiosecurity.att.vo.AttOvertimeItem;
import com.quanetia.zkbiosecurity.att.vo.AttTripItem;
import com.quanetia.zkbiosecurity.base.annotation.ApiPermissions;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/attWorkflow")
public class AttApiWorkflowController{
    /**
     * Serves every approver, task, sign and application call in this controller.
     */
    @Autowired
    private AttWorkflowService attWorkflowService;

    /**
     * Used only to store leave photos and to compute the length of an application.
     */
    @Autowired
    private AttLeaveService attLeaveService;

    /**
     * Returns the first approvers for a person and flow type, serialized as a JSON array string.
     * Any exception, business or not, becomes a fail message whose text is the exception message
     * passed through i18nCode, so that message is treated as a localization key.
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(value = "/getFirstApprove")
    @ResponseBody
    public ZKResultMsg getFirstApprove(@RequestBody ZKMessage zkMessage) {
        try {
            // MapUtils.getString yields null for a missing key, and null values are passed on to
            // the service unchecked.
            String personPin = MapUtils.getString(zkMessage.getContent(), "personPin");
            String flowType = MapUtils.getString(zkMessage.getContent(), "flowType");
            List<AttApiApplyPersonItem> list = this.attWorkflowService.getFirstApprove(personPin, flowType);
            return new ZKResultMsg(JSONArray.toJSONString(list));
        } catch (Exception e) {
            return ZKResultMsg.getFailMsg(I18nUtil.i18nCode(e.getMessage()));
        }
    }

    /**
     * The leave approvers depend on the leave type and time window as well as the person; the
     * times are forwarded as the strings that were sent. Failures return the raw exception
     * message, which, unlike getFirstApprove, is not localized.
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(value = "/getLeaveApprove")
    @ResponseBody
    public ZKResultMsg getLeaveApprove(@RequestBody ZKMessage zkMessage) {
        try {
            String personPin = MapUtils.getString(zkMessage.getContent(), "personPin");
            // The value is read from the content key "leaveType" and passed on as the leave type
            // number.
            String leaveTypeNo = MapUtils.getString(zkMessage.getContent(), "leaveType");
            String startTime = MapUtils.getString(zkMessage.getContent(), "startTime");
            String endTime = MapUtils.getString(zkMessage.getContent(), "endTime");
            List<AttApiApplyPersonItem> list = this.attWorkflowService.getLeaveApprove(personPin, leaveTypeNo, startTime, endTime);
            return new ZKResultMsg(JSONArray.toJSONString(list));
        } catch (Exception e) {
            return ZKResultMsg.getFailMsg(e.getMessage());
        }
    }

    /**
     * Only business exceptions are turned into fail messages here; any other exception propagates
     * out of the handler.
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(value = "/getFirstNotifier")
    @ResponseBody
    public ZKResultMsg getFirstNotifier(@RequestBody ZKMessage zkMessage) {
        try {
            String personPin = MapUtils.getString(zkMessage.getContent(), "personPin");
            String flowType = MapUtils.getString(zkMessage.getContent(), "flowType");
            List<AttApiApplyPersonItem> list = this.attWorkflowService.getFirstNotifier(personPin, flowType);
            return new ZKResultMsg(JSONArray.toJSONString(list));
        } catch (ZKBusinessException e) {
            return ZKResultMsg.getFailMsg(e.getMessage());
        }
    }

    /**
     * Missing fields arrive as null. Only taskStatus gets a default; pageNo, pageSize and filter
     * reach the service as they are. The pager is returned as an object rather than as a JSON
     * string.
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(value = "/findApplyTask")
    @ResponseBody
    public ZKResultMsg findApplyTask(@RequestBody ZKMessage zkMessage) {
        String personPin = MapUtils.getString(zkMessage.getContent(), "personPin");
        String flowType = MapUtils.getString(zkMessage.getContent(), "flowType");
        Integer taskStatus = MapUtils.getInteger(zkMessage.getContent(), "taskStatus");
        Integer pageNo = MapUtils.getInteger(zkMessage.getContent(), "pageNo");
        Integer pageSize = MapUtils.getInteger(zkMessage.getContent(), "pageSize");
        String filter = MapUtils.getString(zkMessage.getContent(), "filter");
        // getInteger returns null both for an absent key and for a value that cannot be read as a
        // number, and both cases are treated as status 0.
        if(Objects.isNull(taskStatus)){
            taskStatus = 0;
        }
        Pager pager = this.attWorkflowService.findApplyTask(personPin, flowType, taskStatus, pageNo, pageSize, filter);
        return new ZKResultMsg(pager);
    }

    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(value = "/getWorkflowInfoByBusinessKey")
    @ResponseBody
    public ZKResultMsg getWorkflowInfoByBusinessKey(@RequestBody ZKMessage zkMessage) {
        String businessKey = MapUtils.getString(zkMessage.getContent(), "businessKey");
        // A blank key returns the localized no-detail failure without calling the service.
        if(StringUtils.isBlank(businessKey)) {
            return ZKResultMsg.getFailMsg(I18nUtil.i18nCode("att_apply_withoutDetail"));
        }
        try {
            AttApiApplyTaskDetailItem item = this.attWorkflowService.findByBusinessKey(businessKey);
            return new ZKResultMsg(JSONObject.toJSONString(item));
        } catch (Exception e) {
            // A business exception's text is passed through unchanged, while any other exception
            // produces the generic failure with no detail.
            if (e instanceof ZKBusinessException) {
                return ZKResultMsg.failMsg(e.getMessage());
            } else {
                return ZKResultMsg.failMsg();
            }
        }
    }

    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(value = "/getWorkflowInfoByTaskId")
    @ResponseBody
    public ZKResultMsg getWorkflowInfoByTaskId(@RequestBody ZKMessage zkMessage) {
        // Unlike the business-key lookup, no blank check is made here, so a null or empty taskId
        // reaches the service.
        String taskId = MapUtils.getString(zkMessage.getContent(), "taskId");
        try {
            AttApiApplyTaskDetailItem item = this.attWorkflowService.findByTaskId(taskId);
            return new ZKResultMsg(JSONObject.toJSONString(item));
        } catch (Exception e) {
            if (e instanceof ZKBusinessException){
                return ZKResultMsg.failMsg(e.getMessage());
            }else {
                return ZKResultMsg.failMsg();
            }
        }
    }

    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(value = "/findPersonalTask")
    @ResponseBody
    public ZKResultMsg findPersonalTask(@RequestBody ZKMessage zkMessage) {
        // There is no default and no exception handling here; absent fields go to the service as
        // nulls.
        String personPin = MapUtils.getString(zkMessage.getContent(), "personPin");
        String flowType = MapUtils.getString(zkMessage.getContent(), "flowType");
        Integer pageNo = MapUtils.getInteger(zkMessage.getContent(), "pageNo");
        Integer pageSize = MapUtils.getInteger(zkMessage.getContent(), "pageSize");
        String filter = MapUtils.getString(zkMessage.getContent(), "filter");
        Pager pager = this.attWorkflowService.findPersonalTask(personPin, flowType, pageNo, pageSize, filter);
        return new ZKResultMsg(pager);
    }

    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(value = "/findApprovedTask")
    @ResponseBody
    public ZKResultMsg findApprovedTask(@RequestBody ZKMessage zkMessage) {
        // This endpoint has the same shape as findPersonalTask, but it queries tasks the person
        // has already approved.
        String personPin = MapUtils.getString(zkMessage.getContent(), "personPin");
        String flowType = MapUtils.getString(zkMessage.getContent(), "flowType");
        Integer pageNo = MapUtils.getInteger(zkMessage.getContent(), "pageNo");
        Integer pageSize = MapUtils.getInteger(zkMessage.getContent(), "pageSize");
        String filter = MapUtils.getString(zkMessage.getContent(), "filter");
        Pager pager = this.attWorkflowService.findApprovedTask(personPin, flowType, pageNo, pageSize, filter);
        return new ZKResultMsg(pager);
    }

    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(value = "/completeTask")
    @ResponseBody
    public ZKResultMsg completeTask(@RequestBody ZKMessage zkMessage) {
        // approve, comment and notifierPins stay as raw strings and are interpreted by the
        // service. Because nothing is caught, success is returned only once completeTask returns
        // normally.
        Map<String,Object> content = zkMessage.getContent();
        String personPin = MapUtils.getString(content, "personPin");
        String taskId = MapUtils.getString(content, "taskId");
        String approve = MapUtils.getString(content, "approve");
        String comment = MapUtils.getString(content, "comment");
        String notifierPins = MapUtils.getString(content, "notifierPins");
        this.attWorkflowService.completeTask(personPin, taskId, approve, comment, notifierPins);
        return ZKResultMsg.successMsg();
    }

    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(value = "/getPersonMonthSignCount")
    @ResponseBody
    public ZKResultMsg getPersonMonthSignCount(@RequestBody ZKMessage zkMessage) {
        Map<String,Object> content = zkMessage.getContent();
        String personPin = MapUtils.getString(content, "personPin");
        // The month is read from the content key "attDate".
        String month = MapUtils.getString(content, "attDate");
        Integer count =  this.attWorkflowService.getPersonMonthSignCount(personPin, month);
        return new ZKResultMsg(count);
    }
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(value = "/saveSignItem")
    @ResponseBody
    public ZKResultMsg saveSignItem(@RequestBody ZKMessage zkMessage) {
        try {
            // The list content is converted to text and parsed back as a JSON array, so its string
            // form must be JSON. A parse failure is not a business exception and ends in the
            // generic failure. Sign items, unlike the other saves, get no overlap check.
            List<AttCloudSignItem> attSignItemList = JSONArray.parseArray(zkMessage.getListContent().toString(), AttCloudSignItem.class);
            this.attWorkflowService.saveSignItem(attSignItemList);
        } catch (Exception e) {
            if (e instanceof ZKBusinessException){
                return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg(e.getMessage()));
            }else {
                return ZKResultMsg.failMsg();
            }
        }
        return ZKResultMsg.successMsg();
    }

    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(value = "/saveLeaveItem")
    @ResponseBody
    public ZKResultMsg saveLeaveItem(@RequestBody ZKMessage zkMessage) {

        ZKResultMsg res = null;
        try {
            JSONArray jsonArray = JSONArray.parseArray(zkMessage.getListContent().toString());
            // A null or empty array skips all work, and only the first element is used.
            if(jsonArray!=null && jsonArray.size()>0){
                JSONObject json = jsonArray.getJSONObject(0);
                // leaveLong is blanked before mapping, so any length value the caller sent is
                // discarded.
                json.put("leaveLong","");
                AttLeaveItem attLeaveItem = json.toJavaObject(AttLeaveItem.class);
                String photoUrlList=attLeaveItem.getPhotoUrlList();
                // The photo URL list is handed to the leave service to produce a stored image
                // path. The item keeps both that path and the original URLs.
                String leaveImagePath=attLeaveService.saveCloudImage(photoUrlList);
                attLeaveItem.setLeaveImagePath(leaveImagePath);
                attLeaveItem.setCloudImageUrl(photoUrlList);
                // When the overlap check reports failure, its message is returned as the response
                // and nothing is saved.
                res = attWorkflowService.isExistApply(attLeaveItem.getPersonPin(),attLeaveItem.getStartDatetime(),attLeaveItem.getEndDatetime());
                if(res.isSuccess()){
                    // Arrays.asList wraps the single item in a fixed-size, one-element list.
                    attWorkflowService.saveLeaveItem(Arrays.asList(attLeaveItem));
                }
            }
        } catch (Exception e) {
            if (e instanceof ZKBusinessException){
                // The localized text has its {0} placeholder removed, so a template "A {0} B" is
                // returned as "A  B".
                String message = I18nUtil.i18nCode(e.getMessage());
                // 去除占位符
                message = message.replace("{0}", "");
                return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg(message));
            }else {
                return ZKResultMsg.failMsg();
            }
        }
        return res;
    }

    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(value = "/saveOvertimeItem")
    @ResponseBody
    public ZKResultMsg saveOvertimeItem(@RequestBody ZKMessage zkMessage) {
        ZKResultMsg res = null;
        try {
            // The whole list is parsed, but only the first item's span is checked; when that check
            // passes, every item in the list is saved. An empty list makes get(0) throw, which
            // leads to the generic failure.
            List<AttOvertimeItem> attOvertimeItemList = JSONArray.parseArray(zkMessage.getListContent().toString(),AttOvertimeItem.class);
            AttOvertimeItem attOvertimeItem=attOvertimeItemList.get(0);
            res = attWorkflowService.isExistApply(attOvertimeItem.getPersonPin(),attOvertimeItem.getStartDatetime(),attOvertimeItem.getEndDatetime());
            if(res.isSuccess()){
                attWorkflowService.saveOvertimeItem(attOvertimeItemList);
            }
        } catch (Exception e) {
            if (e instanceof ZKBusinessException){
                return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg(e.getMessage()));
            }else {
                return ZKResultMsg.failMsg();
            }
        }
        return res;
    }

    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(value = "/saveTripItem")
    @ResponseBody
    public ZKResultMsg saveTripItem(@RequestBody ZKMessage zkMessage) {
        ZKResultMsg res = null;
        try {
            // Follows the overtime pattern: the overlap check uses the first trip's span, and the
            // full list is saved only when that check succeeds.
            List<AttTripItem> attTripItemList = JSONArray.parseArray(zkMessage.getListContent().toString(),AttTripItem.class);
            AttTripItem attTripItem=attTripItemList.get(0);
            res = attWorkflowService.isExistApply(attTripItem.getPersonPin(),attTripItem.getStartDatetime(),attTripItem.getEndDatetime());
            if(res.isSuccess()){
                attWorkflowService.saveTripItem(attTripItemList);
            }
        } catch (Exception e) {
            if (e instanceof ZKBusinessException){
                return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg(e.getMessage()));
            }else {
                return ZKResultMsg.failMsg();
            }
        }
        return res;
    }

    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(value = "/saveOutItem")
    @ResponseBody
    public ZKResultMsg saveOutItem(@RequestBody ZKMessage zkMessage) {
        ZKResultMsg res = null;
        try {
            // Follows the same pattern for out applications: the first item's person and span
            // decide whether the whole list is saved.
            List<AttOutItem> attOutItemList = JSONArray.parseArray(zkMessage.getListContent().toString(),AttOutItem.class);
            AttOutItem attOutItem = attOutItemList.get(0);
            res = attWorkflowService.isExistApply(attOutItem.getPersonPin(),attOutItem.getStartDatetime(),attOutItem.getEndDatetime());
            if(res.isSuccess()){
                attWorkflowService.saveOutItem(attOutItemList);
            }
        } catch (Exception e) {
            if (e instanceof ZKBusinessException){
                return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg(e.getMessage()));
            }else {
                return ZKResultMsg.failMsg();
            }
        }
        return res;
    }

    /**
     * 撤销流程
     * @param zkMessage
     * @return
     */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(value = "/revokeProcess")
    @ResponseBody
    public ZKResultMsg revokeProcess(@RequestBody ZKMessage zkMessage) {
        // Both the service result and the failure messages pass through i18nMsg before they are
        // returned.
        try {
            Map<String,Object> content = zkMessage.getContent();
            String businessKey = MapUtils.getString(content, "businessKey");
            String personPin = MapUtils.getString(content, "personPin");
            String revokeReason = MapUtils.getString(content, "revokeReason");
            return I18nUtil.i18nMsg(this.attWorkflowService.revokeProcess(businessKey, personPin, revokeReason));
        } catch (Exception e) {
            if (e instanceof ZKBusinessException){
                return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg(e.getMessage()));
            }else {
                return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
            }
        }
    }

    /**
     * 获取申请时长
     * @param zkMessage 传入参数
     * */
    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(value = "/getAttApplyTimeLong")
    @ResponseBody
    public ZKResultMsg getAttApplyTimeLong(@RequestBody ZKMessage zkMessage){
        try{
            Map<String,Object> content = zkMessage.getContent();
            String personPin = MapUtils.getString(content, "personPin");
            // The times are read as epoch milliseconds. If one is missing, new Date(null) throws
            // while unboxing, and the handler returns the generic localized failure. For example,
            // startTime=0 means the epoch instant.
            Long startTime = MapUtils.getLong(content, "startTime");
            Long endTime = MapUtils.getLong(content, "endTime");
            String businessType = MapUtils.getString(content, "businessType");
            // The service result is returned directly, without the i18nMsg step that the failure
            // paths apply.
            ZKResultMsg zkResultMsg = attLeaveService.getLeaveLongByType(personPin, new Date(startTime), new Date(endTime), businessType);
            return zkResultMsg;
        }catch (Exception e){
            if (e instanceof ZKBusinessException){
                return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg(e.getMessage()));
            }else {
                return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
            }
        }
    }

    @ApiPermissions(moduleCode = "att", moduleName = "att_module")
    @RequestMapping(value = "/checkApplyAndWorkTimeValid")
    @ResponseBody
    public ZKResultMsg checkApplyAndWorkTimeValid(@RequestBody ZKMessage zkMessage) {
        try{
            Map<String,Object> content = zkMessage.getContent();
            String personPin = MapUtils.getString(content, "personPin");
            String flowType = MapUtils.getString(content, "flowType");
            String startTime = MapUtils.getString(content, "startTime");
            String endTime = MapUtils.getString(content, "endTime");
            // The start and end times are passed as strings, and the service's result message is
            // returned exactly as the service built it.
            return this.attWorkflowService.checkApplyAndWorkTimeValid(personPin, flowType, startTime, endTime);
        }catch (Exception e){
            if (e instanceof ZKBusinessException){
                return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg(e.getMessage()));
            }else {
                return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
            }
        }
    }
}
