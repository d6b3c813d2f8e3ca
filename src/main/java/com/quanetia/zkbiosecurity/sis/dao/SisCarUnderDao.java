/*
 * Data access for SisCarUnder entities keyed by String ids, through BaseDao alone.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisCarUnder;

public interface SisCarUnderDao extends BaseDao<SisCarUnder, String> {
}
