/*
 * Stores flow nodes (WfFlowNode) by String id, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.workflow.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.workflow.model.WfFlowNode;

public interface WfFlowNodeDao extends BaseDao<WfFlowNode, String> {
}
