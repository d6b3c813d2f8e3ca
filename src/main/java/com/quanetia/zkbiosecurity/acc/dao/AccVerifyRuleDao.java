/*
 * Data access for AccVerifyRule, declaring nothing beyond what BaseDao provides.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccVerifyRule;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AccVerifyRuleDao extends BaseDao<AccVerifyRule, String> {
}
