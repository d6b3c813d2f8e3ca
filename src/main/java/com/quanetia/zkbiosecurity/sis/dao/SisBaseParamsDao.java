/*
 * Data access for SisBaseParams entities keyed by String ids, with only BaseDao's operations.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisBaseParams;

public interface SisBaseParamsDao extends BaseDao<SisBaseParams, String> {
}
