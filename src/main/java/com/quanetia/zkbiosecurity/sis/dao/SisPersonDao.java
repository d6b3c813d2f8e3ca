/*
 * Data access for persons, using BaseDao's operations only.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisPerson;

public interface SisPersonDao extends BaseDao<SisPerson, String> {
}
