package com.quanetia.zkbiosecurity.att.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiApplyPersonItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiApplyTaskDetailItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiSignDayValidCardItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttCloudSignItem;
import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.service.AttFlowableService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveTypeService;
import com.quanetia.zkbiosecurity.att.service.AttSignService;
import com.quanetia.zkbiosecurity.att.service.AttWorkflowService;
import com.quanetia.zkbiosecurity.att.vo.AttAdjustItem;
import com.quanetia.zkbiosecurity.att.vo.AttClassItem;
import com.quanetia.zkbiosecurity.att.vo.AttFlowTaskItem;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveTypeItem;
import com.quanetia.zkbiosecurity.att.vo.AttOutItem;
import com.quanetia.zkbiosecurity.att.vo.AttOvertimeItem;
import com.quanetia.zkbiosecurity.att.vo.AttSignItem;
import com.quanetia.zkbiosecurity.att.vo.AttTripItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.workflow.constants.WorkflowConstants;
import com.quanetia.zkbiosecurity.workflow.service.Workflow4OtherFlowableService;
import com.quanetia.zkbiosecurity.workflow.vo.WorkflowApplyInfoItem;
import com.quanetia.zkbiosecurity.workflow.vo.WorkflowCompleteInfoItem;
import com.quanetia.zkbiosecurity.workflow.vo.WorkflowProcessInfoItem;
import com.quanetia.zkbiosecurity.workflow.vo.WorkflowTaskInfoItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The applications and approvals of the persons from the app and the API, by pin, through the
 * approval flows (AttFlowableService makes and ends the applications). An approval passes with
 * "0" (TASK_STATUS_APPROVAL), "true" or "pass", and refuses with anything else.
 */
@Service
@Transactional
public class AttWorkflowServiceImpl implements AttWorkflowService {

    private static final String TIME = DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS.getValue();

    @Autowired
    private AttFlowableServiceImpl attFlowableService;

    @Autowired
    private Workflow4OtherFlowableService workflow4OtherFlowableService;

    @Autowired
    private AttLeaveService attLeaveService;

    @Autowired
    private AttLeaveTypeService attLeaveTypeService;

    @Autowired
    private AttSignService attSignService;

    @Autowired
    private AttApplySupport attApplySupport;

    /**
     * @param pin the person, as the callers give it
     * @param yearMonth the month, yyyy-MM
     * @return his punches applied for in the month that stand
     */
    @Override
    public Integer getPersonMonthSignCount(String pin, String yearMonth) {
        Date month = DateUtil.stringToDate(yearMonth + "-01", DateUtil.DateStyle.YYYY_MM_DD);
        if (StringUtils.isBlank(pin) || month == null) {
            return 0;
        }
        Date end = DateUtil.getDayEndTime(DateUtil.addDay(DateUtil.addMonth(month, 1), -1));
        return (int) attSignService.getItemByPinAndDate(pin, month, end).stream()
            .filter(sign -> AttApplySupport.STANDING.contains(sign.getFlowStatus())).count();
    }

    /**
     * Applies for the punches: each at its signDatetime, or its signDate with its time
     * (signDatetime or signTime).
     */
    @Override
    public void saveSignItem(List<AttCloudSignItem> attApiSignList) {
        for (AttCloudSignItem cloudSign : attApiSignList) {
            Date time = DateUtil.stringToDate(cloudSign.getSignDatetime());
            if (time == null || cloudSign.getSignDatetime().length() <= 8) {
                time = DateUtil.stringToDate(cloudSign.getSignDate() + " "
                    + StringUtils.defaultIfBlank(cloudSign.getSignDatetime(), cloudSign.getSignTime()));
            }
            AttSignItem sign = new AttSignItem().setPersonPin(cloudSign.getPersonPin()).setSignDatetime(time).setRemark(cloudSign.getRemark())
                .setNotifierPins(cloudSign.getNotifierPins());
            attFlowableService.startSign(sign);
        }
    }

    @Override
    public void saveLeaveItem(List<AttLeaveItem> leaveItemList) {
        leaveItemList.forEach(attFlowableService::startLeave);
    }

    @Override
    public void saveOvertimeItem(List<AttOvertimeItem> overTimeItemList) {
        overTimeItemList.forEach(attFlowableService::startOvertime);
    }

    @Override
    public void saveTripItem(List<AttTripItem> attTripItemList) {
        attTripItemList.forEach(attFlowableService::startTrip);
    }

    @Override
    public void saveOutItem(List<AttOutItem> attOutItem) {
        attOutItem.forEach(attFlowableService::startOut);
    }

    /**
     * @param applyId the person (pin), processKey the flow type
     * @return the persons who approve the first node of his application
     */
    @Override
    public List<AttApiApplyPersonItem> getFirstApprove(String applyId, String processKey) {
        WorkflowApplyInfoItem applyInfo = attFlowableService.applyInfo(attApplySupport.personByPin(applyId), processKey);
        return attFlowableService.persons(String.join(",", workflow4OtherFlowableService.getWorkflowApprove(applyInfo)));
    }

    /**
     * @param pin the person, leaveTypeNo the leave type (number or id), startTime and endTime the
     *        period, as the callers give them
     * @return the persons who approve the first node of his leave, which may depend on its type and
     *         length
     */
    @Override
    public List<AttApiApplyPersonItem> getLeaveApprove(String pin, String leaveTypeNo, String startTime, String endTime) {
        PersPersonItem person = attApplySupport.personByPin(pin);
        AttLeaveTypeItem leaveType = StringUtils.isBlank(leaveTypeNo) ? null : attLeaveTypeService.getItemByLeaveTypeNo(leaveTypeNo);
        leaveType = leaveType != null || StringUtils.isBlank(leaveTypeNo) ? leaveType : attLeaveTypeService.getItemById(leaveTypeNo);
        WorkflowApplyInfoItem applyInfo = attFlowableService.applyInfo(person, AttConstant.FLOW_TYPE_LEAVE);
        applyInfo.setApplyStartDatetime(startTime);
        applyInfo.setApplyEndDatetime(endTime);
        applyInfo.setVisitedId(leaveType == null ? null : leaveType.getId());
        Date start = DateUtil.stringToDate(startTime);
        Date end = DateUtil.stringToDate(endTime);
        if (start != null && end != null && start.before(end)) {
            applyInfo.setLeaveLong(String.valueOf(attLeaveService.calLeaveTimeMinutes(person.getPin(), start, end, leaveType)));
        }
        return attFlowableService.persons(String.join(",", workflow4OtherFlowableService.getWorkflowApprove(applyInfo)));
    }

    /**
     * @return the persons told of an application of the person (pin) and flow type when it is made
     */
    @Override
    public List<AttApiApplyPersonItem> getFirstNotifier(String applyId, String processKey) {
        WorkflowApplyInfoItem applyInfo = attFlowableService.applyInfo(attApplySupport.personByPin(applyId), processKey);
        return attFlowableService.persons(workflow4OtherFlowableService.getFirstNotifier(applyInfo));
    }

    /**
     * @param pin the person, flowType the flow type, taskStatus the status of the applications (an
     *        application's FLOW_STATUS_*), pageNo the page (from 0), pageSize its size, filter a text
     *        their remark holds, as the callers give them
     * @return his applications, newest first (AttApiApplyTaskItem)
     */
    @Override
    public Pager findApplyTask(String pin, String flowType, Integer taskStatus, Integer pageNo, Integer pageSize, String filter) {
        PersPersonItem person = attApplySupport.personByPin(pin);
        WorkflowProcessInfoItem condition = new WorkflowProcessInfoItem();
        condition.setApplyUserId(person.getId());
        condition.setFlowType(StringUtils.defaultIfBlank(flowType, null));
        condition.setFlowTypeList(AttConstant.ATT_FLOW_TYPE_LIST);
        List<AttApiApplyTaskDetailItem> items = new ArrayList<>();
        for (Object row : workflow4OtherFlowableService.findProcessInstance(condition, null, null).getData()) {
            AttApiApplyTaskDetailItem item = taskItem((WorkflowProcessInfoItem) row, ((WorkflowProcessInfoItem) row).getTaskId());
            if ((taskStatus == null || String.valueOf(taskStatus).equals(item.getAuditStatus()))
                && (StringUtils.isBlank(filter) || StringUtils.contains(item.getRemark(), filter))) {
                items.add(item);
            }
        }
        return page(items, pageNo, pageSize);
    }

    @Override
    public AttApiApplyTaskDetailItem findByBusinessKey(String businessKey) {
        WorkflowProcessInfoItem process = workflow4OtherFlowableService.findProcessByBusinessKey(businessKey);
        if (process == null) {
            throw ZKBusinessException.warnException("att_apply_withoutDetail");
        }
        return detailItem(process, process.getTaskId());
    }

    @Override
    public AttApiApplyTaskDetailItem findByTaskId(String taskId) {
        WorkflowProcessInfoItem task = workflow4OtherFlowableService.findHistoricTaskByTaskId(taskId);
        if (task == null) {
            throw ZKBusinessException.warnException("att_apply_withoutDetail");
        }
        return detailItem(workflow4OtherFlowableService.findProcessByBusinessKey(task.getBusinessKey()), taskId);
    }

    /**
     * @param personPin the approver, taskName the flow type, orderBy a text the remark holds
     * @return the tasks that wait for him, newest first, each as JSON: id (the task), name (its
     *         node), processId (the business key), processName (the flow type), startName and
     *         applyDeptName (the applicant's), createTime, and the application (AttApiApplyTaskItem)
     */
    @Override
    public Pager findPersonalTask(String personPin, String taskName, Integer pageIndex, Integer pageSize, String orderBy) {
        WorkflowProcessInfoItem condition = taskCondition(personPin, taskName);
        return taskJson(workflow4OtherFlowableService.findRunTimeTaskInstance(condition, null, null), orderBy, pageIndex, pageSize);
    }

    /**
     * @return the tasks the approver (pin) did, newest first, as findPersonalTask gives them, with
     *         businessKey, endName (the last approver) and showApprove (his comment)
     */
    @Override
    public Pager findApprovedTask(String personPin, String processKey, Integer pageIndex, Integer pageSize, String orderBy) {
        WorkflowProcessInfoItem condition = taskCondition(personPin, processKey);
        return taskJson(workflow4OtherFlowableService.finHistoryTaskInstance(condition, null, null), orderBy, pageIndex, pageSize);
    }

    /**
     * Approves or refuses the task as the person; when the process ends, so does the application.
     *
     * @param personPin the approver and taskId the task, in the order the callers give them
     * @param approveResult "0", "true" or "pass" approves, anything else refuses
     * @param suggestion the comment
     * @param notifierPins the pins of the persons told of it, comma separated
     */
    @Override
    public void completeTask(String personPin, String taskId, String approveResult, String suggestion, String notifierPins) {
        PersPersonItem approver = attApplySupport.personByPin(personPin);
        WorkflowCompleteInfoItem completeInfo = new WorkflowCompleteInfoItem();
        completeInfo.setTaskId(taskId);
        completeInfo.setApprovalUserId(approver.getId());
        completeInfo.setApproval(List.of(WorkflowConstants.TASK_STATUS_APPROVAL, "true", "pass").contains(StringUtils.defaultString(approveResult))
            ? WorkflowConstants.TASK_STATUS_APPROVAL : WorkflowConstants.TASK_STATUS_REJECT);
        completeInfo.setComment(suggestion);
        completeInfo.setNotifierUserIds(attApplySupport.personIdsByPins(notifierPins));
        workflow4OtherFlowableService.complete(completeInfo);
        WorkflowProcessInfoItem process = workflow4OtherFlowableService.findProcessByBusinessKey(
            workflow4OtherFlowableService.findHistoricTaskByTaskId(taskId).getBusinessKey());
        attFlowableService.setRecordStatus(process.getFlowType(), process.getBusinessKey(), AttFlowableServiceImpl.recordStatus(process.getTaskStatus()));
    }

    /**
     * @return the applications of the item's person (personId, else loginUserId), newest first
     */
    @Override
    public Pager findMyApplyList(AttFlowTaskItem item, int page, int rows) {
        WorkflowProcessInfoItem condition = new WorkflowProcessInfoItem();
        condition.setApplyUserId(StringUtils.defaultIfBlank(item.getPersonId(), item.getLoginUserId()));
        condition.setFlowType(StringUtils.defaultIfBlank(item.getFlowType(), null));
        condition.setFlowTypeList(AttConstant.ATT_FLOW_TYPE_LIST);
        return flowTaskRows(workflow4OtherFlowableService.findProcessInstance(condition, page, rows), false);
    }

    /**
     * @return the tasks that wait for the item's person (loginUserId)
     */
    @Override
    public Pager findMyApproveList(AttFlowTaskItem item, int page, int rows) {
        WorkflowProcessInfoItem condition = new WorkflowProcessInfoItem();
        condition.setApprovalUserId(item.getLoginUserId());
        condition.setFlowTypeList(AttConstant.ATT_FLOW_TYPE_LIST);
        return flowTaskRows(workflow4OtherFlowableService.findRunTimeTaskInstance(condition, page, rows), true);
    }

    /**
     * @return the tasks the item's person (loginUserId) did
     */
    @Override
    public Pager findPersonalHisTask(AttFlowTaskItem item, int pageIndex, int pageSize) {
        WorkflowProcessInfoItem condition = new WorkflowProcessInfoItem();
        condition.setApprovalUserId(item.getLoginUserId());
        condition.setFlowTypeList(AttConstant.ATT_FLOW_TYPE_LIST);
        return flowTaskRows(workflow4OtherFlowableService.finHistoryTaskInstance(condition, pageIndex, pageSize), false);
    }

    /**
     * @return for the person (pin), per flow type that he can apply for, the persons who approve
     *         its first node (processTasks), and the person (process)
     */
    @Override
    public Map approve(String applyPin) {
        PersPersonItem person = attApplySupport.personByPin(applyPin);
        Map<String, List<AttApiApplyPersonItem>> tasks = new LinkedHashMap<>();
        for (String flowType : AttConstant.ATT_FLOW_TYPE_LIST) {
            try {
                tasks.put(flowType, getFirstApprove(person.getPin(), flowType));
            } catch (ZKBusinessException e) {
                // no flow for him of this type
            }
        }
        Map<String, Object> result = new HashMap<>();
        result.put("process", AttFlowableServiceImpl.personItem(person));
        result.put("processTasks", tasks);
        return result;
    }

    /**
     * @return the application of the task (entity), its process's values (variables), its business
     *         key (procInstId) and flow type (processKey)
     */
    @Override
    public Map detail(String taskId) {
        WorkflowProcessInfoItem task = workflow4OtherFlowableService.findHistoricTaskByTaskId(taskId);
        if (task == null) {
            throw ZKBusinessException.warnException("att_apply_withoutDetail");
        }
        Map<String, Object> result = new HashMap<>();
        result.put("entity", attFlowableService.record(task.getFlowType(), task.getBusinessKey()));
        result.put("variables", workflow4OtherFlowableService.findProcessVariablesByBusinessKey(task.getBusinessKey()));
        result.put("procInstId", task.getBusinessKey());
        result.put("processKey", task.getFlowType());
        return result;
    }

    /**
     * Applies as the person (operPin) with the application (data: an item of the flow type
     * processKey, or its JSON).
     *
     * @return processInstId, the business key of its process
     */
    @Override
    public Map<String, String> apply(Object data, String operPin, String processKey) {
        JSONObject json = data instanceof String ? JSON.parseObject((String) data) : (JSONObject) JSON.toJSON(data);
        json.put("personPin", operPin);
        json.put("adjustPersonPin", operPin);
        String businessKey;
        switch (StringUtils.defaultString(processKey)) {
            case AttConstant.FLOW_TYPE_SIGN:
                AttSignItem sign = json.toJavaObject(AttSignItem.class);
                attFlowableService.startSign(sign);
                businessKey = sign.getBusinessKey();
                break;
            case AttConstant.FLOW_TYPE_OVERTIME:
                AttOvertimeItem overtime = json.toJavaObject(AttOvertimeItem.class);
                attFlowableService.startOvertime(overtime);
                businessKey = overtime.getBusinessKey();
                break;
            case AttConstant.FLOW_TYPE_ADJUST:
                AttAdjustItem adjust = json.toJavaObject(AttAdjustItem.class);
                attFlowableService.startAdjust(adjust);
                businessKey = adjust.getBusinessKey();
                break;
            case AttConstant.FLOW_TYPE_CLASS_SHIFT:
                AttClassItem attClass = json.toJavaObject(AttClassItem.class);
                attFlowableService.startClass(attClass);
                businessKey = attClass.getBusinessKey();
                break;
            default:
                AttLeaveItem leave = json.toJavaObject(AttLeaveItem.class);
                if (AttConstant.FLOW_TYPE_TRIP.equals(processKey) || AttConstant.FLOW_TYPE_OUT.equals(processKey)) {
                    leave.setLeaveTypeNo(processKey).setLeaveTypeId(null);
                }
                businessKey = attFlowableService.startLeave(StringUtils.defaultIfBlank(processKey, AttConstant.FLOW_TYPE_LEAVE), leave);
        }
        Map<String, String> result = new HashMap<>();
        result.put("processInstId", businessKey);
        return result;
    }

    /**
     * Approves or refuses the task as the person (operPin): keyVals the result (as completeTask
     * reads it), extOptions the comment.
     */
    @Override
    public void complete(String keyVals, String taskId, String operPin, String extOptions) {
        completeTask(operPin, taskId, keyVals, extOptions, null);
    }

    /**
     * Revokes the application whose process has the business key (processInstId), as its applicant
     * (personPin), for the reason (extOptions).
     *
     * @return ok with the task that waited (taskId) and the pin of one who could approve it (pin)
     */
    @Override
    public ZKResultMsg revokeProcess(String processInstId, String personPin, String extOptions) {
        PersPersonItem person = attApplySupport.personByPin(personPin);
        WorkflowProcessInfoItem process = workflow4OtherFlowableService.findProcessByBusinessKey(processInstId);
        ZKResultMsg result = workflow4OtherFlowableService.revokeProcess(extOptions, processInstId, person.getId(), null);
        if (process == null || !result.isSuccess()) {
            return result;
        }
        attFlowableService.setRecordStatus(process.getFlowType(), processInstId, AttConstant.FLOW_STATUS_REVOKE);
        @SuppressWarnings("unchecked")
        Map<String, String> waited = (Map<String, String>) result.getData();
        JSONObject data = new JSONObject();
        data.put("taskId", waited.get("taskId"));
        attFlowableService.persons(waited.get("candidateUserIds")).stream().findFirst().ifPresent(p -> data.put("pin", p.getPin()));
        result.setData(data);
        return result;
    }

    @Override
    @Deprecated
    public AttApiSignDayValidCardItem getSignDayScheduleAndRecords(String fmtDate, String personPin) {
        return getSignDaySchedule(personPin, fmtDate);
    }

    @Override
    public AttApiSignDayValidCardItem getSignDaySchedule(String personPin, String signDay) {
        return (AttApiSignDayValidCardItem) attSignService.getSignDaySchedule(personPin, signDay).getData();
    }

    /**
     * Ends the process of the business key (processId) abnormally, and deletes its application.
     */
    @Override
    public ZKResultMsg deleteProcessInstance(String processId) {
        WorkflowProcessInfoItem process = workflow4OtherFlowableService.findProcessByBusinessKey(processId);
        if (process == null) {
            return ZKResultMsg.failMsg("att_apply_withoutDetail");
        }
        workflow4OtherFlowableService.deleteProcess(processId, null);
        attFlowableService.setRecordStatus(process.getFlowType(), processId, AttConstant.FLOW_STATUS_DELETE);
        return ZKResultMsg.successMsg();
    }

    /**
     * @param typeId the leave type (id or number), isStart the day (yyyy-MM-dd), applyPin the person
     * @return the length of a leave of the whole day, in the leave type's unit and steps
     */
    @Override
    @Deprecated
    public String calcApplyTimeLong(String typeId, String isStart, String applyPin) {
        Date day = DateUtil.stringToDate(isStart);
        if (day == null) {
            return "0";
        }
        JSONObject data = (JSONObject) attLeaveService.getLeaveLongByType(applyPin, DateUtil.getDayBeginTime(day),
            DateUtil.getDayEndTime(day), typeId).getData();
        return data.getString("leaveTimeLong");
    }

    /**
     * @return fail with the tip of the kind of application that the person (pin) has standing in the
     *         period, else ok
     */
    @Override
    public ZKResultMsg isExistApply(String employeePin, Date startTime, Date endTime) {
        AttApplySupport.checkPeriod(startTime, endTime);
        return attLeaveService.existApply(employeePin, startTime, endTime);
    }

    /**
     * @param flowType the flow type, startTime and endTime the period, in the order the callers give
     *        them
     * @return fail when the period does not end after it begins, overlaps an application of the
     *         person that stands, or, for a leave, trip or out, covers none of his scheduled work
     */
    @Override
    public ZKResultMsg checkApplyAndWorkTimeValid(String personPin, String flowType, String startTime, String endTime) {
        Date start = DateUtil.stringToDate(startTime);
        Date end = DateUtil.stringToDate(endTime);
        if (start == null || end == null || !start.before(end)) {
            return ZKResultMsg.failMsg("att_api_startDateGeEndDate");
        }
        ZKResultMsg exist = attLeaveService.existApply(personPin, start, end);
        if (!exist.isSuccess()) {
            return exist;
        }
        if (List.of(AttConstant.FLOW_TYPE_LEAVE, AttConstant.FLOW_TYPE_TRIP, AttConstant.FLOW_TYPE_OUT).contains(flowType)
            && attLeaveService.calLeaveTimeMinutes(personPin, start, end, null) <= 0) {
            return ZKResultMsg.failMsg("att_apply_noWorkTime");
        }
        return ZKResultMsg.successMsg();
    }

    private WorkflowProcessInfoItem taskCondition(String personPin, String flowType) {
        WorkflowProcessInfoItem condition = new WorkflowProcessInfoItem();
        condition.setApprovalUserId(attApplySupport.personByPin(personPin).getId());
        condition.setFlowType(StringUtils.defaultIfBlank(flowType, null));
        condition.setFlowTypeList(AttConstant.ATT_FLOW_TYPE_LIST);
        return condition;
    }

    /** the tasks as JSON texts, those whose application's remark holds the filter, one page */
    private Pager taskJson(Pager tasks, String filter, Integer page, Integer size) {
        List<String> rows = new ArrayList<>();
        for (Object row : tasks.getData()) {
            WorkflowProcessInfoItem task = (WorkflowProcessInfoItem) row;
            WorkflowProcessInfoItem process = workflow4OtherFlowableService.findProcessByBusinessKey(task.getBusinessKey());
            AttApiApplyTaskDetailItem item = taskItem(process, task.getTaskId());
            if (StringUtils.isNotBlank(filter) && !StringUtils.contains(item.getRemark(), filter)) {
                continue;
            }
            WorkflowTaskInfoItem node = process.getTaskInfoItemList().stream().filter(t -> t.getTaskId().equals(task.getTaskId())).findFirst().get();
            JSONObject json = (JSONObject) JSON.toJSON(item);
            json.put("id", task.getTaskId());
            json.put("name", node.getNodeName());
            json.put("processId", process.getBusinessKey());
            json.put("businessKey", process.getBusinessKey());
            json.put("processName", process.getFlowType());
            json.put("startName", item.getName());
            json.put("applyDeptName", attApplySupport.personByPin(item.getPin()).getDeptName());
            json.put("createTime", item.getApplyTime());
            json.put("showApprove", node.getComment());
            process.getTaskInfoItemList().stream().filter(t -> StringUtils.isNotBlank(t.getApprovalUserId()))
                .reduce((first, second) -> second).flatMap(t -> attFlowableService.persons(t.getApprovalUserId()).stream().findFirst())
                .ifPresent(last -> json.put("endName", last.getName()));
            rows.add(json.toJSONString());
        }
        return page(rows, page, size);
    }

    /** the application of a process as the app shows it; auditStatus its status, auditNote the task's comment */
    private AttApiApplyTaskDetailItem taskItem(WorkflowProcessInfoItem process, String taskId) {
        AttApiApplyTaskDetailItem item = new AttApiApplyTaskDetailItem();
        Object record = attFlowableService.record(process.getFlowType(), process.getBusinessKey());
        BeanWrapper values = PropertyAccessorFactory.forBeanPropertyAccess(record == null ? new Object() : record);
        PersPersonItem person = attApplySupport.personByPin(process.getPin());
        item.setTaskId(taskId);
        item.setPin(person.getPin()).setName(person.getName()).setPhotoPath(person.getPhotoPath()).setFlowType(process.getFlowType())
            .setBusinessType(value(values, "leaveTypeNo")).setRemark(value(values, "remark"))
            .setAuditStatus(AttFlowableServiceImpl.recordStatus(process.getTaskStatus()))
            .setApplyTime(DateUtil.dateToString(process.getApplyTime(), TIME))
            .setAuditTime(DateUtil.dateToString(process.getEndTime(), TIME));
        Map<String, Object> variables = workflow4OtherFlowableService.findProcessVariablesByBusinessKey(process.getBusinessKey());
        item.setStartTime((String) variables.get(WorkflowConstants.PROCESS_VARIABLE_APPLY_START_DATETIME))
            .setEndTime((String) variables.get(WorkflowConstants.PROCESS_VARIABLE_APPLY_END_DATETIME))
            .setTimeLong((String) variables.get("leaveLong"));
        if (AttConstant.FLOW_TYPE_SIGN.equals(process.getFlowType())) {
            item.setSignTime(item.getStartTime());
        }
        process.getTaskInfoItemList().stream().filter(t -> t.getTaskId().equals(taskId)).findFirst()
            .ifPresent(t -> item.setAuditNote(t.getComment()));
        return item;
    }

    private AttApiApplyTaskDetailItem detailItem(WorkflowProcessInfoItem process, String taskId) {
        AttApiApplyTaskDetailItem item = taskItem(process, taskId);
        Object record = attFlowableService.record(process.getFlowType(), process.getBusinessKey());
        item.setPhotoUrlList(record == null ? null : value(PropertyAccessorFactory.forBeanPropertyAccess(record), "leaveImagePath"));
        item.setApprovePersons(attFlowableService.approvers(process)).setNotifierPersons(attFlowableService.persons(process.getNotifierUserIds()));
        return item;
    }

    /** the rows (AttFlowTaskItem) of the processes or tasks */
    private Pager flowTaskRows(Pager pager, boolean handle) {
        List<AttFlowTaskItem> rows = new ArrayList<>();
        for (Object data : pager.getData()) {
            WorkflowProcessInfoItem process = (WorkflowProcessInfoItem) data;
            WorkflowProcessInfoItem whole = workflow4OtherFlowableService.findProcessByBusinessKey(process.getBusinessKey());
            PersPersonItem person = attApplySupport.personByPin(process.getPin());
            AttFlowTaskItem row = new AttFlowTaskItem();
            row.setId(process.getTaskId() == null ? process.getBusinessKey() : process.getTaskId());
            row.setTaskId(process.getTaskId());
            row.setBusinessKey(process.getBusinessKey());
            row.setProcessInstanceId(process.getBusinessKey());
            row.setPersonId(person.getId());
            row.setPersonPin(person.getPin());
            row.setPersonName(person.getName());
            row.setDeptCode(person.getDeptCode());
            row.setDeptName(person.getDeptName());
            row.setFlowType(process.getFlowType());
            row.setOperateUser(person.getName());
            row.setOperateDatetime(process.getApplyTime());
            row.setTaskStatus(whole.getFlowStatus());
            row.setHandleButton(handle);
            row.setProcessStageInfo(whole.getTaskInfoItemList().stream()
                .map(t -> t.getNodeName() + (t.getTaskStatus() == null ? "" : "(" + t.getTaskStatus() + ")")).collect(Collectors.joining(" -> ")));
            whole.getTaskInfoItemList().stream().filter(t -> WorkflowConstants.TASK_STATUS_UNAPPROVAL.equals(t.getTaskStatus())).findFirst()
                .ifPresent(t -> row.setProcessIndex(t.getProcessIndex()));
            rows.add(row);
        }
        pager.setData(rows);
        return pager;
    }

    private static String value(BeanWrapper values, String property) {
        return values.isReadableProperty(property) ? Objects.toString(values.getPropertyValue(property), null) : null;
    }

    private static Pager page(List<?> rows, Integer page, Integer size) {
        int pageSize = size == null || size <= 0 ? Math.max(rows.size(), 1) : size;
        int pageNo = page == null || page < 0 ? 0 : page;
        Pager pager = new Pager(pageNo, pageSize);
        pager.setTotal(rows.size());
        pager.setData(new ArrayList<>(rows.subList(Math.min(pageNo * pageSize, rows.size()), Math.min((pageNo + 1) * pageSize, rows.size()))));
        return pager;
    }
}
