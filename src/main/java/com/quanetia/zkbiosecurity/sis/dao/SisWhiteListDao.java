/*
 * Data access for white-list entries, using BaseDao's operations only.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisWhiteList;

public interface SisWhiteListDao extends BaseDao<SisWhiteList, String> {
}
