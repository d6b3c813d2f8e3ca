/*
 * Data access for SisBlackList entities keyed by String ids, through BaseDao alone.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisBlackList;

public interface SisBlackListDao extends BaseDao<SisBlackList, String> {
}
