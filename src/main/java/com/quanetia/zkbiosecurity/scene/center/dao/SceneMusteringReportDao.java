/*
 * Repository for mustering report rows, with only inherited BaseDao operations.
 */
package com.quanetia.zkbiosecurity.scene.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.scene.center.model.SceneMusteringReport;

public interface SceneMusteringReportDao extends BaseDao<SceneMusteringReport, String> {
}
