/*
 * Stores VidFaceAlertsShift rows by String id using only the inherited BaseDao operations.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidFaceAlertsShift;

public interface VidFaceAlertsShiftDao extends BaseDao<VidFaceAlertsShift, String> {
}
