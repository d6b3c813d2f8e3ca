/*
 * Finds the tasks (WfTask) of process instances. The per-instance query returns them ordered by
 * processIndex, so nodes come back in node order from 1.
 */
package com.quanetia.zkbiosecurity.workflow.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.workflow.model.WfTask;

import java.util.List;

public interface WfTaskDao extends BaseDao<WfTask, String> {

    List<WfTask> findByProcessInstanceIdOrderByProcessIndex(String processInstanceId);

    List<WfTask> findByProcessInstanceIdIn(Iterable<String> processInstanceIds);

    List<WfTask> findByStatus(String status);

    List<WfTask> findByApprovalUserId(String approvalUserId);
}
