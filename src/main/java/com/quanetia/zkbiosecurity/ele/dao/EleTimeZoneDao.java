/*
 * Repository for EleTimeZone rows, using only the inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleTimeZone;

public interface EleTimeZoneDao extends BaseDao<EleTimeZone, String> {
}
