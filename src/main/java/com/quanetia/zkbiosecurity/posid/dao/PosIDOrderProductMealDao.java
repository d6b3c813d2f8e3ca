/*
 * Stores the meals of order products and lists those belonging to one order product id.
 */
package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDOrderProductMeal;
import java.util.List;

public interface PosIDOrderProductMealDao extends BaseDao<PosIDOrderProductMeal, String> {

    List<PosIDOrderProductMeal> findByPosIDOrderProductId(String orderProductId);
}
