/*
 * Stores maps and finds one by exact name, or null.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccMap;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AccMapDao extends BaseDao<AccMap, String> {

    AccMap findByName(String name);
}
