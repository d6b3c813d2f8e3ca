/*
 * Stores PosIDFaceContracts rows under string ids, with BaseDao's operations only.
 */
package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDFaceContracts;

public interface PosIDFaceContractsDao extends BaseDao<PosIDFaceContracts, String> {
}
