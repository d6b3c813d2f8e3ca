/*
 * Data access for SisDevApi entities, using BaseDao's operations only.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisDevApi;

public interface SisDevApiDao extends BaseDao<SisDevApi, String> {
}
