/*
 * Stores flow definitions (WfFlow) by String id; adds nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.workflow.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.workflow.model.WfFlow;

public interface WfFlowDao extends BaseDao<WfFlow, String> {
}
