/*
 * Repository for EsdcScheduleSeg. It lists the schedules of one time segment, oldest first by
 * creation time.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import java.util.List;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcScheduleSeg;

public interface EsdcScheduleSegDao extends BaseDao<EsdcScheduleSeg, String> {
    List<EsdcScheduleSeg> findByTimeSegIdOrderByCreateTimeAsc(String timeSegId);
}
