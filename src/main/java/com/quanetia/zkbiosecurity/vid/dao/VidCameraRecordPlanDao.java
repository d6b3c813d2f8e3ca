/*
 * Fetches one VidCameraRecordPlan by exact plan name; the result is null when nothing matches and
 * an error when more than one row does.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidCameraRecordPlan;

public interface VidCameraRecordPlanDao extends BaseDao<VidCameraRecordPlan, String> {

    VidCameraRecordPlan findByPlanName(String planName);
}
