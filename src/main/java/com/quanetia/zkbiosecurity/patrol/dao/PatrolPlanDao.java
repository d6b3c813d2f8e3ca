/*
 * Persistence for patrol plans, string-keyed, with only BaseDao's operations.
 */
package com.quanetia.zkbiosecurity.patrol.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.patrol.model.PatrolPlan;

public interface PatrolPlanDao extends BaseDao<PatrolPlan, String> {
}
