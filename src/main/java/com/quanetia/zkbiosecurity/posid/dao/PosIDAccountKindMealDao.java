/*
 * Stores the rows that link account kinds to meals, adding no lookups to BaseDao's.
 */
package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDAccountKindMeal;

public interface PosIDAccountKindMealDao extends BaseDao<PosIDAccountKindMeal, String> {
}
