/*
 * Runs approvals with plain database rows instead of an external engine. start saves a process and
 * one task per flow node, and only the first task is marked waiting. complete moves the waiting
 * mark to the next task by processIndex or closes the process, while deleteProcess and
 * revokeProcess close it through end. Process state is its status and processIndex, and task state
 * is each task's status; the waiting task is looked up as the first task, by processIndex, whose
 * status is TASK_STATUS_UNAPPROVAL. Queries load rows, filter them in memory with processFilter,
 * turn them into WfProcessInfoItem through toItem and cut one page with page.
 */
package com.quanetia.zkbiosecurity.workflow.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.workflow.constants.WorkflowConstants;
import com.quanetia.zkbiosecurity.workflow.dao.WfProcessInstanceDao;
import com.quanetia.zkbiosecurity.workflow.dao.WfTaskDao;
import com.quanetia.zkbiosecurity.workflow.model.WfProcessInstance;
import com.quanetia.zkbiosecurity.workflow.model.WfTask;
import com.quanetia.zkbiosecurity.workflow.service.WFFlowableService;
import com.quanetia.zkbiosecurity.workflow.service.WfProcessParamService;
import com.quanetia.zkbiosecurity.workflow.vo.ApproverInfo;
import com.quanetia.zkbiosecurity.workflow.vo.FlowProcessParams;
import com.quanetia.zkbiosecurity.workflow.vo.NotifierPerson;
import com.quanetia.zkbiosecurity.workflow.vo.WfApplyInfoItem;
import com.quanetia.zkbiosecurity.workflow.vo.WfCompleteInfoItem;
import com.quanetia.zkbiosecurity.workflow.vo.WfProcessInfoItem;
import com.quanetia.zkbiosecurity.workflow.vo.WfTaskInfoItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The approval engine. An application starts a process (WfProcessInstance, whose id is its business
 * key and its process instance id) with one task (WfTask) per node of its flow, as
 * WfProcessParamService finds them; the first waits. A task is approved or refused by one of its
 * approvers: approving lets the next one wait, or ends the process approved after the last;
 * refusing ends it refused. The applicant may revoke a process that still waits.
 */
@Service
@Transactional
public class WFFlowableServiceImpl implements WFFlowableService {

    @Autowired
    private WfProcessInstanceDao wfProcessInstanceDao;

    @Autowired
    private WfTaskDao wfTaskDao;

    /**
     * Supplies the flow, node names, candidate approvers and notifiers for an application; start
     * reads its node-name and notifier lists at each index of its candidate list.
     */
    @Autowired
    private WfProcessParamService wfProcessParamService;

    /**
     * @return the business key of the process
     * @throws ZKBusinessException when no flow or no approver is set for the application
     */
    @Override
    public String start(WfApplyInfoItem applyInfo) {
        // Parameters are resolved before anything is saved, so when the service throws for a
        // missing flow or approver, no process or task row exists yet.
        FlowProcessParams params = wfProcessParamService.getProcessExecParams(WfProcessParamServiceImpl.toParams(applyInfo));
        // A null notifier list becomes empty and falls back to the flow's first notifier below.
        String notifiers = StringUtils.defaultString(applyInfo.getNotifierUserIds());
        if (StringUtils.isBlank(notifiers)) {
            notifiers = wfProcessParamService.getFirstNotifier(applyInfo);
        }
        // Properties with matching names come from the application; processIndex starts at 1 to
        // match the 1-based processIndex of the tasks built below.
        WfProcessInstance process = ModelUtil.copyProperties(applyInfo, new WfProcessInstance());
        process.setFlowId(params.getWfFlowId()).setNotifierUserIds(notifiers).setStatus(WorkflowConstants.PROCESS_STATUS_UNAPPROVAL)
            .setProcessIndex(1);
        // The process is saved first because each task needs its id.
        process = wfProcessInstanceDao.save(process);
        // One task per candidate list, reading node names and notifier lists at the same index, so
        // those lists must hold at least as many entries. Example: three nodes give tasks with
        // processIndex 1, 2 and 3.
        for (int i = 0; i < params.getCandidateUserLists().size(); i++) {
            WfTask task = new WfTask().setProcessInstanceId(process.getId()).setProcessIndex(i + 1)
                .setNodeName(params.getWfNodeNames().get(i)).setCandidateUserIds(params.getCandidateUserLists().get(i))
                .setNotifierUserIds(params.getNotifierPerLists().get(i).stream().map(NotifierPerson::getId).collect(Collectors.joining(",")));
            // Only the first task waits; the others keep no status and no start time, so
            // waitingTask and findRuntimeTaskInstance skip them until complete reaches them.
            if (i == 0) {
                task.setStatus(WorkflowConstants.TASK_STATUS_UNAPPROVAL).setStartTime(new Date());
            }
            wfTaskDao.save(task);
        }
        return process.getId();
    }

    /**
     * Approves (TASK_STATUS_APPROVAL) or refuses (anything else) the waiting task by one of its
     * approvers.
     *
     * @return true
     * @throws ZKBusinessException when the task does not wait or the user may not approve it
     */
    @Override
    public Boolean complete(WfCompleteInfoItem completeInfo) {
        // A null task id becomes an empty string before lookup, since Spring Data's findById
        // rejects null.
        WfTask task = wfTaskDao.findById(StringUtils.defaultString(completeInfo.getTaskId())).orElse(null);
        // A missing task, a task already done and a task not yet reached all give the same
        // warning.
        if (task == null || !WorkflowConstants.TASK_STATUS_UNAPPROVAL.equals(task.getStatus())) {
            throw ZKBusinessException.warnException("wf_flow_taskNotExist");
        }
        // The approver must be one of the ids in candidateUserIds as split by StrUtil.strToList.
        if (!StrUtil.strToList(task.getCandidateUserIds()).contains(completeInfo.getApprovalUserId())) {
            throw ZKBusinessException.warnException("wf_flow_noApproveAuth");
        }
        // Any value other than TASK_STATUS_APPROVAL, null included, counts as refusal.
        boolean approved = WorkflowConstants.TASK_STATUS_APPROVAL.equals(completeInfo.getApproval());
        Date now = new Date();
        task.setStatus(approved ? WorkflowConstants.TASK_STATUS_APPROVAL : WorkflowConstants.TASK_STATUS_REJECT)
            .setApprovalUserId(completeInfo.getApprovalUserId()).setComment(completeInfo.getComment()).setEndTime(now);
        // Extra notifiers are merged into the task's own, without duplicates and in their
        // first-seen order.
        if (StringUtils.isNotBlank(completeInfo.getNotifierUserIds())) {
            task.setNotifierUserIds(joinIds(task.getNotifierUserIds(), completeInfo.getNotifierUserIds()));
        }
        wfTaskDao.save(task);
        // The task's process must exist; Optional.get throws NoSuchElementException otherwise.
        WfProcessInstance process = wfProcessInstanceDao.findById(task.getProcessInstanceId()).get();
        // Refusal skips the search, so the process ends at once. On approval the next task is the
        // first with a higher processIndex in the ordered list. Example: approving task 2 of 3
        // makes task 3 wait and sets processIndex 3; approving task 3 finds none and the process
        // ends approved.
        WfTask next = approved ? tasks(process.getId()).stream().filter(t -> t.getProcessIndex() > task.getProcessIndex())
            .findFirst().orElse(null) : null;
        if (next != null) {
            wfTaskDao.save(next.setStatus(WorkflowConstants.TASK_STATUS_UNAPPROVAL).setStartTime(now));
            process.setProcessIndex(next.getProcessIndex());
        } else {
            // The end time is set only when the process ends; while tasks remain it stays waiting.
            process.setStatus(approved ? WorkflowConstants.PROCESS_STATUS_APPROVAL : WorkflowConstants.PROCESS_STATUS_REJECT).setEndTime(now);
        }
        wfProcessInstanceDao.save(process);
        return true;
    }

    /**
     * Ends a process that waits, abnormally (PROCESS_STATUS_ABNORMAL_END).
     *
     * @return whether it waited
     */
    @Override
    public Boolean deleteProcess(String processInstanceId, String deleteReason) {
        // runningProcess gives null for a blank id, an unknown id or a process that no longer
        // waits, so false covers all three.
        WfProcessInstance process = runningProcess(processInstanceId);
        if (process == null) {
            return false;
        }
        // Only the waiting task is closed; later tasks that were never reached keep no status.
        end(process, WorkflowConstants.PROCESS_STATUS_ABNORMAL_END, WorkflowConstants.TASK_STATUS_ABNORMAL_END, deleteReason);
        return true;
    }

    /**
     * @return the approvers of the process, node by node: the one who did a done node, each who may
     *         approve one not done
     */
    @Override
    public List<ApproverInfo> getWorkflowApproveInfoList(String businessKey) {
        List<ApproverInfo> approvers = new ArrayList<>();
        for (WfTask task : tasks(businessKey)) {
            // A task with an approver gives one row for that user. Any other task gives one row
            // per candidate, so a waiting node with three candidates gives three rows with the
            // same sortNo. Ended tasks that were never approved, such as revoked ones, also list
            // their candidates.
            List<String> userIds = StringUtils.isNotBlank(task.getApprovalUserId()) ? List.of(task.getApprovalUserId())
                : StrUtil.strToList(task.getCandidateUserIds());
            for (String userId : userIds) {
                approvers.add(new ApproverInfo().setUserId(userId).setNodeName(task.getNodeName()).setSortNo(task.getProcessIndex())
                    .setTaskStatus(task.getStatus()).setComment(task.getComment()).setApproveTime(task.getEndTime()));
            }
        }
        return approvers;
    }

    /**
     * @return the processes (newest first) of the condition's applicant (applyUserId), flow types
     *         (flowType, flowTypeList), flowStatus (PROCESS_INSTANCE_UNFINISHED or _FINISHED), taskStatus
     *         (a PROCESS_STATUS_*) and business key
     */
    @Override
    public Pager findProcessInstance(WfProcessInfoItem condition, Integer pageNum, Integer pageSize) {
        // Every process is loaded and filtered in memory, then sorted by createTime, newest first.
        List<WfProcessInfoItem> items = wfProcessInstanceDao.findAll().stream().filter(processFilter(condition))
            .sorted(Comparator.comparing(WfProcessInstance::getCreateTime).reversed()).map(p -> toItem(p, null))
            .collect(Collectors.toList());
        return page(items, pageNum, pageSize);
    }

    /**
     * @return the tasks done (newest first) by the condition's approvalUserId, of processes that meet
     *         the condition as findProcessInstance reads it; taskStatus is the task's
     */
    @Override
    public Pager findHistoricTaskInstance(WfProcessInfoItem condition, Integer pageNum, Integer pageSize) {
        // A blank approvalUserId takes every task.
        List<WfTask> tasks = StringUtils.isBlank(condition.getApprovalUserId()) ? wfTaskDao.findAll()
            : wfTaskDao.findByApprovalUserId(condition.getApprovalUserId());
        // A set end time marks a task as done: approved, refused, revoked or abnormally ended.
        return taskPage(tasks.stream().filter(t -> t.getEndTime() != null), condition, pageNum, pageSize);
    }

    /**
     * @return the waiting tasks (newest first) that the condition's approvalUserId may approve, of
     *         processes that meet the condition as findProcessInstance reads it
     */
    @Override
    public Pager findRuntimeTaskInstance(WfProcessInfoItem condition, Integer pageNum, Integer pageSize) {
        // A blank approvalUserId keeps every waiting task.
        return taskPage(wfTaskDao.findByStatus(WorkflowConstants.TASK_STATUS_UNAPPROVAL).stream()
            .filter(t -> StringUtils.isBlank(condition.getApprovalUserId())
                || StrUtil.strToList(t.getCandidateUserIds()).contains(condition.getApprovalUserId())),
            condition, pageNum, pageSize);
    }

    /**
     * @return the process with its tasks, taskId its waiting task, taskStatus its PROCESS_STATUS_*
     */
    @Override
    public WfProcessInfoItem findProcessByBusinessKey(String businessKey) {
        // A blank key gives null without a lookup.
        WfProcessInstance process = StringUtils.isBlank(businessKey) ? null : wfProcessInstanceDao.findById(businessKey).orElse(null);
        return process == null ? null : toItem(process, null);
    }

    /**
     * @return the task's process as findProcessByBusinessKey gives it, with taskId the task and
     *         taskStatus, approvalUserId and auditTime the task's
     */
    @Override
    public WfProcessInfoItem findHistoricTaskByTaskId(String taskId) {
        WfTask task = StringUtils.isBlank(taskId) ? null : wfTaskDao.findById(taskId).orElse(null);
        // The task's process must exist; Optional.get throws otherwise.
        return task == null ? null : toItem(wfProcessInstanceDao.findById(task.getProcessInstanceId()).get(), task);
    }

    /**
     * Returns the process fields under their variable names, or an empty map for a blank or
     * unknown key.
     */
    @Override
    public Map<String, Object> findProcessVariablesByBusinessKey(String businessKey) {
        WfProcessInstance process = StringUtils.isBlank(businessKey) ? null : wfProcessInstanceDao.findById(businessKey).orElse(null);
        Map<String, Object> variables = new HashMap<>();
        if (process != null) {
            variables.put(WorkflowConstants.PROCESS_VARIABLE_WFFLOWID, process.getFlowId());
            variables.put(WorkflowConstants.PROCESS_VARIABLES_PROCESSINDEX, process.getProcessIndex());
            variables.put(WorkflowConstants.PROCESS_VARIABLE_APPLY_NAME, process.getApplyName());
            variables.put(WorkflowConstants.PROCESS_VARIABLE_APPLY_START_DATETIME, process.getApplyStartDatetime());
            variables.put(WorkflowConstants.PROCESS_VARIABLE_APPLY_END_DATETIME, process.getApplyEndDatetime());
            variables.put(WorkflowConstants.PROCESS_VARIABLE_FLOW_TYPE_NAME, process.getFlowTypeName());
            // Stored as the string "true" or "false", not as a Boolean.
            variables.put(WorkflowConstants.PROCESS_INSTANCE_REVOKE, String.valueOf(WorkflowConstants.PROCESS_STATUS_REVOKE.equals(process.getStatus())));
            variables.put("flowType", process.getFlowType());
            variables.put("applyUserId", process.getApplyUserId());
            variables.put("pin", process.getPin());
            variables.put("visitedId", process.getVisitedId());
            variables.put("leaveLong", process.getLeaveLong());
            variables.put("formRecordId", process.getFormRecordId());
            variables.put("notifierUserIds", process.getNotifierUserIds());
        }
        return variables;
    }

    /**
     * Revokes a process that waits (of processInstanceId, else businessKey).
     *
     * @return ok, with the task that waited (taskId) and its approvers (candidateUserIds); fail when
     *         the process does not wait
     */
    @Override
    public ZKResultMsg revokeProcess(String processInstanceId, String businessKey, String taskId, String deleteReason) {
        // processInstanceId wins; businessKey is used only when it is blank. Both name the same
        // row, since the process id is its business key.
        WfProcessInstance process = runningProcess(StringUtils.defaultIfBlank(processInstanceId, businessKey));
        if (process == null) {
            return ZKResultMsg.failMsg("wf_flow_processNotRunning");
        }
        // Read before end, which moves this task to TASK_STATUS_REVOKE so that waitingTask could
        // no longer find it.
        WfTask waiting = waitingTask(process.getId());
        end(process, WorkflowConstants.PROCESS_STATUS_REVOKE, WorkflowConstants.TASK_STATUS_REVOKE, deleteReason);
        Map<String, String> data = new HashMap<>();
        // The data map stays empty when no task was waiting.
        if (waiting != null) {
            data.put("taskId", waiting.getId());
            data.put("candidateUserIds", waiting.getCandidateUserIds());
        }
        ZKResultMsg result = ZKResultMsg.successMsg();
        result.setData(data);
        return result;
    }

    /**
     * Returns the waiting task's candidate ids, or null when none waits or the id is blank or
     * unknown.
     */
    @Override
    public String getProcessNextApproverIds(String processInstanceId) {
        WfTask task = waitingTask(processInstanceId);
        return task == null ? null : task.getCandidateUserIds();
    }

    /**
     * Returns the waiting task's id, or null as in getProcessNextApproverIds.
     */
    @Override
    public String getRuntimeProcessTaskId(String processInstanceId) {
        WfTask task = waitingTask(processInstanceId);
        return task == null ? null : task.getId();
    }

    /**
     * Only processes of the flow that still wait are returned.
     */
    @Override
    public List<WfProcessInfoItem> findRuntimeProcessByFlowId(String flowId) {
        return wfProcessInstanceDao.findByFlowIdAndStatus(flowId, WorkflowConstants.PROCESS_STATUS_UNAPPROVAL).stream()
            .map(p -> toItem(p, null)).collect(Collectors.toList());
    }

    /**
     * Removes the process and its tasks.
     */
    @Override
    public void deleteProcessInstance(String processInstanceId) {
        // A blank id does nothing; tasks go before their process, and an unknown process id is
        // ignored.
        if (StringUtils.isNotBlank(processInstanceId)) {
            wfTaskDao.deleteAll(tasks(processInstanceId));
            wfProcessInstanceDao.findById(processInstanceId).ifPresent(wfProcessInstanceDao::delete);
        }
    }

    /**
     * Ordered by processIndex, which next-task lookup and toItem's task list depend on; a blank id
     * gives an empty list without a query.
     */
    private List<WfTask> tasks(String processInstanceId) {
        return StringUtils.isBlank(processInstanceId) ? new ArrayList<>() : wfTaskDao.findByProcessInstanceIdOrderByProcessIndex(processInstanceId);
    }

    /**
     * start and complete each leave at most one task waiting, and this finds the first by
     * processIndex.
     */
    private WfTask waitingTask(String processInstanceId) {
        return tasks(processInstanceId).stream().filter(t -> WorkflowConstants.TASK_STATUS_UNAPPROVAL.equals(t.getStatus())).findFirst()
            .orElse(null);
    }

    /**
     * Returns the process only while its status is PROCESS_STATUS_UNAPPROVAL.
     */
    private WfProcessInstance runningProcess(String processInstanceId) {
        WfProcessInstance process = StringUtils.isBlank(processInstanceId) ? null : wfProcessInstanceDao.findById(processInstanceId).orElse(null);
        return process != null && WorkflowConstants.PROCESS_STATUS_UNAPPROVAL.equals(process.getStatus()) ? process : null;
    }

    /** ends the process with processStatus, its waiting task with taskStatus */
    private void end(WfProcessInstance process, String processStatus, String taskStatus, String reason) {
        // The task and the process get the same end time.
        Date now = new Date();
        WfTask waiting = waitingTask(process.getId());
        if (waiting != null) {
            wfTaskDao.save(waiting.setStatus(taskStatus).setEndTime(now));
        }
        wfProcessInstanceDao.save(process.setStatus(processStatus).setEndTime(now).setDeleteReason(reason));
    }

    /**
     * Each blank or null condition field matches every process. flowStatus is derived: a waiting
     * process counts as unfinished and any other status as finished, so a revoked process matches
     * PROCESS_INSTANCE_FINISHED.
     */
    private Predicate<WfProcessInstance> processFilter(WfProcessInfoItem condition) {
        return p -> (StringUtils.isBlank(condition.getApplyUserId()) || condition.getApplyUserId().equals(p.getApplyUserId()))
            && (StringUtils.isBlank(condition.getPin()) || condition.getPin().equals(p.getPin()))
            && (StringUtils.isBlank(condition.getFlowType()) || condition.getFlowType().equals(p.getFlowType()))
            && (condition.getFlowTypeList() == null || condition.getFlowTypeList().contains(p.getFlowType()))
            && (StringUtils.isBlank(condition.getBusinessKey()) || condition.getBusinessKey().equals(p.getId()))
            && (StringUtils.isBlank(condition.getTaskStatus()) || condition.getTaskStatus().equals(p.getStatus()))
            && (condition.getFlowStatus() == null || condition.getFlowStatus() == (WorkflowConstants.PROCESS_STATUS_UNAPPROVAL
                .equals(p.getStatus()) ? WorkflowConstants.PROCESS_INSTANCE_UNFINISHED : WorkflowConstants.PROCESS_INSTANCE_FINISHED));
    }

    /**
     * Loads the tasks' processes in one query and keeps those that pass processFilter.
     */
    private Pager taskPage(java.util.stream.Stream<WfTask> tasks, WfProcessInfoItem condition, Integer pageNum, Integer pageSize) {
        List<WfTask> taskList = tasks.collect(Collectors.toList());
        Map<String, WfProcessInstance> processes = wfProcessInstanceDao
            .findByIdIn(taskList.stream().map(WfTask::getProcessInstanceId).collect(Collectors.toSet())).stream()
            .filter(processFilter(condition)).collect(Collectors.toMap(WfProcessInstance::getId, p -> p));
        // Tasks whose process failed the filter are dropped. Sorting is by end time, or start time
        // if not ended, newest first; for example, a task done today comes before one waiting
        // since yesterday.
        List<WfProcessInfoItem> items = taskList.stream().filter(t -> processes.containsKey(t.getProcessInstanceId()))
            .sorted(Comparator.comparing((WfTask t) -> t.getEndTime() != null ? t.getEndTime() : t.getStartTime()).reversed())
            .map(t -> toItem(processes.get(t.getProcessInstanceId()), t)).collect(Collectors.toList());
        return page(items, pageNum, pageSize);
    }

    /**
     * @param task the task that the item is of, or null for the process itself (taskId its waiting
     *        task, taskStatus its status)
     */
    private WfProcessInfoItem toItem(WfProcessInstance process, WfTask task) {
        // Each item queries its process's tasks, so a list costs one query per item.
        List<WfTask> tasks = tasks(process.getId());
        WfProcessInfoItem item = new WfProcessInfoItem();
        item.setBusinessKey(process.getId());
        item.setCompanyId(process.getCompanyId());
        item.setFlowType(process.getFlowType());
        item.setApplyUserId(process.getApplyUserId());
        item.setPin(process.getPin());
        item.setNotifierUserIds(process.getNotifierUserIds());
        item.setApplyTime(process.getCreateTime());
        item.setEndTime(process.getEndTime());
        item.setDeleteReason(process.getDeleteReason());
        item.setFlowStatus(WorkflowConstants.PROCESS_STATUS_UNAPPROVAL.equals(process.getStatus())
            ? WorkflowConstants.PROCESS_INSTANCE_UNFINISHED : WorkflowConstants.PROCESS_INSTANCE_FINISHED);
        // The approval time is set only for approved processes; refused or revoked ones leave it
        // null.
        item.setApproveTime(WorkflowConstants.PROCESS_STATUS_APPROVAL.equals(process.getStatus()) ? process.getEndTime() : null);
        // Copied items keep the tasks' order, so the loop pairs each item with the task at the
        // same index.
        item.setTaskInfoItemList(ModelUtil.copyListProperties(tasks, WfTaskInfoItem.class));
        for (int i = 0; i < tasks.size(); i++) {
            item.getTaskInfoItemList().get(i).setTaskId(tasks.get(i).getId()).setTaskStatus(tasks.get(i).getStatus());
        }
        // Without a task the item describes the whole process: its waiting task and its process
        // status.
        if (task == null) {
            WfTask waiting = tasks.stream().filter(t -> WorkflowConstants.TASK_STATUS_UNAPPROVAL.equals(t.getStatus())).findFirst().orElse(null);
            item.setTaskId(waiting == null ? null : waiting.getId());
            item.setTaskStatus(process.getStatus());
        } else {
            item.setTaskId(task.getId());
            item.setTaskStatus(task.getStatus());
            item.setApprovalUserId(task.getApprovalUserId());
            item.setAuditTime(task.getEndTime());
        }
        return item;
    }

    private static Pager page(List<?> items, Integer pageNum, Integer pageSize) {
        // pageNum is zero-based. A null or non-positive pageSize puts every item on one page, with
        // size at least 1. A negative pageNum becomes 0.
        int size = pageSize == null || pageSize <= 0 ? Math.max(items.size(), 1) : pageSize;
        int page = pageNum == null || pageNum < 0 ? 0 : pageNum;
        Pager pager = new Pager(page, size);
        pager.setTotal(items.size());
        // Both bounds are clamped to the list size. Example: 25 items with page 2 and size 10 give
        // items 20 to 24, while page 5 gives an empty page. Copying keeps the page independent of
        // items.
        pager.setData(new ArrayList<>(items.subList(Math.min(page * size, items.size()), Math.min((page + 1) * size, items.size()))));
        return pager;
    }

    /**
     * Keeps the existing ids in order and appends new ones not yet present. Example: "a,b" with
     * "b,c" gives "a,b,c".
     */
    private static String joinIds(String ids, String more) {
        List<String> all = new ArrayList<>(StrUtil.strToList(StringUtils.defaultString(ids)));
        StrUtil.strToList(more).stream().filter(id -> !all.contains(id)).forEach(all::add);
        return String.join(",", all);
    }
}
