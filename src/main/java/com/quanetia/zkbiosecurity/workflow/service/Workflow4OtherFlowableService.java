/*
 * Declares what other modules call to run approval processes. They can start a process from a
 * WorkflowApplyInfoItem and page process instances or runtime and historic tasks from a
 * WorkflowProcessInfoItem with page numbers. They can also look up one process or task, complete a
 * task from a WorkflowCompleteInfoItem, and revoke or delete instances. Every identifier is passed
 * as a plain String, whether it is a business key, process instance id, task id or foreign record
 * id.
 */
package com.quanetia.zkbiosecurity.workflow.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.workflow.vo.WorkflowApplyInfoItem;
import com.quanetia.zkbiosecurity.workflow.vo.WorkflowCompleteInfoItem;
import com.quanetia.zkbiosecurity.workflow.vo.WorkflowProcessInfoItem;

import java.util.List;
import java.util.Map;

public interface Workflow4OtherFlowableService {
	/*
	 * 获取节点审批人
	 */
	List<String> getWorkflowApprove(WorkflowApplyInfoItem workflowApplyInfoItem);
	
	/*
	 * 根据人员id获得上一级领导
	 */
	String getFirstNotifier(WorkflowApplyInfoItem workflowApplyInfoItem);
	
	

	/**
	 * 开始工作流
	 */
	String start(WorkflowApplyInfoItem workflowApplyInfoItem);

	/**
	 * 查询指定流程中所有流程实例
	 */
	Pager findProcessInstance(WorkflowProcessInfoItem workflowProcessInfoItem, Integer pageNo, Integer pageSize);

	/**
	 * 通过流程实例ID获取正在运行的任务列表
	 */
	Pager findRunTimeTaskInstance(WorkflowProcessInfoItem workflowProcessInfoItem, Integer pageNo, Integer pageSize);

	/**
	 * 通过流程实例ID或执行ID获取历史的任务列表
	 */
	Pager finHistoryTaskInstance(WorkflowProcessInfoItem workflowProcessInfoItem, Integer pageNo, Integer pageSize);

	/**
	 * 通过业务key查询流程实例
	 */
	WorkflowProcessInfoItem findProcessByBusinessKey(String businessKey);

	/**
	 * 通过任务ID查询任务信息
	 */
	WorkflowProcessInfoItem findHistoricTaskByTaskId(String taskId);

	/**
	 * One item carries the company, task id, approver id, approval status, comment and notifier
	 * ids for completing a task. The method returns nothing, so a caller gets no result back
	 * unless an exception is thrown.
	 */
	void complete(WorkflowCompleteInfoItem workflowCompleteInfoItem);

	/**
	 * 撤销流程实例
	 */
	ZKResultMsg revokeProcess(String deleteReason, String processInstanceId, String userId, String tableName);

	/**
	 * 通过{请假、员工入职、员工离职}ID删除流程实例
	 */
	ZKResultMsg deleteProcessInstance(String foreignId);

	/**
	 * 查询流入参数信息
	 */
	Map<String, Object> findProcessVariablesByBusinessKey(String businessKey);

	/**
	 * 根据业务key删除流程
	 */
	Boolean deleteProcess(String businessKey, String companyId);

	/**
	 * 根据流程实例id获取下一节点审批人id
	 */
	String getProcessNextApproverIds(String processInstanceId);

	/**
	 * 根据业务key获取运行中的任务id
	 */
	String getRuntimeProcessTaskId(String businessKey);
}
