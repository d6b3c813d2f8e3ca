/*
 * Links attendance applications to the workflow engine and shapes its results for the screens.
 * Each start method saves a new application with status CREATE and calls start, which builds a
 * WorkflowApplyInfoItem from the applicant and the dates and gets a business key from the engine.
 * That key is then stored on the application. record and setRecordStatus go the other way and pick
 * the application service by flow type, with leave as the default. The list methods turn the
 * session into a person, query the engine for attendance flow types, and map each result to a row
 * in toRows.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.api.vo.AttApiApplyPersonItem;
import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.service.AttAdjustService;
import com.quanetia.zkbiosecurity.att.service.AttClassService;
import com.quanetia.zkbiosecurity.att.service.AttFlowableService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveService;
import com.quanetia.zkbiosecurity.att.service.AttOvertimeService;
import com.quanetia.zkbiosecurity.att.service.AttSignService;
import com.quanetia.zkbiosecurity.att.vo.AttAdjustItem;
import com.quanetia.zkbiosecurity.att.vo.AttClassItem;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.att.vo.AttOutItem;
import com.quanetia.zkbiosecurity.att.vo.AttOvertimeItem;
import com.quanetia.zkbiosecurity.att.vo.AttProcessInfoItem;
import com.quanetia.zkbiosecurity.att.vo.AttSignItem;
import com.quanetia.zkbiosecurity.att.vo.AttTripItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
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
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The applications of the persons through the approval flows of workflow (Workflow4OtherFlowableService):
 * an application is saved waiting (FLOW_STATUS_CREATE) and starts a process of its flow type, whose
 * business key it keeps; when the process ends, the application is passed, refused, revoked or
 * ended with it. The web screens of a person logged in himself: his applications, the tasks that
 * wait for him and those he did.
 */
@Service
@Transactional
public class AttFlowableServiceImpl implements AttFlowableService {

    @Autowired
    private Workflow4OtherFlowableService workflow4OtherFlowableService;

    @Autowired
    private AttLeaveService attLeaveService;

    @Autowired
    private AttSignService attSignService;

    @Autowired
    private AttOvertimeService attOvertimeService;

    @Autowired
    private AttAdjustService attAdjustService;

    @Autowired
    private AttClassService attClassService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private AttApplySupport attApplySupport;

    /**
     * @param userId the session of the person
     * @return his applications (of the condition's flowType), newest first
     */
    @Override
    public Pager findMyApplyList(String userId, AttProcessInfoItem attProcessInfoItem, int pageIndex, int pageSize) {
        // A session that gives no person returns an empty page of the asked index and size instead
        // of an error.
        PersPersonItem person = sessionPerson(userId);
        if (person == null) {
            return new Pager(pageIndex, pageSize);
        }
        WorkflowProcessInfoItem condition = condition(attProcessInfoItem);
        // The three lists share condition(); this one filters by applicant, and the two task lists
        // filter by approver.
        condition.setApplyUserId(person.getId());
        // true makes the row id the business key and offers cancel while the process runs.
        return toRows(workflow4OtherFlowableService.findProcessInstance(condition, pageIndex, pageSize), true);
    }

    /**
     * @return the tasks that wait for the person of the session
     */
    @Override
    public Pager findPendingTaskList(String userId, AttProcessInfoItem attProcessInfoItem, int pageIndex, int pageSize) {
        PersPersonItem person = sessionPerson(userId);
        if (person == null) {
            return new Pager(pageIndex, pageSize);
        }
        WorkflowProcessInfoItem condition = condition(attProcessInfoItem);
        condition.setApprovalUserId(person.getId());
        // false makes each row's id the task id and bases its status on the whole process.
        return toRows(workflow4OtherFlowableService.findRunTimeTaskInstance(condition, pageIndex, pageSize), false);
    }

    /**
     * @return the tasks that the person of the session approved or refused
     */
    @Override
    public Pager findApprovedTaskList(String userId, AttProcessInfoItem attProcessInfoItem, int pageIndex, int pageSize) {
        PersPersonItem person = sessionPerson(userId);
        if (person == null) {
            return new Pager(pageIndex, pageSize);
        }
        WorkflowProcessInfoItem condition = condition(attProcessInfoItem);
        condition.setApprovalUserId(person.getId());
        // Uses the same approver filter as the pending list, but against the engine's history
        // query.
        return toRows(workflow4OtherFlowableService.finHistoryTaskInstance(condition, pageIndex, pageSize), false);
    }

    @Override
    public void startSign(AttSignItem attSignItem) {
        // The id is cleared so every start inserts a new record. It is saved with status CREATE
        // before the process exists, and the returned item carries the new id.
        AttSignItem sign = attSignService.saveItem(attSignItem.setId(null).setFlowStatus(AttConstant.FLOW_STATUS_CREATE));
        // A sign is a single moment, so its datetime is sent as both start and end, with no length
        // and no leave type.
        String businessKey = start(AttConstant.FLOW_TYPE_SIGN, sign.getId(), sign.getPersonPin(), sign.getSignDatetime(),
            sign.getSignDatetime(), null, null, attSignItem.getNotifierPins());
        // The key is stored on the record and then on the caller's item; record and
        // setRecordStatus later find the application by this key.
        attSignService.updateBusinessKeyById(sign.getId(), businessKey);
        attSignItem.setBusinessKey(businessKey);
    }

    @Override
    public void startLeave(AttLeaveItem attLeaveItem) {
        // Leave shares startLeave with out and trip and differs only in flow type.
        startLeave(AttConstant.FLOW_TYPE_LEAVE, attLeaveItem);
    }

    @Override
    public void startOvertime(AttOvertimeItem attOvertimeItem) {
        AttOvertimeItem overtime = attOvertimeService.saveItem(attOvertimeItem.setId(null).setFlowStatus(AttConstant.FLOW_STATUS_CREATE));
        // Overtime sends its overtimeLong as the length in minutes.
        String businessKey = start(AttConstant.FLOW_TYPE_OVERTIME, overtime.getId(), overtime.getPersonPin(), overtime.getStartDatetime(),
            overtime.getEndDatetime(), overtime.getOvertimeLong(), null, attOvertimeItem.getNotifierPins());
        attOvertimeService.updateBusinessKeyById(overtime.getId(), businessKey);
        attOvertimeItem.setBusinessKey(businessKey);
    }

    @Override
    public void startOut(AttOutItem attOutItem) {
        // An out is stored as a leave record: fields are copied by name and leaveTypeNo is set to
        // the out flow type.
        startLeave(AttConstant.FLOW_TYPE_OUT, ModelUtil.copyProperties(attOutItem, new AttLeaveItem()).setLeaveTypeNo(AttConstant.FLOW_TYPE_OUT));
    }

    @Override
    public void startTrip(AttTripItem attTripItem) {
        AttLeaveItem leave = ModelUtil.copyProperties(attTripItem, new AttLeaveItem()).setLeaveTypeNo(AttConstant.FLOW_TYPE_TRIP);
        // Notifier pins given directly take priority. Only when they are blank are the notifier
        // person ids turned into pins and joined with commas.
        if (StringUtils.isBlank(leave.getNotifierPins()) && StringUtils.isNotBlank(attTripItem.getNotifierPerIds())) {
            leave.setNotifierPins(String.join(",", persPersonService.getPinsByPersonIds(StrUtil.strToList(attTripItem.getNotifierPerIds())).values()));
        }
        startLeave(AttConstant.FLOW_TYPE_TRIP, leave);
    }

    /**
     * Starts the class change of the item's person (adjustPersonId, else adjustPersonPin).
     */
    @Override
    public void startClass(AttClassItem attClassItem) {
        // The result of saveItem is not used. getItemById reads the id found on attClassItem after
        // the save, and the reloaded record supplies the pin and the dates.
        attClassItem.setId(null).setFlowStatus(AttConstant.FLOW_STATUS_CREATE);
        attClassService.saveItem(attClassItem, null);
        AttClassItem saved = attClassService.getItemById(attClassItem.getId());
        // Without a swap date, the class change starts and ends on its adjust date.
        attClassItem.setBusinessKey(start(AttConstant.FLOW_TYPE_CLASS_SHIFT, saved.getId(), saved.getAdjustPersonPin(), saved.getAdjustDate(),
            saved.getSwapDate() != null ? saved.getSwapDate() : saved.getAdjustDate(), null, null, null));
        // Saving the item a second time stores the business key on the class record.
        attClassService.saveItem(attClassItem, null);
    }

    @Override
    public void startAdjust(AttAdjustItem attAdjustItem) {
        attAdjustItem.setId(null);
        attAdjustItem.setFlowStatus(AttConstant.FLOW_STATUS_CREATE);
        // The business key is set on the returned copy, and that copy is saved again to store the
        // key.
        AttAdjustItem adjust = attAdjustService.saveItem(attAdjustItem);
        adjust.setBusinessKey(start(AttConstant.FLOW_TYPE_ADJUST, adjust.getId(), adjust.getPersonPin(), adjust.getAdjustDate(),
            adjust.getAdjustDate(), null, null, null));
        attAdjustService.saveItem(adjust);
    }

    /**
     * @param personId the person who applies, as the callers give it
     * @param flowType the flow type, as the callers give it
     * @return the persons told of an application of the flow type, pin to name
     * @throws ZKBusinessException when no flow or no approver is set for him
     */
    @Override
    public Map<String, String> apply(String personId, String flowType) {
        // Nothing is saved here. The engine is asked for the approval setup and the first
        // notifiers of an application the person would make.
        PersPersonItem person = attApplySupport.person(personId);
        WorkflowApplyInfoItem applyInfo = applyInfo(person, flowType);
        workflow4OtherFlowableService.getWorkflowApprove(applyInfo);
        // Insertion order keeps the notifiers in the order the person service returns them.
        Map<String, String> notifiers = new LinkedHashMap<>();
        for (PersPersonItem notifier : persPersonService.getItemsByIds(workflow4OtherFlowableService.getFirstNotifier(applyInfo))) {
            notifiers.put(notifier.getPin(), notifier.getName());
        }
        return notifiers;
    }

    /**
     * @return the application of the task (item), the task (task: taskId, businessKey, taskStatus,
     *         handleButton whether it waits, notifierPers pin to name, approvers) and its flowType
     */
    @Override
    public Map approve(String taskId) {
        WorkflowProcessInfoItem process = workflow4OtherFlowableService.findHistoricTaskByTaskId(taskId);
        // An unknown task id raises a warning with the common "data not exists" message key.
        if (process == null) {
            throw ZKBusinessException.warnException("common_prompt_exception_datanoexists");
        }
        // detail builds the shared map with handleButton false; the task id and the real button
        // state are added afterwards.
        Map<String, Object> result = detail(process);
        @SuppressWarnings("unchecked")
        Map<String, Object> task = (Map<String, Object>) result.get("task");
        task.put("taskId", taskId);
        // The button is shown only while the task's status is TASK_STATUS_UNAPPROVAL.
        task.put("handleButton", WorkflowConstants.TASK_STATUS_UNAPPROVAL.equals(process.getTaskStatus()));
        return result;
    }

    /**
     * @param businessKey the business key of the process, as the callers give it
     * @return the application (item), its process (task, as approve gives it, without a task to
     *         handle) and its flowType
     */
    @Override
    public Map detail(String businessKey) {
        // Found by business key, the map is not tied to one task, so handleButton stays false.
        WorkflowProcessInfoItem process = workflow4OtherFlowableService.findProcessByBusinessKey(businessKey);
        if (process == null) {
            throw ZKBusinessException.warnException("common_prompt_exception_datanoexists");
        }
        return detail(process);
    }

    /**
     * Starts the process of an application.
     *
     * @param minutes its length, or null
     * @param visitedId its leave type, for a leave
     * @return the process's business key
     */
    public String start(String flowType, String recordId, String pin, Date start, Date end, Integer minutes, String visitedId,
        String notifierPins) {
        // The applicant is found by the record's pin, not by the session.
        WorkflowApplyInfoItem applyInfo = applyInfo(attApplySupport.personByPin(pin), flowType);
        applyInfo.setFormRecordId(recordId);
        // Dates are sent to the engine as text in the YYYY_MM_DD_HH_MM_SS style.
        applyInfo.setApplyStartDatetime(DateUtil.dateToString(start, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        applyInfo.setApplyEndDatetime(DateUtil.dateToString(end, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        // Example: 90 minutes is sent as "90", and null stays null.
        applyInfo.setLeaveLong(minutes == null ? null : String.valueOf(minutes));
        // The leave type id goes out as visitedId for leaves, trips and outs, and null for the
        // other flow types.
        applyInfo.setVisitedId(visitedId);
        // Notifier pins are turned into person ids before they reach the engine.
        applyInfo.setNotifierUserIds(attApplySupport.personIdsByPins(notifierPins));
        return workflow4OtherFlowableService.start(applyInfo);
    }

    /**
     * @return what an application of the person and flow type tells its flow before it is made
     */
    public WorkflowApplyInfoItem applyInfo(PersPersonItem person, String flowType) {
        WorkflowApplyInfoItem applyInfo = new WorkflowApplyInfoItem();
        applyInfo.setApplyUserId(person.getId());
        applyInfo.setPin(person.getPin());
        // Example: the name "Ann" with no last name gives "Ann" after trimming, because null parts
        // count as empty.
        applyInfo.setApplyName(StringUtils.trim(StringUtils.defaultString(person.getName()) + " " + StringUtils.defaultString(person.getLastName())));
        applyInfo.setFlowType(flowType);
        // The label key is att_leftMenu_ followed by the flow type, except that the class-shift
        // type uses "class".
        applyInfo.setFlowTypeName(I18nUtil.i18nCode("att_leftMenu_" + (AttConstant.FLOW_TYPE_CLASS_SHIFT.equals(flowType) ? "class" : flowType)));
        return applyInfo;
    }

    /**
     * @return the application of the flow type (its item) whose process has the business key
     */
    public Object record(String flowType, String businessKey) {
        // A null flow type becomes the empty string so the switch does not throw. That value and
        // every other unlisted type fall to leave records, where startLeave stores leaves, trips
        // and outs.
        switch (StringUtils.defaultString(flowType)) {
            case AttConstant.FLOW_TYPE_SIGN:
                return attSignService.getByBusinessKey(businessKey);
            case AttConstant.FLOW_TYPE_OVERTIME:
                return attOvertimeService.getByBusinessKey(businessKey);
            case AttConstant.FLOW_TYPE_ADJUST:
                return attAdjustService.getByBusinessKey(businessKey);
            case AttConstant.FLOW_TYPE_CLASS_SHIFT:
                return attClassService.getByBusinessKey(businessKey);
            default:
                return attLeaveService.getByBusinessKey(businessKey);
        }
    }

    /**
     * Sets the status of the application of the flow type whose process has the business key.
     */
    public void setRecordStatus(String flowType, String businessKey, String status) {
        switch (StringUtils.defaultString(flowType)) {
            case AttConstant.FLOW_TYPE_SIGN:
                // The sign, adjust and class services update by record id, so the record is looked
                // up by key first, and a key that finds none changes nothing. Overtime and leave
                // update by key directly.
                updateById(attSignService.getByBusinessKey(businessKey), id -> attSignService.updateFlowStatus(id, status));
                break;
            case AttConstant.FLOW_TYPE_OVERTIME:
                attOvertimeService.updateFlowStatus(businessKey, status);
                break;
            case AttConstant.FLOW_TYPE_ADJUST:
                updateById(attAdjustService.getByBusinessKey(businessKey), id -> attAdjustService.updateFlowStatus(id, status));
                break;
            case AttConstant.FLOW_TYPE_CLASS_SHIFT:
                updateById(attClassService.getByBusinessKey(businessKey), id -> attClassService.updateFlowStatus(id, status));
                break;
            default:
                attLeaveService.updateFlowStatus(businessKey, status);
        }
    }

    /**
     * @return the status of an application whose process has the status (PROCESS_STATUS_*)
     */
    public static String recordStatus(String processStatus) {
        // Any status not listed here, null included, maps to CREATE, so a process still running
        // shows its application as waiting.
        switch (StringUtils.defaultString(processStatus)) {
            case WorkflowConstants.PROCESS_STATUS_APPROVAL:
                return AttConstant.FLOW_STATUS_COMPLETE;
            case WorkflowConstants.PROCESS_STATUS_REJECT:
                return AttConstant.FLOW_STATUS_REFUSE;
            case WorkflowConstants.PROCESS_STATUS_REVOKE:
                return AttConstant.FLOW_STATUS_REVOKE;
            case WorkflowConstants.PROCESS_STATUS_ABNORMAL_END:
                return AttConstant.FLOW_STATUS_ABNORMAL_END;
            default:
                return AttConstant.FLOW_STATUS_CREATE;
        }
    }

    /**
     * @return the approvers of the process, node by node (sortNo): their result (auditResult, a
     *         TASK_STATUS_*, none while the node is not reached), time and comment (remark)
     */
    public List<AttApiApplyPersonItem> approvers(WorkflowProcessInfoItem process) {
        List<AttApiApplyPersonItem> approvers = new ArrayList<>();
        for (WorkflowTaskInfoItem task : process.getTaskInfoItemList()) {
            // A task with an approver lists only that person. A task not yet taken lists all of
            // its candidates, each as its own entry with the same node number.
            List<String> ids = StringUtils.isNotBlank(task.getApprovalUserId()) ? List.of(task.getApprovalUserId())
                : StrUtil.strToList(task.getCandidateUserIds());
            for (PersPersonItem approver : persPersonService.getItemsByIds(ids)) {
                // The audit time is the task's end time, formatted as text.
                approvers.add(personItem(approver).setSortNo(task.getProcessIndex()).setAuditResult(task.getTaskStatus())
                    .setAuditTime(DateUtil.dateToString(task.getEndTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS)).setRemark(task.getComment()));
            }
        }
        return approvers;
    }

    /**
     * @return the persons of the ids (comma separated)
     */
    public List<AttApiApplyPersonItem> persons(String ids) {
        // Blank ids give an empty list without calling the person service.
        return StringUtils.isBlank(ids) ? new ArrayList<>()
            : persPersonService.getItemsByIds(ids).stream().map(AttFlowableServiceImpl::personItem).collect(Collectors.toList());
    }

    static AttApiApplyPersonItem personItem(PersPersonItem person) {
        // The person's photo path is used as the avatar URL.
        return new AttApiApplyPersonItem().setId(person.getId()).setPin(person.getPin()).setName(person.getName()).setAvatarUrl(person.getPhotoPath());
    }

    /**
     * Starts a leave, trip or out (flowType) of the item's person.
     *
     * @return the business key of its process
     */
    public String startLeave(String flowType, AttLeaveItem item) {
        // Follows the same pattern as startSign: insert with CREATE, start the process, then store
        // the key on the record and on the item. The key is also returned.
        AttLeaveItem leave = attLeaveService.saveItem(item.setId(null).setFlowStatus(AttConstant.FLOW_STATUS_CREATE));
        String businessKey = start(flowType, leave.getId(), leave.getPersonPin(), leave.getStartDatetime(), leave.getEndDatetime(),
            leave.getLeaveLong(), leave.getLeaveTypeId(), item.getNotifierPins());
        attLeaveService.updateBusinessKeyById(leave.getId(), businessKey);
        item.setBusinessKey(businessKey);
        return businessKey;
    }

    /**
     * Records of several item types are handled alike by reading their id property through
     * Spring's bean accessor. A null record does nothing.
     */
    private static void updateById(Object record, Consumer<String> update) {
        if (record != null) {
            update.accept((String) PropertyAccessorFactory.forBeanPropertyAccess(record).getPropertyValue("id"));
        }
    }

    private Map<String, Object> detail(WorkflowProcessInfoItem process) {
        Map<String, Object> task = new HashMap<>();
        task.put("businessKey", process.getBusinessKey());
        task.put("taskStatus", process.getTaskStatus());
        task.put("handleButton", false);
        Map<String, String> notifiers = new LinkedHashMap<>();
        // Pins are the keys, so a repeated pin keeps the last name seen, and the order of
        // persons() is kept.
        persons(process.getNotifierUserIds()).forEach(p -> notifiers.put(p.getPin(), p.getName()));
        task.put("notifierPers", notifiers);
        task.put("approvers", approvers(process));
        Map<String, Object> result = new HashMap<>();
        // The application is fetched with the same flow-type switch as record.
        result.put("item", record(process.getFlowType(), process.getBusinessKey()));
        result.put("task", task);
        result.put("flowType", process.getFlowType());
        return result;
    }

    private PersPersonItem sessionPerson(String sessionId) {
        SecuritySubject subject = attApplySupport.subject(sessionId);
        // The session's user code is used as the person's pin. No subject, or a blank code, gives
        // null.
        return subject == null || StringUtils.isBlank(subject.getUserCode()) ? null : persPersonService.getItemByPin(subject.getUserCode());
    }

    private static WorkflowProcessInfoItem condition(AttProcessInfoItem item) {
        WorkflowProcessInfoItem condition = new WorkflowProcessInfoItem();
        // A blank flow type becomes null so it adds no filter, and the type list limits results to
        // attendance's flow types.
        condition.setFlowType(StringUtils.defaultIfBlank(item.getFlowType(), null));
        condition.setFlowTypeList(AttConstant.ATT_FLOW_TYPE_LIST);
        return condition;
    }

    /** the rows of the processes or tasks: the application's person and status */
    private Pager toRows(Pager pager, boolean myApply) {
        List<AttProcessInfoItem> rows = new ArrayList<>();
        // All pins on the page are resolved in one call before the loop, and null pins are
        // dropped.
        Map<String, PersPersonItem> persons = attApplySupport.personsByPins(((List<?>) pager.getData()).stream()
            .map(p -> ((WorkflowProcessInfoItem) p).getPin()).filter(Objects::nonNull).collect(Collectors.toSet()));
        for (Object data : pager.getData()) {
            WorkflowProcessInfoItem process = (WorkflowProcessInfoItem) data;
            // running is used only for the cancel button.
            boolean running = Objects.equals(WorkflowConstants.PROCESS_INSTANCE_UNFINISHED, process.getFlowStatus());
            AttProcessInfoItem row = new AttProcessInfoItem();
            // The row id is what the screen opens: the business key for the person's own
            // applications, the task id for tasks.
            row.setId(myApply ? process.getBusinessKey() : process.getTaskId());
            row.setTaskId(process.getTaskId());
            row.setBusinessKey(process.getBusinessKey());
            row.setFlowType(process.getFlowType());
            row.setApplyTime(process.getApplyTime());
            row.setApproveTime(myApply ? process.getApproveTime() : process.getAuditTime());
            row.setFlowStatus(String.valueOf(process.getFlowStatus()));
            // A task row shows the status of the whole process, fetched by business key with one
            // engine call per row. An own application is already the process.
            WorkflowProcessInfoItem whole = myApply ? process : workflow4OtherFlowableService.findProcessByBusinessKey(process.getBusinessKey());
            // Example: a process in PROCESS_STATUS_REJECT shows as FLOW_STATUS_REFUSE.
            row.setTaskStatus(recordStatus(whole.getTaskStatus()));
            row.setHandleButton(!myApply && WorkflowConstants.TASK_STATUS_UNAPPROVAL.equals(process.getTaskStatus()));
            row.setCancelApplyButton(myApply && running);
            PersPersonItem person = persons.get(process.getPin());
            // A pin with no person keeps the row but leaves the person columns empty.
            if (person != null) {
                row.setPersonId(person.getId());
                row.setPersonPin(person.getPin());
                row.setPersonName(person.getName());
                row.setPersonLastName(person.getLastName());
                row.setDeptName(person.getDeptName());
                row.setOperateUser(person.getName());
            }
            rows.add(row);
        }
        // Only the data is replaced with the rows; the page index, size and total stay as the
        // engine gave them.
        pager.setData(rows);
        return pager;
    }
}
