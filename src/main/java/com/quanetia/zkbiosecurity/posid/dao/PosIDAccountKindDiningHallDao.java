/*
 * Stores the rows that link account kinds to dining halls, adding no lookups to BaseDao's.
 */
package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDAccountKindDiningHall;

public interface PosIDAccountKindDiningHallDao extends BaseDao<PosIDAccountKindDiningHall, String> {
}
