/*
 * Repository for patrol plans, adding a lookup that returns one plan by name.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolPlan;

public interface IvsPatrolPlanDao extends BaseDao<IvsPatrolPlan, String> {

    IvsPatrolPlan findByName(String name);
}
