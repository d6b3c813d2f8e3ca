/*
 * Repository for EsdcScheduleSegSlice. findByScheduleSegId returns every slice of one schedule.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import java.util.List;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcScheduleSegSlice;

public interface EsdcScheduleSegSliceDao extends BaseDao<EsdcScheduleSegSlice, String> {
    List<EsdcScheduleSegSlice> findByScheduleSegId(String scheduleSegId);
}
