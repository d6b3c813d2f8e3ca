/*
 * Data access for InsAdMedia rows keyed by a String id, adding no queries to BaseDao.
 */
package com.quanetia.zkbiosecurity.ins.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ins.model.InsAdMedia;

public interface InsAdMediaDao extends BaseDao<InsAdMedia, String> {
}
