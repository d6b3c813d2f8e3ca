/*
 * Data access for dangerous-goods types; it declares no methods beyond BaseDao.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisDangerousTypes;

public interface SisDangerousTypesDao extends BaseDao<SisDangerousTypes, String> {
}
