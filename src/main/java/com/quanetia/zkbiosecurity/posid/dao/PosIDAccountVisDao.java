/*
 * Stores PosIDAccountVis rows under string ids, with BaseDao's operations and nothing more.
 */
package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDAccountVis;

public interface PosIDAccountVisDao extends BaseDao<PosIDAccountVis, String> {
}
