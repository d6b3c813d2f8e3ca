/*
 * Stores and loads PersTrainerPlan entities by String id through inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersTrainerPlan;

public interface PersTrainerPlanDao extends BaseDao<PersTrainerPlan, String> {
}
