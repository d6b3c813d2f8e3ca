/*
 * Fetches one VidPatrolPlan by exact name; the result is null when no plan has it.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidPatrolPlan;

public interface VidPatrolPlanDao extends BaseDao<VidPatrolPlan, String> {

    VidPatrolPlan findByName(String name);
}
