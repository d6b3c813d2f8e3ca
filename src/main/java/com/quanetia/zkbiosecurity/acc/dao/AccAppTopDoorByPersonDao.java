/*
 * Declares no queries: these rows, keyed by String, use just the operations that BaseDao declares.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccAppTopDoorByPerson;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AccAppTopDoorByPersonDao extends BaseDao<AccAppTopDoorByPerson, String> {
}
