/*
 * Data access for BaIcon entities with String ids, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.ba.dao;

import com.quanetia.zkbiosecurity.ba.model.BaIcon;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface BaIconDao extends BaseDao<BaIcon, String> {
}
