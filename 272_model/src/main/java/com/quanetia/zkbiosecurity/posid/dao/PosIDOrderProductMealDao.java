package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDOrderProductMeal;

public interface PosIDOrderProductMealDao extends BaseDao<PosIDOrderProductMeal, String> {
}
