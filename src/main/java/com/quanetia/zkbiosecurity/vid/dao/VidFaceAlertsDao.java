/*
 * Finds VidFaceAlerts rows by exact name or by vcmId, each returning every match as a list.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidFaceAlerts;

import java.util.List;

public interface VidFaceAlertsDao extends BaseDao<VidFaceAlerts, String> {

    List<VidFaceAlerts> findByName(String name);

    List<VidFaceAlerts> findByVcmId(String vcmId);
}
