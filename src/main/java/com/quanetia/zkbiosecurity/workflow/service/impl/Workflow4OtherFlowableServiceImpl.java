/*
 * Lets other modules drive the approval engine with their own Workflow* items. Each call converts
 * the incoming item to the engine's Wf* type with ModelUtil, then hands it to WFFlowableService or
 * WfProcessParamService. Process records that come back are converted to WorkflowProcessInfoItem,
 * task list included. Paged results are rewritten inside the same pager. Revoking checks the
 * process and its applicant first, and deleting by a module's record looks up the process
 * instances stored against that record. The class-level @Transactional runs each public method in
 * one transaction.
 */
package com.quanetia.zkbiosecurity.workflow.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.workflow.dao.WfProcessInstanceDao;
import com.quanetia.zkbiosecurity.workflow.model.WfProcessInstance;
import com.quanetia.zkbiosecurity.workflow.service.WFFlowableService;
import com.quanetia.zkbiosecurity.workflow.service.WfProcessParamService;
import com.quanetia.zkbiosecurity.workflow.service.Workflow4OtherFlowableService;
import com.quanetia.zkbiosecurity.workflow.vo.WfApplyInfoItem;
import com.quanetia.zkbiosecurity.workflow.vo.WfCompleteInfoItem;
import com.quanetia.zkbiosecurity.workflow.vo.WfProcessInfoItem;
import com.quanetia.zkbiosecurity.workflow.vo.WorkflowApplyInfoItem;
import com.quanetia.zkbiosecurity.workflow.vo.WorkflowCompleteInfoItem;
import com.quanetia.zkbiosecurity.workflow.vo.WorkflowProcessInfoItem;
import com.quanetia.zkbiosecurity.workflow.vo.WorkflowTaskInfoItem;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The approval engine (WFFlowableService) as the other modules call it, with their items.
 */
@Service
@Transactional
public class Workflow4OtherFlowableServiceImpl implements Workflow4OtherFlowableService {

    /**
     * The engine that every process and task call is handed to.
     */
    @Autowired
    private WFFlowableService wfFlowableService;

    /**
     * Works out an application's flow, first approvers and first notifiers from its values, before
     * or without starting a process.
     */
    @Autowired
    private WfProcessParamService wfProcessParamService;

    /**
     * Finds the process instances stored against a calling module's record id.
     */
    @Autowired
    private WfProcessInstanceDao wfProcessInstanceDao;

    /**
     * Returns the ids of the persons who approve the first node that has approvers; when no flow
     * or approver is found, the parameter service's exception passes straight through.
     */
    @Override
    public List<String> getWorkflowApprove(WorkflowApplyInfoItem workflowApplyInfoItem) {
        return wfProcessParamService.getWorkflowApprove(ModelUtil.copyProperties(workflowApplyInfoItem, new WfApplyInfoItem()));
    }

    @Override
    public String getFirstNotifier(WorkflowApplyInfoItem workflowApplyInfoItem) {
        return wfProcessParamService.getFirstNotifier(ModelUtil.copyProperties(workflowApplyInfoItem, new WfApplyInfoItem()));
    }

    @Override
    public String start(WorkflowApplyInfoItem workflowApplyInfoItem) {
        return wfFlowableService.start(ModelUtil.copyProperties(workflowApplyInfoItem, new WfApplyInfoItem()));
    }

    /**
     * The three list queries share toCondition and toItems and differ only in the engine method
     * they call.
     */
    @Override
    public Pager findProcessInstance(WorkflowProcessInfoItem workflowProcessInfoItem, Integer pageNo, Integer pageSize) {
        return toItems(wfFlowableService.findProcessInstance(toCondition(workflowProcessInfoItem), pageNo, pageSize));
    }

    @Override
    public Pager findRunTimeTaskInstance(WorkflowProcessInfoItem workflowProcessInfoItem, Integer pageNo, Integer pageSize) {
        return toItems(wfFlowableService.findRuntimeTaskInstance(toCondition(workflowProcessInfoItem), pageNo, pageSize));
    }

    @Override
    public Pager finHistoryTaskInstance(WorkflowProcessInfoItem workflowProcessInfoItem, Integer pageNo, Integer pageSize) {
        return toItems(wfFlowableService.findHistoricTaskInstance(toCondition(workflowProcessInfoItem), pageNo, pageSize));
    }

    /**
     * A business key with no process gives null, because toItem passes null through.
     */
    @Override
    public WorkflowProcessInfoItem findProcessByBusinessKey(String businessKey) {
        return toItem(wfFlowableService.findProcessByBusinessKey(businessKey));
    }

    @Override
    public WorkflowProcessInfoItem findHistoricTaskByTaskId(String taskId) {
        return toItem(wfFlowableService.findHistoricTaskByTaskId(taskId));
    }

    @Override
    public void complete(WorkflowCompleteInfoItem workflowCompleteInfoItem) {
        wfFlowableService.complete(ModelUtil.copyProperties(workflowCompleteInfoItem, new WfCompleteInfoItem()));
    }

    /**
     * Revokes the process; with userId given, only its applicant may.
     */
    @Override
    public ZKResultMsg revokeProcess(String deleteReason, String processInstanceId, String userId, String tableName) {
        // The value passed as processInstanceId is looked up here as a business key, and the same
        // value goes on to revokeProcess.
        WfProcessInfoItem process = wfFlowableService.findProcessByBusinessKey(processInstanceId);
        // A missing process and a user other than the applicant get the same failure message, so
        // callers cannot tell the two cases apart. A blank userId skips the applicant check.
        if (process == null || StringUtils.isNotBlank(userId) && !userId.equals(process.getApplyUserId())) {
            return ZKResultMsg.failMsg("wf_flow_processNotRunning");
        }
        return wfFlowableService.revokeProcess(processInstanceId, null, null, deleteReason);
    }

    /**
     * Removes the processes of a record of the calling module (a leave, an overtime ...).
     */
    @Override
    public ZKResultMsg deleteProcessInstance(String foreignId) {
        // A blank foreignId deletes nothing and still reports success.
        if (StringUtils.isNotBlank(foreignId)) {
            // Instances are deleted one at a time. A delete that throws leaves the loop, so
            // success is returned only after every delete has returned.
            for (WfProcessInstance process : wfProcessInstanceDao.findByFormRecordId(foreignId)) {
                wfFlowableService.deleteProcessInstance(process.getId());
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public Map<String, Object> findProcessVariablesByBusinessKey(String businessKey) {
        return wfFlowableService.findProcessVariablesByBusinessKey(businessKey);
    }

    @Override
    public Boolean deleteProcess(String businessKey, String companyId) {
        return wfFlowableService.deleteProcess(businessKey, null);
    }

    @Override
    public String getProcessNextApproverIds(String processInstanceId) {
        return wfFlowableService.getProcessNextApproverIds(processInstanceId);
    }

    @Override
    public String getRuntimeProcessTaskId(String businessKey) {
        return wfFlowableService.getRuntimeProcessTaskId(businessKey);
    }

    private static WfProcessInfoItem toCondition(WorkflowProcessInfoItem condition) {
        return ModelUtil.copyProperties(condition, new WfProcessInfoItem());
    }

    /**
     * Replaces the pager's rows with converted items and returns the same pager. Every row must be
     * a WfProcessInfoItem, or the cast throws ClassCastException.
     */
    private static Pager toItems(Pager pager) {
        List<?> rows = pager.getData();
        pager.setData(rows.stream().map(row -> toItem((WfProcessInfoItem) row)).collect(java.util.stream.Collectors.toList()));
        return pager;
    }

    /**
     * Null stays null. The task list is converted on its own, so the item carries
     * WorkflowTaskInfoItem rather than the engine's task type.
     */
    private static WorkflowProcessInfoItem toItem(WfProcessInfoItem process) {
        if (process == null) {
            return null;
        }
        WorkflowProcessInfoItem item = ModelUtil.copyProperties(process, new WorkflowProcessInfoItem());
        item.setTaskInfoItemList(ModelUtil.copyListProperties(process.getTaskInfoItemList(), WorkflowTaskInfoItem.class));
        return item;
    }
}
