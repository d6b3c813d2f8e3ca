/*
 * Stores VidPlanInfo rows by String id with only the inherited BaseDao operations.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidPlanInfo;

public interface VidPlanInfoDao extends BaseDao<VidPlanInfo, String> {
}
