/*
 * Declares the service contract for visitor approval flows. Flow definitions are initialized,
 * saved and read. An audit is started for a reservation, tasks are completed or listed as pending,
 * and running process instances are revoked, checked by flow id, or deleted.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisWfFlowItem;

import java.util.List;

public interface VisWfFlowService extends BaseService {
	/**
	 * Reads flows matching a VisWfFlowItem used as the condition and returns a list rather than a
	 * Pager.
	 */
	public List<VisWfFlowItem> getFlowItemByCondition(VisWfFlowItem flowItem);

	public VisWfFlowItem getFlowItemById(String id);

	/**
	 * 初始化数据
	 */
	public VisWfFlowItem initData();

	/**
	 * 创建流程
	 * 
	 * @return
	 */
	public VisWfFlowItem saveItem(VisWfFlowItem visFlow);

	/**
	 * @param item
	 */
	void completeTask(VisReservationItem item , String userId);

	/**
	 * 提交时启动审核流程
	 *
	 * @param visReservation
	 */
	void startAudit(VisReservationItem visReservation);

	/**
	 * Paged list of pending tasks, with a VisReservationItem as the filter condition.
	 */
	Pager findPendingTaskList(VisReservationItem condition, int pageIndex, int pageSize);

	/**
	 *
	 * @param processInstanceId 流程实例id
	 *
	 * @param reason 取消原因
	 * @param userId 操作人的id
	 */
	ZKResultMsg revokeProcess(String processInstanceId, String taskId, String reason, String userId);

	/**
	 * 通过流程的定义id判断是否有正在启用的审核流程
	 *
	 * @param defId
	 * @return
	 */
	boolean checkRuntimeProcessByFlowId(String defId);

	/**
	 * 删除进行中的流程实例
	 *
	 * @param instanceId
	 * @return
	 */
	ZKResultMsg deleteProcessInstance(String instanceId);
}
