/*
 * Repository for the slices of a time segment; deleteByBaseTimeSeg_Id removes every slice of one
 * segment through its relation.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.BaseTimeSegSlice;

public interface BaseTimeSegSliceDao extends BaseDao<BaseTimeSegSlice, String> {

    void deleteByBaseTimeSeg_Id(String timeSegId);
}
