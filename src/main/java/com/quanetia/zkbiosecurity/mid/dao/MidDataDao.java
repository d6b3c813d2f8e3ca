/*
 * Persistence access for middle-table rows, using BaseDao operations.
 */
package com.quanetia.zkbiosecurity.mid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.mid.model.MidData;

public interface MidDataDao extends BaseDao<MidData, String> {
}
