/*
 * Finds process instances (WfProcessInstance) by the applying module's record, by flow and status
 * together, or by a set of ids.
 */
package com.quanetia.zkbiosecurity.workflow.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.workflow.model.WfProcessInstance;

import java.util.List;

public interface WfProcessInstanceDao extends BaseDao<WfProcessInstance, String> {

    List<WfProcessInstance> findByFormRecordId(String formRecordId);

    List<WfProcessInstance> findByFlowIdAndStatus(String flowId, String status);

    List<WfProcessInstance> findByIdIn(Iterable<String> ids);
}
