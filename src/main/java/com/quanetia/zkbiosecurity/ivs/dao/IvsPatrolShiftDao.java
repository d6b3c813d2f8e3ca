/*
 * Repository of patrol shifts by string id, adding nothing to the base operations.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolShift;

public interface IvsPatrolShiftDao extends BaseDao<IvsPatrolShift, String> {
}
