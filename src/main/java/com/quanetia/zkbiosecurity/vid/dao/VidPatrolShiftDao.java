/*
 * Lists the VidPatrolShift rows of one patrol plan, matched through the plan's id.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidPatrolShift;

import java.util.List;

public interface VidPatrolShiftDao extends BaseDao<VidPatrolShift, String> {

    List<VidPatrolShift> findByVidPatrolPlan_Id(String planId);
}
