/*
 * Stores VidPatrolPlanIvs rows by String id with only the inherited BaseDao operations.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidPatrolPlanIvs;

public interface VidPatrolPlanIvsDao extends BaseDao<VidPatrolPlanIvs, String> {
}
