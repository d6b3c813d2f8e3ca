/*
 * Data access for BaRegulationRule entities with String ids; nothing added to BaseDao.
 */
package com.quanetia.zkbiosecurity.ba.dao;

import com.quanetia.zkbiosecurity.ba.model.BaRegulationRule;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface BaRegulationRuleDao extends BaseDao<BaRegulationRule, String> {
}
