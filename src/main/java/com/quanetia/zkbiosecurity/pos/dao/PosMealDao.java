/*
 * PosMeal repository; findFirstByCode gives one meal with that code, or null.
 */
package com.quanetia.zkbiosecurity.pos.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pos.model.PosMeal;

public interface PosMealDao extends BaseDao<PosMeal, String> {

    PosMeal findFirstByCode(String code);
}
