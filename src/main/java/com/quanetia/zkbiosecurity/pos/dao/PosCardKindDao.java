/*
 * PosCardKind repository keyed by String ids, with nothing beyond BaseDao.
 */
package com.quanetia.zkbiosecurity.pos.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pos.model.PosCardKind;

public interface PosCardKindDao extends BaseDao<PosCardKind, String> {
}
