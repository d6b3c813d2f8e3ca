/*
 * Data access for relayed device API messages, using BaseDao's operations only.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisRTDevApi;

public interface SisRTDevApiDao extends BaseDao<SisRTDevApi, String> {
}
