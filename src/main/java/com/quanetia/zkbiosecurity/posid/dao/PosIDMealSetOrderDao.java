/*
 * Stores meal set orders and finds the first one tied to a given meal id.
 */
package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDMealSetOrder;

public interface PosIDMealSetOrderDao extends BaseDao<PosIDMealSetOrder, String> {

    PosIDMealSetOrder findFirstByMealId(String mealId);
}
