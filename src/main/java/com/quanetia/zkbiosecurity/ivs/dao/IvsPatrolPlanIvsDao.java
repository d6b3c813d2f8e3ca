/*
 * Repository for IvsPatrolPlanIvs rows, declaring no methods beyond the base repository.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolPlanIvs;

public interface IvsPatrolPlanIvsDao extends BaseDao<IvsPatrolPlanIvs, String> {
}
