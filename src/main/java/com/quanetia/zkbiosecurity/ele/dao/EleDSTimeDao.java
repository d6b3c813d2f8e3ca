/*
 * Repository for EleDSTime rows, using only the inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleDSTime;

public interface EleDSTimeDao extends BaseDao<EleDSTime, String> {
}
