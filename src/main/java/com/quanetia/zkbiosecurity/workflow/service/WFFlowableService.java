/*
 * Declares the operations on approval processes: starting one from apply info, completing a task,
 * deleting or revoking a process, and reading its approvers, variables, tasks and next approver
 * ids. Several lookups are keyed by a business key, others by a process instance id. The three
 * paged queries share one shape: a WfProcessInfoItem condition plus page number and page size,
 * returning a Pager.
 */
package com.quanetia.zkbiosecurity.workflow.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.workflow.vo.ApproverInfo;
import com.quanetia.zkbiosecurity.workflow.vo.WfApplyInfoItem;
import com.quanetia.zkbiosecurity.workflow.vo.WfCompleteInfoItem;
import com.quanetia.zkbiosecurity.workflow.vo.WfProcessInfoItem;

import java.util.List;
import java.util.Map;

public interface WFFlowableService {
    /**
     * 流程启动
     *
     * @param applyInfo
     * @return
     */
    String start(WfApplyInfoItem applyInfo);

    /**
     * 完成任务
     *
     * @return
     */
    Boolean complete(WfCompleteInfoItem completeInfo);

    /**
     * Takes a process instance id and a reason text and reports the outcome as a Boolean, whereas
     * deleteProcessInstance further down takes only the id and returns nothing.
     */
    Boolean deleteProcess(String processInstanceId, String deleteReason);

    /**
     * 根据条件 获取 ApproverInfo 类的 list
     *
     * @param businessKey 业务主键
     * @return List<ApproverInfo> list
     * @Title: getWorkflowApproveInfoList
     */
    List<ApproverInfo> getWorkflowApproveInfoList(String businessKey);

    /**
     * 获取流程实例列表
     *
     * @return
     */
    Pager findProcessInstance(WfProcessInfoItem condition, Integer pageNum, Integer pageSize);

    /**
     * 查询流程-历史流程列表
     */
    Pager findHistoricTaskInstance(WfProcessInfoItem condition, Integer pageNum, Integer pageSize);

    /**
     * 查询流程-列表
     */
    Pager findRuntimeTaskInstance(WfProcessInfoItem condition, Integer pageNum, Integer pageSize);

    /**
     * 根据业务主ID查询实例
     */
    WfProcessInfoItem findProcessByBusinessKey(String businessKey);

    /**
     * 根据任务关联信息查询流程任务详情
     *
     * @param taskId
     * @return
     */
    WfProcessInfoItem findHistoricTaskByTaskId(String taskId);

    /**
     * 根据业务主键查询流程变量
     */
    Map<String, Object> findProcessVariablesByBusinessKey(String businessKey);

    /**
     * 流程撤销
     *
     * @param processInstanceId
     * @param taskId
     * @param deleteReason
     * @return
     */
    ZKResultMsg revokeProcess(String processInstanceId, String businessKey, String taskId, String deleteReason);

    /**
     * 查询comment表中 processInstanceId 对应的 nextAssignee
     *
     * @param processInstanceId
     * @return
     */
    String getProcessNextApproverIds(String processInstanceId);

    /**
     * Returns one task id for a running process instance as a plain String, not a task record.
     */
    public String getRuntimeProcessTaskId(String processInstanceId);

    /**
     * Gives its results as an unpaged List, unlike the Pager-returning finders above.
     */
    List<WfProcessInfoItem> findRuntimeProcessByFlowId(String flowId);

    void deleteProcessInstance(String processInstanceId);

}
